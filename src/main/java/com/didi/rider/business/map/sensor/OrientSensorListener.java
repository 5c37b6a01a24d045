/*
 * Derives a smoothed compass heading from accelerometer and magnetic-field readings and reports it
 * to an optional callback. Each event overwrites the stored copy for its sensor. updateOrientation
 * then builds a rotation matrix from both stored vectors. It applies the same 30-degree reset,
 * averaging and landscape shift as OrientEventListener. It reports only changes above 5 degrees.
 */
package com.didi.rider.business.map.sensor;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class OrientSensorListener implements SensorEventListener {

    public interface OrientCallBack {
        void Orient(double curr);
    }

    private double lastOrient;

    private OrientCallBack callBack;

    private double smoothedAzimuth;

    float[] accelerometerValues = new float[3];

    float[] magneticValues = new float[3];

    float[] rotationMatrix = new float[9];

    float[] orientationAngles = new float[3];

    private Context context;

    public OrientSensorListener(Context context, OrientCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

        // A null event re-sends lastOrient. Events from other sensor types still trigger a
        // recomputation from the stored vectors.
        if (event == null) {
            if (callBack != null) {
                callBack.Orient(lastOrient);
            }
            return;
        }
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            System.arraycopy(event.values, 0, accelerometerValues, 0, accelerometerValues.length);
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, magneticValues, 0, magneticValues.length);
        }
        updateOrientation();
    }

    private void updateOrientation() {
        SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magneticValues);
        SensorManager.getOrientation(rotationMatrix, orientationAngles);

        // getOrientation gives the azimuth in radians between -π and π. After conversion, negative
        // values are moved into 0–360, so -90 becomes 270.
        double azimuth = Math.toDegrees(orientationAngles[0]); //调整单位
        if(azimuth == 0){
            return;
        }
        azimuth = azimuth < 0 ? azimuth + 360 : azimuth;

        // Smoothed 10 and reading 50 differ by 40, so smoothing restarts at 50 without a callback.
        if (Math.abs(smoothedAzimuth - azimuth) > 30) {
            smoothedAzimuth = azimuth;
            return;
        }

        smoothedAzimuth = (azimuth + smoothedAzimuth) / 2;
        double orient = smoothedAzimuth;
        boolean isLand = false;
        try {
            int orientation = context.getResources().getConfiguration().orientation;
            isLand = orientation == Configuration.ORIENTATION_LANDSCAPE;
        } catch (Exception e) {
            isLand = false;
        }
        int lastOrd = (int)lastOrient ;
        if(isLand){
            if(lastOrd > 45 && lastOrd <= 135){
                orient = (orient + 270) % 360;
            }else if(lastOrd>135 && lastOrd <=225){
                orient = (orient + 180) % 360;
            }else if(lastOrd >225 && lastOrd <315){
                orient = (orient + 90) % 360;
            }
        }


        // With this 5-degree threshold, a move from 100 to 104 is neither reported nor stored in
        // lastOrient.
        if(Math.abs(orient - lastOrient) > 5){
            if (callBack != null) {
                callBack.Orient(orient);
            }
            lastOrient = orient;
        }
    }

}
