/*
 * Chooses the sensors for the configured type and attaches a listener to them, keeping only an
 * application context. Sensors are looked up again on every register and unregister call.
 * Registering also hands the listener that context, which the listener reads when it handles
 * events.
 */
package com.didi.rider.business.map.sensor;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.didi.foundation.sdk.log.LogService;
import com.didi.sdk.logging.Logger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Looks up sensors for the chosen type and registers an OrientEventListener on the ones found.
 */
public final class SensorManagerUtils {

    @Retention(RetentionPolicy.SOURCE)
    public @interface SensorType {

    }

    private final Context context;
    private final int sensorType;
    private SensorManager sensorManager;
    private Sensor primarySensor;
    private Sensor magneticSensor;

    private final Logger logger = LogService.getLogger("SensorManagerUtils");

    public SensorManagerUtils(Context context, @SensorType int sensorType) {
        // A non-Application context is swapped for its application context, so holding this helper
        // does not keep a shorter-lived context alive.
        if (context instanceof Application) {
            this.context = context;
        } else {
            this.context = context.getApplicationContext();
        }

        this.sensorType = sensorType;
    }

    public void register(OrientEventListener listener) {
        initSensors();

        // If the device lacks the primary sensor, nothing is registered and the listener gets no
        // context. For types other than 2, the magnetic sensor is added only when present, and the
        // same listener receives both streams.
        if (primarySensor != null) {
            sensorManager.registerListener(listener, primarySensor, SensorManager.SENSOR_DELAY_NORMAL, SensorManager.SENSOR_DELAY_UI);
            if (magneticSensor != null) {
                sensorManager.registerListener(listener, magneticSensor, SensorManager.SENSOR_DELAY_NORMAL, SensorManager.SENSOR_DELAY_UI);
            }
            listener.updateDisplayRotation(context);
        }
    }

    public void unregister(OrientEventListener listener) {
        // The repeated lookup lets unregister work even if register was never called on this
        // instance. unregisterListener with only a listener detaches it from every sensor at once.
        initSensors();
        if (primarySensor != null) {
            sensorManager.unregisterListener(listener);
        }
    }

    private void initSensors() {
        try {
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

            // type 2 reads the orientation sensor directly, the others use accelerometer and magnetic field
            if (sensorType == 2) {
                primarySensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
            } else {
                primarySensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            }
        } catch (Exception e) {
            // An exception is only logged. The primarySensor null checks in register and
            // unregister then decide whether anything happens.
            logger.error("SensorManagerUtils", e.getMessage());
        }
    }

}
