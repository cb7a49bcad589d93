// Stands in for Matisse's IncapableCause (com.zhihu.matisse, not served): why a filter refused a picture.
package com.zhihu.matisse.internal.entity;

/**
 * The refusal cause; its message is shown as a toast when the picked picture is dropped.
 */
public class IncapableCause {
    public final String message;

    public IncapableCause(String message) {
        this.message = message;
    }
}
