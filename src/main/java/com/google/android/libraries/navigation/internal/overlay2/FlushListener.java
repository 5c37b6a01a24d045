/*
 * On each ad callback, and ignoring both arguments, moves every Runnable from state.b into state.c
 * while holding the state.a lock, then runs them after releasing it; Runnables added to state.b
 * during that run stay there until the next callback.
 */
package com.google.android.libraries.navigation.internal.overlay2;

import com.google.android.libraries.navigation.internal.el.ab;
import com.google.android.libraries.navigation.internal.el.ad;

import java.util.Iterator;

final class FlushListener implements ad {
    private final OverlayRefresh.a_2 state;

    FlushListener(OverlayRefresh.a_2 state) {
        this.state = state;
    }

    @Override
    public final void a(com.google.android.libraries.navigation.internal.eo.y object, ab event) {
        synchronized (this.state.a) {
            // state.c is emptied here rather than after the run, so it still holds the previous
            // batch between callbacks.
            this.state.c.clear();
            this.state.c.addAll(this.state.b);
            this.state.b.clear();
        }
        Iterator it = this.state.c.iterator();
        while (it.hasNext()) {
            ((Runnable) it.next()).run();
        }
    }
}
