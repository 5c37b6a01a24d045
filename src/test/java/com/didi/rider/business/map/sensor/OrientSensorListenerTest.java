/*
 * Feeds made-up accelerometer and magnetic field events straight to OrientSensorListener under a
 * landscape configuration and collects every heading it reports through its callback. One
 * accelerometer event followed by three magnetic events must yield exactly two headings, the first
 * at 100 degrees and the second shifted by the landscape correction.
 */
package com.didi.rider.business.map.sensor;

import static org.junit.Assert.assertEquals;

import android.hardware.Sensor;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class OrientSensorListenerTest {

    @Test
    @Config(qualifiers = "land")
    public void landscapeShiftsTheHeadingByTheLastQuadrant() {
        List<Double> headings = new ArrayList<>();
        OrientSensorListener listener = new OrientSensorListener(RuntimeEnvironment.getApplication(), headings::add);
        // Lying flat, with the field pointing so that the heading is 100 degrees.
        listener.onSensorChanged(SensorEventBuilder.newBuilder(
                ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER), new float[] {0f, 0f, 9.81f}).build());
        // Three identical magnetic readings give only two headings, so not every event reports
        // one.
        for (int i = 0; i < 3; i++) {
            listener.onSensorChanged(SensorEventBuilder.newBuilder(
                    ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD), new float[] {-29.5f, -5.2f, -40f}).build());
        }

        assertEquals(2, headings.size());
        // A tolerance of 0.5 degrees absorbs float rounding in the heading.
        assertEquals(100, headings.get(0), 0.5);
        // Last heading 100 in landscape: 270 is added.
        assertEquals(10, headings.get(1), 0.5);
    }
}
