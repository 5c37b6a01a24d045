/*
 * Sets an activity window's brightness from a 0–100 level and can schedule a dimming step. After
 * the saver's dim delay, a handler message applies the saver's minimum lightness. updateBrightness
 * is called directly and again by DimHandler when that message arrives. The last applied level is
 * cached in brightness to skip repeated window updates.
 */
package com.didi.resouce.monitor.screenlightness;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.WindowManager;

import com.didi.resouce.monitor.ResourceManager;

public class ScreenBrightnessController {

    private Activity activity;

    private Handler handler;

    private float brightness;
    private ResourceManager.DimScreenSaver dimSaver;
    private int dimDelay;

    protected void updateBrightness(float level, boolean additive) {
        try {
            if (handler == null) {
                return;
            }
            // Cancels any pending dim message first. Each call therefore either restarts the dim
            // countdown or, with additive false, drops it.
            handler.removeMessages(1);
            if (additive) {
                // A zero level reschedules only when the saver's dim delay has changed since the
                // last scheduling.
                if (level != 0 || dimDelay != dimSaver.getDimDelay()) {
                    dimDelay = dimSaver.getDimDelay();
                    if (dimDelay > 0 && !dimSaver.isScreenNeverDim()) {
                        Message msg = handler.obtainMessage(1, dimSaver.getScreenMinLightness(), 0);
                        handler.sendMessageDelayed(msg, dimDelay);
                    }
                }
            }
            if (brightness == level) {
                return;
            }
            if (activity == null || activity.isFinishing()) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()){
                return;
            }
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            // Window brightness is a 0–1 fraction, so level 50 becomes 0.5.
            params.screenBrightness = level / 100.0f;
            activity.getWindow().setAttributes(params);
            brightness = level;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static class DimHandler extends Handler {

       final ScreenBrightnessController controller;

       DimHandler(ScreenBrightnessController controller, Looper looper) {
            super(looper);
            this.controller = controller;
       }

       @Override
       public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // When the dim message fires, its arg1 (the minimum lightness) is applied with
            // additive true, which schedules another dim message if that level is non-zero.
            if(msg.what == 1)
               controller.updateBrightness(msg.arg1, true);
       }
    }
}
