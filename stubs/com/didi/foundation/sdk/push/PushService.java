// Stand-in for the foundation SDK's cloud-messaging push client (a Google service, not
// available): it keeps the configuration and the message listeners; with no cloud messaging here
// no message ever arrives.
package com.didi.foundation.sdk.push;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PushService {

    private static final PushService INSTANCE = new PushService();
    private static final PushServiceProvider PROVIDER = new PushServiceImpl();

    private final List<PushMessageListener> listeners = new CopyOnWriteArrayList<>();
    private EmptyMessage config;

    public static PushService getInstance() {
        return INSTANCE;
    }

    /** The push client that the app registers for PushServiceProvider. */
    public static PushServiceProvider getServiceProvider() {
        return PROVIDER;
    }

    public void start(Context context, EmptyMessage config, PushLogListener logListener) {
        this.config = config;
        if (logListener != null) {
            logListener.onLog("started without cloud messaging");
        }
    }

    public void updateConfig(Context context, EmptyMessage config) {
        this.config = config;
    }

    public void registerMessageListener(PushMessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterMessageListener(PushMessageListener listener) {
        listeners.remove(listener);
    }
}
