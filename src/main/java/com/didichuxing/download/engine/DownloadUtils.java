/*
 * Static helpers for download code: closing streams without throwing, checking connectivity, and
 * formatting byte counts for logs.
 */
package com.didichuxing.download.engine;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.Closeable;
import java.io.IOException;

/**
 * 下载相关的工具方法
 */
public class DownloadUtils {

    /**
     * Null is ignored. An IOException on close is printed rather than thrown, so cleanup code
     * needs no try block of its own.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    /**
     * 网络是否可用
     */
    public static boolean isNetworkAvailable(Context context) {
        // A missing context or a missing connectivity service both count as no network. Otherwise
        // the active network must exist and report itself available.
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager)
                context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isAvailable()) {
            return true;
        }
        return false;
    }

    /**
     * 将字节转换成人性化的字符串显示 (支持数据到G)
     *
     * @param value long
     * @return String
     */
    public static String formatSize(final long value) {
        if (value < 1024L) {// Byte
            return String.valueOf(value) + "B";
        }
        long kb = value / 1024L;
        if (kb < 1024L) {// kb
            return String.valueOf(kb) + "KB";
        }

        long mb = kb / 1024L;
        if (mb < 1024L) {// M
            // Two decimals come from integer math on whole KB. For example, 1536000 B is 1500 KB,
            // and 1500*100/1024 = 146, which prints as 1.46MB.
            long b = kb * 100L / 1024L;
            long m = b / 100L;
            long dot = b % 100L;
            return String.valueOf(m) + "." + String.valueOf(dot) + "MB";
        }

        // Same scheme for GB, but it starts from whole MB, so anything below one MB is dropped
        // before the decimals are taken.
        long b = mb * 100L / 1024L;
        long g = b / 100L;
        long dot = b % 100L;
        return String.valueOf(g) + "." + String.valueOf(dot) + "GB";
    }
}
