/*
 * Plays text-to-speech audio through the shared AudioService and ties playback to system audio
 * focus and trace events. Each TtsInner registers one listener when it is built, and the player
 * calls it back, so focus is acquired when playback starts and released when it completes. The
 * completion also records a trace carrying the device brand. Requests either pass a prebuilt
 * PlayData or build a normal-priority one from text, and both return without playing when the
 * input is null or empty or the player is null.
 */
package com.didi.rider.service.tts;

import android.os.Build;
import android.text.TextUtils;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.foundation.sdk.service.AudioService;
import com.didi.foundation.sdk.tts.AudioManager;
import com.didi.foundation.sdk.tts.PlayData;
import com.didi.rider.business.audio.RiderAudioServiceManager;
import com.didi.sdk.logging.Logger;
import com.didi.trace.annotations.Attribute;
import com.didi.trace.annotations.TraceEvent;

public final class TtsBizService {
    private Logger logger = LoggerFactory.getLogger(TtsBizService.class);

    class TtsInner{
        private AudioService mPlayer;

        private AudioManager.PlayStateListener mPlayStateListener = new AudioManager.PlayStateListener() {
            @Override
            public void onStartPlay(PlayData playData) {
                logger.debug("onStartPlay");
                RiderAudioServiceManager.acquireAudioFocus();
            }

            @Override
            public void onCompletePlay(PlayData playData) {
                logger.debug("onCompletePlay");
                // The trace is recorded before focus is released; the brand attribute is the
                // manufacturer brand string from Build.
                traceTtsPlayComplete(Build.BRAND);
                RiderAudioServiceManager.releaseAudioFocus();
            }

            @Override
            public void onError(PlayData playData) {

            }
        };
        TtsInner() {
            mPlayer = AudioService.getInstance();
            // Each new TtsInner adds its own listener to the same shared player instance.
            mPlayer.addPlayStateListener(mPlayStateListener);
        }

        /**
         * 播放TTS数据
         *
         * @param playData PlayData对象
         */
        private void playTts(PlayData playData) {
            if (playData == null) {
                return;
            }
            if (mPlayer != null) {
                logger.debug("playTts");
                mPlayer.play(playData);
                // Tracing comes after play, so the event is recorded only when a non-null PlayData
                // reached a non-null player.
                traceTtsPlay(Build.BRAND);
            }
        }

        /**
         * 播放常规TTS文字类型
         *
         * @param content tts文本内容
         */
        private void playTtsNormal(String content) {
            // TextUtils.isEmpty treats both null and "" as empty, so neither builds a PlayData.
            if (TextUtils.isEmpty(content)) {
                return;
            }
            // Wraps the text at NORMAL_PRIORITY; this path records no play trace, unlike playTts.
            final PlayData playData = new PlayData.Builder(PlayData.TtsPriority.NORMAL_PRIORITY)
                    .tts(content)
                    .build();
            if (mPlayer != null) {
                logger.debug("playTts with priority");
                mPlayer.play(playData);
            }
        }


        // Tracing is woven in by the trace aspect at compile time.
        @TraceEvent("sailing_d_x_tts_play_bt")
        private void traceTtsPlay(@Attribute("brand") String brand){}
        @TraceEvent("sailing_d_x_tts_play_complete_bt")
        private void traceTtsPlayComplete(@Attribute("brand") String brand){}
    }
}
