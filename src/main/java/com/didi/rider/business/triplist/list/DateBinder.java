/*
 * Binds a date header row: create inflates the date layout and bind writes the item's text into
 * its one text view. The untyped create and bind overrides only cast and forward to
 * createDateHolder and bindDate, so the item reaching bind must be a DateItem, as bindDataType
 * declares.
 */
package com.didi.rider.business.triplist.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.didi.app.nova.support.view.recyclerview.binder.ItemBinder;
import com.didi.app.nova.support.view.recyclerview.binder.MovableViewHolder;
import com.didi.rider.R;
import com.didi.rider.util.ui.BinderViewHolder;

public class DateBinder extends ItemBinder {

    public BinderViewHolder<DateItem> createDateHolder(LayoutInflater inflater, ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.rider_page_order_list_date, parent, false);
        return new BinderViewHolder<>(itemView);
    }

    public void bindDate(BinderViewHolder holder, DateItem item) {
        holder.viewHelper.setText(R.id.rider_tv_page_order_date_t1, item.getDate());
    }

    @Override
    public Class<DateItem> bindDataType() {
        return DateItem.class;
    }

    @Override
    public MovableViewHolder create(LayoutInflater inflater, ViewGroup parent) {
        return createDateHolder(inflater, parent);
    }

    @Override
    public void bind(MovableViewHolder holder, Object item) {
        bindDate((BinderViewHolder<DateItem>) holder, (DateItem) item);
    }
}
