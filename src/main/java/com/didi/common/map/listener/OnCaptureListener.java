/*
 * Listener that receives the Bitmap produced when a map capture completes.
 */
package com.didi.common.map.listener;

import android.graphics.Bitmap;

public interface OnCaptureListener {
    void onCaptureFinish(Bitmap bitmap);
}
