/*
 * Binds one order row inside a trip: time range, customer name, shop name, a status line of
 * coloured label chips and, unless the rider refused the order, the order fee and a debounced
 * click. getDeliveryStateLabelString builds the status chips from the order's flags in a fixed
 * order, and bind hides the status view when the result is empty. Subclasses decide what a click
 * does through onListItemClicked, which receives the delivery id and transient note.
 */
package com.didi.rider.business.triplist.item.unit;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.didi.app.nova.support.view.recyclerview.binder.ItemBinder;
import com.didi.rfusion.widget.RFTextView;
import com.didi.rider.R;
import com.didi.rider.business.triplist.DebouncedClickListener;
import com.didi.rider.business.triplist.TripTimeFormatter;
import com.didi.rider.net.entity.triplist.TripOrder;
import com.didi.rider.util.DensityUtil;
import com.didi.rider.util.ui.BinderViewHolder;
import com.didi.rider.widget.common.RainbowText;

public abstract class OrderUnitBinder extends ItemBinder<TripOrder, BinderViewHolder<TripOrder>> {


    @Override
    public BinderViewHolder<TripOrder> create(LayoutInflater inflater, ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.rider_page_order_feature_order_unit_hide_user_address, parent, false);
        return new BinderViewHolder<>(itemView);
    }

    @Override
    public void bind(BinderViewHolder<TripOrder> holder, TripOrder dataItem) {
        // Only a positive end time shows the range; zero or a negative value hides the view. Both
        // branches set visibility, so a reused holder does not keep the last row's state.
        if (dataItem.getEndTime() > 0) {
            StringBuilder timeBuilder = new StringBuilder();
            TripTimeFormatter.formatTimeRange(timeBuilder, dataItem.getStartTimeDisplay(), dataItem.getEndTimeDisplay());
            holder.viewHelper.setText(R.id.rider_tv_page_order_feature_order_unit_detail_time_range, timeBuilder.toString());
            holder.viewHelper.setVisible(R.id.rider_tv_page_order_feature_order_unit_detail_time_range, true);
        } else {
            holder.viewHelper.setVisible(R.id.rider_tv_page_order_feature_order_unit_detail_time_range, false);
        }
        holder.viewHelper.setText(R.id.rider_tv_page_order_feature_order_unit_index, dataItem.getCustomerName());

        // The labels are resolved with the Application service from SwarmServices, not with the
        // row's view context.
        CharSequence deliveryStateLabel = getDeliveryStateLabelString(com.didichuxing.swarm.launcher.toolkit.SwarmServices.getService(Application.class), dataItem);
        if (TextUtils.isEmpty(deliveryStateLabel)) {
            holder.viewHelper.setVisibility(R.id.rider_tv_page_order_feature_order_unit_status, View.GONE);
        } else {
            holder.viewHelper.setText(R.id.rider_tv_page_order_feature_order_unit_status, deliveryStateLabel);
            holder.viewHelper.setVisibility(R.id.rider_tv_page_order_feature_order_unit_status, View.VISIBLE);
        }

        holder.viewHelper.setText(R.id.rider_tv_page_order_feature_order_unit_business, dataItem.getShopName());

        // Refused orders lose the fee, the arrow and the click handler. The listener is set to
        // null so a recycled row cannot keep opening the previous order.
        if (dataItem.isRiderRefused()) {
            holder.viewHelper.setVisibility(R.id.rider_iv_page_order_feature_order_unit_detail_arrow, View.GONE);
            holder.viewHelper.setVisibility(R.id.rider_tv_page_order_feature_order_unit_detail, View.GONE);
            holder.itemView.findViewById(R.id.rider_cl_page_order_feature_order_unit).setOnClickListener(null);
        } else {
            holder.viewHelper.setVisibility(R.id.rider_iv_page_order_feature_order_unit_detail_arrow, View.VISIBLE);
            holder.viewHelper.setVisibility(R.id.rider_tv_page_order_feature_order_unit_detail, View.VISIBLE);
            holder.viewHelper.setText(R.id.rider_tv_page_order_feature_order_unit_detail, dataItem.getOrderFeeDisplay());

            // The captured dataItem is the order bound now; the next bind replaces this listener.
            holder.viewHelper.setOnClickListener(R.id.rider_cl_page_order_feature_order_unit, new DebouncedClickListener() {
                @Override
                public void onAvoidRepeatedClick(View v) {
                    onListItemClicked(dataItem.getDeliveryId(), dataItem.getTransientNote());
                }
            });
        }

    }

    @Override
    public Class<TripOrder> bindDataType() {
        return TripOrder.class;
    }

    /**
     * Called on a debounced row click with the bound order's delivery id and transient note; bind
     * sets no such click for refused orders.
     */
    protected abstract void onListItemClicked(String deliveryId, String deliveryTransientNote);


    /**
     * Chips are inserted in this order: timeout, cancel, refuse, cash payment, pos payment, each
     * followed by a space. Sizes come from one dip in pixels: text is 12 times that and each
     * padding 3 times, so at density 2 that is 24 px text and 6 px padding.
     */
    CharSequence getDeliveryStateLabelString(Context context, TripOrder tripOrder) {
        // Only the timeout and cancel chips set this. It puts a line break before each payment
        // chip.
        boolean needWrapSubline = false;
        int spacing = DensityUtil.dip2px(context, 1);
        RainbowText builder = RainbowText.create((RFTextView) null);
        int paddingH = spacing * 3;
        int paddingV = spacing * 3;
        //订单超时
        if (tripOrder.isTimeout == 1) {
            builder = builder.text(context.getString(R.string.rider_trip_detail_order_time_out)).size(12 * spacing).bg(Color.WHITE, 0xFFFF6A60, paddingH, paddingV).insert().text(" ").insert();
            needWrapSubline = true;
        }
        //取消
        if (tripOrder.cancelTag != 0) {
            String label = "";
            // Tags 1 and 3 both give the rider-cancel text. Any other nonzero tag leaves the label
            // empty but still inserts a styled chip.
            switch (tripOrder.cancelTag) {
                case 1:
                    label = context.getString(R.string.rider_trip_detail_order_rider_cancel);
                    break;
                case 2:
                    label = context.getString(R.string.rider_trip_detail_order_merchant_cancel);
                    break;
                case 3:
                    label = context.getString(R.string.rider_trip_detail_order_rider_cancel);
                    break;
                case 4:
                    label = context.getString(R.string.rider_trip_detail_order_platform_cancel);
                    break;
                case 5:
                    label = context.getString(R.string.rider_trip_detail_order_customer_cancel);
                    break;
            }
            builder = builder.text(label).size(12 * spacing).bg(Color.WHITE, 0xFFFF6A60, paddingH, paddingV).insert().text(" ").insert();
            needWrapSubline = true;
        }
        //拒接
        if (tripOrder.isRiderRefuse == 1) {
            // The refuse chip does not set needWrapSubline, so an order that is only refused keeps
            // its payment chip on the same line.
            builder = builder.text(context.getString(R.string.rider_trip_detail_order_rider_refuse)).size(12 * spacing).bg(Color.WHITE, 0xFFFF6A60, paddingH, paddingV).insert().text(" ").insert();
        }
        if (tripOrder.isSpecialOrder()) {
            if (needWrapSubline) {
                // Example: a timed-out cash order yields the red timeout chip, a space, a newline,
                // then the grey cash chip. With both special and express set, each payment chip
                // gets its own preceding newline.
                builder = builder.text("\n").insert();
            }
            builder = builder.text(context.getString(R.string.rider_trip_detail_cash_payment_label))
                    .size(12 * spacing)
                    .bg(0xFF666666, 0xFFF0F0F0, paddingH, paddingV)
                    .insert().text(" ").insert();
        }
        if (tripOrder.isExpressOrder()) {
            if (needWrapSubline) {
                builder = builder.text("\n").insert();
            }
            builder = builder.text(context.getString(R.string.rider_trip_detail_pos_payment_label))
                    .size(12 * spacing)
                    .bg(0xFF666666, 0xFFF0F0F0, paddingH, paddingV)
                    .insert().text(" ").insert();
        }
        return builder.getBuilder();
    }

}
