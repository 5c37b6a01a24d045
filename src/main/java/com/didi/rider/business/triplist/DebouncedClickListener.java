/*
 * Ignores clicks that come within 500 ms of the last accepted one. The cut-off is shared across
 * all instances through one static timestamp.
 */
package com.didi.rider.business.triplist;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {

    private static final int MIN_CLICK_DELAY_TIME = 500;
    /**
     * Static, so an accepted click on any view suppresses clicks on every other debounced view for
     * the same window.
     */
    private static long sLastClickTime = 0;

    @Override
    public final void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // The test is strict: with the last accepted click at 1000 ms, a click at 1500 is dropped
        // and one at 1501 is accepted. Dropped clicks leave the timestamp unchanged.
        if ((currentTime - sLastClickTime) > MIN_CLICK_DELAY_TIME) {
            sLastClickTime = currentTime;
            onAvoidRepeatedClick(v);
        }
    }

    public abstract void onAvoidRepeatedClick(View v);
}
