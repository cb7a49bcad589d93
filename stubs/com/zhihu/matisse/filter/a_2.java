// Stands in for Matisse's Filter (com.zhihu.matisse, not served): the base of the app's GifSizeFilter.
package com.zhihu.matisse.filter;

import android.content.Context;

import java.util.Set;

/**
 * Decides whether a picked picture is accepted. It is asked only for pictures of the types it names.
 */
public abstract class a_2 {
    /** One kilobyte, for sizes written as n * K * K. */
    public static final int K = 1024;

    /**
     * The types this filter applies to.
     */
    protected abstract Set<com.zhihu.matisse.b_2> a();

    /**
     * Null when the picture is accepted, else the cause of its refusal.
     */
    public abstract com.zhihu.matisse.internal.entity.b_2 a(Context context, com.zhihu.matisse.internal.entity.c_2 item);

    /**
     * Whether this filter is asked about pictures of this MIME type ({@link #a()} is protected, so the picker
     * asks this).
     */
    public boolean appliesTo(String mimeType) {
        for (com.zhihu.matisse.b_2 type : a()) {
            if (type.mimeType.equals(mimeType)) {
                return true;
            }
        }
        return false;
    }
}
