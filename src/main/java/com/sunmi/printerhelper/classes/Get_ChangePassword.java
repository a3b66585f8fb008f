/*
 * Request body for COLL_ChangePassword_API, holding the user name, the current and new password,
 * and the target database name.
 */
package com.sunmi.printerhelper.classes;

public class Get_ChangePassword {

    private String UserName;
    private String OldPass;
    private String NewPass;
    private String DatabaseName;

    /**
     * No check is made that the new password differs from the old one or that any argument is
     * non-null.
     */
    public Get_ChangePassword(String userName, String oldPass, String newPass, String databaseName) {
        UserName = userName;
        OldPass = oldPass;
        NewPass = newPass;
        DatabaseName = databaseName;

    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setOldPass(String oldPass) {
        OldPass = oldPass;
    }

    public void setNewPass(String newPass) {
        NewPass = newPass;
    }

    public void setDatabaseName(String databaseName) {
        DatabaseName = databaseName;
    }

}
