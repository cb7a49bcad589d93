package com.ralvirel.bird.utils.notify;

/**
 * Called by DataChangeNotification when data under a key it observes has changed.
 */
public interface OnDataChangeObserver {
    void onDataChanged(IssueKey key, Object data);
}
