/*
 * Measures progress against a caller-supplied clock. start sets the time window, and either stop
 * or reaching startTime + duration pins getProgress at 1.
 */
package com.google.android.apps.gmm.renderer;

/** An animation's progress over time, from 0 at its start to 1 at its end. */
public class TimedAnimation {
    private long startTime;
    private long duration;
    private boolean finished;

    /** An animation that is finished until it is started, or not. */
    public TimedAnimation(boolean finished) {
        this.finished = finished;
    }

    public void start(long now, long duration) {
        this.startTime = now;
        this.duration = duration;
        this.finished = false;
    }

    /** Ends the animation at its end. */
    public void stop() {
        finished = true;
    }

    public boolean isFinished(long now) {
        return finished || now - startTime >= duration;
    }

    public float getProgress(long now) {
        if (isFinished(now)) {
            return 1.0f;
        }
        // Example: an animation started at 1000 for 400 gives 100/400 = 0.25 at now 1100; a now
        // before 1000 gives a negative ratio that is clamped to 0.
        return Math.max(0.0f, (float) (now - startTime) / duration);
    }
}
