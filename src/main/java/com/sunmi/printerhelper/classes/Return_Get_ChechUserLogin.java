/*
 * Holds a login check reply as plain data: the outer type carries one Data object in d, and Data
 * is a bag of String fields, each with a getter and setter except msg, plus a toString that prints
 * them all. Nothing is computed or checked here; values keep whatever text they were given, so
 * counts and dates stay strings and any field left unset stays null. Callers read the reply
 * through getD() and then the Data getters.
 */
package com.sunmi.printerhelper.classes;

public class Return_Get_ChechUserLogin {

    /**
     * The single payload object; it is null until setD is called, so getD().getZoneID() on an
     * unfilled reply throws NullPointerException.
     */
    private Data d;

    public Data getD() {
        return d;
    }

    /**
     * Replaces the whole payload by reference, so later changes made through the same Data object
     * are visible through getD.
     */
    public void setD(Data d) {
        this.d = d;
    }

    /**
     * Static nested, so it can be created with new Return_Get_ChechUserLogin.Data() without an
     * outer instance; it has only the implicit no-argument constructor.
     */
    public static class Data {
        private String Sqn;
        private String ZoneID;
        private String UserName;
        private String password;
        private String ActionDate;
        /**
         * Msg and the next field msg are two distinct fields because Java names are
         * case-sensitive; getMsg and setMsg reach only Msg, while msg is read only by toString.
         */
        private String Msg;
        private String msg;
        private String CustID;
        private String CustName;
        private String Tel;
        private String CompanyName;
        private String CompanyLogo;
        private String CompanyAddress;
        private String CompanyEmail;
        private String CompanyPhone;
        private String CollectorID;
        private String EmpName;
        private String BranchName;
        private String ZoneName;
        /**
         * The five customer counts (all, active, inactive, billed, unbilled) are kept as text, so
         * a caller must parse them, e.g. Integer.parseInt("12") gives 12, while a null or
         * non-numeric value makes parseInt throw.
         */
        private String AllCusts;
        private String ActiveCusts;
        private String InActiveCusts;
        private String BilledCusts;
        private String UnBilledCusts;
        private String CollectorName;
        private String DbName;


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

        public String getMsg() {
            return Msg;
        }

        public void setMsg(String Msg) {
            this.Msg = Msg;
        }

        /**
         * Declared here among the accessors rather than with the other fields; it is a separate
         * value from password, and setPassword does not change it.
         */
        private String passwor;

        public String getPasswor() {
            return passwor;
        }

        public void setPasswor(String passwor) {
            this.passwor = passwor;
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

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public String getCompanyLogo() {
            return CompanyLogo;
        }

        public void setCompanyLogo(String CompanyLogo) {
            this.CompanyLogo = CompanyLogo;
        }

        public String getCompanyAddress() {
            return CompanyAddress;
        }

        public void setCompanyAddress(String CompanyAddress) {
            this.CompanyAddress = CompanyAddress;
        }

        public String getCompanyEmail() {
            return CompanyEmail;
        }

        public void setCompanyEmail(String CompanyEmail) {
            this.CompanyEmail = CompanyEmail;
        }

        public String getCompanyPhone() {
            return CompanyPhone;
        }

        public void setCompanyPhone(String CompanyPhone) {
            this.CompanyPhone = CompanyPhone;
        }

        public String getCollectorID() {
            return CollectorID;
        }

        public void setCollectorID(String CollectorID) {
            this.CollectorID = CollectorID;
        }


        public String getEmpName() {
            return EmpName;
        }

        public void setEmpName(String EmpName) {
            this.EmpName = EmpName;
        }

        public String getBranchName() {
            return BranchName;
        }

        public void setBranchName(String BranchName) {
            this.BranchName = BranchName;
        }

        public String getZoneName() {
            return ZoneName;
        }

        public void setZoneName(String ZoneName) {
            this.ZoneName = ZoneName;
        }

        public String getAllCusts() {
            return AllCusts;
        }

        public void setAllCusts(String AllCusts) {
            this.AllCusts = AllCusts;
        }

        public String getActiveCusts() {
            return ActiveCusts;
        }

        public void setActiveCusts(String ActiveCusts) {
            this.ActiveCusts = ActiveCusts;
        }

        public String getInActiveCusts() {
            return InActiveCusts;
        }

        public void setInActiveCusts(String InActiveCusts) {
            this.InActiveCusts = InActiveCusts;
        }

        public String getBilledCusts() {
            return BilledCusts;
        }

        public void setBilledCusts(String BilledCusts) {
            this.BilledCusts = BilledCusts;
        }

        public String getUnBilledCusts() {
            return UnBilledCusts;
        }

        public void setUnBilledCusts(String UnBilledCusts) {
            this.UnBilledCusts = UnBilledCusts;
        }

        public String getCollectorName() {
            return CollectorName;
        }

        public void setCollectorName(String CollectorName) {
            this.CollectorName = CollectorName;
        }


        /**
         * DbName and several other fields share their names with keys in PreferenceHelper, but
         * nothing in this class copies values between the two.
         */
        public String getDbName() {
            return DbName;
        }

        public void setDbName(String DbName) {
            this.DbName = DbName;
        }

        /**
         * Builds one line naming every field, with passwor and msg placed right after Msg; an
         * unset field shows as the word null inside quotes, e.g. Sqn='null', so the output cannot
         * tell null from the string "null". Both password fields appear in the text.
         */
        @Override
        public String toString() {
            return "Data{" +
                    "Sqn='" + Sqn + '\'' +
                    ", ZoneID='" + ZoneID + '\'' +
                    ", UserName='" + UserName + '\'' +
                    ", password='" + password + '\'' +
                    ", ActionDate='" + ActionDate + '\'' +
                    ", Msg='" + Msg + '\'' +
                    ", passwor='" + passwor + '\'' +
                    ", msg='" + msg + '\'' +
                    ", CustID='" + CustID + '\'' +
                    ", CustName='" + CustName + '\'' +
                    ", Tel='" + Tel + '\'' +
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
                    ", DbName='" + DbName + '\'' +
                    '}';
        }
    }
}
