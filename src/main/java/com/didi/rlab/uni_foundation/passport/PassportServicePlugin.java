/*
 * Tracks whether the passport module has reported ready, notifies one callback, and asks the
 * module to refresh its data. onReady is package-private and is reached through
 * PassportServiceImpl.ready.
 */
package com.didi.rlab.uni_foundation.passport;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.HashMap;

/**
 * Native calls into the passport module: whether it is ready, and a refresh of its data.
 */
public class PassportServicePlugin {

    public interface Result<T> {
        void result(T value);
    }

    private final BinaryMessenger messenger;
    /**
     * Only one callback is kept: setting another replaces the previous one, and null clears it.
     */
    private Result<Void> readyCallback;
    /**
     * Once true, it stays true, because nothing here resets it.
     */
    private boolean ready;

    public PassportServicePlugin(BinaryMessenger messenger) {
        this.messenger = messenger;
    }

    /**
     * The callback runs once the module reports ready, at once when it already has.
     */
    public void setReadyCallback(Result<Void> callback) {
        readyCallback = callback;
        if (ready && callback != null) {
            callback.result(null);
        }
    }

    void onReady() {
        ready = true;
        // A callback set after this point is run by setReadyCallback instead, so it fires in
        // either order; a later ready call runs it again.
        if (readyCallback != null) {
            readyCallback.result(null);
        }
    }

    /**
     * Asks the module to fetch the rider's data again; result receives null once it answers.
     */
    public void update(Result<Void> result) {
        // result is called without a null check, so callers must pass one; the reply's content is
        // ignored.
        new BasicMessageChannel<>(messenger, "com.didi.rlab.uni_api.PassportServicePlugin.update", new StandardMessageCodec())
                .send(new HashMap<String, Object>(), reply -> result.result(null));
    }
}
