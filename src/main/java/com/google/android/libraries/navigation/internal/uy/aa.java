/*
 * Watches successive route steps and collects an.j samples about them. Each a(segment, step) call
 * remembers step in b. When a step qualifies, the call arms flag e and stores value d and start
 * time c. The next qualifying call then emits a sample for the armed step through a(ai). a(an.c)
 * copies every collected sample into a builder, and the list is never cleared here.
 */
package com.google.android.libraries.navigation.internal.uy;

import android.os.SystemClock;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.route2.ai;
import com.google.android.libraries.navigation.internal.route3.f;
import com.google.android.libraries.navigation.internal.zp.an;

import java.util.ArrayList;
import java.util.List;

public final class aa {
    public f a;
    private final List<an.j> f = new ArrayList<>();
    private ai b;
    private boolean e;
    private long c;
    private int d;

    public final void a(com.google.android.libraries.navigation.internal.gq.aa currentSegment, ai step) {
        f location;
        // Requires step to follow b directly (step.N == b), its index to be below half of i_3.b's
        // length (integer division), and a non-null location in a. Otherwise any armed sample is
        // dropped.
        if (currentSegment != null && this.b != null && step != null && step.N == this.b
                && step.i < currentSegment.i_3.b.length / 2 && (location = this.a) != null) {
            // Only steps reached within 100 units of the previous step's point are considered.
            boolean nearPreviousStep = location.a(this.b.c_3) <= 100.0f;
            if (this.e && nearPreviousStep) {
                a(this.b);
            }
            this.e = false;
            if (nearPreviousStep && step.j >= 300) {
                double previousOffset = currentSegment.x[this.b.i];
                double remaining = currentSegment.r() - currentSegment.x[step.i];
                // Both tests are strict: offsets of 1500 and 2000 arm the flag, while either one
                // at exactly 1000 does not.
                if (previousOffset > 1000.0d && remaining > 1000.0d) {
                    this.e = true;
                    this.d = b(currentSegment, step);
                    this.c = SystemClock.elapsedRealtime();
                }
            }
        } else {
            this.e = false;
        }
        this.b = step;
    }

    private final void a(ai step) {
        // Integer division truncates, so 2999 ms since arming counts as 2.
        int elapsedSeconds = (int) ((SystemClock.elapsedRealtime() - this.c) / 1000L);
        int stepValue = step.l;
        an.j.a_2 builder = (an.j.a_2) an.j.f.s();
        if (builder.c_3) {
            builder.p();
            builder.c_3 = false;
        }
        an.j sample = (an.j) builder.b_4;
        sample.a |= 1;
        sample.b = stepValue;
        int computedValue = this.d;
        // Bit 2 is set only when d differs from step.l, so an equal value leaves that field
        // absent.
        if (stepValue != computedValue) {
            if (builder.c_3) {
                builder.p();
                builder.c_3 = false;
            }
            an.j sample2 = (an.j) builder.b_4;
            sample2.a |= 2;
            sample2.c = computedValue;
        }
        if (builder.c_3) {
            builder.p();
            builder.c_3 = false;
        }
        an.j sample3 = (an.j) builder.b_4;
        sample3.a |= 4;
        sample3.d = elapsedSeconds;
        int stepMetric = step.j;
        if (builder.c_3) {
            builder.p();
            builder.c_3 = false;
        }
        an.j sample4 = (an.j) builder.b_4;
        sample4.a |= 8;
        sample4.e = stepMetric;
        this.f.add((an.j) (at) builder.t());
    }

    /**
     * Rounds h at the previous step's offset minus h at this step's offset. With no previous step
     * the first term is 0. Example: 812.4 minus 300.0 rounds to 512.
     */
    private static int b(com.google.android.libraries.navigation.internal.gq.aa segment, ai step) {
        ai previous = step.N;
        double previousValue;
        if (previous != null) {
            previousValue = segment.h(segment.x[previous.i]);
        } else {
            previousValue = 0.0d;
        }
        return (int) Math.round(previousValue - segment.h(segment.x[step.i]));
    }

    public final void a(an.c metrics) {
        for (an.j sample : this.f) {
            metrics.a(sample);
        }
    }
}
