/*
 * Request body for GetCustomerDetailsByID_API, selecting one customer by zone and customer ID
 * within a named database.
 */
package com.sunmi.printerhelper.classes;

public class Get_DisplayCust {

    private String ZoneId, CustID, DatabaseName;

    public String getZoneId() {
        return ZoneId;
    }

    public void setZoneId(String zoneId) {
        ZoneId = zoneId;
    }

    public String getCustID() {
        return CustID;
    }

    public void setCustID(String custID) {
        CustID = custID;
    }

    /**
     * Arguments are zone, customer ID, then database name.
     */
    public Get_DisplayCust(String zoneId, String custID, String databaseName) {
        ZoneId = zoneId;
        CustID = custID;
        DatabaseName = databaseName;
    }

    public void setDatabaseName(String databaseName) {
        DatabaseName = databaseName;
    }

    /**
     * Renders all three fields in quotes, so a null shows as 'null' and an empty value as two
     * adjacent quotes, which helps when logging the request.
     */
    @Override
    public String toString() {
        return "Get_DisplayCust{" +
                "ZoneId='" + ZoneId + '\'' +
                ", CustID='" + CustID + '\'' +
                ", DatabaseName='" + DatabaseName + '\'' +
                '}';
    }
}
