// Stand-in for the foundation SDK's voice prompt player (maker's code, not available): texts go to
// the platform's TextToSpeech, assets to a MediaPlayer; a high-priority prompt interrupts the
// queue. Listeners hear each prompt start, complete or fail.
package com.didi.foundation.sdk.service;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.foundation.sdk.tts.AudioManager;
import com.didi.foundation.sdk.tts.PlayData;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class AudioService {

    private static final AudioService INSTANCE = new AudioService();

    private final List<AudioManager.PlayStateListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, PlayData> utterances = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong();
    private Context context;
    private TextToSpeech textToSpeech;
    private MediaPlayer mediaPlayer;

    public static AudioService getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isInitialized() {
        return textToSpeech != null;
    }

    public synchronized void init(Context context) {
        if (textToSpeech != null) {
            return;
        }
        this.context = context.getApplicationContext();
        textToSpeech = new TextToSpeech(this.context, status -> {
        });
        textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                PlayData data = utterances.get(utteranceId);
                if (data != null) {
                    notifyStart(data);
                }
            }

            @Override
            public void onDone(String utteranceId) {
                PlayData data = utterances.remove(utteranceId);
                if (data != null) {
                    notifyComplete(data);
                }
            }

            @Override
            public void onError(String utteranceId) {
                PlayData data = utterances.remove(utteranceId);
                if (data != null) {
                    notifyError(data);
                }
            }
        });
    }

    public void registerPlayStateListener(AudioManager.PlayStateListener listener) {
        addPlayStateListener(listener);
    }

    public void addPlayStateListener(AudioManager.PlayStateListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void play(PlayData data) {
        if (data == null) {
            return;
        }
        if (textToSpeech == null) {
            init(FoundationApplicationListener.getApplication());
        }
        boolean interrupt = data.getPriority() == PlayData.TtsPriority.HIGH_PRIORITY;
        if (data.getAssets() != null) {
            playAsset(data, interrupt);
        } else {
            String id = String.valueOf(nextId.incrementAndGet());
            utterances.put(id, data);
            int mode = interrupt ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD;
            if (textToSpeech.speak(data.getTts(), mode, null, id) != TextToSpeech.SUCCESS) {
                utterances.remove(id);
                notifyError(data);
            }
        }
    }

    public synchronized void stop() {
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
        utterances.clear();
        releasePlayer();
    }

    private void playAsset(PlayData data, boolean interrupt) {
        if (mediaPlayer != null && !interrupt) {
            notifyError(data);
            return;
        }
        releasePlayer();
        MediaPlayer player = new MediaPlayer();
        try (AssetFileDescriptor fd = context.getAssets().openFd(data.getAssets())) {
            player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            player.setOnCompletionListener(mp -> {
                releasePlayer();
                notifyComplete(data);
            });
            player.prepare();
            mediaPlayer = player;
            notifyStart(data);
            player.start();
        } catch (IOException | RuntimeException e) {
            player.release();
            notifyError(data);
        }
    }

    private synchronized void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void notifyStart(PlayData data) {
        for (AudioManager.PlayStateListener listener : listeners) {
            listener.onStartPlay(data);
        }
    }

    private void notifyComplete(PlayData data) {
        for (AudioManager.PlayStateListener listener : listeners) {
            listener.onCompletePlay(data);
        }
    }

    private void notifyError(PlayData data) {
        for (AudioManager.PlayStateListener listener : listeners) {
            listener.onError(data);
        }
    }
}
