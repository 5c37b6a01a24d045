/*
 * Forwards screen-on, screen-off and user-present broadcasts to the matching ResourceManager
 * callback. It ignores other actions and does nothing when no manager was supplied.
 */
package com.didi.resouce.monitor.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.resouce.monitor.ResourceManager;

public class ScreenBroadcastReceiver extends BroadcastReceiver {
    private ResourceManager resourceManager;

    public ScreenBroadcastReceiver(ResourceManager resourceManager) {
        this.resourceManager = resourceManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (resourceManager == null) {
            return;
        }
        // User-present is a separate action from screen-on, so turning the screen on and then
        // unlocking can produce two callbacks.
        String action = intent.getAction();
        if (Intent.ACTION_SCREEN_ON.equals(action)) {
            resourceManager.onScreenOn();
        } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            resourceManager.onScreenOff();
        } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
            resourceManager.onUserPresent();
        }
    }
}
