/*
 * Binds one station summary row of the trip list: a time range, the station name and a plural
 * order count, plus an icon that shows or hides a sub-container. The icon's tag holds the expand
 * state as one of two strings. Each debounced click flips the tag first and then redraws the icon
 * and container from the new tag. The binder keeps the last created holder, so scheduleCollapse
 * can later post a click onto that row on the main thread.
 */
package com.didi.rider.business.triplist.item.station;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.didi.app.nova.support.view.recyclerview.binder.ItemBinder;
import com.didi.app.nova.support.view.recyclerview.binder.MovableViewHolder;
import com.didi.rider.R;
import com.didi.rider.business.triplist.DebouncedClickListener;
import com.didi.rider.business.triplist.TripTimeFormatter;
import com.didi.rider.net.entity.triplist.TripDetailEntity;
import com.didi.rider.util.PluralUtils;
import com.didi.rider.util.ui.BinderViewHolder;

public class StationInfoBinder extends ItemBinder {
    /**
     * Set by each createStationHolder call, so it points at the most recently created row. bind
     * works on the holder passed in, while scheduleCollapse and collapseDetail read this field.
     */
    private BinderViewHolder<TripDetailEntity> holder;

    /**
     * Any tag other than "detail_close", null included, becomes "detail_close".
     */
    void toggleDetailTag(ImageView ivStationInfo) {
        if ("detail_close".equals(ivStationInfo.getTag())) {
            ivStationInfo.setTag("detail_open");
        } else {
            ivStationInfo.setTag("detail_close");
        }
    }

    /**
     * Reads the tag that toggleDetailTag has already flipped. "detail_close" shows the container
     * with the close icon; anything else hides it with GONE so it takes no space. Example: a new
     * row starts at "detail_open", one click turns it to "detail_close" and the container appears.
     */
    void updateExpandState(LinearLayout llSubContainer, ImageView ivStationInfo) {
        if ("detail_close".equals(ivStationInfo.getTag())) {
            ivStationInfo.setImageDrawable(ContextCompat.getDrawable(llSubContainer.getContext(), R.drawable.rider_ic_sidebar_order_close));
            llSubContainer.setVisibility(View.VISIBLE);
        } else {
            ivStationInfo.setImageDrawable(ContextCompat.getDrawable(llSubContainer.getContext(), R.drawable.rider_ic_sidebar_order_open));
            llSubContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public MovableViewHolder create(LayoutInflater inflater, ViewGroup parent) {
        return createStationHolder(inflater, parent);
    }

    @Override
    public void bind(MovableViewHolder holder, Object item) {
        bindStationInfo((BinderViewHolder<TripDetailEntity>) holder, (TripDetailEntity) item);
    }

    public BinderViewHolder<TripDetailEntity> createStationHolder(LayoutInflater inflater, ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.rider_page_order_feature_station_info, parent, false);
        holder = new BinderViewHolder<>(itemView);

        ImageView ivStationInfo = (ImageView) holder.viewHelper.getView(R.id.rider_iv_page_order_detail_station_info);
        // This starting tag matches the hidden container set in bindStationInfo, so the first
        // click opens the row.
        ivStationInfo.setTag("detail_open");
        ivStationInfo.setOnClickListener(new ExpandClickListener(this, ivStationInfo, (LinearLayout) holder.viewHelper.getView(R.id.rider_custom_station_group)));
        return holder;
    }

    public void bindStationInfo(BinderViewHolder<TripDetailEntity> holder, TripDetailEntity tripDetailEntity) {
        StringBuilder stationInfo = new StringBuilder();
        // formatTimeRange writes into the builder first, so the station name and count are
        // appended after the time text.
        TripTimeFormatter.formatTimeRange(stationInfo, tripDetailEntity.getStartTimeDisplay(), tripDetailEntity.getEndTimeDisplay());

        // A null station name adds nothing; otherwise the name gets a leading space. The count is
        // passed twice: once to pick the plural form and once as the format argument.
        stationInfo.append(tripDetailEntity.stationName == null ? "" : " " + tripDetailEntity.stationName).append(" ").append(PluralUtils.getPluralString(holder.viewHelper.getItemView().getContext(),
                R.plurals.rider_trip_detail_total_order_count, tripDetailEntity.deliveryCount, tripDetailEntity.deliveryCount));

        holder.viewHelper.setText(R.id.rider_tv_page_order_detail_station_info_time, stationInfo.toString());

        // Each bind starts the row with its container hidden.
        holder.viewHelper.setVisibility(R.id.rider_custom_station_group, View.GONE);
    }

    @Override
    public Class<TripDetailEntity> bindDataType() {
        return TripDetailEntity.class;
    }

    public void scheduleCollapse(String selectId) {
        // Returns early when the toggle icon is hidden or invisible. Otherwise, posting to the
        // main looper runs the collapse on the UI thread after the current work, even when the
        // call comes from another thread.
        if (holder.viewHelper.getView(R.id.rider_iv_page_order_detail_station_info).getVisibility() != View.VISIBLE) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> collapseDetail(selectId));
    }

    // Clicks the toggle when its current tag differs from the requested one.
    private void collapseDetail(String selectedId) {
        if (null != holder) {
            if (!holder.viewHelper.getView(R.id.rider_iv_page_order_detail_station_info).getTag().equals(selectedId)) {
                holder.viewHelper.getView(R.id.rider_iv_page_order_detail_station_info).performClick();
            }
        }
    }

    static class ExpandClickListener extends DebouncedClickListener {
        final StationInfoBinder binder;
        final ImageView expandStationButton;
        final LinearLayout subContainer;

        ExpandClickListener(StationInfoBinder binder, ImageView imageView, LinearLayout linearLayout) {
            super();
            this.binder = binder;
            this.expandStationButton = imageView;
            this.subContainer = linearLayout;
        }

        @Override
        public void onAvoidRepeatedClick(View view) {
            this.binder.toggleDetailTag(this.expandStationButton);
            this.binder.updateExpandState(this.subContainer, this.expandStationButton);
        }
    }
}
