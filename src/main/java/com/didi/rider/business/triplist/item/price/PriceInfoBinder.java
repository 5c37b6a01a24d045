/*
 * Binds PriceInfo items to the price row layout: the money text, an optional description, and a
 * click action for rows built on the trip detail page. The class is abstract so each subclass
 * decides what a click does by implementing onListItemClicked, which receives the item's delivery
 * id.
 */
package com.didi.rider.business.triplist.item.price;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.didi.app.nova.support.view.recyclerview.binder.ItemBinder;
import com.didi.rider.R;
import com.didi.rider.business.triplist.DebouncedClickListener;
import com.didi.rider.business.triplist.ItemClickListener;
import com.didi.rider.util.ui.BinderViewHolder;

public abstract class PriceInfoBinder extends ItemBinder<PriceInfo, BinderViewHolder<PriceInfo>>
        implements ItemClickListener<String> {

    @Override
    public BinderViewHolder<PriceInfo> create(LayoutInflater inflater, ViewGroup parent) {
        return new BinderViewHolder<>(inflater.inflate(R.layout.rider_page_order_feature_price_info, parent, false));
    }

    @Override
    public void bind(BinderViewHolder holder, PriceInfo item) {
        holder.viewHelper.setText(R.id.rider_tv_page_order_feature_price_info_money, item.getMoney());
        // TextUtils.isEmpty treats null and empty alike, so either one hides the description view.
        if (TextUtils.isEmpty(item.getDescription())) {
            holder.viewHelper.setVisible(R.id.rider_tv_page_order_feature_price_info_description, false);
        } else {
            holder.viewHelper.setText(R.id.rider_tv_page_order_feature_price_info_description, item.getDescription());
            holder.viewHelper.setVisible(R.id.rider_tv_page_order_feature_price_info_description, true);
        }
        // Only rows with this source tag get a debounced container listener; this method sets none
        // for rows from other sources.
        if (item.getSource().equals("source_trip_detail")) {
            holder.viewHelper.setOnClickListener(R.id.rider_cl_page_order_feature_price_info_container, new DebouncedClickListener() {
                @Override
                public void onAvoidRepeatedClick(View v) {
                    onListItemClicked(item.getDeliveryId());
                }
            });
        }
    }

    @Override
    public Class<PriceInfo> bindDataType() {
        return PriceInfo.class;
    }
}
