/*
 * Builds a flat map of request parameters for payment calls from the logged-in user, app build,
 * device, network and last known location. buildParams reads every source afresh on each call and
 * returns a new HashMap. Coordinate keys appear only when a last location exists, while
 * locationType and wifiName come from private helpers that fall back to -1 and "" instead of
 * failing. WalletParams.buildParams merges this map first, so keys it also sets replace the values
 * from here.
 */
package com.didi.rider.app.sdk.payment;

import android.Manifest;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import com.didi.foundation.sdk.service.LocaleService;
import com.didi.rider.app.b.RiderDeviceInfo;
import com.didi.rider.data.user.UserRepo;
import com.didi.rider.net.ServerClock;
import com.didi.rider.service.location.RiderLocationService;
import com.didi.sdk.security.SecurityUtil;
import com.didi.sdk.util.SystemUtil;
import com.didi.sdk.util.StringUtils;
import com.didi.sofa.utils.NetUtils;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.foundation.util.NetworkUtil;

import java.util.HashMap;
import java.util.Map;

public final class CommonPayParams {
  public static Map<String, Object> buildParams(Context context) {
    Map<String, Object> businessParams = new HashMap<>();

    String token = UserRepo.getInstance().getLoginToken();
    // A blank token leaves the token key out entirely rather than sending it empty.
    if (!StringUtils.isBlank(token)) {
      businessParams.put("token", token);
    }
    businessParams.put("bizId", 394);
    businessParams.put("appVersion", SystemUtil.getVersionName(context));
    businessParams.put("versionCode", SystemUtil.getVersionCode());
    businessParams.put("osType", 2);
    businessParams.put("osVersion", Build.VERSION.RELEASE);
    businessParams.put("deviceType", SystemUtil.getModel());
    // TextUtils.isEmpty treats null as empty, so a null or empty Build.BRAND is stored as "".
    businessParams.put("deviceBrand", TextUtils.isEmpty(Build.BRAND) ? "" : Build.BRAND);
    businessParams.put("clientType", 1);
    businessParams.put("brand", 2);
    // terminalType goes in as the string "1", while the neighbouring codes are stored as Integer
    // values.
    businessParams.put("terminalType", "1");
    businessParams.put("networkType", NetworkUtil.getNetworkType(context));
    businessParams.put("suuid", SecurityUtil.getSuuid());
    businessParams.put("uuid", SecurityUtil.getUuid());
    businessParams.put("deviceId", RiderDeviceInfo.getDeviceId());

    DIDILocation didiLocation = RiderLocationService.getInstance().getLastLocation();
    // With no last location, none of the four coordinate keys is put; poiLat and poiLng repeat the
    // device position.
    if (didiLocation != null) {
      businessParams.put("lat", didiLocation.getLatitude());
      businessParams.put("lng", didiLocation.getLongitude());
      businessParams.put("poiLat", didiLocation.getLatitude());
      businessParams.put("poiLng", didiLocation.getLongitude());
    }
    businessParams.put("countyGroupId", UserRepo.getInstance().getCountyGroupId());
    businessParams.put("countyId", UserRepo.getInstance().getCountyId());
    businessParams.put("cityId", UserRepo.getInstance().getCityId());
    businessParams.put("channel", SystemUtil.getChannelId());
    businessParams.put("timestamp", ServerClock.currentTimeSeconds());
    businessParams.put("imei", SystemUtil.getIMEI());
    String ip = NetUtils.getIpAddress(context);
    // A null or empty address from NetUtils is stored as "".
    businessParams.put("ip", TextUtils.isEmpty(ip) ? "" : ip);
    businessParams.put("mapType", "gmap");
    businessParams.put("locationType", getLocationType());
    businessParams.put("wifiName", getWifiName(context));
    businessParams.put("locale", LocaleService.getInstance().getLocaleCode());
    businessParams.put("terminalId", WalletParams.terminalId);
    businessParams.put("use_pay_web_container", 1);

    return businessParams;
  }

  /**
   * Maps the last location's source to a code: "gps" gives 1, "didi_wifi" gives 2, "didi_cell"
   * gives 3. A missing location or any other source, for example "network", leaves -1.
   */
  private static int getLocationType() {
    DIDILocation last = RiderLocationService.getInstance().getLastLocation();
    int locType = -1;
    if (last != null) {
      String type = last.getSource();
      if ("gps".equals(type)) {
        locType = 1;
      } else if ("didi_wifi".equals(type)) {
        locType = 2;
      } else if ("didi_cell".equals(type)) {
        locType = 3;
      }
    }
    return locType;
  }

  /**
   * Returns "" for a null context, for a missing ACCESS_WIFI_STATE permission, or when any step
   * throws, such as a null WifiManager or WifiInfo. Otherwise it returns the SSID exactly as
   * WifiInfo reports it.
   */
  private static String getWifiName(Context ctx) {

    if (ctx == null) {
      return "";
    }
    if (!hasPermission(ctx, Manifest.permission.ACCESS_WIFI_STATE)) {
      return "";
    }
    try {
      WifiManager wifi = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);
      WifiInfo info = wifi.getConnectionInfo();
      return info.getSSID();
    } catch (Exception e) {
      return "";
    }
  }

  /**
   * Passes false as the fallback, so a permission check that throws counts as denied.
   */
  private static boolean hasPermission(Context context, String permission) {
    return hasPermissionOr(context, permission, false);
  }

  // Falls back to the given value when the permission check itself fails
  private static boolean hasPermissionOr(final Context context, final String permiss,
                                         boolean default_returnVale) {
    try {
      // 0 is PackageManager.PERMISSION_GRANTED.
      return context.checkCallingOrSelfPermission(permiss) == 0;
    } catch (Exception e) {
      return default_returnVale;
    }
  }
}
