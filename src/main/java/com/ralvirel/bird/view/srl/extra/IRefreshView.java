package com.ralvirel.bird.view.srl.extra;

import android.view.View;

import com.ralvirel.bird.view.srl.SmoothRefreshLayout;
import com.ralvirel.bird.view.srl.indicator.IIndicator;

/**
 * A header or footer of SmoothRefreshLayout and the state changes it is told about.
 */
public interface IRefreshView<T extends IIndicator> {
    int TYPE_HEADER = 0;
    int TYPE_FOOTER = 1;

    /**
     * TYPE_HEADER or TYPE_FOOTER.
     */
    int getType();

    View getView();

    /**
     * Back in place and idle.
     */
    void onReset(SmoothRefreshLayout layout);

    /**
     * Pulled by the user; indicator tells how far.
     */
    void onPositionChanged(SmoothRefreshLayout layout, T indicator);

    /**
     * Refreshing or loading has started.
     */
    void onRefreshBegin(SmoothRefreshLayout layout, T indicator);

    /**
     * refreshComplete was called.
     */
    void onRefreshComplete(SmoothRefreshLayout layout);
}
