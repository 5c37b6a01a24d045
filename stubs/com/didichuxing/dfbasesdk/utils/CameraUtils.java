// Stand-in for the face-check base SDK's CameraUtils (maker's code, not available).
package com.didichuxing.dfbasesdk.utils;

import android.hardware.Camera;

public final class CameraUtils {

    private CameraUtils() {
    }

    public static boolean hasFrontCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return true;
            }
        }
        return false;
    }
}
