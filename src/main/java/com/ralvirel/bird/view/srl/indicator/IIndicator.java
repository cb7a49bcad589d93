package com.ralvirel.bird.view.srl.indicator;

/**
 * What a header or footer reads from its SmoothRefreshLayout while it is pulled.
 */
public interface IIndicator {

    /**
     * How far the header or footer is pulled out, in pixels (never negative).
     */
    int getCurrentPos();

    int getHeaderHeight();

    int getFooterHeight();
}
