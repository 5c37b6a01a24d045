/*
 * update stores a value and calls schedule, which queues this object on target.a only when no run
 * is already pending. run reads the latest value and clears the flag under the lock, then calls
 * target.a(value) outside it. For example, update(3) followed by update(5) before the run reaches
 * the target once, with 5.
 */
package com.google.android.libraries.navigation.internal.overlay2;

/** Coalesces value updates so that at most one run is queued on the target's executor. */
final class ThrottledUpdater implements Runnable {
    private final OverlayRefresh.b target;
    private int pendingValue;
    private boolean scheduled;

    ThrottledUpdater(OverlayRefresh.b target) {
        this.target = target;
        // Stays -1 until the first update, so a schedule() call before any update delivers -1.
        this.pendingValue = -1;
    }

    public final synchronized void update(int pendingValue) {
        this.pendingValue = pendingValue;
        schedule();
    }

    public final synchronized void schedule() {
        if (!this.scheduled) {
            this.scheduled = true;
            this.target.a.execute(this);
        }
    }

    @Override
    public final void run() {
        int value;
        synchronized (this) {
            value = this.pendingValue;
            // The flag is cleared before target.a runs, so an update made during that call queues
            // a fresh run.
            this.scheduled = false;
        }
        this.target.a(value);
    }
}
