/*
 * Paces drawing on Choreographer vsync callbacks. a() and b() post at most one frame callback at a
 * time. doFrame then either reposts itself to skip the vsync or draws, and drawing clears the
 * posted flag and calls Listener.onFrameDrawn. Without throttling, a frame is drawn once the
 * interval set by a(long) has nearly passed. With throttling enabled and interactionState.g_()
 * false, the interval is at least 100 ms, though the camera moving can trigger an earlier draw. A
 * DEFAULT/DRAWN/FORCED state decides what g() reports, and vsync lateness during interaction goes
 * to a histogram.
 */
package com.google.android.libraries.navigation.internal.framesched;

import android.os.Looper;
import android.view.Choreographer;

import com.didiglobal.booster.instrument.i;
import com.google.android.apps.gmm.map.api.model.aa;
import com.google.android.libraries.navigation.internal.eo.l;
import com.google.android.libraries.navigation.internal.eo.y;
import com.google.android.libraries.navigation.internal.metrics.IntHistogramMetric;
import com.google.android.libraries.navigation.internal.px.r;
import com.google.android.libraries.navigation.internal.za.d;

import java.util.concurrent.TimeUnit;

public class FrameScheduler implements Choreographer.FrameCallback, com.google.android.libraries.navigation.internal.fi.c {
    private static final d logger = d.a("com/google/android/libraries/navigation/internal/fi/a");
    // Lower bound for the frame interval while throttling (10 frames per second).
    private static final long MIN_THROTTLED_FRAME_INTERVAL_MS = TimeUnit.SECONDS.toMillis(1L) / 10L;
    /**
     * Shared by every instance that is built without a Choreographer; its thread is started lazily
     * on the first getChoreographer().
     */
    private static final ChoreographerThread CHOREOGRAPHER_THREAD = new ChoreographerThread();
    /**
     * Both are written by a(long) without the lock and read in doFrame, hence volatile.
     */
    private volatile long targetFrameRate;
    private volatile long frameIntervalMs;
    private long lastFrameTimeMs;
    private volatile long requestTimeMs;
    private boolean frameCallbackPosted;
    private boolean renderRequested;
    private volatile boolean throttlingEnabled = false;
    private long previousVsyncMs = 0L;
    private boolean measureFrameDelay = false;
    private final int[] frameSamples = new int[5];
    private int sampleIndex = 0;
    private int sampleCount = 0;
    /**
     * Starts paused, so a() does nothing until c() is called, while b() posts even when paused.
     */
    private boolean paused = true;
    private final float[] projectionScratch = new float[8];
    /**
     * Once a frame is drawn, the state stays DRAWN until e() or f() sets it again.
     */
    private int state = State.DEFAULT;
    private boolean frameWasRequested = false;
    private int drawnFrameCount = 0;
    private int skippedFrameCount = 0;
    private final aa pointScratch = new aa();
    private final Listener listener;
    private Choreographer choreographer;
    private final y camera;
    private final com.google.android.libraries.navigation.internal.ep.c interactionState;
    private volatile y lastDrawnCamera;
    private final com.google.android.libraries.navigation.internal.ob.a_2 clock;
    /**
     * The vsync spacing used to measure lateness. A displayFrameRate of 0 gives 16; 60 gives
     * 1000/60 = 16; 120 gives 8.
     */
    private final int expectedFrameIntervalMs;
    private final IntHistogramMetric frameDelayHistogram;

    public FrameScheduler(com.google.android.libraries.navigation.internal.ob.a_2 clock, Listener listener, y camera,
            com.google.android.libraries.navigation.internal.ep.c interactionState, int displayFrameRate,
            com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord metrics, Choreographer choreographer) {
        this.listener = listener;
        this.choreographer = choreographer;
        if (this.choreographer == null) {
            this.choreographer = CHOREOGRAPHER_THREAD.getChoreographer();
        }
        this.camera = camera;
        this.interactionState = interactionState;
        // Gives hasCameraMoved a reference camera before the first frame is drawn.
        lastDrawnCamera = camera.a();
        this.clock = clock;
        // The default is 30 fps, so frameIntervalMs = 1000/30 = 33 by integer division.
        a(30L);
        expectedFrameIntervalMs = displayFrameRate == 0 ? 16 : 1000 / displayFrameRate;
        frameDelayHistogram = (IntHistogramMetric) metrics.a(r.d_3);
    }

    @Override
    public final synchronized void a() {
        if (paused) {
            return;
        }
        // No-op while paused; b() is the only way to get a frame then.
        postFrameCallback();
    }

    @Override
    public final synchronized void b() {
        // A pending explicit request stops setPaused(true) from cancelling the posted callback.
        renderRequested = true;
        postFrameCallback();
    }

    /**
     * The flag guarantees a single outstanding callback. requestTimeMs records when it was posted,
     * for the requested-frame check in doFrame. Both callers hold the lock.
     */
    private final void postFrameCallback() {
        if (!frameCallbackPosted) {
            frameCallbackPosted = true;
            choreographer.postFrameCallback(this);
            requestTimeMs = clock.a();
        }
    }

    @Override
    public final void c() {
        setPaused(false);
    }

    @Override
    public final void d() {
        setPaused(true);
    }

    private final synchronized void setPaused(boolean pause) {
        // The listener is told on every call, even when the paused value does not change.
        listener.onPausedChanged(pause);
        if (paused == pause) {
            return;
        }
        if (pause) {
            paused = true;
            // With a render request pending, the posted callback is kept, so that frame is still
            // delivered after pausing.
            if (!renderRequested) {
                choreographer.removeFrameCallback(this);
                frameCallbackPosted = false;
                return;
            }
        } else {
            paused = false;
            // Clearing the last vsync means the gap spent paused is not recorded as frame delay.
            previousVsyncMs = 0L;
            a();
        }
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        long frameTimeMs = TimeUnit.NANOSECONDS.toMillis(frameTimeNanos);
        long timeUntilDeadline = nextFrameDeadline() - frameTimeMs;
        long previous = previousVsyncMs;
        if (previous != 0L && measureFrameDelay) {
            // Example: with an expected interval of 16 and vsyncs at 1000 and 1050, 50 - 16 = 34
            // is recorded. A vsync that arrives early would give a negative value, which is
            // clamped to 0.
            int delay = (int) (frameTimeMs - previous) - expectedFrameIntervalMs;
            frameDelayHistogram.a(Math.max(0, delay));
        }
        previousVsyncMs = frameTimeMs;
        // This is read now but applies to the next vsync, so a sample is only taken when
        // interaction was active at the previous one.
        measureFrameDelay = interactionState.c();
        boolean skipFrame;
        // Example: throttling at 30 fps with the last frame at 1000 gives a deadline of 1000 +
        // max(100, 33) - 3 = 1097. At 1050 the 33 ms interval has passed but the deadline has not,
        // so the frame draws only if the camera moved; at 1100 it always draws. Unthrottled, the
        // deadline is 1030, so a vsync at 1020 is skipped and one at 1033 draws.
        if (isThrottling()) {
            skipFrame = !(frameTimeMs - lastFrameTimeMs >= frameIntervalMs
                    && (timeUntilDeadline <= 0L || hasCameraMoved()));
        } else {
            skipFrame = timeUntilDeadline > 0L;
        }
        if (skipFrame) {
            skippedFrameCount++;
            // The repost keeps frameCallbackPosted true, so a() or b() calls meanwhile don't post
            // a second callback.
            choreographer.postFrameCallback(this);
        } else {
            drawnFrameCount++;
            synchronized (this) {
                frameCallbackPosted = false;
                renderRequested = false;
                // This uses the previous frame's deadline because lastFrameTimeMs is updated only
                // afterwards. Example: last frame at 1000 with deadline 1030. A request at 1010
                // marks the frame as requested, while a request at 1200 does not. In the DRAWN
                // state the flag keeps its prior value.
                if (state == State.FORCED || (state == State.DEFAULT && requestTimeMs < nextFrameDeadline())) {
                    frameWasRequested = true;
                } else if (state == State.DEFAULT) {
                    frameWasRequested = false;
                }
                state = State.DRAWN;
            }
            // These are updated outside the lock; only doFrame writes them.
            lastFrameTimeMs = frameTimeMs;
            lastDrawnCamera = camera.a();
            listener.onFrameDrawn();
        }
    }

    @Override
    public final synchronized void e() {
        // Makes the next drawn frame report as requested whatever its timing.
        state = State.FORCED;
    }

    @Override
    public final synchronized void f() {
        state = State.DEFAULT;
    }

    @Override
    public final synchronized boolean g() {
        return frameWasRequested;
    }

    // True when the camera moved noticeably since the last drawn frame.
    private final boolean hasCameraMoved() {
        // If either helper fails (a false result or a null offset), the camera counts as moved.
        if (!l.a(camera.a(), 0.0F, 0.0F, pointScratch, projectionScratch)) {
            return true;
        }
        int[] offset = l.b(lastDrawnCamera, pointScratch);
        if (offset == null) {
            return true;
        }
        // Squared lengths avoid a square root. Example: if camera.v() is 1000, the threshold is
        // 10. An offset of (6,8) gives 100, which is not moved; (7,8) gives 113, which counts as
        // moved.
        int distanceSquared = offset[0] * offset[0] + offset[1] * offset[1];
        float threshold = camera.v() * 0.01F;
        return distanceSquared > threshold * threshold;
    }

    @Override
    public void a(long frameRate) {
        // Zero would divide by zero below, so it maps to 30. A rate of 60 gives 1000/60 = 16 ms.
        if (frameRate == 0L) {
            frameRate = 30L;
        }
        this.targetFrameRate = frameRate;
        frameIntervalMs = TimeUnit.SECONDS.toMillis(1L) / frameRate;
    }

    @Override
    public final long h() {
        return targetFrameRate;
    }

    @Override
    public final void a(boolean enabled) {
        this.throttlingEnabled = enabled;
    }

    private final long nextFrameDeadline() {
        long interval = isThrottling() ? Math.max(MIN_THROTTLED_FRAME_INTERVAL_MS, frameIntervalMs) : frameIntervalMs;
        // The 3 ms slack lets a vsync arriving slightly before the exact interval still draw.
        return lastFrameTimeMs + interval - 3L;
    }

    private final boolean isThrottling() {
        // Throttling applies only while interactionState.g_() is false, even when enabled.
        return throttlingEnabled && !interactionState.g_();
    }

    /**
     * Choreographer.getInstance() must run on a thread with a Looper, so this thread prepares one
     * and then loops forever to deliver frame callbacks.
     */
    private static final class ChoreographerThread extends Thread {
        private Choreographer choreographer = null;

        public ChoreographerThread() {
            super(i.a("ChoreographerThread", "\u200bcom.google.android.libraries.navigation.internal.fi.a$a"));
        }

        @Override
        public final void run() {
            Looper.prepare();
            synchronized (this) {
                choreographer = Choreographer.getInstance();
                // Wakes getChoreographer(), whose wait() released this monitor so run() could
                // enter.
                notifyAll();
            }
            Looper.loop();
        }

        public final synchronized Choreographer getChoreographer() {
            // The NEW check under the lock starts the thread only once across all callers.
            if (getState() == Thread.State.NEW) {
                i.a(this, "\u200bcom.google.android.libraries.navigation.internal.fi.a$a").start();
            }
            // Interrupts are swallowed and the loop keeps waiting until the Choreographer exists.
            while (choreographer == null) {
                try {
                    wait();
                } catch (InterruptedException e) {}
            }
            return choreographer;
        }
    }

    private static final class State {
        public static final int DEFAULT;
        public static final int DRAWN;
        public static final int FORCED;
        private static final int[] VALUES;

        static {
            DEFAULT = 1;
            DRAWN = 2;
            FORCED = 3;
            VALUES = values();
        }

        private static int[] values() {
            return new int[]{DEFAULT, DRAWN, FORCED};
        }
    }

    public interface Listener {
        void onFrameDrawn();

        void onPausedChanged(boolean paused);
    }
}
