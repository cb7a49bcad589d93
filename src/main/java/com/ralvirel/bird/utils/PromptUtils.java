/*
 * One static field holds the current dialog. Each show first dismisses and forgets the previous
 * dialog, and dismiss does nothing when none is held.
 */
package com.ralvirel.bird.utils;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * One progress dialog at a time: showing a new one closes the one already shown.
 */
public class PromptUtils {
    private static ProgressDialog mProgressDialog;

    public static void showProgressDialog(Activity activity, String msg) {
        // By default the back key can cancel the dialog.
        showProgressDialog(activity, msg, true);
    }

    public static void showProgressDialog(Activity activity, String msg, boolean cancelable) {
        dismissProgressDialog();
        mProgressDialog = new ProgressDialog(activity);
        mProgressDialog.setMessage(msg);
        mProgressDialog.setCancelable(cancelable);
        // A touch outside never closes it, even when cancelable.
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }

    public static void dismissProgressDialog() {
        if (mProgressDialog != null) {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
            // Nulled even if already hidden by a back-key cancel.
            mProgressDialog = null;
        }
    }
}
