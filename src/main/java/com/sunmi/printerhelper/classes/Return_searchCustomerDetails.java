/*
 * Holds a customer search reply: the outer type wraps a list of Data entries in d, and each entry
 * carries a subset of the login reply's String fields with plain accessors and a toString. No
 * filtering, parsing or checking happens here.
 */
package com.sunmi.printerhelper.classes;

import java.util.List;

public class Return_searchCustomerDetails {

    /**
     * Null until setD runs, which is a different state from an empty list; a for-each loop over
     * getD() throws NullPointerException when it is still null.
     */
    private List<Data> d;

    public List<Data> getD() {
        return d;
    }

    public void setD(List<Data> d) {
        this.d = d;
    }

    /**
     * A separate type from Return_Get_ChechUserLogin.Data even though the field names overlap, so
     * objects of the two are not interchangeable; here only one lowercase msg field exists.
     */
    public static class Data {
        private String Sqn;
        private String ZoneID;
        private String UserName;
        private String password;
        private String ActionDate;
        private String msg;
        private String CustID;
        private String CustName;
        private String Tel;


        public String getSqn() {
            return Sqn;
        }

        public void setSqn(String Sqn) {
            this.Sqn = Sqn;
        }

        public String getZoneID() {
            return ZoneID;
        }

        public void setZoneID(String ZoneID) {
            this.ZoneID = ZoneID;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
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

        public void setActionDate(String ActionDate) {
            this.ActionDate = ActionDate;
        }

        /**
         * Returns the lowercase msg field, whereas the login reply's getMsg returns its
         * capitalised Msg.
         */
        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getCustID() {
            return CustID;
        }

        public void setCustID(String CustID) {
            this.CustID = CustID;
        }

        public String getCustName() {
            return CustName;
        }

        public void setCustName(String CustName) {
            this.CustName = CustName;
        }

        public String getTel() {
            return Tel;
        }

        public void setTel(String Tel) {
            this.Tel = Tel;
        }


        /**
         * Prints all nine fields in declaration order; unset ones show as 'null' inside the
         * quotes.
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
                    ", CustID='" + CustID + '\'' +
                    ", CustName='" + CustName + '\'' +
                    ", Tel='" + Tel + '\'' +
                    '}';
        }
    }
}
