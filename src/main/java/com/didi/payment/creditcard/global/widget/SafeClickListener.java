/*
 * Click listener that forwards a click to onNoDoubleClick only when more than 1000 ms have passed
 * since the last click it accepted.
 */
package com.didi.payment.creditcard.global.widget;

import android.view.View;

import java.util.Calendar;

/*
 *  防止按钮连续快速点击
 * */
public abstract class SafeClickListener implements View.OnClickListener {
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // Strict comparison: after a click accepted at 5000 ms, a click at 6000 is dropped and one
        // at 6001 passes.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;//记录上次点击的时间
            onNoDoubleClick(v);
        }
    }

    public abstract void onNoDoubleClick(View v);
}
