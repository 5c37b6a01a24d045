/*
 * Idle handler that runs its runnable once when the current looper's queue goes idle; removing
 * itself and returning false both stop further calls.
 */
package com.didi.rider.widget.iconfly.base;

import android.os.Looper;
import android.os.MessageQueue;

class RunOnIdle implements MessageQueue.IdleHandler {
    final BaseIconFlyView view;
    final Runnable runnable;
    RunOnIdle(BaseIconFlyView view, Runnable runnable) {
        this.view = view;
        this.runnable = runnable;
    }

    @Override
    public boolean queueIdle() {
            if(this.runnable != null)
                this.runnable.run();
            Looper.myQueue().removeIdleHandler(this);
            return false;
    }
}
