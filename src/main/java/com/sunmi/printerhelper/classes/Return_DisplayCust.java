/*
 * Response model for GetCustomerDetailsByID_API. The outer object wraps a list d, and each Data
 * row carries a customer's identity, zone, contact details, reading and billing values and a date
 * range. Every one of these is stored as a string with a getter and setter. Nothing is parsed or
 * validated here, so numeric values such as LastRead, Balance or the zone rates must be converted
 * by the caller. Any of them may be null when absent from the response.
 */
package com.sunmi.printerhelper.classes;

import java.util.List;

public class Return_DisplayCust {

   /**
    * Null until set; check for null and an empty list before reading an element.
    */
   private List<Data>d;

    public List<Data> getD() {
        return d;
    }

    public void setD(List<Data> d) {
        this.d = d;
    }

    /**
     * Static nested, so rows can be created without an outer Return_DisplayCust.
     */
    public static class Data {
        private String StartDate;
        /**
         * EndDate through ZoneName share one declaration, so all eighteen are private Strings;
         * adding a field here means adding accessors and extending toString by hand.
         */
        private String   EndDate,
        SQN,
        CustID,
        CustName,
        BranchID,
        Zone,
        Address,
        LastRead,
        Tel,
       date,
        ZoneRate,
        Balance,
        LastBillDate,
        Justified,
        ZoneRate2,
        WatchNo,
        ZoneID,
        ZoneName;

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
         * Accessor names follow the field spelling, so SQN keeps its capitals in getSQN.
         */
        public String getSQN() {
            return SQN;
        }

        public void setSQN(String SQN) {
            this.SQN = SQN;
        }

        public String getCustID() {
            return CustID;
        }

        public void setCustID(String custID) {
            CustID = custID;
        }

        public String getCustName() {
            return CustName;
        }

        public void setCustName(String custName) {
            CustName = custName;
        }

        public String getBranchID() {
            return BranchID;
        }

        public void setBranchID(String branchID) {
            BranchID = branchID;
        }

        /**
         * Zone, ZoneID and ZoneName are distinct fields, each with its own accessor pair.
         */
        public String getZone() {
            return Zone;
        }

        public void setZone(String zone) {
            Zone = zone;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }

        public String getLastRead() {
            return LastRead;
        }

        public void setLastRead(String lastRead) {
            LastRead = lastRead;
        }

        public String getTel() {
            return Tel;
        }

        public void setTel(String tel) {
            Tel = tel;
        }

        /**
         * date is the only lower-case field; its accessors are getDate and setDate, separate from
         * StartDate, EndDate and LastBillDate.
         */
        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        /**
         * ZoneRate and ZoneRate2 are separate strings; which one applies is not decided in this
         * class.
         */
        public String getZoneRate() {
            return ZoneRate;
        }

        public void setZoneRate(String zoneRate) {
            ZoneRate = zoneRate;
        }

        /**
         * Balance is returned as the raw string, so formatting or sign handling happens in the
         * caller.
         */
        public String getBalance() {
            return Balance;
        }

        public void setBalance(String balance) {
            Balance = balance;
        }

        public String getLastBillDate() {
            return LastBillDate;
        }

        public void setLastBillDate(String lastBillDate) {
            LastBillDate = lastBillDate;
        }

        /**
         * Justified is a string like the others, so any flag test must compare text.
         */
        public String getJustified() {
            return Justified;
        }

        public void setJustified(String justified) {
            Justified = justified;
        }

        public String getZoneRate2() {
            return ZoneRate2;
        }

        public void setZoneRate2(String zoneRate2) {
            ZoneRate2 = zoneRate2;
        }

        public String getWatchNo() {
            return WatchNo;
        }

        public void setWatchNo(String watchNo) {
            WatchNo = watchNo;
        }

        public String getZoneID() {
            return ZoneID;
        }

        public void setZoneID(String zoneID) {
            ZoneID = zoneID;
        }

        public String getZoneName() {
            return ZoneName;
        }

        public void setZoneName(String zoneName) {
            ZoneName = zoneName;
        }

        /**
         * Prints all nineteen fields in declaration order, quoting each value so null and empty
         * strings are distinguishable in logs.
         */
        @Override
        public String toString() {
            return "Data{" +
                    "StartDate='" + StartDate + '\'' +
                    ", EndDate='" + EndDate + '\'' +
                    ", SQN='" + SQN + '\'' +
                    ", CustID='" + CustID + '\'' +
                    ", CustName='" + CustName + '\'' +
                    ", BranchID='" + BranchID + '\'' +
                    ", Zone='" + Zone + '\'' +
                    ", Address='" + Address + '\'' +
                    ", LastRead='" + LastRead + '\'' +
                    ", Tel='" + Tel + '\'' +
                    ", date='" + date + '\'' +
                    ", ZoneRate='" + ZoneRate + '\'' +
                    ", Balance='" + Balance + '\'' +
                    ", LastBillDate='" + LastBillDate + '\'' +
                    ", Justified='" + Justified + '\'' +
                    ", ZoneRate2='" + ZoneRate2 + '\'' +
                    ", WatchNo='" + WatchNo + '\'' +
                    ", ZoneID='" + ZoneID + '\'' +
                    ", ZoneName='" + ZoneName + '\'' +
                    '}';
        }
    }
}
