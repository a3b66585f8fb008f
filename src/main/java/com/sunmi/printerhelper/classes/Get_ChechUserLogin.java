/*
 * Request body for ChechUserLogin_API with the user name and password, each readable and writable
 * through a getter and setter pair.
 */
package com.sunmi.printerhelper.classes;

public class Get_ChechUserLogin {

    private String UserName, Password;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public Get_ChechUserLogin(String userName, String password) {
        UserName = userName;
        Password = password;
    }
}
