/*
 * Maps flat adapter positions onto a chain of ChildDataManagers: the normal ones first, then the
 * footer ones, each in the order they were added. A row's view type is the index of the first
 * registered binder whose canBindData accepts the item, so registration order settles overlaps and
 * the same index picks the binder in both create and bind. Every added manager and every change a
 * manager reports triggers a full notifyDataSetChanged.
 */
package com.didi.app.nova.support.view.recyclerview.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.didi.app.nova.support.view.recyclerview.binder.ItemBinder;
import com.didi.app.nova.support.view.recyclerview.binder.MovableViewHolder;
import com.didi.app.nova.support.view.recyclerview.data.ChildDataManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the items of its data managers in order (footer managers last); each item's row comes
 * from the first registered binder for its type.
 */
public class ItemAdapter extends RecyclerView.Adapter<MovableViewHolder> {
    /**
     * A view type is an index into this list, so binders need to be registered before items are
     * shown and must not be reordered.
     */
    private final List<ItemBinder> binders = new ArrayList<>();
    private final List<ChildDataManager> managers = new ArrayList<>();
    private final List<ChildDataManager> footManagers = new ArrayList<>();

    public void registerBinder(ItemBinder binder) {
        binders.add(binder);
    }

    public void addDataManager(ChildDataManager manager) {
        // The adapter replaces any listener the manager already had, so each manager can feed only
        // one adapter.
        manager.setChangeListener(this::notifyDataSetChanged);
        managers.add(manager);
        notifyDataSetChanged();
    }

    public void addFootDataManager(ChildDataManager manager) {
        manager.setChangeListener(this::notifyDataSetChanged);
        footManagers.add(manager);
        notifyDataSetChanged();
    }

    public Object getItem(int position) {
        // Walks the normal managers, then the footers, subtracting each size: with sizes 2 and 3
        // and a footer of 1, position 4 is index 2 of the second manager and position 5 is the
        // footer item.
        for (List<ChildDataManager> group : List.of(managers, footManagers)) {
            for (ChildDataManager manager : group) {
                if (position < manager.size()) {
                    return manager.get(position);
                }
                position -= manager.size();
            }
        }
        // Reached when the position is at or past the total count.
        throw new IndexOutOfBoundsException("No item at " + position);
    }

    public ItemBinder getBinder(int position) {
        // Resolves the item again to find its binder.
        return binders.get(getItemViewType(position));
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (ChildDataManager manager : managers) {
            count += manager.size();
        }
        for (ChildDataManager manager : footManagers) {
            count += manager.size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        for (int i = 0; i < binders.size(); i++) {
            if (binders.get(i).canBindData(item)) {
                return i;
            }
        }
        // Every item must match some binder; otherwise this throws when the list asks for the
        // row's type.
        throw new IllegalStateException("No binder for " + item.getClass().getName());
    }

    @NonNull
    @Override
    public MovableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return binders.get(viewType).create(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull MovableViewHolder holder, int position) {
        // Looks the item up twice, once for the type and once for the data, and each lookup walks
        // the managers.
        binders.get(getItemViewType(position)).bind(holder, getItem(position));
    }
}
