// Stands in for the app's network/storage library (com.cheers.okhttplibrary), which is not served.
package com.cheers.okhttplibrary.d;

import android.util.Log;

/**
 * Log helper.
 */
public class b_2 {

    private static final String TAG = "okhttplibrary";

    public static void a(String msg) {
        Log.d(TAG, msg);
    }

    public static void b(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void c(String msg) {
        Log.i(TAG, msg);
    }
}
