/*
 * Turns orientation-sensor events into a smoothed heading in degrees for a callback. Each reading
 * is averaged with the previous smoothed value. In landscape the result is shifted according to
 * the last reported heading. It is passed on only when it differs from lastOrient by more than one
 * degree. Until updateDisplayRotation has stored a context, the landscape check fails and portrait
 * is assumed.
 */
package com.didi.rider.business.map.sensor;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

public class OrientEventListener implements SensorEventListener {

    public interface OrientCallBack {
        void Orient(double curr);
    }

    private Context context;
    private final OrientCallBack callBack;
    private float smoothedAzimuth;
    private double lastOrient = 0;
    float[] rotationMatrix = new float[9];
    private int orientationValue;
    private int orientationOffset;

    public OrientEventListener(OrientCallBack callBack) {
        this.callBack = callBack;
    }

    public void updateDisplayRotation(Context context) {
        this.context = context;
        WindowManager windowManager =
                (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = windowManager.getDefaultDisplay();
        int r = d.getRotation();

        switch (r) {
            case Surface.ROTATION_90:
                orientationValue = SensorManager.AXIS_Y;
                orientationOffset = SensorManager.AXIS_MINUS_X;
                break;

            case Surface.ROTATION_270:
                orientationValue = SensorManager.AXIS_MINUS_Y;
                orientationOffset = SensorManager.AXIS_X;
                break;

            case Surface.ROTATION_180:
                orientationValue = SensorManager.AXIS_X;
                orientationOffset = SensorManager.AXIS_MINUS_Y;
                break;

            default:
                orientationValue = SensorManager.AXIS_X;
                orientationOffset = SensorManager.AXIS_Y;
                break;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

        // Missing values, and events from any sensor other than the orientation type, re-send the
        // last heading instead of computing a new one.
        if (event == null || event.values == null || event.values.length == 0) {
            callBack.Orient(lastOrient);
            return;
        }
        // 传感器类型
        if (Sensor.TYPE_ORIENTATION != event.sensor.getType()) {
            callBack.Orient(lastOrient);
            return;
        }
        float azimuth = event.values[0]; // 旋转方位角,单位是度(°)
        float pitch = event.values[1]; // 手机仰角  >0是头俯下，<0是头仰起,单位是度(°)
        float roll = event.values[2]; // 手机翻滚角  >0是向右翻，<0时是向左翻,单位是度(°)

        // A reading of exactly 0 is dropped with no callback, and all state stays unchanged.
        if (azimuth == 0) {
            return;
        }
        // A jump of more than 30 degrees restarts smoothing from the new reading and reports
        // nothing. This also happens across the wrap, where smoothed 359 and reading 2 differ by
        // 357. Since smoothedAzimuth starts at 0, a first reading above 30 only seeds it.
        if (Math.abs(smoothedAzimuth - azimuth) > 30) {
            smoothedAzimuth = azimuth;
            return;
        }

        // Averages with the previous value: smoothed 100 and reading 110 give 105.
        smoothedAzimuth = (azimuth + smoothedAzimuth) / 2;
        float orient = smoothedAzimuth;
        boolean isLand = false;
        // A null context or any failed lookup lands in the catch and counts as portrait.
        try {
            int orientation = context.getResources().getConfiguration().orientation;
            isLand = orientation == Configuration.ORIENTATION_LANDSCAPE;
        } catch (Exception e) {
            isLand = false;
        }
        int lastOrd = (int)lastOrient ;
        // The shift depends on the previous reported heading, not the new one. For example,
        // lastOrient 90 falls in (45,135], so a reading of 100 becomes (100+270)%360 = 10.
        // Headings up to 45 or from 315 on are left unchanged.
        if(isLand){
            if(lastOrd > 45 && lastOrd <= 135){
                orient = (orient + 270) % 360;
            }else if(lastOrd>135 && lastOrd <=225){
                orient = (orient + 180) % 360;
            }else if(lastOrd >225 && lastOrd <315){
                orient = (orient + 90) % 360;
            }
        }


        if(Math.abs(orient - lastOrient) > 1){
            callBack.Orient(orient);
            lastOrient = orient;
        }
    }

}
