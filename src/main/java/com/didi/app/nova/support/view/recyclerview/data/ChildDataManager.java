/*
 * Base for a run of items: subclasses supply size, get and getDataList, and call notifyChanged
 * after each change so the listener the adapter set can refresh the list.
 */
package com.didi.app.nova.support.view.recyclerview.data;

import java.util.List;

/**
 * One run of the list's items; the adapter is told when it changes.
 */
public abstract class ChildDataManager<T> {
    /**
     * Holds one listener; setting another replaces it, and with none set notifyChanged does
     * nothing.
     */
    private Runnable changeListener;

    public abstract int size();

    public abstract T get(int position);

    public void setChangeListener(Runnable changeListener) {
        this.changeListener = changeListener;
    }

    protected void notifyChanged() {
        if (changeListener != null) {
            changeListener.run();
        }
    }

    public abstract List<T> getDataList();
}
