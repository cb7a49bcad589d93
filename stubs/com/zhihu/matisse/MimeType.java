// Stands in for Matisse's MimeType (com.zhihu.matisse, not served): the picture types the app offers.
package com.zhihu.matisse;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * A picture type: its MIME type and its file extensions.
 */
public enum MimeType {
    GIF("image/gif", "gif"),
    JPEG("image/jpeg", "jpg", "jpeg"),
    PNG("image/png", "png");

    public final String mimeType;
    /** Lower-case extensions without the dot; the first one names copied files. */
    public final List<String> extensions;

    MimeType(String mimeType, String... extensions) {
        this.mimeType = mimeType;
        this.extensions = Arrays.asList(extensions);
    }

    /**
     * The set of the given types.
     */
    public static Set<MimeType> of(MimeType first, MimeType... others) {
        return EnumSet.of(first, others);
    }

    @Override
    public String toString() {
        return mimeType;
    }
}
