// Stands in for the app's network/storage library (com.cheers.okhttplibrary), which is not served.
package com.cheers.okhttplibrary.d.e;

import android.content.Context;

import okhttp3.OkHttpClient;

/**
 * HTTP set-up: the one OkHttpClient every request uses.
 */
public class b_2 {

    private static OkHttpClient client;

    public static void a(Context context) {
        a();
    }

    /**
     * The client, made on first use.
     */
    public static synchronized OkHttpClient a() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }
}
