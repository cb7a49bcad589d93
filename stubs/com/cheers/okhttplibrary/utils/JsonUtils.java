// Stands in for the app's network/storage library (com.cheers.okhttplibrary), which is not served.
package com.cheers.okhttplibrary.utils;

import com.google.gson.Gson;

/**
 * JSON helper.
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    /**
     * The object as JSON.
     */
    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
