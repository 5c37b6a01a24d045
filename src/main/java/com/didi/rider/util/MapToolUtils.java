/*
 * Static helpers for map screens: decoding a bitmap bundled as a Flutter asset, formatting a clock
 * time some seconds from now, parsing color strings with a zero fallback, and checking whether two
 * locations share coordinates. The asset and color methods each have an alias that forwards to
 * them unchanged.
 */
package com.didi.rider.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.sdk.logging.Logger;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;

import io.flutter.embedding.engine.loader.FlutterLoader;
import io.flutter.view.FlutterMain;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class MapToolUtils {
    private static final Logger logger = LoggerFactory.getLogger("MapToolUtils");

    @Nullable
    public static Bitmap loadAssetBitmap(Context context, String assetPath) {
        // A null or empty path returns null before any asset is touched; callers must also handle
        // the null that comes back when opening or decoding fails.
        if (TextUtils.isEmpty(assetPath)) {
            return null;
        }
        AssetManager assets = context.getResources().getAssets();
        AssetFileDescriptor fd = null;
        Bitmap bitmap = null;
        try {
            FlutterLoader.getInstance();
            // The Flutter-side asset path is mapped to its lookup key among the app's assets
            // before opening, so callers pass the path as Flutter knows it.
            fd = assets.openFd(FlutterMain.getLookupKeyForAsset(assetPath));
            bitmap = BitmapFactory.decodeStream(fd.createInputStream());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fd != null) {
                try {
                    fd.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    @Nullable
    public static Bitmap loadBitmap(Context context, String assetPath) {
        return loadAssetBitmap(context, assetPath);
    }

    public static String formatTimeOffset(long timeOffsetSeconds) {
        // The offset is in seconds and is scaled to milliseconds; for example, 90 seconds at
        // 10:59:00 local time gives "11:00" on the 24-hour clock.
        return formatHourMinute(System.currentTimeMillis() + timeOffsetSeconds * 1000);
    }

    private static String formatHourMinute(long time) {
        Date date = new Date(time);
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        return simpleDateFormat.format(date);
    }

    @ColorInt
    public static int parseColorOrDefault(String colorStr) {
        // Zero, a fully transparent color, is returned for null, empty or unparseable input, so a
        // bad color string never throws out of this method.
        int color = 0;
        if (colorStr == null || colorStr.length() == 0) {
            return color;
        }
        try {
            color = Color.parseColor(colorStr);
        } catch (Exception e) {
            logger.info("color parse exception : " + colorStr);
        }
        return color;
    }

    @ColorInt
    public static int parseColor(String colorStr) {
        return parseColorOrDefault(colorStr);
    }

    /**
     * 判断两个位置的坐标是否相同
     * 这里会将double通过String.valueOf()转成字符串，然后比较是否相同
     */
    public static boolean isSameLocation(DIDILocation pickupLocation, DIDILocation dropoffLocation) {
        boolean isSame = false;
        if (pickupLocation != null && dropoffLocation != null) {
            double pickupLat = pickupLocation.getLatitude();
            double pickupLng = pickupLocation.getLongitude();
            double dropoffLat = dropoffLocation.getLatitude();
            double dropoffLng = dropoffLocation.getLongitude();
            // Comparing text is exact equality with two quirks: 0.0 and -0.0 count as different,
            // and NaN matches NaN. A null location makes the result false.
            if (String.valueOf(pickupLat).equals(String.valueOf(dropoffLat))
                    && String.valueOf(pickupLng).equals(String.valueOf(dropoffLng))) {
                isSame = true;
            }
        }
        return isSame;
    }
}
