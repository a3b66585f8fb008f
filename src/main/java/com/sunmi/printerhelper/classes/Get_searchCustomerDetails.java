/*
 * Request body for searchCustomerDetails_API, combining free search text with a zone ID and a
 * database name.
 */
package com.sunmi.printerhelper.classes;

public class Get_searchCustomerDetails {

    private String SearchText, ZoneId, DatabaseName;

    /**
     * The database name is the first parameter even though it is the last field; swapping
     * arguments compiles silently because all three are strings.
     */
    public Get_searchCustomerDetails(String databaseName, String searchText, String zoneId) {
        SearchText = searchText;
        ZoneId = zoneId;
        DatabaseName = databaseName;

    }

    public String getSearchText() {
        return SearchText;
    }

    public void setSearchText(String searchText) {
        SearchText = searchText;
    }

    public String getZoneId() {
        return ZoneId;
    }

    public void setZoneId(String zoneId) {
        ZoneId = zoneId;
    }

    public void setDatabaseName(String databaseName) {
        DatabaseName = databaseName;
    }
}
