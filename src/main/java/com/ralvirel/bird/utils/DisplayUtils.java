/*
 * Copies four values from the resources' display metrics into static fields, which read zero until
 * init has run.
 */
package com.ralvirel.bird.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Keeps the screen's metrics, read once in AppAplication.onCreate.
 */
public class DisplayUtils {
    public static int screenWidth;
    public static int screenHeight;
    /**
     * Scale factor to dp; e.g. 2.0 where densityDpi is 320.
     */
    public static float density;
    public static int densityDpi;

    public static void init(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        density = metrics.density;
        densityDpi = metrics.densityDpi;
    }
}
