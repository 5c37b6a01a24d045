/*
 * Recycler item binder that turns each LoadMoreData item into a load-more footer row. create wraps
 * a new LoadMoreFooterView in a FrameLayout and remembers that holder. bind pushes the item's
 * state, text, height and paddings into the footer. stopFooterLoading reaches only the holder
 * created last, so earlier holders are not touched.
 */
package com.didi.rider.base.mvp.loading;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.didi.app.nova.support.view.recyclerview.binder.ItemBinder;
import com.didi.app.nova.support.view.recyclerview.binder.MovableViewHolder;

/**
 * Binds LoadMoreData items to footer holders, keeping the one created last.
 */
public class LoadMoreBinder extends ItemBinder {
    /**
     * Latest holder from createHolder; null until the first create.
     */
    private ViewHolder holder;

    @Override
    public MovableViewHolder create(LayoutInflater inflater, ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    public ViewHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
        // Every create call makes a new holder, as RecyclerView requires, and keeps it so
        // stopFooterLoading reaches the footer created last. The parent is used only for its
        // context.
        holder = new ViewHolder(new FrameLayout(parent.getContext()));
        return holder;
    }

    public void stopFooterLoading() {
        // Does nothing before the first create, when no holder exists yet.
        if (holder != null && holder.mCustomerFooterView != null) {
            holder.mCustomerFooterView.stopLoading();
        }
    }

    @Override
    public void bind(MovableViewHolder movableViewHolder, Object footerData) {
        bindHolder((ViewHolder) movableViewHolder, (LoadMoreData) footerData);
    }

    /**
     * Order matters: applyDefaultPadding sets 20 dp top and bottom, then setContainerPadding
     * overwrites all four sides with the item's paddings, so with the default zeros the container
     * ends with no padding.
     */
    public void bindHolder(ViewHolder movableViewHolder, LoadMoreData footerData) {
        movableViewHolder.mCustomerFooterView.setState(footerData.state, footerData.text);
        // Width fills the parent; height comes from the item, WRAP_CONTENT unless the item sets
        // it.
        movableViewHolder.mCustomerFooterView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, footerData.height));
        movableViewHolder.mCustomerFooterView.applyDefaultPadding();
        movableViewHolder.mCustomerFooterView.setContainerPadding(footerData.paddingLeft, footerData.paddingTop, footerData.paddingRight, footerData.paddingBottom);
    }

    @Override
    public Class<LoadMoreData> bindDataType() {
        return LoadMoreData.class;
    }

    static class ViewHolder extends MovableViewHolder<LoadMoreData> {
        LoadMoreFooterView mCustomerFooterView;

        /**
         * itemView must be a ViewGroup because the footer is added into it; createHolder passes a
         * FrameLayout.
         */
        ViewHolder(View itemView) {
            super(itemView);
            mCustomerFooterView = new LoadMoreFooterView(itemView.getContext());
            ((ViewGroup) itemView).addView(mCustomerFooterView);
        }
    }
}
