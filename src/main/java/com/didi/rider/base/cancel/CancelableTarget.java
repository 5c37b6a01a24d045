/*
 * Cancellable agent that holds one target and, when cancelled, passes that target to the
 * subclass's onCancel. cancel is final, so subclasses implement only onCancel.
 */
package com.didi.rider.base.cancel;

import androidx.annotation.NonNull;

import com.didi.app.nova.skeleton.tools.BusinessAgent;

public abstract class CancelableTarget<T> implements BusinessAgent {

    @NonNull
    private T target;

    public CancelableTarget(@NonNull T target) {
        this.target = target;
    }

    @Override
    public final void cancel() {
        onCancel(target);
    }

    public abstract void onCancel(@NonNull T target);
}
