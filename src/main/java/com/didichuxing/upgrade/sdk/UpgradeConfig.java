/*
 * Holds the upgrade SDK's settings as public static fields, so every reader in the process shares
 * one mutable copy. The settings are plain strings, callback interfaces that supply notification
 * text and user, location and business values when called, and tuning numbers. Defaults are empty
 * strings, null providers and map, verbose logging, two retries and a sample rate of 0.0.
 */
package com.didichuxing.upgrade.sdk;

import android.util.Log;

import androidx.annotation.NonNull;

import com.didichuxing.upgrade.view.DialogController;

import java.util.Map;

public class UpgradeConfig {

    public static String baseUrl = "";

    public static String downloadDir = "";

    public static String channel = "";

    /**
     * Supplies the title, text, ticker and icon resource id for a notification.
     */
    public interface IGetNotifyParams {
        @NonNull
        String getNotifyTitle();
        @NonNull
        String getNotifyText();
        @NonNull
        String getNotifyTicker();
        @NonNull
        int getIconId();
    }

    public interface IGetDidiToken {
        String getDidiToken();
    }

    public interface IGetPhone {
        String getPhone();
    }

    public interface IGetCityId {
        String getCityId();
    }

    public interface IGetUid {
        String getDidiPassengerUid();
    }

    public interface IGetLanguage {
        String getAppLanguage();
    }

    public interface IGetLongitude {
        String getLongitude();
    }

    /**
     * Each provider field stays null until assigned, and a value is fetched only when its method
     * is called.
     */
    public static IGetLongitude longitudeProvider;

    public interface IGetLatitude {
        String getLatitude();
    }

    public static IGetLatitude latitudeProvider;

    public interface IGetBusinessId {
        int getBusinessId();
    }

    public static IGetBusinessId businessIdProvider;

    public interface IGetBusinessName {
        String getBusinessName();
    }

    public static IGetBusinessName businessNameProvider;

    public static IGetPhone phoneProvider;

    public static IGetCityId cityIdProvider;

    public static IGetUid uidProvider;

    public static IGetLanguage languageProvider;

    public static IGetNotifyParams notifyParams;

    public static DialogController downloadListener;

    // 自定义的参数
    public static Map<String, String> extraParams;

    // 日志的等级
    public static int logLevel = Log.VERBOSE;

    // 下载失败的最大重试次数
    public static int maxRetryCount = 2;

    // 是否在调试模式
    public static boolean debugMode = false;

    // 抽样率
    public static double sampleRate;
}
