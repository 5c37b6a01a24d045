/*
 * Base view for list components, with the presenter as its type parameter. The adapter exists from
 * construction, so binders and managers can be added before onCreate. onCreate gets the list view
 * from the subclass, then registers binders, then runs the subclass setup, and attaches the
 * adapter last.
 */
package com.didi.nova.assembly.components.recycler;

import com.didi.app.nova.skeleton.mvp.BaseView;
import com.didi.app.nova.support.view.recyclerview.adapter.ItemAdapter;
import com.didi.app.nova.support.view.recyclerview.binder.ItemBinder;
import com.didi.app.nova.support.view.recyclerview.view.INovaRecyclerView;
import com.didi.app.nova.support.view.recyclerview.view.NovaRecyclerView;

/**
 * A view showing a list: on create it takes the list view the subclass gives, registers the
 * subclass's binders and sets the list up; its presenter fills the list through data managers.
 */
public abstract class RecyclerComponentView<P extends RecyclerComponentPresenter> extends BaseView<P> {
    private final ItemAdapter itemAdapter = new ItemAdapter();
    /**
     * Null until onCreate runs, so getNovaRecyclerView returns null before that.
     */
    private NovaRecyclerView novaRecyclerView;

    public abstract NovaRecyclerView generateNovaRecyclerView();

    public void initItemBinders() {
    }

    public void setupNovaRecyclerView(INovaRecyclerView novaRecyclerView) {
    }

    public void registerBinder(ItemBinder binder) {
        itemAdapter.registerBinder(binder);
    }

    public NovaRecyclerView getNovaRecyclerView() {
        return novaRecyclerView;
    }

    public ItemAdapter getItemAdapter() {
        return itemAdapter;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // A null result from the subclass makes the setAdapter call below throw.
        novaRecyclerView = generateNovaRecyclerView();
        initItemBinders();
        setupNovaRecyclerView(novaRecyclerView);
        // Attached last, after the binders are registered and the subclass setup has run on the
        // list.
        novaRecyclerView.setAdapter(itemAdapter);
    }
}
