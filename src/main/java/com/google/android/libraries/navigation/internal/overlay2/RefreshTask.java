/*
 * Runnable that, when run, calls a() on the b_4 field of its OverlayRefresh owner.
 */
package com.google.android.libraries.navigation.internal.overlay2;

final class RefreshTask implements Runnable {
    private final OverlayRefresh owner;

    RefreshTask(OverlayRefresh owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.b_4.a();
    }
}
