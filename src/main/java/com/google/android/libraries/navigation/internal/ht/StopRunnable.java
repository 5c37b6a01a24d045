/*
 * A Runnable that, only when the task's b_4 is non-null, calls b_4.i() and then the task's a();
 * otherwise it does nothing.
 */
package com.google.android.libraries.navigation.internal.ht;

final class StopRunnable implements Runnable {
    private final v service;

    StopRunnable(v task) {
        this.service = task;
    }

    @Override
    public final void run() {
        if (this.service.b_4 != null) {
            this.service.b_4.i();
            this.service.a();
        }
    }
}
