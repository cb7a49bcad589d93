package com.ralvirel.bird.view;

import android.content.Context;

import com.zhihu.matisse.filter.a_2;
import com.zhihu.matisse.internal.entity.c_2;

import java.util.Set;

/**
 * The picture picker's filter for GIFs: refuses one smaller than the minimum size or larger than
 * the byte limit.
 */
public class GifSizeFilter extends a_2 {
    private final int mMinWidth;
    private final int mMinHeight;
    private final int mMaxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        mMinWidth = minWidth;
        mMinHeight = minHeight;
        mMaxSize = maxSizeInBytes;
    }

    @Override
    protected Set<com.zhihu.matisse.b_2> a() {
        return com.zhihu.matisse.b_2.a(com.zhihu.matisse.b_2.GIF);
    }

    /**
     * Returns null to accept the item, else the reason it is refused.
     */
    @Override
    public com.zhihu.matisse.internal.entity.b_2 a(Context context, c_2 item) {
        if (!item.b()) {
            return null;
        }
        if (item.e < mMinWidth || item.f < mMinHeight) {
            return new com.zhihu.matisse.internal.entity.b_2("图片尺寸不能小于" + mMinWidth + "x" + mMinHeight);
        }
        if (item.d > mMaxSize) {
            return new com.zhihu.matisse.internal.entity.b_2("图片不能大于" + mMaxSize / (1024 * 1024) + "M");
        }
        return null;
    }
}
