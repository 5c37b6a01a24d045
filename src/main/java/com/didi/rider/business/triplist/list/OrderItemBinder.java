/*
 * Binds one trip row of the trip list: a styled date-and-time block, a state cell that shows
 * either an ongoing label or the trip amount, and a plural delivery count. A debounced click on
 * the whole row hands the bound TripRecord to onListItemClicked from ItemClickListener, which
 * subclasses implement.
 */
package com.didi.rider.business.triplist.list;

import android.app.Application;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.didi.app.nova.support.view.recyclerview.binder.ItemBinder;
import com.didi.foundation.sdk.mlocale.DateStyle;
import com.didi.foundation.sdk.mlocale.TimeStyle;
import com.didi.rfusion.widget.RFTextView;
import com.didi.rider.R;
import com.didi.rider.business.triplist.DebouncedClickListener;
import com.didi.rider.business.triplist.ItemClickListener;
import com.didi.rider.net.entity.triplist.TripRecord;
import com.didi.rider.util.DensityUtil;
import com.didi.rider.util.LocalizationHelper;
import com.didi.rider.util.PluralUtils;
import com.didi.rider.util.ui.BinderViewHolder;
import com.didi.rider.widget.common.RainbowText;

public abstract class OrderItemBinder extends ItemBinder<TripRecord, BinderViewHolder<TripRecord>> implements ItemClickListener<TripRecord> {

    @Override
    public BinderViewHolder<TripRecord> create(LayoutInflater inflater, ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.rider_page_order_list_item, parent, false);
        return new BinderViewHolder<>(itemView);
    }

    @Override
    public void bind(BinderViewHolder holder, TripRecord item) {
        Context context = holder.itemView.getContext();
        // One dip in pixels, taken from the Application context; every span size below is a
        // multiple of it.
        int spacing = DensityUtil.dip2px(com.didichuxing.swarm.launcher.toolkit.SwarmServices.getService(Application.class), 1);

        // Three spans: the start date at 16 units in dark grey, a " \n\n" spacer at 6 units that
        // sets the gap between lines, and "start-end" times at 14 units in lighter grey. Example
        // at density 3: 48, 18 and 42 px.
        CharSequence timeRange = RainbowText.create((RFTextView) null)
                .text(LocalizationHelper.formatDateBySeconds(Long.valueOf(item.getStartTimeDisplay().timestamp), DateStyle.DATE_DD_MM_YYYY, TimeStyle.NONE, true)).color(0xFF333333).size(16 * spacing).insert()
                .text(" \n\n").size(6 * spacing).insert()
                .text(LocalizationHelper.formatDateBySeconds(Long.valueOf(item.getStartTimeDisplay().timestamp), DateStyle.NONE, TimeStyle.TIME_HH_MM, true) +
                        "-" +
                        LocalizationHelper.formatDateBySeconds(Long.valueOf(item.getEndTimeDisplay().timestamp), DateStyle.NONE, TimeStyle.TIME_HH_MM, true)).color(0xFF666666).size(14 * spacing).insert()
                .getBuilder();
        holder.viewHelper.setText(R.id.rider_tv_page_order_item_time, timeRange);

        // Status 0 shows the ongoing label in orange at 16sp; any other status shows the amount at
        // 24sp. Both branches set text, colour and size, so a recycled row never keeps the other
        // branch's styling.
        if (item.getStatus() == 0) {
            holder.viewHelper.setText(R.id.rider_tv_page_order_item_state, context.getString(R.string.rider_trip_ongoing));// 进行中
            holder.viewHelper.setTextColorRes(R.id.rider_tv_page_order_item_state, R.color.rider_color_ff6325);
            ((RFTextView) holder.viewHelper.getView(R.id.rider_tv_page_order_item_state)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        } else {
            String amountDisplay = item.getAmountDisplay();
            holder.viewHelper.setText(R.id.rider_tv_page_order_item_state, amountDisplay);
            holder.viewHelper.setTextColorRes(R.id.rider_tv_page_order_item_state, R.color.rider_color_33);
            ((RFTextView) holder.viewHelper.getView(R.id.rider_tv_page_order_item_state)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        }

        // The count is passed twice: once to choose the plural form and once to fill the format.
        holder.viewHelper.setText(R.id.rider_tv_page_order_item_delivery_number,
                PluralUtils.getPluralString(context,
                        R.plurals.rider_trip_detail_total_order_count,
                        item.getDeliveryNumber(),
                        item.getDeliveryNumber()));
        holder.viewHelper.setVisible(R.id.rider_tv_page_order_item_delivery_number, true);

        // Set on every bind, so the listener holds the item bound now.
        holder.itemView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onAvoidRepeatedClick(View v) {
                onListItemClicked(item);
            }
        });

    }

    @Override
    public Class<TripRecord> bindDataType() {
        return TripRecord.class;
    }
}
