// Stands in for the app's network/storage library (com.cheers.okhttplibrary), which is not served.
package com.cheers.okhttplibrary.utils.manager;

import android.content.Context;

import okhttp3.OkHttpClient;

/**
 * HTTP set-up: the one OkHttpClient every request uses.
 */
public class OkHttpManager {

    private static OkHttpClient client;

    public static void init(Context context) {
        getClient();
    }

    /**
     * The client, made on first use.
     */
    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }
}
