/*
 * The header variant declares itself TYPE_HEADER, so position checks use the header height. The
 * title switches from the pull hint to the release hint once the pull reaches that height.
 */
package com.ralvirel.bird.view.srl.extra.header;

import android.content.Context;
import android.util.AttributeSet;

import com.ralvirel.bird.view.srl.extra.AbsClassicRefreshView;
import com.ralvirel.bird.view.srl.indicator.IIndicator;

/**
 * The default pull-to-refresh header.
 */
public class ClassicHeader<T extends IIndicator> extends AbsClassicRefreshView<T> {

    public ClassicHeader(Context context) {
        this(context, null);
    }

    public ClassicHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTitles("下拉刷新", "释放刷新", "正在刷新...", "刷新完成");
    }

    @Override
    public int getType() {
        return TYPE_HEADER;
    }
}
