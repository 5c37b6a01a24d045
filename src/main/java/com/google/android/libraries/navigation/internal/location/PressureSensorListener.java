/*
 * Reads the device's default pressure sensor and posts at most one PressureEvent per 900 ms of
 * sensor time, in pascals and stamped in clock milliseconds. start registers on the calling
 * thread's Handler and reports the registration result, and stop unregisters.
 */
package com.google.android.libraries.navigation.internal.location;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

import com.google.android.apps.gmm.location.navigation.LocationSourceStatus;

public class PressureSensorListener implements SensorEventListener {
  private static final com.google.android.libraries.navigation.internal.za.d LOGGER = com.google.android.libraries.navigation.internal.za.d.a(
      "com/google/android/libraries/navigation/internal/eb/c");
  private final Sensor pressureSensor;
  private final SensorManager sensorManager;
  private final com.google.android.libraries.navigation.internal.mb.e eventBus;
  private final com.google.android.libraries.navigation.internal.ss.b clock;
  private long lastSampleTime = 0;

  public PressureSensorListener(com.google.android.libraries.navigation.internal.mb.e eventBus, SensorManager sensorManager, com.google.android.libraries.navigation.internal.ss.b clock) {
    this.eventBus = eventBus;
    this.clock = clock;
    this.sensorManager = sensorManager;
    // Null on devices without this sensor; start then reports failure and registers nothing.
    this.pressureSensor = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
  }

  public void start(com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord callback) {
    if (this.pressureSensor == null) {
      com.google.android.apps.gmm.location.navigation.LocationSourceStatusReporter.a(callback, LocationSourceStatus.PRESSURE_STARTED, false);
    } else {
      Handler handler = new Handler();
      // The period argument is in microseconds, so 1000000 asks for about one reading a second.
      boolean started = this.sensorManager.registerListener(this, this.pressureSensor, 1000000, handler);
      com.google.android.apps.gmm.location.navigation.LocationSourceStatusReporter.a(callback, LocationSourceStatus.PRESSURE_STARTED, started);
    }
  }

  public void stop() {
    this.sensorManager.unregisterListener(this);
  }

  @Override
  public void onSensorChanged(SensorEvent sensorEvent) {
    long pressureTimeMs;
    long currentTimeMs;
    long pressureEventTimeMs;
    float[] pressures = sensorEvent.values;
    if (sensorEvent.sensor.getType() != Sensor.TYPE_PRESSURE || pressures.length <= 0) {
      return;
    }
    // lastSampleTime begins at 0, so the first event passes once its timestamp reaches 900,000,000
    // ns; later ones need 0.9 s past the last accepted reading.
    if (sensorEvent.timestamp - this.lastSampleTime < 900000000L) {
      return;
    }
    this.lastSampleTime = sensorEvent.timestamp;
    currentTimeMs = this.clock.d();
    // Nanoseconds become milliseconds here; with a clock of 10,000 ms and an event at 9,200 ms the
    // clamp below reports 9,500.
    pressureEventTimeMs = sensorEvent.timestamp / 1000000L;
    // The reported time is never earlier than 500 ms before the current clock time.
    pressureTimeMs = pressureEventTimeMs >= currentTimeMs - 500L ? pressureEventTimeMs : currentTimeMs - 500L;
    // The sensor reports hectopascals, so 1013.25 becomes 101325 pascals.
    float f = pressures[0] * 100.0f;
    PressureEvent pressureEvent = new PressureEvent(pressureTimeMs, f);
    this.eventBus.b(pressureEvent);
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {
  }

}
