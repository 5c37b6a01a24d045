/*
 * Speaks text or asset audio through the shared AudioService, repeating each item a requested
 * number of times and reporting the outcome through the request's callback. Each call stores one
 * PlayData with its callback and remaining count in pendingResults, then queues it that many
 * times. A lazily registered PlayListener counts completions down and, at zero or on error, posts
 * the callback to the main thread, where the entry is then dropped.
 */
package com.didi.rlab.uni_foundation.tts;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.util.Pair;

import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.foundation.sdk.service.AudioService;
import com.didi.foundation.sdk.tts.AudioManager;
import com.didi.foundation.sdk.tts.PlayData;
import com.didi.sdk.logging.Logger;

import java.util.concurrent.ConcurrentHashMap;

public class TTSServiceImpl implements TTSService {
    private Logger logger = LoggerFactory.getLogger("TTSServiceImpl");
    private PlayListener playListener;
    /**
     * Maps each queued PlayData to its callback and the number of plays still expected.
     */
    private ConcurrentHashMap<PlayData, Pair<Result<Long>, Long>> pendingResults = new ConcurrentHashMap<>();

    public TTSServiceImpl() {}

    @Override
    public void speak(String content, long count, long priority, Result<Long> completeCallback) {
        ensureAudioReady();
        PlayData.TtsPriority ttsPriority = toPriority((int) priority);
        PlayData playData = new PlayData.Builder(ttsPriority).tts(content).build();
        // Stored before any play so an early completion finds its entry; a count of zero or less
        // queues nothing, so no completion follows.
        pendingResults.put(playData, new Pair<>(completeCallback, count));
        for(int i =0; i < count; i ++) {
            AudioService.getInstance().play(playData);
        }
    }

    @Override
    public void speakAsset(String assetName, long count, String key, long priority, Result<Long> completeCallback) {
        ensureAudioReady();
        PlayData.TtsPriority ttsPriority = toPriority((int) priority);
        PlayData playData = new PlayData.Builder(ttsPriority).assets(assetName).build();
        if (playData != null) {
            pendingResults.put(playData, new Pair<>(completeCallback, count));
            for(int i =0; i < count; i ++) {
                AudioService.getInstance().play(playData);
            }
        }
    }

    @Override
    public void stop() {
        AudioService.getInstance().stop();
    }

    @Override
    public void vibrate2() {
        // Any exception while getting or using the vibrator is caught and dropped, so callers get
        // no failure signal.
        try {
            // 获得系统震动服务
            Vibrator vibrator = (Vibrator) FoundationApplicationListener.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
            // 震动两秒（2000ms）
            vibrator.vibrate(2000);
        } catch (Exception e) {

        }
    }

    /**
     * Initializes AudioService with the application on first use and registers the listener only
     * once, guarded by the null check.
     */
    private void ensureAudioReady() {
        if(!AudioService.getInstance().isInitialized()) {
            AudioService.getInstance().init(FoundationApplicationListener.getApplication());
        }
        if (playListener == null) {
            playListener = new PlayListener();
            AudioService.getInstance().registerPlayStateListener(playListener);
        }
    }

    /**
     * Example: 3 gives HIGH_PRIORITY, 2 gives MIDDLE_PRIORITY, and 1, 0 or any other value gives
     * NORMAL_PRIORITY.
     */
    private PlayData.TtsPriority toPriority(int p) {
        switch (p) {
            case 3: {
                return PlayData.TtsPriority.HIGH_PRIORITY;
            }
            case 2: {
                return PlayData.TtsPriority.MIDDLE_PRIORITY;
            }
            default: {
                return PlayData.TtsPriority.NORMAL_PRIORITY;
            }
        }
    }

    private class PlayListener extends AudioManager.PlayStateListener {
        /**
         * Bound to the main looper, so result callbacks run on the main thread.
         */
        private Handler resultHandler = new Handler(Looper.getMainLooper());

        @Override
        public void onCompletePlay(PlayData data) {
            super.onCompletePlay(data);
            Pair<Result<Long>, Long> pair = pendingResults.get(data);
            if (pair == null) return;
            // Example: with count 3 the stored count goes 3, 2, 1, and the third completion
            // reaches 0 and sends success(0).
            Long left = pair.second - 1;
            if (0L == left) {
                // call result
                Result<Long> r = pair.first;
                if (r != null) {
                    callResult(r, 0L, data);
                }
            } else {
                // Pair is immutable, so the lower count is stored as a new pair under the same
                // key.
                pair = new Pair<>(pair.first, left);
                pendingResults.put(data, pair);
            }
        }

        @Override
        public void onError(PlayData data) {
            super.onError(data);
            Pair<Result<Long>, Long> pair = pendingResults.get(data);
            if (pair == null) return;
            Result<Long> r = pair.first;
            if (r != null) {
                // An error reports -1 at once, however many repeats remain.
                callResult(r, -1L, data);
            }
        }

        private void callResult(Result<Long> result, long value, PlayData data) {
            resultHandler.post(()->{
                synchronized (PlayListener.class) {
                    try {
                        logger.debug("callResult:" + value);
                        result.success(value);
                        // Removed inside the posted task, after the callback ran.
                        pendingResults.remove(data);
                    } catch (Exception e) {
                        logger.error("callResult", e);
                    }
                }
            });
        }
    }
}
