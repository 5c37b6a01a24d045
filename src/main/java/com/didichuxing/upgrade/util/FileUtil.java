/*
 * Reports the device model and checks free space in the app's cache directory before work that
 * needs room. setContext must store a Context before getAvailableSize is called. Otherwise the
 * lookup fails, the failure is swallowed and zero bytes are reported, so hasEnoughSpace answers
 * false for any positive size.
 */
package com.didichuxing.upgrade.util;

import android.content.Context;
import android.os.Build;
import android.os.StatFs;
import android.text.TextUtils;

public class FileUtil {

    /**
     * Shared by all static methods; only getAvailableSize reads it, to find the cache directory.
     */
    private static Context appContext;

    public static void setContext(Context context) {
        appContext = context;
    }

    public static String getDeviceModel() {
        String model = Build.MODEL;
        return TextUtils.isEmpty(model) ? "" : model;
    }

    /**
     * Equal sizes pass. For example, 500 bytes free with 500 required returns true, and 499 free
     * returns false.
     */
    public static boolean hasEnoughSpace(long requiredSize) {
        if (getAvailableSize() < requiredSize) {
            LogUtil.debug("UpgradeSDK_FileUtils", "sdcard have not enough space");
            return false;
        }
        return true;
    }

    public static long getAvailableSize() {
        StatFs stat = null;
        long blockSize = 0L;
        long totalCount = 0L;
        long availableCount = 0L;
        // Any exception here, including a null appContext, leaves the counts at 0, so the method
        // returns 0 instead of throwing.
        try {
            stat = new StatFs(appContext.getCacheDir().getPath());
            // API 18 added the long getters; older devices fall back to the int ones.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                blockSize = stat.getBlockSizeLong();
                totalCount = stat.getBlockCountLong();
                availableCount = stat.getAvailableBlocksLong();
            } else {
                blockSize = stat.getBlockSize();
                totalCount = stat.getBlockCount();
                availableCount = stat.getAvailableBlocks();
            }
        } catch (Exception e) {
        }
        long total = totalCount * blockSize;
        // A 4096-byte block size with 1000 available blocks gives 4,096,000 bytes.
        long available =  availableCount * blockSize;
        LogUtil.debug("UpgradeSDK_FileUtils",
                "Total Size：" + total + " Available Size：" + available);
        return available;
    }
}
