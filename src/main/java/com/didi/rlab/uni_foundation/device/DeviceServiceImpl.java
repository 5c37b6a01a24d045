/*
 * Answers native device queries (battery, volume, model, brand, screen size) by reading Android
 * system services from the application object held by FoundationApplicationListener. Battery and
 * volume are read fresh on each call and scaled to a 0-1 fraction. Screen width and height are
 * measured on first request and kept in fields that both getters share. release holds nothing and
 * does nothing.
 */
package com.didi.rlab.uni_foundation.device;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.media.AudioManager;
import android.os.BatteryManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.sdk.logging.Logger;
import com.didi.sdk.util.SystemUtil;

/**
 * <p>
 * <b>DESC</b>： DeviceService实现类 <br/>
 * <b>USAGE</b>： <br/>
 */
public class DeviceServiceImpl implements BusinessAgent {

    private final Logger logger = LoggerFactory.getLogger("DeviceServiceImpl");
    /**
     * Cached screen size in pixels; 0 means not yet measured, so each getter treats 0 as the cue
     * to call updateScreenSize.
     */
    private double width = 0;
    private double height = 0;

    @Override
    public double getOutputVolume() {
        AudioManager audioManager = (AudioManager) FoundationApplicationListener.getApplication().getSystemService(Context.AUDIO_SERVICE);
        if(audioManager != null) {
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            // Music stream volume as a fraction of its maximum, e.g. level 7 of 15 gives about
            // 0.47; the float cast avoids integer division, which would give 0 for anything below
            // the maximum.
            float currentPercent = (float) currentVolume / maxVolume;
            logger.debug("outputVolume currentPercent: " + currentPercent);
            return currentPercent;
        }
        // Without an AudioManager the volume is reported as full.
        return 1;
    }

    @Override
    public double getBatteryLevel() {
        // Starts at 1, so on older systems where the sticky battery intent is null the level is
        // reported as full.
        double currentPercent = 1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            BatteryManager batteryManager = (BatteryManager) FoundationApplicationListener.getApplication().getSystemService(Context.BATTERY_SERVICE);
            int batteryPercentage = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
            // Capacity is a percentage, e.g. 85 becomes 0.85.
            currentPercent = batteryPercentage * 1.0f /100f;
            logger.debug("batteryLevel currentPercent: " + batteryPercentage);
        } else {
            // Registering a null receiver for the sticky battery broadcast returns its last intent
            // without subscribing to updates.
            Intent intent = new ContextWrapper(FoundationApplicationListener.getApplication().getApplicationContext()).
                    registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if(intent != null) {
                int current = intent.getIntExtra("level", -1);
                int total = intent.getIntExtra("scale", -1);
                logger.debug("batteryLevel current: " + current);
                logger.debug("batteryLevel total: " + total);
                // Level over scale, e.g. 40 of 100 gives 0.4.
                currentPercent = (current * 1.0f) / total;
            }
        }
        return currentPercent;
    }

    @Override
    public String getModel() {
        return SystemUtil.getModel();
    }

    @Override
    public String getBrand() {
        return TextUtils.isEmpty(Build.BRAND) ? "" : Build.BRAND;
    }

    @Override
    public double getScreenWidth() {
       if(width == 0) {
           updateScreenSize();
       }
       return width;
    }

    private void updateScreenSize() {
        WindowManager windowManager = (WindowManager) FoundationApplicationListener.getApplication().getSystemService(Context.WINDOW_SERVICE);
        // getRealSize reports the full display including system bars, while the older getMetrics
        // fallback can exclude them. One call fills both fields, so whichever getter runs first
        // also caches the other value.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Point point = new Point();
            windowManager.getDefaultDisplay().getRealSize(point);
            this.width = point.x;
            this.height = point.y;
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            this.width =  displayMetrics.widthPixels;
            this.height =  displayMetrics.heightPixels;
        }
    }

    @Override
    public double getScreenHeight() {
        if(height == 0) {
            updateScreenSize();
        }
        return height;
    }

    @Override
    public void release() {

    }
}
