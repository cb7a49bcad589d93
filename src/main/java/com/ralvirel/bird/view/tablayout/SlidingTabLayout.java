/*
 * Builds a scrollable row of TextView tabs, one per adapter page, and keeps it in step with a
 * ViewPager in both directions. setViewPager fills mTabsContainer and registers mPageListener.
 * When the page changes, the listener updates mCurrentTab, restyles the tabs through updateTabs
 * and scrolls the chosen tab to the centre. A tap goes through onTabClick to the pager and to the
 * optional OnTabSelectListener. After the children draw, dispatchDraw paints a 2dp line under
 * child mCurrentTab. The style setters store a value and then call updateTabs or invalidate.
 */
package com.ralvirel.bird.view.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ralvirel.bird.view.tablayout.listener.OnTabSelectListener;

/**
 * A row of tabs, one per page title of a ViewPager, with an indicator line under the selected one.
 * It follows the pager, and a tap on a tab selects its page.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    /**
     * Sole child of the scroll view; its children are the tabs in page order, so a child index
     * equals a page position, which onTabClick, onPageSelected and dispatchDraw all rely on.
     */
    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint();
    private ViewPager mViewPager;
    private OnTabSelectListener mListener;
    /**
     * Changes only from the pager, in setViewPager and onPageSelected; onTabClick does not set it
     * directly.
     */
    private int mCurrentTab;
    private boolean mSnapOnTabClick;
    private int mTextSelectColor = Color.BLACK;
    private int mTextUnselectColor = Color.GRAY;
    /**
     * 1: the selected title is bold.
     */
    private int mTextBold;
    private boolean mTabSpaceEqual;
    private boolean mIndicatorWidthEqualTitle;

    /**
     * Kept in one final field so that removing it before adding it in setViewPager leaves a single
     * registration when the same pager is set twice.
     */
    private final ViewPager.SimpleOnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            mCurrentTab = position;
            updateTabs();
            View tab = mTabsContainer.getChildAt(position);
            if (tab != null) {
                // Centres the tab: left 300, width 100 in a 360px view gives 300 - 260 / 2 = 170;
                // HorizontalScrollView clamps targets below 0 or past the end.
                smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
            }
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the container to at least the view's width, so weighted equal tabs fill the
        // whole row.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The indicator starts in the default selected text colour; later, only setIndicatorColor
        // changes it, not setTextSelectColor.
        mIndicatorPaint.setColor(mTextSelectColor);
    }

    /**
     * Makes one tab per page of the pager (which must already have its adapter) and follows it.
     */
    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        mViewPager.removeOnPageChangeListener(mPageListener);
        mViewPager.addOnPageChangeListener(mPageListener);
        mCurrentTab = viewPager.getCurrentItem();
        mTabsContainer.removeAllViews();
        // 10dp of horizontal padding on each side of every title.
        int padding = dp(10);
        // getAdapter() must already be non-null, or this throws a NullPointerException.
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(viewPager.getAdapter().getPageTitle(i));
            tab.setTextSize(14);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setPadding(padding, 0, padding, 0);
            // One handler serves every tab; it finds the position from the tapped view's index at
            // tap time.
            tab.setOnClickListener(this::onTabClick);
            mTabsContainer.addView(tab);
        }
        // Gives the new tabs their colours, typeface and widths, and redraws the indicator.
        updateTabs();
    }

    private void onTabClick(View tab) {
        int position = mTabsContainer.indexOfChild(tab);
        // Compares with the pager's item, not mCurrentTab.
        if (mViewPager.getCurrentItem() != position) {
            // Snap true passes false for smoothScroll, so the page switches without animation.
            mViewPager.setCurrentItem(position, !mSnapOnTabClick);
            if (mListener != null) {
                mListener.onTabSelect(position);
            }
        } else if (mListener != null) {
            mListener.onTabReselect(position);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    /**
     * When true, a tap changes the page at once, without the scroll animation.
     */
    public void setSnapOnTabClick(boolean snapOnTabClick) {
        mSnapOnTabClick = snapOnTabClick;
    }

    public void setIndicatorColor(int color) {
        mIndicatorPaint.setColor(color);
        invalidate();
    }

    public void setTextSelectColor(int color) {
        mTextSelectColor = color;
        updateTabs();
    }

    public void setTextUnselectColor(int color) {
        mTextUnselectColor = color;
        updateTabs();
    }

    /**
     * 1 makes the selected title bold.
     */
    public void setTextBold(int textBold) {
        mTextBold = textBold;
        updateTabs();
    }

    /**
     * When true, the tabs share the width equally.
     */
    public void setTabSpaceEqual(boolean tabSpaceEqual) {
        mTabSpaceEqual = tabSpaceEqual;
        updateTabs();
    }

    /**
     * When true, the indicator is as wide as the selected title, else as wide as its tab.
     */
    public void setIndicatorWidthEqualTitle(boolean indicatorWidthEqualTitle) {
        mIndicatorWidthEqualTitle = indicatorWidthEqualTitle;
        invalidate();
    }

    /**
     * Restyles every tab from mCurrentTab and the style fields, giving each tab fresh layout
     * params so a change in width mode takes effect.
     */
    private void updateTabs() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            boolean selected = i == mCurrentTab;
            tab.setTextColor(selected ? mTextSelectColor : mTextUnselectColor);
            // Bold only when mTextBold is exactly 1; any other value leaves the title normal.
            tab.setTypeface(null, selected && mTextBold == 1 ? Typeface.BOLD : Typeface.NORMAL);
            // Equal mode uses width 0 with weight 1, so 4 tabs in a 360px container get 90px each.
            tab.setLayoutParams(mTabSpaceEqual
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the children, so the line lies on top of the tabs and scrolls with them.
        super.dispatchDraw(canvas);
        // getChildAt gives null for an index with no tab, e.g. before setViewPager, and then
        // nothing is drawn.
        TextView tab = (TextView) mTabsContainer.getChildAt(mCurrentTab);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        if (mIndicatorWidthEqualTitle) {
            // Title-width mode centres the line in the tab: tab width 100 and title width 60 move
            // left by 20 and set right = left + 60.
            float titleWidth = tab.getPaint().measureText(tab.getText().toString());
            left += (tab.getWidth() - titleWidth) / 2;
            right = left + titleWidth;
        }
        // Spans the bottom 2dp of the scroll view's own height.
        canvas.drawRect(left, getHeight() - dp(2), right, getHeight(), mIndicatorPaint);
    }

    private int dp(float value) {
        // The cast truncates: 2dp at density 1.75 is 3.5px, which becomes 3.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
