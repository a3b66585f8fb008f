/*
 * Small logging wrapper around android.util.Log whose output is gated by the compile-time flag
 * isDebug.
 */
package com.sunmi.printerhelper.classes;

import android.util.Log;

public class AppLog {
    public final static boolean isDebug = true;

    public final static void Log(String TAG, String msg) {
        if (isDebug) {
            // Concatenating with an empty string turns a null message into the text null before it
            // reaches Log.
            Log.i(TAG, "" + msg);
        }
    }

    public final static void handleException(String TAG, Exception e) {
        if (isDebug) {
            if (e != null) {
                Log.d(TAG, e.toString());
            }

        }
    }

    public final static void handleThrowable(String TAG, Throwable e) {
        if (isDebug) {
            if (e != null) {
                Log.d(TAG, "" + e);

            }

        }
    }
}
