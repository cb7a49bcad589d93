// Stands in for the app's network/storage library (com.cheers.okhttplibrary), which is not served.
package com.cheers.okhttplibrary.utils;

import android.util.Log;

/**
 * Log helper.
 */
public class LogUtils {

    private static final String TAG = "okhttplibrary";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
