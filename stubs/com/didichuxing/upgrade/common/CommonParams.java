// Stand-in for the upgrade SDK's request parameters (maker's code, not available): the app's version and the host's providers, read at init.
package com.didichuxing.upgrade.common;

import android.content.Context;
import android.os.Build;

import com.didichuxing.upgrade.sdk.UpgradeConfig;
import com.didichuxing.upgrade.util.SystemUtil;

import java.util.HashMap;
import java.util.Map;

public final class CommonParams {
    private static final CommonParams INSTANCE = new CommonParams();
    private final Map<String, String> params = new HashMap<>();

    public static CommonParams getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        params.clear();
        params.put("app_name", context.getPackageName());
        params.put("version", SystemUtil.getAppVersionName(context));
        params.put("version_code", String.valueOf(SystemUtil.getVersionCode()));
        params.put("os_type", "android");
        params.put("os_version", String.valueOf(Build.VERSION.SDK_INT));
        params.put("model", String.valueOf(Build.MODEL));
        put("uid", UpgradeConfig.uidProvider == null ? null : UpgradeConfig.uidProvider.getDidiPassengerUid());
        put("city_id", UpgradeConfig.cityIdProvider == null ? null : UpgradeConfig.cityIdProvider.getCityId());
        put("lang", UpgradeConfig.languageProvider == null ? null : UpgradeConfig.languageProvider.getAppLanguage());
        put("lat", UpgradeConfig.latitudeProvider == null ? null : UpgradeConfig.latitudeProvider.getLatitude());
        put("lng", UpgradeConfig.longitudeProvider == null ? null : UpgradeConfig.longitudeProvider.getLongitude());
        put("phone", SystemUtil.getEncryptedPhone());
        if (UpgradeConfig.extraParams != null) {
            params.putAll(UpgradeConfig.extraParams);
        }
    }

    private void put(String key, String value) {
        if (value != null && !value.isEmpty()) {
            params.put(key, value);
        }
    }

    public synchronized Map<String, String> getParams() {
        return new HashMap<>(params);
    }
}
