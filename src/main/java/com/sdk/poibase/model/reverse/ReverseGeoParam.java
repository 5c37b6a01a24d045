/*
 * Holds the inputs of a reverse-geocoding request and turns them into a flat map of request
 * parameters; callers fill the public fields, then call buildRequestParams with a Context that
 * supplies the package name.
 */
package com.sdk.poibase.model.reverse;

import android.content.Context;
import android.text.TextUtils;

import com.didi.sdk.util.SystemUtil;

import java.io.Serializable;
import java.util.HashMap;

public class ReverseGeoParam implements Serializable {
    public String callFrom = "unknown";

    /**
     * The reverse point is put twice, as lat/lng and as select_lat/select_lng; unset String fields
     * still become keys with null values, which HashMap accepts.
     */
    public HashMap<String, Object> buildRequestParams(Context ctx) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("lat", reverseLat);
        params.put("lng", reverseLng);
        params.put("product_id", productid);
        params.put("app_version", SystemUtil.getVersionName());
        params.put("platform", "android");
        params.put("app_id", ctx.getPackageName());
        params.put("map_type", mapSdkType);
        params.put("coordinate_type", coordinateType);
        params.put("requester_type", requsterType);
        params.put("select_lng", reverseLng);
        params.put("select_lat", reverseLat);
        params.put("phone", phoneNum);
        params.put("token", token);
        params.put("lang", lang);

        // User location is added only when a provider is named or accuracy is nonzero; for
        // example, an empty provider with accuracy 0.0f leaves all four user_loc keys out.
        if (!TextUtils.isEmpty(provider) || Float.compare(accuracy, 0) != 0) {
            params.put("user_loc_lng", userLng);
            params.put("user_loc_lat", userLat);
            params.put("user_loc_accuracy", accuracy);
            params.put("user_loc_provider", provider);
        }

        params.put("call_from", callFrom);

        return params;
    }

    public int productid;
    public String requsterType;
    public String mapSdkType;
    public String coordinateType;
    public double reverseLng;
    public double reverseLat;
    public double userLng;
    public double userLat;
    public float accuracy;
    public String provider;
    public String phoneNum;
    public String token;
    public String lang;
}
