/*
 * Helpers for building hybrid page URLs. isTrustedHost checks a URL's host against a fixed list.
 * buildCommonParams collects user, location, locale and app values into a fresh map at call time.
 * appendQueryParams adds such a map to a base URL and skips any entry whose key or value is empty.
 */
package com.didi.rider.app.hybird;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.foundation.sdk.service.LocaleService;
import com.didi.rider.data.user.UserRepo;
import com.didi.rider.service.location.RiderLocationService;
import com.didi.sdk.logging.Logger;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class RiderHybridUrlUtil {

    private static Logger logger = LoggerFactory.getLogger("RiderHybridUrlUtil");

    /**
     * Filled once in the static block. Entries are compared to the parsed host by exact string
     * equality.
     */
    private static List<String> trustedHosts = new ArrayList<String>();

    static {
        trustedHosts.add("help.support.example");
        trustedHosts.add("helptest.support.example");
    }

    /**
     * Host是否被信任
     */
    public static boolean isTrustedHost(String url) {
        Uri uri = Uri.parse(url);
        for (String host : trustedHosts) {
            if (host.equals(uri.getHost())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 构建基本参数
     */
    @NonNull
    static Map<String, String> buildCommonParams() {
        // A new map is built on each call, so token, location, locale and city IDs reflect their
        // services at that moment. A value that is null or empty here, such as a missing login
        // token, is later dropped by appendQueryParams instead of being sent.
        Map<String, String> params = new HashMap<>();
        // UTC offset
        params.put("utc_offset", "");
        // App版本号
        params.put("appversion", "2.0.24");
        // 登录Token
        params.put("token", UserRepo.getInstance().getLoginToken());

        // 经纬度
        DIDILocation location = RiderLocationService.getInstance().getLastLocation();
        // With no last known location, lat and lng are still sent, as "0", so the keys are always
        // present.
        if (location != null) {
            params.put("lat", String.valueOf(location.getLatitude()));
            params.put("lng", String.valueOf(location.getLongitude()));
        } else {
            params.put("lat", "0");
            params.put("lng", "0");
        }

        //国家CountryID
        params.put("countyGroupId", UserRepo.getInstance().getCountyGroupId());
        //国家ID
        params.put("countyId", UserRepo.getInstance().getCountyId());
        //城市ID
        params.put("city_id", UserRepo.getInstance().getCityId());

        //语言
        params.put("lang", LocaleService.getInstance().getLanguage());
        //国家
        params.put("locale", LocaleService.getInstance().getLocaleCode());

        //source
        params.put("source", "soda_global_d_home");
        //soda_type
        params.put("soda_type", "d");
        //app_platform
        params.put("app_platform", "5");

        return params;
    }

    /**
     * 给URL追加参数
     *
     * @param baseUrl       baseUrl
     * @param commonParams 要追加的参数
     * @return 新的URL
     */
    static String appendQueryParams(@NonNull String baseUrl, @NonNull Map<String, String> commonParams) {
        // Only the key set is logged, not the values, so the login token does not reach this log
        // line.
        logger.debug("appendQueryParams: " + commonParams.keySet() + " to baseUrl: " + baseUrl);
        // A null or empty base URL gives "" without parsing anything.
        if (TextUtils.isEmpty(baseUrl)) {
            return "";
        }
        Uri.Builder builder = Uri.parse(baseUrl).buildUpon();
        Iterator<Map.Entry<String, String>> iterator = commonParams.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            String key = entry.getKey();
            String value = entry.getValue();
            logger.debug("appendQueryParams key: " + key);
            // An empty or null key or value is skipped and logged as an error. The rest of the map
            // is still appended.
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                builder.appendQueryParameter(key, value);
            } else {
                logger.error("appendQueryParams error: key or value is empty！");
            }
        }
        return builder.toString();
    }
}
