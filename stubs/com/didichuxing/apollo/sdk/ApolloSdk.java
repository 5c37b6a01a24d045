// Stand-in for the remote-config SDK (maker's code and server, not available): toggles and their
// params come from the settings file assets/apollo_toggles.json that ships with the app; a toggle
// that the file does not name is off.
package com.didichuxing.apollo.sdk;

import android.content.Context;

import com.didichuxing.apollo.sdk.net.RequestParamsProvider;
import com.didichuxing.apollo.sdk.observer.OnCacheLoadedListener;
import com.didichuxing.apollo.sdk.observer.OnToggleStateChangeListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ApolloSdk {

    public static final String SETTINGS_FILE = "apollo_toggles.json";

    private static volatile JSONObject toggles = new JSONObject();
    private static volatile boolean cacheLoaded;
    private static RequestParamsProvider requestParamsProvider;
    private static com.didichuxing.apollo.sdk.config.ApolloConfig config;
    private static final List<OnCacheLoadedListener> cacheListeners = new CopyOnWriteArrayList<>();
    private static final List<OnToggleStateChangeListener> stateListeners = new CopyOnWriteArrayList<>();

    /** Reads the settings file from the app's assets. */
    public static void init(Context context) {
        try (InputStream in = context.getAssets().open(SETTINGS_FILE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            loadToggles(out.toString("UTF-8"));
        } catch (IOException | JSONException e) {
            loadToggles(new JSONObject());
        }
    }

    /** Replaces the toggles, as a fetch from the server would: {"name": {"allow": true, "params": {...}}}. */
    public static void loadToggles(String json) throws JSONException {
        loadToggles(new JSONObject(json));
    }

    private static void loadToggles(JSONObject json) {
        boolean first = !cacheLoaded;
        toggles = json;
        cacheLoaded = true;
        if (first) {
            for (OnCacheLoadedListener listener : cacheListeners) {
                listener.onCacheAlreadyLoaded();
            }
        }
        for (OnToggleStateChangeListener listener : stateListeners) {
            listener.onStateChanged();
        }
    }

    public static ApolloFeature getToggle(String name) {
        return getToggle(name, false);
    }

    public static ApolloFeature getToggle(String name, boolean defaultValue) {
        JSONObject toggle = toggles.optJSONObject(name);
        if (toggle == null) {
            return new ApolloFeature(name, defaultValue, new JSONObject());
        }
        JSONObject params = toggle.optJSONObject("params");
        return new ApolloFeature(name, toggle.optBoolean("allow", false), params == null ? new JSONObject() : params);
    }

    public static ApolloFeature getFeature(String name) {
        return getToggle(name, false);
    }

    public static ApolloFeature getFeature(String name, boolean defaultValue) {
        return getToggle(name, defaultValue);
    }

    /** Keeps the settings; the toggles still come from the settings file. */
    public static void setConfig(com.didichuxing.apollo.sdk.config.ApolloConfig value) {
        config = value;
    }

    public static void setRequestParamsProvider(RequestParamsProvider provider) {
        requestParamsProvider = provider;
    }

    /** A listener added after the first load is told at once. */
    public static void addOnCacheLoadedListener(OnCacheLoadedListener listener) {
        cacheListeners.add(listener);
        if (cacheLoaded) {
            listener.onCacheAlreadyLoaded();
        }
    }

    public static void removeOnCacheLoadedListener(OnCacheLoadedListener listener) {
        cacheListeners.remove(listener);
    }

    public static void addToggleStateChangeListener(OnToggleStateChangeListener listener) {
        stateListeners.add(listener);
    }
}
