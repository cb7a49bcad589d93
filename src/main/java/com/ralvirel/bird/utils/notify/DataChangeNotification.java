package com.ralvirel.bird.utils.notify;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Tells the observers of a key that its data changed. Used on the main thread only.
 */
public class DataChangeNotification {
    private static final DataChangeNotification INSTANCE = new DataChangeNotification();

    private final Map<IssueKey, List<OnDataChangeObserver>> mObservers = new EnumMap<>(IssueKey.class);

    private DataChangeNotification() {
    }

    public static DataChangeNotification getInstance() {
        return INSTANCE;
    }

    public void addObserver(IssueKey key, OnDataChangeObserver observer) {
        List<OnDataChangeObserver> list = mObservers.get(key);
        if (list == null) {
            list = new ArrayList<>();
            mObservers.put(key, list);
        }
        list.add(observer);
    }

    public void removeObserver(IssueKey key, OnDataChangeObserver observer) {
        List<OnDataChangeObserver> list = mObservers.get(key);
        if (list != null) {
            list.remove(observer);
        }
    }

    /**
     * Calls onDataChanged(key, null) on every observer of key. A copy of the list is walked, so
     * an observer may remove itself while being called.
     */
    public void notifyDataChanged(IssueKey key) {
        List<OnDataChangeObserver> list = mObservers.get(key);
        if (list == null) {
            return;
        }
        for (OnDataChangeObserver observer : new ArrayList<>(list)) {
            observer.onDataChanged(key, null);
        }
    }
}
