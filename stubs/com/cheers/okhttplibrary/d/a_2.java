// Stands in for the app's network/storage library (com.cheers.okhttplibrary), which is not served.
package com.cheers.okhttplibrary.d;

import com.google.gson.Gson;

/**
 * JSON helper.
 */
public class a_2 {

    private static final Gson GSON = new Gson();

    /**
     * The object as JSON.
     */
    public static String a(Object object) {
        return GSON.toJson(object);
    }
}
