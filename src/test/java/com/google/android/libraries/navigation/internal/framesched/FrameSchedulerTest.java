/*
 * Drives FrameScheduler by calling doFrame with vsync times directly. The helper gives it a clock
 * that always reads 0, a listener that appends drawn, paused or resumed to events, and a view over
 * a three-point bf. It also passes an interaction stub whose c() and g_() both return the given
 * flag, the value 60, the metrics record and the Choreographer.
 */
package com.google.android.libraries.navigation.internal.framesched;

import static org.junit.Assert.assertEquals;

import android.view.Choreographer;

import com.google.android.apps.gmm.map.api.model.aa;
import com.google.android.apps.gmm.map.api.model.bf;
import com.google.android.libraries.navigation.internal.eo.y;
import com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord;
import com.google.android.libraries.navigation.internal.px.r;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrameSchedulerTest {
    /**
     * Shared by every listener the helper makes and never cleared, so each assertion lists every
     * event since the test began.
     */
    private final List<String> events = new ArrayList<>();

    private FrameScheduler scheduler(StatusMetricsRecord metrics, boolean interacting) {
        com.google.android.libraries.navigation.internal.eq.b camera =
                com.google.android.libraries.navigation.internal.eq.b.a().a();
        y view = new y(camera, new bf(new aa[] {new aa(), new aa(1, 0), new aa(1, 1)}), 1000f, 1f);
        com.google.android.libraries.navigation.internal.ep.c interaction =
                new com.google.android.libraries.navigation.internal.ep.c() {
                    @Override
                    public boolean c() {
                        return interacting;
                    }

                    @Override
                    public boolean g_() {
                        return interacting;
                    }
                };
        FrameScheduler.Listener listener = new FrameScheduler.Listener() {
            @Override
            public void onFrameDrawn() {
                events.add("drawn");
            }

            @Override
            public void onPausedChanged(boolean paused) {
                events.add(paused ? "paused" : "resumed");
            }
        };
        return new FrameScheduler(() -> 0L, listener, view, interaction, 60, metrics,
                Choreographer.getInstance());
    }

    /**
     * doFrame takes its frame time in nanoseconds.
     */
    private static long ms(long millis) {
        return TimeUnit.MILLISECONDS.toNanos(millis);
    }

    @Test
    public void framesBeforeTheDeadlineAreSkippedAndLateVsyncsRecordTheirDelay() {
        StatusMetricsRecord metrics = new StatusMetricsRecord();
        FrameScheduler scheduler = scheduler(metrics, true);
        scheduler.c();
        // 30 frames a second: a frame is due 33 ms after the last, less 3 ms.
        scheduler.doFrame(ms(1000));
        // The vsync at 1010 comes only 10 ms after the frame at 1000, before the 30 ms due time,
        // so it draws nothing; 1030 is exactly 30 ms on and draws.
        scheduler.doFrame(ms(1010));
        scheduler.doFrame(ms(1030));
        assertEquals(List.of("resumed", "drawn", "drawn"), events);

        // While interacting, each vsync gap beyond the expected 16 ms is recorded (at least 0):
        // 10 ms gives 0, 20 ms gives 4, 50 ms gives 34.
        scheduler.doFrame(ms(1080));
        // Four vsyncs give three gaps, as the first has nothing to measure from.
        assertEquals("{0=1, 4=1, 34=1}", metrics.a(r.d_3).toString());

        // At 10 frames a second the next frame is due 97 ms after the last.
        scheduler.a(10L);
        // 1080 was drawn, 50 ms after 1030, so 1150 is only 70 ms on and is skipped, while 1180,
        // 100 ms on, draws.
        scheduler.doFrame(ms(1150));
        scheduler.doFrame(ms(1180));
        assertEquals(List.of("resumed", "drawn", "drawn", "drawn", "drawn"), events);
    }
}
