/*
 * Writes a bitmap as PNG to app storage and returns the file path, with an empty string meaning
 * failure, and picks the storage folder. Files go either to the app's external Pictures folder or
 * to a cache folder that falls back from external to internal storage. Both folder helpers create
 * the directory when it is missing, and deleteFile removes a saved file by path.
 */
package com.didi.payment.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageFileUtil {

    public static String saveBitmap(Context context, Bitmap bitmap, String picName) {
        // Defaults to the cache folder.
        return saveBitmap(context, bitmap, picName, false);
    }

    /**
     * 保存图片
     *
     * @param isPublic true 时保存到 Pictures 目录，否则保存到缓存目录
     */
    public static String saveBitmap(Context context, Bitmap bitmap, String picName, boolean isPublic) {
        if (bitmap == null) {
            // An empty string, not null, is how every failure path reports back.
            return "";
        }
        File f;
        if (isPublic) {
            File dir = getPicturesDir(context);
            if (dir == null) {
                // No Pictures folder when external storage is unavailable, so nothing is written.
                return "";
            }
            f = new File(dir, picName);
        } else {
            f = new File(getCacheDir(context), picName);
        }
        FileOutputStream fOut = null;
        try {
            // Opening the stream truncates any existing file of the same name, so a reused picName
            // overwrites.
            fOut = new FileOutputStream(f);
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            return f.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            // Closed in finally so the stream is released on both the success and the failure
            // path.
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //删除path下的文件
    public static void deleteFile(String path) {
        try {
            // A missing file makes delete return false rather than throw; a null path throws
            // NullPointerException, which is caught and printed.
            new File(path).delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static File getPicturesDir(Context context) {
        File cacheDir;
        // External storage is used when it is mounted, or when it is built in and cannot be
        // removed.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            cacheDir = context.getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        } else {
            cacheDir = null;
        }
        if (cacheDir != null && !cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    public static File getCacheDir(Context context) {
        File cacheDir;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            cacheDir = context.getApplicationContext().getExternalCacheDir();
        } else {
            cacheDir = null;
        }
        // Falls back to the internal cache folder when no external one is available.
        if (cacheDir == null) {
            cacheDir = context.getApplicationContext().getCacheDir();
        }
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        return cacheDir;
    }
}
