package com.ralvirel.bird.view.srl;

import com.ralvirel.bird.view.srl.extra.IRefreshView;
import com.ralvirel.bird.view.srl.indicator.IIndicator;

/**
 * Makes the header and footer of every SmoothRefreshLayout, see SmoothRefreshLayout.setDefaultCreator.
 */
public interface IRefreshViewCreator {

    IRefreshView<IIndicator> createHeader(SmoothRefreshLayout parent);

    IRefreshView<IIndicator> createFooter(SmoothRefreshLayout parent);
}
