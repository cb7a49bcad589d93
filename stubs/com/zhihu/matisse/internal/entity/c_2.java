// Stands in for Matisse's Item (com.zhihu.matisse, not served): a picked picture as the filters see it.
package com.zhihu.matisse.internal.entity;

import com.zhihu.matisse.b_2;

/**
 * A picked picture: MIME type, size in bytes, width and height in pixels.
 */
public class c_2 {
    public final String mimeType;
    /** Size in bytes. */
    public final long d;
    /** Width in pixels. */
    public final int e;
    /** Height in pixels. */
    public final int f;

    public c_2(String mimeType, long size, int width, int height) {
        this.mimeType = mimeType;
        this.d = size;
        this.e = width;
        this.f = height;
    }

    /**
     * Whether the picture is a GIF.
     */
    public boolean b() {
        return b_2.GIF.mimeType.equals(mimeType);
    }
}
