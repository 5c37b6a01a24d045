/*
 * Checks the counts FrameStats builds into a FrameStatsProto from recorded frames, using a clock
 * the test sets by hand.
 */
package com.google.android.libraries.navigation.internal.jank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.navigation.internal.metrics.JankProto;
import com.google.android.libraries.navigation.internal.time.Clock;
import org.junit.Test;

public class FrameStatsReportTest {

    private static final class FixedClock extends Clock {
        long now = 1000;

        @Override
        public long now() {
            return now;
        }
    }

    @Test
    public void framesAreCountedAgainstTheThresholdAndBucketedByDuration() {
        FixedClock clock = new FixedClock();
        FrameStats stats = new FrameStats(clock);
        stats.record(5, 10, 0);
        stats.record(15, 10, 2);
        stats.record(-1, 10, 0);
        stats.record(1200, 10, 0);
        clock.now = 1500;

        JankProto.FrameStatsProto proto = stats.toProto();

        // 501 is 1500 minus 1000, plus one.
        assertEquals(501, proto.durationMs);
        // The -1 frame is left out of the three counted frames but adds to the 3 invalid ones,
        // along with the 2 passed with the 15 ms frame.
        assertEquals(3, proto.totalFrames);
        assertEquals(2, proto.slowFrames);
        // 15 and 1200 pass the threshold of 10, so 1215 is their sum, and 1220 adds the 5 ms
        // frame.
        assertEquals(1215, proto.slowTotalMs);
        assertEquals(3, proto.invalidFrames);
        assertEquals(1220, proto.totalDurationMs);
        assertEquals(1200, proto.maxDurationMs);

        assertEquals(3, proto.histogram.size());
        JankProto.HistogramBucket first = proto.histogram.get(0);
        // Each counted frame falls in one bucket: 5 in 4 to 7, 15 in 14 to 15, and 1200 in the
        // open bucket from 1000.
        assertEquals(4, first.lowerBoundMs);
        assertEquals(7, first.upperBoundMs);
        JankProto.HistogramBucket second = proto.histogram.get(1);
        assertEquals(14, second.lowerBoundMs);
        assertEquals(15, second.upperBoundMs);
        JankProto.HistogramBucket last = proto.histogram.get(2);
        assertEquals(1000, last.lowerBoundMs);
        assertFalse(last.hasUpperBoundMs);
        assertTrue(first.hasUpperBoundMs);
    }
}
