/*
 * Stand-in for the terminal's built-in printer service: the printer is a device, and its maker's
 * SDK is served by no registry here. It has the members that SunmiPrintHelper calls and keeps what
 * it is sent, in order, so that a run can read the receipt back.
 */
package printer;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class PrinterService {
    private static final PrinterService service = new PrinterService();
    private final List<String> printed = new ArrayList<>();

    /** The terminal's one printer service; the stand-in needs nothing from the context. */
    public static PrinterService bind(Context context) {
        return service;
    }

    public void printText(String text, float size, boolean bold, boolean underline) {
        printed.add("text size=" + size + " bold=" + bold + " underline=" + underline + "\n" + text);
    }

    public void printBitmap(Bitmap bitmap, int orientation) {
        printed.add("bitmap " + bitmap.getWidth() + "x" + bitmap.getHeight() + " orientation=" + orientation);
    }

    public void feedPaper() {
        printed.add("feed");
    }

    /** What was printed, oldest first; clearing it starts a new roll. */
    public List<String> printed() {
        return printed;
    }
}
