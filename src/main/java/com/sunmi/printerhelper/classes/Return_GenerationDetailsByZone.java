/*
 * Response model for GetGenerationDetailsByZone_API. The outer object wraps a list d of Data rows,
 * and one Data type mixes several groups of string fields: account fields, customer fields,
 * company details, collector and branch details, and customer counts for the zone. Any field
 * absent from a response stays null. Nothing here parses or checks the values, and the counts
 * arrive as strings that the caller must convert before arithmetic.
 */
package com.sunmi.printerhelper.classes;

import java.util.List;

public class Return_GenerationDetailsByZone {

    /**
     * Null until set; check for null and an empty list before reading a row.
     */
    private List<Data> d;

    public List<Data> getD() {
        return d;
    }

    public void setD(List<Data> d) {
        this.d = d;
    }

    /**
     * Static nested, so rows can be created without an outer instance.
     */
    public static class Data {
        /**
         * Sqn has no accessor here, so its value is reachable only through toString.
         */
        private String Sqn, ZoneID, UserName, password, ActionDate, msg;
        private String CustID, CustName, Tel;
        private String CompanyName, CompanyLogo, CompanyAddress, CompanyEmail, CompanyPhone;
        /**
         * Msg is a separate field from the lower-case msg declared above, because Java treats the
         * two names as distinct; getMsg and setMsg touch only msg.
         */
        private String Msg;
        private String CollectorID, EmpName, BranchName, ZoneName;
        /**
         * The customer counts are strings; compare them numerically only after parsing, since text
         * ordering would put 10 before 9.
         */
        private String AllCusts, ActiveCusts, InActiveCusts, BilledCusts, UnBilledCusts, CollectorName;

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

        /**
         * Returns the lower-case msg field, not Msg.
         */
        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String companyName) {
            CompanyName = companyName;
        }

        /**
         * CompanyLogo is returned as stored; this class does not decode or load it.
         */
        public String getCompanyLogo() {
            return CompanyLogo;
        }

        public void setCompanyLogo(String companyLogo) {
            CompanyLogo = companyLogo;
        }

        public String getCompanyAddress() {
            return CompanyAddress;
        }

        public void setCompanyAddress(String companyAddress) {
            CompanyAddress = companyAddress;
        }

        public String getCompanyEmail() {
            return CompanyEmail;
        }

        public void setCompanyEmail(String companyEmail) {
            CompanyEmail = companyEmail;
        }

        public String getCompanyPhone() {
            return CompanyPhone;
        }

        public void setCompanyPhone(String companyPhone) {
            CompanyPhone = companyPhone;
        }

        /**
         * CollectorID and CollectorName are separate fields with separate accessors; EmpName is a
         * third name field.
         */
        public String getCollectorID() {
            return CollectorID;
        }

        public void setCollectorID(String collectorID) {
            CollectorID = collectorID;
        }

        public String getEmpName() {
            return EmpName;
        }

        public void setEmpName(String empName) {
            EmpName = empName;
        }

        public String getBranchName() {
            return BranchName;
        }

        public void setBranchName(String branchName) {
            BranchName = branchName;
        }

        public String getZoneName() {
            return ZoneName;
        }

        public void setZoneName(String zoneName) {
            ZoneName = zoneName;
        }

        /**
         * Nothing ties AllCusts to the other counts, so a total such as ActiveCusts plus
         * InActiveCusts is not checked against it; with values 40 and 10 and AllCusts 45, the row
         * is kept unchanged.
         */
        public String getAllCusts() {
            return AllCusts;
        }

        public void setAllCusts(String allCusts) {
            AllCusts = allCusts;
        }

        public String getActiveCusts() {
            return ActiveCusts;
        }

        public void setActiveCusts(String activeCusts) {
            ActiveCusts = activeCusts;
        }

        public String getInActiveCusts() {
            return InActiveCusts;
        }

        public void setInActiveCusts(String inActiveCusts) {
            InActiveCusts = inActiveCusts;
        }

        /**
         * BilledCusts and UnBilledCusts are likewise stored independently, with no sum checked.
         */
        public String getBilledCusts() {
            return BilledCusts;
        }

        public void setBilledCusts(String billedCusts) {
            BilledCusts = billedCusts;
        }

        public String getUnBilledCusts() {
            return UnBilledCusts;
        }

        public void setUnBilledCusts(String unBilledCusts) {
            UnBilledCusts = unBilledCusts;
        }

        public String getCollectorName() {
            return CollectorName;
        }

        public void setCollectorName(String collectorName) {
            CollectorName = collectorName;
        }

        /**
         * CustID, CustName and Tel have their accessors at the end of the class even though they
         * are declared second; member order has no effect on behavior.
         */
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

        public String getTel() {
            return Tel;
        }

        public void setTel(String tel) {
            Tel = tel;
        }

        /**
         * Lists all twenty-five fields, including Sqn and both msg and Msg, in declaration order
         * with each value quoted, so null and empty values differ in the log.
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
                    ", Msg='" + Msg + '\'' +
                    ", CompanyName='" + CompanyName + '\'' +
                    ", CompanyLogo='" + CompanyLogo + '\'' +
                    ", CompanyAddress='" + CompanyAddress + '\'' +
                    ", CompanyEmail='" + CompanyEmail + '\'' +
                    ", CompanyPhone='" + CompanyPhone + '\'' +
                    ", CollectorID='" + CollectorID + '\'' +
                    ", EmpName='" + EmpName + '\'' +
                    ", BranchName='" + BranchName + '\'' +
                    ", ZoneName='" + ZoneName + '\'' +
                    ", AllCusts='" + AllCusts + '\'' +
                    ", ActiveCusts='" + ActiveCusts + '\'' +
                    ", InActiveCusts='" + InActiveCusts + '\'' +
                    ", BilledCusts='" + BilledCusts + '\'' +
                    ", UnBilledCusts='" + UnBilledCusts + '\'' +
                    ", CollectorName='" + CollectorName + '\'' +
                    '}';
        }
    }
}
