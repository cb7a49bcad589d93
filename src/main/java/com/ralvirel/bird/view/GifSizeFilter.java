package com.ralvirel.bird.view;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

/**
 * The picture picker's filter for GIFs: refuses one smaller than the minimum size or larger than
 * the byte limit.
 */
public class GifSizeFilter extends Filter {
    private final int mMinWidth;
    private final int mMinHeight;
    private final int mMaxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        mMinWidth = minWidth;
        mMinHeight = minHeight;
        mMaxSize = maxSizeInBytes;
    }

    @Override
    protected Set<MimeType> constraintTypes() {
        return MimeType.of(MimeType.GIF);
    }

    /**
     * Returns null to accept the item, else the reason it is refused.
     */
    @Override
    public IncapableCause filter(Context context, Item item) {
        if (!item.isGif()) {
            return null;
        }
        if (item.width < mMinWidth || item.height < mMinHeight) {
            return new IncapableCause("图片尺寸不能小于" + mMinWidth + "x" + mMinHeight);
        }
        if (item.size > mMaxSize) {
            return new IncapableCause("图片不能大于" + mMaxSize / (K * K) + "M");
        }
        return null;
    }
}
