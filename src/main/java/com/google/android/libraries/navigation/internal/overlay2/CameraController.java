package com.google.android.libraries.navigation.internal.overlay2;

import android.view.View;

import com.google.android.libraries.navigation.internal.camera.CameraEventTarget;
import com.google.android.libraries.navigation.internal.camera.CameraListener;
import com.google.android.libraries.navigation.internal.camera.CameraOwner;
import com.google.android.libraries.navigation.internal.camera.PendingCameraUpdate;
import com.google.android.libraries.navigation.internal.cameraevents.CameraState;
import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.logging.Logger;
import com.google.android.libraries.navigation.internal.mapview.CameraUpdate;
import com.google.android.libraries.navigation.internal.mapview.CameraUpdateListener;
import com.google.android.libraries.navigation.internal.mapview.MapObject;

import java.util.Collection;
import java.util.HashSet;
import java.util.concurrent.Executor;

/**
 * Tracks the pending camera update for a {@link CameraOwner} and forwards camera events to the
 * registered camera listeners.
 * <p>
 * Setting a new {@link PendingCameraUpdate} cancels the previous one. The controller keeps at
 * most one pending update.
 */
public class CameraController implements CameraEventTarget {

    private static final Logger logger = Logger.forPath("com/google/android/libraries/navigation/internal/fb/j");

    /**
     * Callback handed to each camera update that is started.
     */
    private final CameraUpdateListener cancelListener = new ViewportAdapter(this);


    public final CameraOwner owner;


    /** A camera update that is being executed. Null if none. */
    private PendingCameraUpdate pendingUpdate = null;
    private Collection<CameraListener> listeners = null;

    /**
     * See {@link #cancelPending} for details.
     */
    private int cancelDepth;

    public final MapObject viewport;
    private final Executor executor;
    public final View view;

    CameraController(View parentView, MapObject viewport, CameraOwner owner, Executor executor) {
        this.view = parentView;
        this.viewport = viewport;
        this.owner = owner;
        this.executor = executor;
    }


    public void addListener(CameraListener listener) {
        // Created lazily, so notifyOwner sees null until the first listener arrives.
        if (listeners == null) {
            listeners = new HashSet<>();
        }
        // Duplicate listeners are ignored and do not notify the owner again.
        if (listeners.add(listener)) {
            notifyOwner();
        }
    }

    /**
     * Cancels the current pending update, if any. {@link #cancelDepth} is raised while the
     * cancellation runs.
     */
    private void cancelPending() {
        if (pendingUpdate != null) {
            // The owner is re-registered by the clearing call below, and callbacks from onCancel
            // that start a new move are rejected by finishCancel.
            cancelDepth++;
            try {
                PendingCameraUpdate pending = takePending();
                if (pending != null) {
                    pending.onCancel();
                }
            } finally {
                cancelDepth--;
            }
        }
    }

    /**
     * Sets up the pending update to the one executed, starts it and hands the cancel listener to
     * the camera update. Fails if called while a cancellation is running.
     */
    public final void finishCancel(CameraUpdate update, PendingCameraUpdate pending) {
        // A move is refused while a cancel callback is running, because it would be replaced while
        // the previous update is still being cancelled.
        Preconditions.checkState(cancelDepth == 0, "GmmCamera moved during a cancellation");

        // The previous update is cancelled before the new one is started.
        setPending(pending);
        if (pending != null) {
            pending.onStart();
        }
        // The listener is added only after the pending update is in place, so a finish or cancel
        // always finds it.
        update.addListener(cancelListener);
    }

    @Override
    public void onCameraState(CameraState cameraState) {
        // Listeners and onFinish run on this executor, not on the thread that reported the state.
        executor.execute(() -> dispatchEvent(cameraState));
    }

    @Override
    public void cancelUpdate() {
        // Does not raise cancelDepth, so an onCancel callback reached this way may start a new
        // move.
        PendingCameraUpdate pending = takePending();
        if (pending != null) {
            pending.onCancel();
        }
    }

    void dispatchEvent(CameraState cameraState) {
        // Reads the field once, so the whole loop uses the same collection.
        Collection<CameraListener> listeners = this.listeners;
        if (listeners != null) {
            for (CameraListener listener : listeners) {
                listener.onCameraStateChanged(cameraState);
            }
        }
        // Any camera state finishes the pending update, and only after every listener has seen
        // that state.
        PendingCameraUpdate pending = takePending();
        if (pending != null) {
            pending.onFinish();
        }
    }

    /**
     * Returns the currently executed camera update, clearing the field before returning.
     */
    private synchronized PendingCameraUpdate takePending() {
        PendingCameraUpdate pending = pendingUpdate;
        pendingUpdate = null;
        // Clearing the update can let the owner drop this object as its event target.
        notifyOwner();
        return pending;
    }

    /**
     * Cancels the current pending update and replaces it with the given one, or null to clear it.
     */
    private void setPending(PendingCameraUpdate pending) {
        cancelPending();
        pendingUpdate = pending;
        notifyOwner();
    }

    private void notifyOwner() {
        // No method in this class resets listeners to null, so once a listener is added the target
        // stays registered.
        boolean needsEvents = pendingUpdate != null || listeners != null;
        owner.setEventTarget(needsEvents ? this : null);
    }
}
