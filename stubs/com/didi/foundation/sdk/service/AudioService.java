// Stand-in for the foundation SDK's audio service (maker's code; the speaker is a device, not
// available here): items play one at a time, higher priority first, on the main thread; an asset
// that the app does not ship is an error. No sound is made.
package com.didi.foundation.sdk.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.didi.foundation.sdk.tts.AudioManager;
import com.didi.foundation.sdk.tts.PlayData;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AudioService {

    private static final AudioService INSTANCE = new AudioService();

    private final List<AudioManager.PlayStateListener> listeners = new CopyOnWriteArrayList<>();
    private final List<PlayData> queue = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private boolean playing;

    public static AudioService getInstance() {
        return INSTANCE;
    }

    public boolean isInitialized() {
        return context != null;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void registerPlayStateListener(AudioManager.PlayStateListener listener) {
        listeners.add(listener);
    }

    public void addPlayStateListener(AudioManager.PlayStateListener listener) {
        registerPlayStateListener(listener);
    }

    public synchronized void play(PlayData data) {
        int index = 0;
        while (index < queue.size() && queue.get(index).getPriority().compareTo(data.getPriority()) >= 0) {
            index++;
        }
        queue.add(index, data);
        if (!playing) {
            playing = true;
            handler.post(this::playNext);
        }
    }

    public synchronized void stop() {
        queue.clear();
    }

    private void playNext() {
        PlayData data;
        synchronized (this) {
            if (queue.isEmpty()) {
                playing = false;
                return;
            }
            data = queue.remove(0);
        }
        for (AudioManager.PlayStateListener listener : listeners) {
            listener.onStartPlay(data);
        }
        boolean played = data.getAsset() == null || assetExists(data.getAsset());
        for (AudioManager.PlayStateListener listener : listeners) {
            if (played) {
                listener.onCompletePlay(data);
            } else {
                listener.onError(data);
            }
        }
        handler.post(this::playNext);
    }

    private boolean assetExists(String name) {
        if (context == null) {
            return false;
        }
        try (InputStream ignored = context.getAssets().open(name)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
