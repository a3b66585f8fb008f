/*
 * Request body for the GetGenerationDetailsByZone_API call, carrying a collector, an optional date
 * range and a database name.
 */
package com.sunmi.printerhelper.classes;

public class GetGenerationDetailsByZone {

    private String Collector;
    private String StartDate;
    private String EndDate;
    private String DatabaseName;

    /**
     * Leaves StartDate and EndDate null; use the four-argument constructor or the setters when a
     * date range is needed.
     */
    public GetGenerationDetailsByZone(String collector, String databaseName) {
        Collector=collector;
        DatabaseName=databaseName;
    }

    public String getCollector() {
        return Collector;
    }

    public void setCollector(String collector) {
        Collector = collector;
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



    public void setDatabaseName(String databaseName) {
        DatabaseName = databaseName;
    }

    /**
     * Assigns all four fields; the dates are passed through as strings with no parsing or ordering
     * check.
     */
    public GetGenerationDetailsByZone(String collector, String startDate, String endDate, String databaseName) {
        Collector = collector;
        StartDate = startDate;
        EndDate = endDate;
        DatabaseName = databaseName;
    }
}
