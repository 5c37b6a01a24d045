/*
 * Builds the full parameter map for wallet and pay library calls by layering three maps in order:
 * CommonPayParams, then the base params, then the product id. Because putAll overwrites, later
 * layers win on shared keys. For example, token, suuid, uuid, lat, lng, countyGroupId and countyId
 * from buildBaseParams replace the common values. productId and terminalId are chosen once, at
 * class initialization, from RiderFlags.ENABLED.
 */
package com.didi.rider.app.sdk.payment;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.foundation.sdk.service.LocaleService;
import com.didi.rider.RiderFlags;
import com.didi.rider.app.b.RiderDeviceInfo;
import com.didi.rider.data.user.UserRepo;
import com.didi.rider.service.location.RiderLocationService;
import com.didi.sdk.security.SecurityUtil;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;

import java.util.HashMap;

final class WalletParams {
  /**
   * When RiderFlags.ENABLED is true, the ids are "634" and "300104"; otherwise they are "663" and
   * "300107".
   */
  public static final String productId = RiderFlags.ENABLED ? "634" : "663";
  public static final String terminalId = RiderFlags.ENABLED ? "300104" : "300107";

  public static HashMap<String, Object> buildParams(@NonNull Context context) {
    HashMap<String, Object> params = new HashMap<>();
    params.putAll(CommonPayParams.buildParams(context));
    params.putAll(buildBaseParams(context));
    params.putAll(buildProductParams(context));
    return params;
  }

  @NonNull
  private static HashMap<String, Object> buildBaseParams(@NonNull Context context) {
    HashMap<String, Object> baseParams = new HashMap<>();
    baseParams.put("dviceid", RiderDeviceInfo.getDeviceId());
    // This is a fixed string. Its key differs in case from CommonPayParams' appVersion, so both
    // stay in the merged map.
    baseParams.put("appversion", "2.0.24");
    baseParams.put("suuid", SecurityUtil.getSuuid());
    baseParams.put("datatype", 1);
    baseParams.put("terminal_id", terminalId);
    // This is put even when null or blank, so the merged map always has "token", even though
    // CommonPayParams leaves a blank token out.
    baseParams.put("token", UserRepo.getInstance().getLoginToken());
    baseParams.put("uuid", SecurityUtil.getUuid());
    baseParams.put("lang", LocaleService.getInstance().getLocaleCode());

    DIDILocation didiLocation = RiderLocationService.getInstance().getLastLocation();
    // With no location, lat and lng become Integer 0 rather than being omitted, so the merged map
    // always has both keys.
    if (didiLocation != null) {
      baseParams.put("lat", didiLocation.getLatitude());
      baseParams.put("lng", didiLocation.getLongitude());
    } else {
      baseParams.put("lat", 0);
      baseParams.put("lng", 0);
    }
    baseParams.put("countyGroupId", UserRepo.getInstance().getCountyGroupId());
    baseParams.put("countyId", UserRepo.getInstance().getCountyId());
    // The city id is sent three times in the merged map: cityId, city_id and location_cityid.
    baseParams.put("city_id", UserRepo.getInstance().getCityId());
    baseParams.put("location_country", UserRepo.getInstance().getCountry());
    baseParams.put("location_cityid", UserRepo.getInstance().getCityId());
    return baseParams;
  }

  @NonNull
  private static HashMap<String, Object> buildProductParams(@NonNull Context mContext) {
    HashMap<String, Object> params = new HashMap<>();
    params.put("product_id", productId);
    return params;
  }

}
