/*
 * Buffers typed preference writes in two concurrent maps keyed by preference name, one holding the
 * value and one a type code, and writes them to a single SharedPreferences editor when flush runs.
 * putString records a pending entry. flush replays each pending key through writeValue, which
 * turns the stored value's string form into the editor call for its type, then applies.
 * FlushHandler runs flush on the thread of a chosen Looper and then notifies the listener carried
 * in the message, if there is one.
 */
package com.didi.sdk.util.config;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.ConcurrentHashMap;

public class PreferenceEditorProxy {
    /**
     * One editor is obtained at construction and reused for every clear and flush.
     */
    private SharedPreferences.Editor editor;
    private static final int TYPE_INT = 0;
    private static final int TYPE_LONG = 1;
    private static final int TYPE_FLOAT = 2;
    private static final int TYPE_STRING = 3;
    private static final int TYPE_BOOLEAN = 4;
    /**
     * Both maps share keys; a key present in pendingTypes is still waiting to be written.
     */
    private ConcurrentHashMap<String, Integer> pendingTypes = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, Object> pendingValues = new ConcurrentHashMap<>();

    public PreferenceEditorProxy(SharedPreferences preferences) {
        editor = preferences.edit();
    }

    /**
     * Clears and applies at once; entries already queued in the maps are left as they are.
     */
    public void clear() {
        editor.clear();
        editor.apply();
    }

    public void putString(String key, String value) {
        // A null value is stored as an empty string, because ConcurrentHashMap rejects null
        // values.
        pendingValues.put(key, value == null ? "" : value);
        pendingTypes.put(key, TYPE_STRING);
    }

    final void flush() {
        for (String key : pendingTypes.keySet()) {
            // The key's type is removed as it is written, and the ConcurrentHashMap key set allows
            // removal during iteration.
            writeValue(key, pendingValues.get(key), pendingTypes.remove(key));
        }
        // apply commits all queued editor writes in one asynchronous batch.
        editor.apply();
    }

    private void writeValue(String key, Object value, int type) {
        switch (type) {
            case TYPE_BOOLEAN:
                // Each case parses String.valueOf(value), so a stored "3" under TYPE_INT becomes
                // putInt(key, 3). Text that does not parse throws NumberFormatException for the
                // number types, while parseBoolean gives false for anything but "true", ignoring
                // case.
                editor.putBoolean(key, Boolean.parseBoolean(String.valueOf(value)));
                break;
            case TYPE_FLOAT:
                editor.putFloat(key, Float.parseFloat(String.valueOf(value)));
                break;
            case TYPE_INT:
                editor.putInt(key, Integer.parseInt(String.valueOf(value)));
                break;
            case TYPE_LONG:
                editor.putLong(key, Long.parseLong(String.valueOf(value)));
                break;
            case TYPE_STRING:
                editor.putString(key, String.valueOf(value));
                break;
        }
    }


    public interface PerferenceListener {
        void onCommit();
    }

    /**
     * Lets a message on the given Looper's thread trigger a flush.
     */
    static class FlushHandler extends Handler {
        final PreferenceEditorProxy proxy;

        FlushHandler(PreferenceEditorProxy proxy, Looper looper) {
            super(looper);
            this.proxy = proxy;
        }

        @Override
        public void handleMessage(Message msg) {
            this.proxy.flush();
            // msg.obj must be null or a PerferenceListener; any other object throws
            // ClassCastException.
            PreferenceEditorProxy.PerferenceListener listener = (PreferenceEditorProxy.PerferenceListener) msg.obj;
            if (listener == null) {
                return ;
            } else {
                listener.onCommit();
            }
        }
    }
}
