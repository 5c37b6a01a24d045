/*
 * Collects device and app values, mostly cached in static fields after the first successful read:
 * the CPU line, screen size, version name and code, Android ID and phone. The screen, version-code
 * and Android ID getters read appContext, so calling them before init fails with a
 * NullPointerException. getAppVersionName uses the context passed to it instead. encodeString
 * chains the StringCodec steps.
 */
package com.didichuxing.upgrade.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.didichuxing.upgrade.sdk.UpgradeConfig;

import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Device and app facts for the upgrade SDK, cached in static fields. Most getters need init to
 * have run first.
 */
public class SystemUtil {

    private static final Pattern versionPattern = Pattern.compile("(\\d+\\.\\d+\\.\\d+)\\-*.*");
    private static Context appContext;
    /**
     * Null until a read stores the first line; it becomes "" when a call finds a read already
     * under way.
     */
    private static String cpuInfo = null;
    /**
     * Set when a read begins and not cleared afterwards.
     */
    private static boolean cpuInfoLoading = false;

    private static String appVersionName;
    /**
     * -1 means not yet read.
     */
    private static int versionCode = -1;

    /**
     * "" means not yet read.
     */
    private static String androidId = "";

    /**
     * Only the first call with a non-null context takes effect. FileUtil receives the context as
     * passed, not the application context.
     */
    public static void init(Context context) {
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext();
            FileUtil.setContext(context);
            // Reads the CPU info in the background so that it is cached
            com.didiglobal.booster.instrument.i.a(new CpuInfoThread("UpgradeSDK-Utils"),
                    "\u200bcom.didichuxing.upgrade.util.SystemUtil").start();
        }
    }

    /**
     * Returns the first line of /proc/cpuinfo.
     */
    public static String getCpuInfo() {
        if (!TextUtils.isEmpty(cpuInfo)) {
            return cpuInfo;
        }
        // A call made while a read is in progress returns "" at once instead of starting a second
        // process.
        if (cpuInfoLoading) {
            cpuInfo = "";
            return cpuInfo;
        }
        try {
            cpuInfoLoading = true;
            final String COMMAND = "cat /proc/cpuinfo";
            Process process = Runtime.getRuntime().exec(COMMAND);
            if (process == null) {
                return null;
            }
            InputStreamReader ir = new InputStreamReader(process.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);
            String line = "";
            // Keeps only the first line read, trimmed.
            while (null != line) {
                line = input.readLine();
                if (line != null) {
                    cpuInfo = line.trim();
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cpuInfo;
    }

    public static int getScreenWidth() {
        return appContext.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return appContext.getResources().getDisplayMetrics().heightPixels;
    }

    public static String getScreenSize() {
        // A 1080 by 2340 display gives "1080x2340".
        return getScreenWidth() + "x" + getScreenHeight();
    }

    /**
     * Only a name matching versionPattern is cached. Other names are returned as read and looked
     * up again on the next call. An exception leaves "".
     */
    public static String getAppVersionName(Context context) {
        String versionName = "";
        if (!TextUtils.isEmpty(appVersionName)) {
            versionName = appVersionName;
        } else {
            try {
                String pkName = context.getApplicationInfo().packageName;
                // A package without a version name gives null, which is returned as it is.
                versionName = context.getPackageManager().getPackageInfo(pkName, 0).versionName;
                if (versionName != null && versionName.length() > 0) {
                    Matcher m = versionPattern.matcher(versionName);
                    if (m.matches()) {
                        versionName = m.group(1);
                        appVersionName = versionName;
                    }
                }
            } catch (Exception ignored) {

            }
        }
        return versionName;
    }

    public static int getVersionCode() {
        if (versionCode != -1) {
            return versionCode;
        }
        // Caches the code on success. On failure it returns 1 without caching, so the lookup is
        // retried next time.
        String packageName = appContext.getPackageName();
        try {
            PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo(
                    packageName, PackageManager.GET_CONFIGURATIONS);
            if (packageInfo != null) {
                versionCode = packageInfo.versionCode;
                return versionCode;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }

    /**
     * Returns "" when no phone provider is set or the phone is empty. The bytes use the platform
     * default charset.
     */
    public static String getEncryptedPhone() {
        // The result is the phone's bytes as single-line Base64.
        if (UpgradeConfig.phoneProvider != null) {
            String phone = UpgradeConfig.phoneProvider.getPhone();
            if (!TextUtils.isEmpty(phone)) {
                byte[] bphone;
                bphone = phone.getBytes();
                return ByteEncoder.encode(bphone);
            }
        }
        return "";
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        // A null or empty result is queried again on the next call.
        if (TextUtils.isEmpty(androidId)) {
            androidId = Settings.Secure.getString(appContext.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        }
        return androidId;
    }

    /**
     * For example, "hi" encodes to "aGk=". It is too short for the swap at 5 and 10, and dropping
     * its padding gives "aGk".
     */
    public static String encodeString(String originStr) {
        // Empty input, or an empty result from the first encoding step, gives "".
        if (TextUtils.isEmpty(originStr)) {
            return "";
        }
        String base64Encode = StringCodec.encode(originStr);
        if (TextUtils.isEmpty(base64Encode)) {
            return "";
        }
        return StringCodec.postEncode(
                StringCodec.transform(0x5, 0xa, base64Encode));
    }
}
