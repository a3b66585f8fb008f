/*
 * Request body for BillGeneration_API: a customer's meter readings, usage, rate and total, all
 * kept as strings exactly as the caller supplies them.
 */
package com.sunmi.printerhelper.classes;

public class Get_BillGeneration {

    /**
     * Nothing here computes Usage or TotalBill from the readings, so the caller must pass values
     * that agree with each other.
     */
    private String DatabaseName, CustID, MeterSerialNo, LastRead, CurrentRead, Usage, Rate, TotalBill;

    /**
     * The database name is the first argument, followed by the customer and meter fields in the
     * order they are declared.
     */
    public Get_BillGeneration(String databaseName, String custID, String meterSerialNo, String lastRead, String currentRead, String usage, String rate, String totalBill) {
        DatabaseName = databaseName;
        CustID = custID;
        MeterSerialNo = meterSerialNo;
        LastRead = lastRead;
        CurrentRead = currentRead;
        Usage = usage;
        Rate = rate;
        TotalBill = totalBill;
    }


    public void setDatabaseName(String databaseName) {
        DatabaseName = databaseName;
    }

    public void setCustID(String custID) {
        CustID = custID;
    }

    public void setMeterSerialNo(String meterSerialNo) {
        MeterSerialNo = meterSerialNo;
    }

    public void setLastRead(String lastRead) {
        LastRead = lastRead;
    }

    public void setCurrentRead(String currentRead) {
        CurrentRead = currentRead;
    }

    public void setUsage(String usage) {
        Usage = usage;
    }

    public void setRate(String rate) {
        Rate = rate;
    }

    public void setTotalBill(String totalBill) {
        TotalBill = totalBill;
    }
}
