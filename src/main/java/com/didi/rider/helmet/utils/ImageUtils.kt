/*
 * Encodes raw NV21 camera frames as JPEG bytes.
 */
package com.didi.rider.helmet.utils

import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import com.didi.rider.helmet.log.HelmetLogger
import java.io.ByteArrayOutputStream

object ImageUtils {

    private val logger = HelmetLogger("ImageUtils")

    fun convertNv21ToJpeg(data: ByteArray?): ByteArray {
        logger.info("nv21 to Jpeg ${data != null}")
        return data?.run {
            try {
                // Width and height are fixed at 640x480, so the input must be a frame of that
                // size; a null or failing input yields an empty array instead of an exception.
                val yuvImage = YuvImage(data, ImageFormat.NV21, 640, 480, null)
                val out = ByteArrayOutputStream()
                yuvImage.compressToJpeg(Rect(0, 0, yuvImage.width, yuvImage.height), 70, out)
                out.toByteArray()
            } catch (e: Exception) {
                logger.error("nv21 to Jpeg error ${e.message}")
                ByteArray(0)
            }
        } ?: ByteArray(0)
    }
}
