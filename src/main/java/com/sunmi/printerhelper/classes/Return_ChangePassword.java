/*
 * Response model for COLL_ChangePassword_API: a list d of Data rows, each with a sequence value,
 * zone, user name, password, action date and message, all held as strings.
 */
package com.sunmi.printerhelper.classes;

import java.util.List;

public class Return_ChangePassword {
    /**
     * Null until populated; guard against both null and an empty list before indexing.
     */
    private List<Data> d;

    public List<Data> getD() {
        return d;
    }

    public void setD(List<Data> d) {
        this.d = d;
    }

    /**
     * Static nested class, so it can be created without an outer instance.
     */
    public static class Data {
        private String Sqn;
        private String ZoneID;
        private String UserName;
        /**
         * password and msg are lower-case fields while the rest start with a capital; their
         * accessors are getPassword and getMsg.
         */
        private String password;
        private String ActionDate;
        private String msg;

        public String getSqn() {
            return Sqn;
        }

        public void setSqn(String sqn) {
            Sqn = sqn;
        }

        public String getZoneID() {
            return ZoneID;
        }

        public void setZoneID(String zoneID) {
            ZoneID = zoneID;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getActionDate() {
            return ActionDate;
        }

        public void setActionDate(String actionDate) {
            ActionDate = actionDate;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        /**
         * Includes all six fields in declaration order, quoting each value so null and empty
         * strings differ.
         */
        @Override
        public String toString() {
            return "Data{" +
                    "Sqn='" + Sqn + '\'' +
                    ", ZoneID='" + ZoneID + '\'' +
                    ", UserName='" + UserName + '\'' +
                    ", password='" + password + '\'' +
                    ", ActionDate='" + ActionDate + '\'' +
                    ", msg='" + msg + '\'' +
                    '}';
        }
    }

}
