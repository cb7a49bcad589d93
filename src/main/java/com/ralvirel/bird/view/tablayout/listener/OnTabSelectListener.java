package com.ralvirel.bird.view.tablayout.listener;

/**
 * Tab taps of SlidingTabLayout.
 */
public interface OnTabSelectListener {

    /**
     * Another tab was tapped and its page selected.
     */
    void onTabSelect(int position);

    /**
     * The selected tab was tapped again.
     */
    void onTabReselect(int position);
}
