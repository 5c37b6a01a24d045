package com.didi.rider.business.triplist.item.station;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.didi.rider.business.triplist.DebouncedClickListener;

/**
 * Click handler for the expand button. It flips the tag and then redraws the expanded or collapsed
 * state.
 */
class StationInfoBinder$1 extends DebouncedClickListener {
    final StationInfoBinder binder;
    final ImageView expandStationButton;
    final LinearLayout subContainer;

    StationInfoBinder$1(StationInfoBinder binder, ImageView imageView, LinearLayout linearLayout) {
        super();
        this.binder = binder;
        this.expandStationButton = imageView;
        this.subContainer = linearLayout;
    }

    @Override
    public void onAvoidRepeatedClick(View view) {
        // The order matters: updateExpandState reads the tag that this call has just changed.
        this.binder.toggleDetailTag(this.expandStationButton);
        this.binder.updateExpandState(this.subContainer, this.expandStationButton);
    }
}
