/*
 * Drives one android.hardware.Camera session. openCamera picks the front camera, or the back one
 * if there is none, and applies the landscape preview size whose area is nearest
 * maxWidth×maxHeight. It also sets NV21 preview and JPEG picture formats and can set the display
 * orientation. startPreview binds a SurfaceTexture and starts frames, startDetection attaches a
 * per-frame callback, and closeCamera stops and releases the camera. The camera field links these
 * calls, so openCamera must run first; the other methods do nothing while the field is null.
 * Failures are logged rather than thrown, and openCamera returns -1.
 */
package com.didi.rider.helmet.utils;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.Surface;

import com.didi.rider.helmet.log.HelmetLogger;
import com.didichuxing.dfbasesdk.utils.CameraUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CameraHelper {
    
    private final HelmetLogger logger = new HelmetLogger("HelmetCamera");
    private final int minWidth;
    private final int minHeight;
    private final int maxWidth;
    private final int maxHeight;
    
    private Camera camera;
    /**
     * Set by startDetection once a frame callback is attached, not by startPreview, and cleared by
     * closeCamera.
     */
    private boolean previewing = false;
    /**
     * openCamera resets this to front on each call; computeDisplayOrientation reads it to get the
     * facing and sensor orientation.
     */
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
    
    /**
     * initialize the camera settings; maxWidth and maxHeight give the preview size to aim for
     */
    public CameraHelper(int minWidth, int minHeight, int maxWidth, int maxHeight) {
        super();
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }
    
    public boolean isPreviewing() {
        return previewing;
    }
    
    /**
     * open the camera id with multi parameters
     * @param activity the current activity, used for comparing the orientation
     * @return camera id, or -1 on error
     */
    public int openCamera(Activity activity, boolean setParameterOnly) {
        try {
            // Reset first so a back-camera fallback from an earlier call does not carry over.
            cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
            if (!CameraUtils.hasFrontCamera()) {
                cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
            }
            camera = Camera.open(cameraId);
            Camera.Parameters parameters = camera.getParameters();
    
            // If the camera lists no landscape preview size, choosePreviewSize throws and the
            // catch below returns -1.
            Camera.Size size = choosePreviewSize(camera.getParameters(), maxWidth, maxHeight);
            parameters.setPreviewSize(size.width, size.height);
            parameters.setPreviewFormat(ImageFormat.NV21);
            parameters.setPictureFormat(ImageFormat.JPEG);
            logger.info("camera preview width:" + size.width + " height:" + size.height);
            // With setParameterOnly true the activity is never used and the display orientation is
            // left unchanged.
            if (!setParameterOnly) {
                int orientation = computeDisplayOrientation(activity);
                logger.info("camera setDisplayOrientation : " + orientation);
                camera.setDisplayOrientation(orientation);
            }
            
            // Camera.setParameters throws a RuntimeException when the device rejects a value; it
            // is caught below and -1 is returned.
            camera.setParameters(parameters);
            if (Camera.CameraInfo.CAMERA_FACING_BACK == cameraId) {
                logger.error("do not found front camera, using back camera");
            }
            return cameraId;
        } catch (Exception e) {
            logger.error("open camera error: " + e.getMessage());
            return -1;
        }
    }
    
    /**
     * register the preview callback on the camera, to detect the current camera preview data
     * @param detectCameraCallback preview callback, which can provide preview data
     */
    public void startDetection(Camera.PreviewCallback detectCameraCallback) {
        try {
            if (null != camera) {
                camera.setPreviewCallback(detectCameraCallback);
                previewing = true;
            }
        } catch (Exception e) {
            logger.error("actionDetect error : " + e.getMessage());
            e.printStackTrace();
        }
    }
    
    /**
     * set the preview texture and start the preview
     * @param texture the surface texture that shows the preview
     */
    public void startPreview(SurfaceTexture texture) {
        try {
            if (null != camera) {
                try {
                    // The texture must be attached before startPreview. If setPreviewTexture
                    // throws IOException, the preview is not started and the error is only
                    // printed, not logged.
                    camera.setPreviewTexture(texture);
                    camera.startPreview();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            logger.error("startPreview error : " + e.getMessage());
            e.printStackTrace();
        }
    }
    
    /**
     * close the camera, which is opened before.
     */
    public void closeCamera() {
        try {
            if (null != camera) {
                previewing = false;
                // Frames stop and the callback is removed before release. The field is then nulled
                // so later calls skip the camera until it is reopened.
                camera.stopPreview();
                camera.setPreviewCallback(null);
                camera.release();
                camera = null;
            }
        } catch (Exception e) {
            logger.error("closeCamera error : " + e.getMessage());
            e.printStackTrace();
        }
    }
    
    /**
     * 在横向的预览分辨率中选择面积与指定参数最接近的一个。
     * @param parameters 相机参数
     * @param width 期望宽度
     * @param height 期望高度
     * @return 与期望宽高最接近的预览分辨率
     */
    private Camera.Size choosePreviewSize(Camera.Parameters parameters, int width, int height) {
        List<Camera.Size> choices = parameters.getSupportedPreviewSizes();
        List<Camera.Size> bigEnough = new ArrayList<>();
        for (Camera.Size option : choices) {
            if (option.width > option.height) {
                bigEnough.add(option);
            }
        }
        // Collections.sort is stable, so ties keep the camera's listed order. For example, a
        // target of 1280x720 (921600) against 1920x1080, 960x720 and 640x480 gives differences of
        // 1152000, 230400 and 614400, so 960x720 wins.
        Collections.sort(bigEnough, (o1, o2) -> compareArea(width, height, o1, o2));
        return bigEnough.get(0);
    }
    
    /**
     * 比较两个分辨率与期望宽高的接近程度。
     * @param width 期望宽度
     * @param height 期望高度
     * @param o1 分辨率1
     * @param o2 分辨率2
     * @return 比较结果
     */    
    private static int compareArea(int width, int height, Camera.Size o1, Camera.Size o2) {
        // A negative result means o1's area is nearer the target; a positive one means o2's is.
        return Math.abs(o1.width * o1.height - width * height)
                - Math.abs(o2.width * o2.height - width * height);
    }
    
    private int computeDisplayOrientation(Activity context) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int rotation = context.getWindowManager().getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            // Any other rotation value keeps degrees at 0.
            default:
                break;
        }
        int result;
        // Front cameras mirror the preview, so the angle is added and then negated. A front sensor
        // at 270 with rotation 0 gives (270+0)%360 = 270, then (360-270)%360 = 90. A back camera
        // with sensor 90 at rotation 90 gives (90-90+360)%360 = 0.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360;
        } else {
            result = (info.orientation - degrees + 360) % 360;
        }
        return  result;
    }
}
