/*
 * Tests two parts of HardBrakeDetector. The first is the static acceleration estimate taken from a
 * buffer of earlier samples. The second is buildHardBrakeEvent, which turns the detector's
 * accelSamples and stoppedSamples into a HardBrakeRecord around the detected peak. PeakAt stubs
 * every callback, so the record depends only on a fixed peak and the samples the test adds.
 */
package com.google.android.libraries.navigation.internal.hardbrake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto;
import com.google.android.libraries.navigation.internal.location.HardBrakeRecord;
import java.util.ArrayDeque;
import java.util.Arrays;
import org.junit.Test;

public class HardBrakeDetectorTest {

    @Test
    public void accelerationIsEstimatedFromTheYoungestSampleAtLeastNineTenthsOfASecondOlder() {
        MotionSample now = MotionSample.create(2_000_000_000L, new float[] {19});
        ArrayDeque<MotionSample> buffer = new ArrayDeque<>(Arrays.asList(
                MotionSample.create(500_000_000L, new float[] {0}),
                MotionSample.create(1_000_000_000L, new float[] {10}),
                MotionSample.create(1_200_000_000L, new float[] {15})));

        // Now is 2.0 s, so a usable sample is at or before 1.1 s; the youngest such is 10 at 1.0
        // s, giving (19 - 10) / 1.0 s = 9, stamped midway at 1.5 s.
        MotionSample accel = HardBrakeDetector.estimateAcceleration(now, buffer, 0);

        assertEquals(9, accel.values()[0], 1e-4);
        assertEquals(1_500_000_000L, accel.timestamp());
        // With the oldest buffered sample under 0.9 s older there is no estimate.
        assertNull(HardBrakeDetector.estimateAcceleration(
                now, new ArrayDeque<>(Arrays.asList(MotionSample.create(1_500_000_000L, new float[] {1}))), 0));
    }

    @Test
    public void theRecordHoldsEachSampleAsARoundedOffsetFromThePeak() {
        HardBrakeDetector detector = new PeakAt(1_500_999_999L);
        detector.accelSamples.add(MotionSample.create(1_499_499_999L, new float[] {1, 2, 3}));
        detector.stoppedSamples.add(MotionSample.create(1_502_499_999L, new float[] {4}));

        HardBrakeRecord record = detector.buildHardBrakeEvent();

        // peakTimeMs drops the fraction of 1500.999999 ms, but the offsets are taken from the
        // full-nanosecond peak: 1499.499999 ms is 1.5 ms before it and 1502.499999 ms is 1.5 ms
        // after.
        assertEquals(1500, record.peakTimeMs);
        HardBrakeEventProto.VectorSample accel = record.event.accelSamples.get(0);
        // -1.5 ms rounds half up, away from zero, to -2.
        assertEquals(-2, accel.timeOffsetMs);
        // z is the third of the three values.
        assertEquals(3, accel.vector.z, 0);
        assertEquals(2, record.event.stoppedSamples.get(0).timeOffsetMs);
        assertEquals(4, record.event.stoppedSamples.get(0).value, 0);
    }

    /**
     * Every callback is a no-op and isHardBrake is always true, so nothing but the test's own
     * additions reaches the sample lists.
     */
    private static final class PeakAt extends HardBrakeDetector {
        private final long peak;

        PeakAt(long peak) {
            this.peak = peak;
        }

        @Override public void onAccelSample(MotionSample sample) {}
        @Override public void onBrakingSample(MotionSample sample) {}
        @Override public void onGpsSample(MotionSample sample) {}
        @Override public void onCoastingSample(MotionSample sample) {}
        @Override public void onStoppedSample(MotionSample sample) {}
        @Override public Long detectPeak() { return peak; }
        @Override public boolean isHardBrake() { return true; }
        @Override public void getAxisValidity(boolean[] out) {}
        @Override public boolean hasStoppedSamples() { return !stoppedSamples.isEmpty(); }
        @Override public void reset() {}
    }
}
