/*
 * Abstract contract the host app fills in for the IM module: locale, device and version ids, the
 * push activity, tip lists per channel, the scheme, link handling and the channel.
 */
package com.didi.foundation.sdk.im;

import android.content.Context;

import java.util.ArrayList;
import java.util.Locale;

/**
 * What the IM module asks of the host app: registered through SPI.
 */
public abstract class IMContextProvider {

    public abstract Locale getLocale();

    public abstract String getDeviceId();

    public abstract String getImVersion();

    public abstract Class<?> getPushActivity();

    public abstract boolean hasPushActivity();

    public abstract ArrayList<String> getImTipList(int channel);

    public abstract String getScheme();

    public abstract boolean handleLink(Context context, String url);

    public abstract int getChannel();
}
