// Stand-in for the foundation SDK's device service (maker's code, not available): an id for this
// installation, kept in the app's preferences.
package com.didi.foundation.sdk.service;

import android.content.Context;
import android.content.SharedPreferences;

import com.didi.foundation.sdk.application.FoundationApplicationListener;

import java.util.UUID;

public class DeviceService implements DeviceServiceProvider {

    private static final DeviceService INSTANCE = new DeviceService();

    public static DeviceService getInstance() {
        return INSTANCE;
    }

    public synchronized String getDeviceId() {
        SharedPreferences preferences = FoundationApplicationListener.getApplication()
                .getSharedPreferences("foundation_device", Context.MODE_PRIVATE);
        String id = preferences.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("device_id", id).apply();
        }
        return id;
    }

    /** No push channel is bound here, so the push id is the device id. */
    public String getPushId() {
        return getDeviceId();
    }
}
