/*
 * Builds two plain maps: the shared request parameters that UrlEncodedSerializer.addCommonParams
 * also writes, and the two headers that TraceIdInterceptor and HintContentInterceptor add. Values
 * come from the user repository, device and network utilities, LocaleService, ServerClock and the
 * last known location. Nothing is cached, so each call reflects the login and location state at
 * that moment.
 */
package com.didi.rider.net.io;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.foundation.sdk.service.LocaleService;
import com.didi.rider.app.b.RiderDeviceInfo;
import com.didi.rider.data.user.UserRepo;
import com.didi.rider.net.ServerClock;
import com.didi.rider.service.location.RiderLocationService;
import com.didi.rider.util.LocalizationHelper;
import com.didi.sdk.security.SecurityUtil;
import com.didi.sofa.utils.NetworkUtils;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.foundation.util.TraceIdUtil;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.didichuxing.swarm.launcher.service.ServiceLocator;
import com.didichuxing.swarm.toolkit.TokenService;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class CommonParams {

    /**
     * Every put sits inside one try block. An exception from any source stops the filling, and the
     * map returned holds only the keys put before it; for example, a failure in the token lookup
     * yields an empty map.
     */
    public static Map<String, Object> getCommonParams() {
        Map<String, Object> params = new HashMap<>();
        try {
            Application application = FoundationApplicationListener.getApplication();
            TokenService tokenService = ServiceLocator.getService(TokenService.class);
            // The token key is added only while a token exists. Otherwise the key is absent rather
            // than empty.
            if (tokenService.hasToken()) {
                params.put("token", tokenService.getToken());
            }
            DIDILocation didiLocation = RiderLocationService.getInstance().getLastLocation();
            params.put("phone", UserRepo.getInstance().getLoginToken());
            params.put("appVersion", "2.0.24");
            params.put("versionCode", 141);
            params.put("clientType", 1);
            params.put("bizId", 394);
            params.put("uid", UserRepo.getInstance().getLoginEmail());
            params.put("osVersion", Build.VERSION.RELEASE + ":" + Build.VERSION.SDK_INT);
            params.put("osType", 2);
            params.put("deviceType", Build.MANUFACTURER + ":" + Build.MODEL);
            params.put("cityId", UserRepo.getInstance().getCityId());
            params.put("suuid", SecurityUtil.getSuuid());
            params.put("deviceId", RiderDeviceInfo.getDeviceId());
            params.put("omegaId", OmegaSDK.getOmegaId());
            params.put("channel", "");
            params.put("mapType", "");
            params.put("networkType", NetworkUtils.getNetworkType(application));
            // Here lang takes the locale code, the same value as locale below.
            params.put("lang", LocaleService.getInstance().getLocaleCode());
            // timestamp and requestId are two separate reads of ServerClock seconds. They are
            // equal unless the second changes between the reads.
            params.put("timestamp", ServerClock.currentTimeSeconds());
            params.put("requestId", ServerClock.currentTimeSeconds());
            params.put("countyId", UserRepo.getInstance().getCountyId());
            params.put("countyGroupId", UserRepo.getInstance().getCountyGroupId());
            String ip = NetworkUtils.getIpAddress(application);
            // An empty or null address is sent as an empty string.
            params.put("ip", TextUtils.isEmpty(ip) ? "" : ip);
            params.put("operatorName", NetworkUtils.getOperatorName(application));
            params.put("wifiName", NetworkUtils.getWifiName(application));
            params.put("locale", LocaleService.getInstance().getLocaleCode());
            params.put("businessType", "r");
            params.put("terminalType", 1);
            params.put("brand", 2);
            // Without a last known location, lat and lng are 0 and accuracy is Integer.MAX_VALUE,
            // so the entry never looks like a precise fix.
            if (didiLocation != null) {
                params.put("lat", didiLocation.getLatitude());
                params.put("lng", didiLocation.getLongitude());
                params.put("accuracy", didiLocation.getAccuracy());
            } else {
                params.put("lat", 0);
                params.put("lng", 0);
                params.put("accuracy", Integer.MAX_VALUE);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return params;
    }

    public static Map<String, String> getHeaderParams() {
        Map<String, String> headerParams = new HashMap<>();
        // A new trace id is made on each call, under the same header name TraceIdInterceptor uses.
        headerParams.put("didi-header-rid", TraceIdUtil.generateTraceId());
        headerParams.put("didi-header-hint-content", getHintJson().toString());
        return headerParams;
    }

    /**
     * Sets app_timeout_ms to a fixed 20000 and uses the locale code as lang. Unlike
     * HintContentInterceptor, it has no separate locale key.
     */
    private static JSONObject getHintJson() {
        JSONObject hint = new JSONObject();
        try {
            hint.put("Cityid", UserRepo.getInstance().getCityId());
            hint.put("utc_offset", String.valueOf(LocalizationHelper.getTimeZoneUtcOffset()));
            hint.put("app_timeout_ms", 20000);
            hint.put("lang", LocaleService.getInstance().getLocaleCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return hint;
    }
}
