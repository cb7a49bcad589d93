package com.ralvirel.bird.utils.notify;

/**
 * Keys a data change is announced under.
 */
public enum IssueKey {
    /**
     * A car was added to the pending order.
     */
    ADDCAR_SUS_KEY
}
