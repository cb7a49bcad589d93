// Stands in for Matisse's SelectionCreator (com.zhihu.matisse, not served): the pick settings; a(requestCode)
// hands the pick to the system's picture picker.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The settings of one pick, kept as given. Only the types, the maximum count, the filters and the selected
 * listener change what happens; the rest described Matisse's own grid, which the system picker replaces.
 */
public class c_2 {
    /** The settings of the last pick handed to the system picker; a_2.a(intent) applies its filters. */
    static c_2 pending;

    private final a_2 matisse;
    public final Set<b_2> mimeTypes;
    public final boolean mediaTypeExclusive;
    public boolean countable;
    public boolean capture;
    public com.zhihu.matisse.internal.entity.a_2 captureStrategy;
    public int maxSelectable = 1;
    public final List<com.zhihu.matisse.filter.a_2> filters = new ArrayList<>();
    public int gridExpectedSize;
    public int orientation;
    public float thumbnailScale;
    public com.zhihu.matisse.d.b.a_2 imageEngine;
    public com.zhihu.matisse.listener.c_2 onSelectedListener;
    public boolean showSingleMediaType;
    public boolean originalEnable;
    public int maxOriginalSize;
    public boolean autoHideToolbarOnSingleTap;
    public com.zhihu.matisse.listener.a_2 onCheckedListener;

    c_2(a_2 matisse, Set<b_2> mimeTypes, boolean mediaTypeExclusive) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
        this.mediaTypeExclusive = mediaTypeExclusive;
    }

    /** Numbered selection marks. */
    public c_2 c(boolean countable) {
        this.countable = countable;
        return this;
    }

    /** Camera entry (kept; the system picker takes no shots). */
    public c_2 b(boolean capture) {
        this.capture = capture;
        return this;
    }

    public c_2 a(com.zhihu.matisse.internal.entity.a_2 captureStrategy) {
        this.captureStrategy = captureStrategy;
        return this;
    }

    /** Most pictures picked at once; more than one lets the system picker pick several. */
    public c_2 d(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    /** Adds a filter, applied when the answer is read. */
    public c_2 a(com.zhihu.matisse.filter.a_2 filter) {
        filters.add(filter);
        return this;
    }

    /** Thumbnail size in pixels. */
    public c_2 b(int gridExpectedSize) {
        this.gridExpectedSize = gridExpectedSize;
        return this;
    }

    /** Screen orientation of the grid. */
    public c_2 e(int orientation) {
        this.orientation = orientation;
        return this;
    }

    /** Thumbnail scale. */
    public c_2 a(float thumbnailScale) {
        this.thumbnailScale = thumbnailScale;
        return this;
    }

    public c_2 a(com.zhihu.matisse.d.b.a_2 imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    /** Told the picked pictures when the answer is first read. */
    public c_2 a(com.zhihu.matisse.listener.c_2 listener) {
        this.onSelectedListener = listener;
        return this;
    }

    public c_2 e(boolean showSingleMediaType) {
        this.showSingleMediaType = showSingleMediaType;
        return this;
    }

    /** "Original picture" box. */
    public c_2 d(boolean originalEnable) {
        this.originalEnable = originalEnable;
        return this;
    }

    /** Largest original picture in MB. */
    public c_2 c(int maxOriginalSize) {
        this.maxOriginalSize = maxOriginalSize;
        return this;
    }

    public c_2 a(boolean autoHideToolbarOnSingleTap) {
        this.autoHideToolbarOnSingleTap = autoHideToolbarOnSingleTap;
        return this;
    }

    public c_2 a(com.zhihu.matisse.listener.a_2 listener) {
        this.onCheckedListener = listener;
        return this;
    }

    /**
     * Starts the system's picture picker (ACTION_GET_CONTENT, image/*, EXTRA_MIME_TYPES of the chosen types)
     * from the fragment, else the activity, so its answer comes back to that one's onActivityResult.
     */
    public void a(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        String[] types = new String[mimeTypes.size()];
        int i = 0;
        for (b_2 type : mimeTypes) {
            types[i++] = type.mimeType;
        }
        intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        pending = this;
        a_2.forget();
        Fragment fragment = matisse.fragment();
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
            return;
        }
        Activity activity = matisse.activity();
        if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
