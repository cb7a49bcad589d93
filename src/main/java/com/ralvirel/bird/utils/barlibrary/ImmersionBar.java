package com.ralvirel.bird.utils.barlibrary;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Transparent status bar over the screen's title bar:
 * ImmersionBar.with(activity).titleBar(R.id.toolbar).keyboardEnable(true).init().
 * The title bar is padded at the top by the status bar's height and grown by the same, so the
 * content stays below the status bar. A screen without the title bar view is left as it is.
 */
public class ImmersionBar {
    private final Activity mActivity;
    private int mTitleBarId;
    private boolean mKeyboardEnable;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar titleBar(int titleBarId) {
        mTitleBarId = titleBarId;
        return this;
    }

    /**
     * true: the window resizes for the soft keyboard (ADJUST_RESIZE); false leaves the mode as
     * it is.
     */
    public ImmersionBar keyboardEnable(boolean enable) {
        mKeyboardEnable = enable;
        return this;
    }

    public void init() {
        Window window = mActivity.getWindow();
        if (mKeyboardEnable) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        View titleBar = mActivity.findViewById(mTitleBarId);
        if (titleBar == null) {
            return;
        }
        // The content is laid out under a transparent status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);

        int statusBarHeight = getStatusBarHeight();
        ViewGroup.LayoutParams lp = titleBar.getLayoutParams();
        // A fixed height grows by the status bar; a wrap_content one grows with the padding.
        if (lp != null && lp.height > 0) {
            lp.height += statusBarHeight;
            titleBar.setLayoutParams(lp);
        }
        titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + statusBarHeight,
                titleBar.getPaddingRight(), titleBar.getPaddingBottom());
    }

    /**
     * The system's status_bar_height dimen, or 0 when it has none.
     */
    private int getStatusBarHeight() {
        Resources res = mActivity.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
