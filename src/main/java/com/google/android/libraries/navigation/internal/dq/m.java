/*
 * Pairs two frequency choices with s constants and declares two methods taking a target, one also
 * taking a choice.
 */
package com.google.android.libraries.navigation.internal.dq;

public interface m {

    enum a_2 {
        /**
         * SLOW maps to 1000000 / 15 = 66666 microseconds between updates and FAST to 1000000 / 30
         * = 33333.
         */
        SLOW(s.UPDATE_FREQUENCY_SLOW),
        FAST(s.UPDATE_FREQUENCY_FAST);

        public final s c;

        a_2(s interval) {
            this.c = interval;
        }
    }

    void a(com.google.android.libraries.navigation.internal.mb.j target);

    void a(com.google.android.libraries.navigation.internal.mb.j target, a_2 frequency);
}
