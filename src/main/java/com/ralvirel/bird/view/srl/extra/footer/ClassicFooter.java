/*
 * The footer variant declares itself TYPE_FOOTER, so position checks use the footer height. Its
 * first two titles are the same, so the text does not change when the pull passes that height.
 */
package com.ralvirel.bird.view.srl.extra.footer;

import android.content.Context;
import android.util.AttributeSet;

import com.ralvirel.bird.view.srl.extra.AbsClassicRefreshView;
import com.ralvirel.bird.view.srl.indicator.IIndicator;

/**
 * The default load-more footer.
 */
public class ClassicFooter<T extends IIndicator> extends AbsClassicRefreshView<T> {

    public ClassicFooter(Context context) {
        this(context, null);
    }

    public ClassicFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTitles("上拉加载", "上拉加载", "正在加载...", "加载完成");
    }

    @Override
    public int getType() {
        return TYPE_FOOTER;
    }
}
