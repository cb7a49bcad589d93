// Stands in for Matisse's Filter (com.zhihu.matisse, not served): the base of the app's GifSizeFilter.
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

/**
 * Decides whether a picked picture is accepted. It is asked only for pictures of the types it names.
 */
public abstract class Filter {
    /** One kilobyte, for sizes written as n * K * K. */
    public static final int K = 1024;

    /**
     * The types this filter applies to.
     */
    protected abstract Set<MimeType> constraintTypes();

    /**
     * Null when the picture is accepted, else the cause of its refusal.
     */
    public abstract IncapableCause filter(Context context, Item item);

    /**
     * Whether this filter is asked about pictures of this MIME type ({@link #constraintTypes()} is protected, so the picker
     * asks this).
     */
    public boolean appliesTo(String mimeType) {
        for (MimeType type : constraintTypes()) {
            if (type.mimeType.equals(mimeType)) {
                return true;
            }
        }
        return false;
    }
}
