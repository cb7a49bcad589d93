/*
 * Turns the layout's callbacks into title changes: onPositionChanged while pulled, onRefreshBegin
 * when work starts, onRefreshComplete when done, onReset when back at rest. The second line shows
 * the last completion time, read from and written to a private SharedPreferences file under a
 * caller-chosen key. With no key, or before any completion, that line stays hidden.
 */
package com.ralvirel.bird.view.srl.extra;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvirel.bird.view.srl.SmoothRefreshLayout;
import com.ralvirel.bird.view.srl.indicator.IIndicator;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A header or footer made of a title line and a "上次更新" line. Subclasses give the four titles:
 * idle, pulled far enough, working, done.
 */
public abstract class AbsClassicRefreshView<T extends IIndicator> extends LinearLayout implements IRefreshView<T> {
    /**
     * One preferences file is shared by every instance; instances are kept apart only by their
     * keys.
     */
    private static final String PREFS_NAME = "srl_last_update_time";

    protected TextView mTitleTextView;
    protected TextView mLastUpdateTextView;
    private String mLastUpdateTimeKey;
    /**
     * Four empty strings until a subclass calls setTitles, so the index lookups in the callbacks
     * never go out of range.
     */
    private String[] mTitles = {"", "", "", ""};

    public AbsClassicRefreshView(Context context) {
        this(context, null);
    }

    public AbsClassicRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // The minimum height keeps the measured height, which the layout uses as the pull distance
        // needed to start work, at least 60dp.
        setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                getResources().getDisplayMetrics()));
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextSize(14);
        mTitleTextView.setTextColor(0xFF666666);
        mTitleTextView.setGravity(Gravity.CENTER);
        addView(mTitleTextView);
        mLastUpdateTextView = new TextView(context);
        mLastUpdateTextView.setTextSize(12);
        mLastUpdateTextView.setTextColor(0xFF999999);
        mLastUpdateTextView.setGravity(Gravity.CENTER);
        // Hidden until updateLastUpdateTime finds a stored time.
        mLastUpdateTextView.setVisibility(GONE);
        addView(mLastUpdateTextView);
    }

    /**
     * Sets the titles shown when idle, pulled far enough, working and done.
     */
    protected void setTitles(String idle, String release, String working, String done) {
        mTitles = new String[]{idle, release, working, done};
        mTitleTextView.setText(idle);
    }

    /**
     * The time of the last finished refresh is kept in SharedPreferences under this key.
     */
    public void setLastUpdateTimeKey(String key) {
        mLastUpdateTimeKey = key;
        updateLastUpdateTime();
    }

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private void updateLastUpdateTime() {
        // A missing key and an absent entry both give 0, which is treated as never updated.
        long time = mLastUpdateTimeKey == null ? 0 : prefs().getLong(mLastUpdateTimeKey, 0);
        if (time == 0) {
            mLastUpdateTextView.setVisibility(GONE);
            return;
        }
        mLastUpdateTextView.setVisibility(VISIBLE);
        // Shows only month, day, hours and minutes, with no year.
        mLastUpdateTextView.setText("上次更新: "
                + new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(time)));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onReset(SmoothRefreshLayout layout) {
        mTitleTextView.setText(mTitles[0]);
        updateLastUpdateTime();
    }

    @Override
    public void onPositionChanged(SmoothRefreshLayout layout, T indicator) {
        // A header compares against the header height and a footer against the footer height. For
        // example, with a 180 px header a pull of 179 px shows the idle title and 180 px shows the
        // release title.
        int height = getType() == TYPE_HEADER ? indicator.getHeaderHeight() : indicator.getFooterHeight();
        mTitleTextView.setText(indicator.getCurrentPos() >= height ? mTitles[1] : mTitles[0]);
    }

    @Override
    public void onRefreshBegin(SmoothRefreshLayout layout, T indicator) {
        mTitleTextView.setText(mTitles[2]);
    }

    @Override
    public void onRefreshComplete(SmoothRefreshLayout layout) {
        mTitleTextView.setText(mTitles[3]);
        if (mLastUpdateTimeKey != null) {
            // The new time is not shown on this title. It appears when the layout reaches rest and
            // calls onReset, which reads the key again.
            prefs().edit().putLong(mLastUpdateTimeKey, System.currentTimeMillis()).apply();
        }
    }
}
