/*
 * Keeps one value and pushes every new value to its registered callbacks on the main thread.
 * setValue stores the value, marks it present and calls each callback with a fresh empty TaskInfo.
 * observe adds a callback, replays the current value if one was ever set, and can tie the
 * callback's removal to a page scope through ScopeUnbinder. bindToPage uses the same scope
 * mechanism to cancel an Rpc through RpcCanceller. onDestroy empties the callback list but keeps
 * the value.
 */
package com.didi.app.nova.skeleton.repo;

import android.os.Handler;
import android.os.Looper;

import com.didi.app.nova.skeleton.IScopeLifecycle;
import com.didi.app.nova.skeleton.LifecycleOwner2;
import com.didi.app.nova.skeleton.PageContext;
import com.didichuxing.foundation.rpc.Rpc;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one value and hands it to its observers on the main thread. An observer bound to a page
 * context is dropped when that scope is destroyed; a new observer gets the current value at once.
 */
public class Repo<T> {
    /**
     * Bound to the main looper; setValue re-posts itself here when it is called from any other
     * thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<RepoCallback<T>> callbacks = new ArrayList<>();
    private T value;
    /**
     * Separates a stored null from no value yet, so observe replays a null that was really set.
     */
    private boolean hasValue;

    public void onCreate() {
    }

    /**
     * Only the callbacks go; value and hasValue stay, so a later observer still gets the last
     * value at once.
     */
    public void onDestroy() {
        callbacks.clear();
    }

    public T getValue() {
        return value;
    }

    /**
     * Sets the value and notifies; from another thread it is posted to the main thread.
     */
    public void setValue(T value) {
        // Off the main thread the whole call is re-run on the main thread, so the value changes
        // and callbacks fire there, after the posting caller has returned.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(() -> setValue(value));
            return;
        }
        this.value = value;
        this.hasValue = true;
        // Walks a copy, so a callback that removes itself or adds another does not disturb the
        // loop; a callback added during the loop gets this value only through observe's replay.
        for (RepoCallback<T> callback : new ArrayList<>(callbacks)) {
            callback.call(value, new TaskInfo());
        }
    }

    public void observe(PageContext scope, RepoCallback<T> callback) {
        if (callback == null) {
            return;
        }
        // Adding the same callback twice keeps two entries, so it is called twice per value;
        // removeObserver removes one entry.
        callbacks.add(callback);
        // With a null scope the callback stays until removeObserver or onDestroy.
        if (scope != null) {
            scope.registerLifecycle(new ScopeUnbinder(callback));
        }
        // A new observer gets the last value right away, on the thread that called observe.
        if (hasValue) {
            callback.call(value, new TaskInfo());
        }
    }

    /**
     * Wraps the Action1 in an anonymous RepoCallback that is not returned, so this observer can
     * only be dropped by its scope or by onDestroy.
     */
    public void observe(PageContext scope, Action1<T> action) {
        observe(scope, new RepoCallback<T>() {
            @Override
            public void call(T item) {
                action.call(item);
            }
        });
    }

    public void removeObserver(RepoCallback<T> callback) {
        callbacks.remove(callback);
    }

    /**
     * Cancels the call when the page's scope is destroyed, so no result reaches a page that is gone.
     */
    public void bindToPage(PageContext scope, Rpc rpc) {
        // A null scope or rpc does nothing, and the call is then not tied to any page.
        if (scope != null && rpc != null) {
            scope.registerLifecycle(new RpcCanceller(rpc));
        }
    }

    /**
     * Scope listener that acts only on destroy, where it cancels its Rpc.
     */
    private static final class RpcCanceller implements IScopeLifecycle {
        private final Rpc rpc;

        RpcCanceller(Rpc rpc) {
            this.rpc = rpc;
        }

        @Override
        public void onCreate(LifecycleOwner2 owner) {
        }

        @Override
        public void onStart(LifecycleOwner2 owner) {
        }

        @Override
        public void onResume(LifecycleOwner2 owner) {
        }

        @Override
        public void onPause(LifecycleOwner2 owner) {
        }

        @Override
        public void onStop(LifecycleOwner2 owner) {
        }

        @Override
        public void onDestroy(LifecycleOwner2 owner) {
            rpc.cancel();
        }
    }

    /**
     * Non-static so onDestroy can reach the enclosing repo's callback list.
     */
    private class ScopeUnbinder implements IScopeLifecycle {
        private final RepoCallback<T> callback;

        ScopeUnbinder(RepoCallback<T> callback) {
            this.callback = callback;
        }

        @Override
        public void onCreate(LifecycleOwner2 owner) {
        }

        @Override
        public void onStart(LifecycleOwner2 owner) {
        }

        @Override
        public void onResume(LifecycleOwner2 owner) {
        }

        @Override
        public void onPause(LifecycleOwner2 owner) {
        }

        @Override
        public void onStop(LifecycleOwner2 owner) {
        }

        @Override
        public void onDestroy(LifecycleOwner2 owner) {
            // Removes only the one callback this unbinder was made for.
            callbacks.remove(callback);
        }
    }
}
