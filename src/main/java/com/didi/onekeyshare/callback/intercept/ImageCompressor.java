package com.didi.onekeyshare.callback.intercept;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

public final class ImageCompressor {

    /**
     * Returns null on null or empty input, or when the input cannot be decoded as an image.
     * Otherwise the output is always a PNG scaled to exactly
     * 500x400, without keeping the aspect ratio.
     */
    public static byte[] compress(byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }

        Bitmap bmp = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bmp == null) {
            return null;
        }
        Bitmap tempBmp = Bitmap.createScaledBitmap(bmp, 500, 400, true);
        // The original is recycled right after scaling, and toPng recycles the scaled copy.
        bmp.recycle();
        bmp = tempBmp;
        
        return toPng(bmp, true);
    }
    
    private static byte[] toPng(Bitmap bitmap, boolean shouldRecycleBmp) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 把压缩后的数据存放到baos中
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        if (shouldRecycleBmp) {
            bitmap.recycle();
        }
        byte[] bytes = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytes;
    }
}
