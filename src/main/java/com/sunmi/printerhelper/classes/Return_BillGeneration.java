/*
 * Response model for BillGeneration_API. The outer object holds a list named d, and each Data
 * entry describes one result row with rate, type and date fields, all as strings. Instances are
 * produced when the Retrofit response body is converted. The class itself only stores values and
 * renders them for logging.
 */
package com.sunmi.printerhelper.classes;

import java.util.List;

public class Return_BillGeneration {
    /**
     * Stays null until a response or setD assigns it; callers should check for null and for an
     * empty list before reading the first entry.
     */
    private List<Data> d;

    public List<Data> getD() {
        return d;
    }

    public void setD(List<Data> d) {
        this.d = d;
    }

    /**
     * Static nested, so instances need no enclosing Return_BillGeneration object.
     */
    public static class Data {
        private String TypeId;
        private String UserType;
        private String Remarks;

        private String Message;

        private String Pvno;
        /**
         * Rate and OrgRate are separate fields; both arrive as strings and must be parsed by the
         * caller before any arithmetic.
         */
        private String Rate;
        private String OrgRate;
        /**
         * Exits is a string, not a boolean, so any test of it has to compare text.
         */
        private String Exits;
        private String StartDate;
        private String EndDate;

        public String getTypeId() {
            return TypeId;
        }

        public void setTypeId(String typeId) {
            TypeId = typeId;
        }

        public String getUserType() {
            return UserType;
        }

        public void setUserType(String userType) {
            UserType = userType;
        }

        public String getRemarks() {
            return Remarks;
        }

        public void setRemarks(String remarks) {
            Remarks = remarks;
        }

        public String getMessage() {
            return Message;
        }

        public void setMessage(String message) {
            Message = message;
        }

        public String getPvno() {
            return Pvno;
        }

        public void setPvno(String pvno) {
            Pvno = pvno;
        }

        public String getRate() {
            return Rate;
        }

        public void setRate(String rate) {
            Rate = rate;
        }

        public String getOrgRate() {
            return OrgRate;
        }

        public void setOrgRate(String orgRate) {
            OrgRate = orgRate;
        }

        public String getExits() {
            return Exits;
        }

        public void setExits(String exits) {
            Exits = exits;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String startDate) {
            StartDate = startDate;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String endDate) {
            EndDate = endDate;
        }

        /**
         * Lists all ten fields in declaration order, quoting each value so nulls and empty strings
         * can be told apart in the log.
         */
        @Override
        public String toString() {
            return "Data{" +
                    "TypeId='" + TypeId + '\'' +
                    ", UserType='" + UserType + '\'' +
                    ", Remarks='" + Remarks + '\'' +
                    ", Message='" + Message + '\'' +
                    ", Pvno='" + Pvno + '\'' +
                    ", Rate='" + Rate + '\'' +
                    ", OrgRate='" + OrgRate + '\'' +
                    ", Exits='" + Exits + '\'' +
                    ", StartDate='" + StartDate + '\'' +
                    ", EndDate='" + EndDate + '\'' +
                    '}';
        }
    }
}
