package com.sunmi.printerhelper.utils;

import android.content.Context;
import android.graphics.Bitmap;

import printer.PrinterService;

/**
 * Prints on the terminal's built-in printer through its printer service.
 */
public class SunmiPrintHelper {
    private static final SunmiPrintHelper helper = new SunmiPrintHelper();
    private PrinterService printerService;

    private SunmiPrintHelper() {
    }

    public static SunmiPrintHelper getInstance() {
        return helper;
    }

    /** Binds the built-in printer's service. */
    public void initSunmiPrinterService(Context context) {
        printerService = PrinterService.bind(context);
    }

    public void printText(String content, float size, boolean isBold, boolean isUnderLine) {
        printerService.printText(content, size, isBold, isUnderLine);
    }

    public void feedPaper() {
        printerService.feedPaper();
    }

    /** A null bitmap, such as a logo that could not be fetched, prints nothing. */
    public void printBitmap(Bitmap bitmap, int orientation) {
        if (bitmap != null) {
            printerService.printBitmap(bitmap, orientation);
        }
    }
}
