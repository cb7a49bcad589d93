// Stands in for Matisse's OnSelectedListener (com.zhihu.matisse, not served).
package com.zhihu.matisse.listener;

import android.net.Uri;

import java.util.List;

/**
 * Told the picked pictures once, when the answer of the picker is first read.
 */
public interface OnSelectedListener {
    void onSelected(List<Uri> uriList, List<String> pathList);
}
