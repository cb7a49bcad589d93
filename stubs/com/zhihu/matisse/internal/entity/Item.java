// Stands in for Matisse's Item (com.zhihu.matisse, not served): a picked picture as the filters see it.
package com.zhihu.matisse.internal.entity;

import com.zhihu.matisse.MimeType;

/**
 * A picked picture: MIME type, size in bytes, width and height in pixels.
 */
public class Item {
    public final String mimeType;
    /** Size in bytes. */
    public final long size;
    /** Width in pixels. */
    public final int width;
    /** Height in pixels. */
    public final int height;

    public Item(String mimeType, long size, int width, int height) {
        this.mimeType = mimeType;
        this.size = size;
        this.width = width;
        this.height = height;
    }

    /**
     * Whether the picture is a GIF.
     */
    public boolean isGif() {
        return MimeType.GIF.mimeType.equals(mimeType);
    }
}
