// Stands in for Matisse's OnCheckedListener (com.zhihu.matisse, not served).
package com.zhihu.matisse.listener;

/**
 * The "original picture" box listener; kept, but the system picker has no such box, so it is never called.
 */
public interface OnCheckedListener {
    void onCheck(boolean isChecked);
}
