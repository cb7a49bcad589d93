// Stands in for Tencent X5's QbSdk (com.tencent.smtt.sdk, not served): the X5 web kernel set-up.
package com.tencent.smtt.sdk;

import android.content.Context;

/**
 * The X5 kernel can't be had: set-up reports the core done and the kernel not loaded, so the system's WebView
 * stays.
 */
public class QbSdk {
    /**
     * Told how the kernel set-up went.
     */
    public interface PreInitCallback {
        void onCoreInitFinished();

        /** True when the X5 kernel loaded; false means the system kernel is used. */
        void onViewInitFinished(boolean isX5);
    }

    /**
     * Reports the core set up and the X5 kernel not loaded (false), at once.
     */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        callback.onCoreInitFinished();
        callback.onViewInitFinished(false);
    }
}
