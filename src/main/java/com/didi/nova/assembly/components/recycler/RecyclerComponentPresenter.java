/*
 * Base presenter for list components. Its onCreate runs the superclass setup and then
 * initDataManagers, where subclasses create and add their managers. Every add goes through
 * getLogicView to the view's ItemAdapter, which the view creates along with itself. The two create
 * helpers only wrap a list or a single item in a new manager.
 */
package com.didi.nova.assembly.components.recycler;

import com.didi.app.nova.skeleton.mvp.MvpPresenter;
import com.didi.app.nova.support.view.recyclerview.data.ChildDataItemManager;
import com.didi.app.nova.support.view.recyclerview.data.ChildDataListManager;
import com.didi.app.nova.support.view.recyclerview.data.ChildDataManager;

import java.util.List;

/**
 * Fills its view's list through data managers, set up in initDataManagers on create.
 */
public abstract class RecyclerComponentPresenter<V extends RecyclerComponentView> extends MvpPresenter<V> {

    public void initDataManagers() {
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Runs after super.onCreate, so subclass overrides can rely on the base setup having
        // finished.
        initDataManagers();
    }

    protected <T> ChildDataListManager<T> createChildDataListManager(List<T> items) {
        return new ChildDataListManager<>(items);
    }

    protected <T> ChildDataItemManager<T> createChildDataItemManager(T item) {
        return new ChildDataItemManager<>(item);
    }

    protected void addDataManager(ChildDataManager manager) {
        // Needs the logic view to be attached; with none, getLogicView's result is dereferenced
        // and the call fails.
        getLogicView().getItemAdapter().addDataManager(manager);
    }

    protected void addDataManagers(ChildDataManager... managers) {
        // Added one at a time in argument order; with no arguments nothing is added.
        for (ChildDataManager manager : managers) {
            addDataManager(manager);
        }
    }

    /**
     * Foot managers go through the adapter's separate addFootDataManager call, not the one used
     * for ordinary managers.
     */
    protected void addFootDataManager(ChildDataManager manager) {
        getLogicView().getItemAdapter().addFootDataManager(manager);
    }
}
