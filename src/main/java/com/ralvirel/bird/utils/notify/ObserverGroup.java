package com.ralvirel.bird.utils.notify;

import java.util.Arrays;
import java.util.List;

/**
 * The keys one screen observes. BaseActivity removes the screen from these keys when it is
 * destroyed.
 */
public class ObserverGroup {
    private final List<IssueKey> mKeys;

    private ObserverGroup(IssueKey... keys) {
        mKeys = Arrays.asList(keys);
    }

    /**
     * CarManagerActivity observes added cars.
     */
    public static ObserverGroup createCarManagerActivityGroup() {
        return new ObserverGroup(IssueKey.ADDCAR_SUS_KEY);
    }

    public List<IssueKey> getKeys() {
        return mKeys;
    }
}
