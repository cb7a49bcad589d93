// Stands in for AutoLayout's AutoUtils (com.zhy.autolayout, not served): scales views from a design size.
package com.zhy.autolayout.utils;

import android.view.View;

/**
 * Screen adaptation. The layouts here are written in dp, which Android already scales to the screen, so views
 * keep the size they were laid out with.
 */
public class AutoUtils {
    /**
     * Nothing to scale: the view's sizes are in dp already.
     */
    public static void autoSize(View view) {
    }
}
