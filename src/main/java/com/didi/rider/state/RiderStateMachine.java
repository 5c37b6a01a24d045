/*
 * Shared hub, obtained through SingletonHolder, that holds the rider's online flag and two
 * callback lists. setOnline stores the flag, then calls onStateOnline or onStateOffline on every
 * listener on the caller's thread, even when the value did not change. runActions calls on() for
 * every registered action, whatever the flag says.
 */
package com.didi.rider.state;

import com.didi.rider.state.event.StateAction;
import com.didi.rider.state.event.StateListener;
import com.didi.rider.app.sdk.log.RiderLogService;
import com.didi.rider.util.SingletonHolder;
import com.didi.sdk.logging.Logger;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * State hub for online/offline ui.
 */
public final class RiderStateMachine {
    private Logger mLogger = RiderLogService.createLogger("RiderStateMachine");

    private boolean mIsOnline;
    /**
     * Copy-on-write lists iterate over a snapshot. A listener or action may add or remove entries
     * while it is being called, and the change shows on the next pass. Adding the same object
     * twice makes it run twice, and remove drops one occurrence.
     */
    private CopyOnWriteArrayList<StateListener> mListeners = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<StateAction> mActions = new CopyOnWriteArrayList<>();

    private RiderStateMachine() {
    }

    public static RiderStateMachine getInstance() {
        return SingletonHolder.getInstance(RiderStateMachine.class);
    }

    public void addListener(StateListener listener) {
        mListeners.add(listener);
    }

    public void removeListener(StateListener listener) {
        mListeners.remove(listener);
    }

    public void setOnline(boolean isOnline) {
        mIsOnline = isOnline;
        for (StateListener listener : mListeners) {
            if (isOnline) {
                listener.onStateOnline();
            } else {
                listener.onStateOffline();
            }
        }
    }

    public boolean isOnline() {
        return mIsOnline;
    }

    public void addAction(StateAction action) {
        mActions.add(action);
    }

    public void removeAction(StateAction action) {
        mActions.remove(action);
    }

    public void runActions() {
        for (StateAction action : mActions) {
            action.on();
        }
    }

}
