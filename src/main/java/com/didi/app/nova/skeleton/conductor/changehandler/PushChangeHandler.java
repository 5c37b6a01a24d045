/*
 * Lets each push choose whether the page underneath leaves the view; the no-argument form removes
 * it, and passing false keeps it in place.
 */
package com.didi.app.nova.skeleton.conductor.changehandler;

import com.didi.app.nova.skeleton.conductor.ControllerChangeHandler;

public class PushChangeHandler extends ControllerChangeHandler {
    private final boolean removesFromViewOnPush;

    public PushChangeHandler() {
        this(true);
    }

    public PushChangeHandler(boolean removesFromViewOnPush) {
        this.removesFromViewOnPush = removesFromViewOnPush;
    }

    @Override
    public boolean removesFromViewOnPush() {
        return removesFromViewOnPush;
    }
}
