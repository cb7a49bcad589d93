package com.ralvirel.bird.base;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * Dialog基类: no title, the given layout as content.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int layoutRes) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutRes);
    }
}
