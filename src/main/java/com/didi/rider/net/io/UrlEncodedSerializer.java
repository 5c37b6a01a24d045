/*
 * Turns a request object into a URL-encoded name=value body joined by '&'. serialize converts the
 * object to JSON with Gson, loads that into a JSONObject, merges in the common parameters, and
 * flattens the result with appendParams, which encodes each value as UTF-8. toQueryString and
 * addCommonParams expose the flattening and the merge for a caller's own JSONObject.
 */
package com.didi.rider.net.io;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.foundation.sdk.service.LocaleService;
import com.didi.rider.app.b.RiderDeviceInfo;
import com.didi.rider.data.user.UserRepo;
import com.didi.rider.net.ServerClock;
import com.didi.rider.service.location.RiderLocationService;
import com.didi.sofa.utils.NetworkUtils;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.foundation.io.AbstractSerializer;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.didichuxing.swarm.launcher.service.ServiceLocator;
import com.didichuxing.swarm.toolkit.TokenService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 在common params基础上对params进行序列化。
 */
public class UrlEncodedSerializer extends AbstractSerializer<Object> {

    private Gson gson;

    public UrlEncodedSerializer(Type type) {
        super(type);
        gson = new GsonBuilder().create();
    }

    private InputStream serializeToStream(JSONObject jsonObject) throws IOException {
        StringBuilder req = new StringBuilder();
        try {
            appendParams(jsonObject, req);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A JSONException while flattening is only printed, and the body holds whatever text was
        // built before it.
        return new ByteArrayInputStream(req.toString().getBytes());
    }

    @NonNull
    @Override
    public final InputStream serialize(@NonNull Object params) throws IOException {
        try {
            // The request object has to serialize to a JSON object. An array or a primitive makes
            // the JSONObject constructor throw, and that is rethrown as an IOException.
            JSONObject jo = new JSONObject(gson.toJson(params));
            // The common params are put after the object's own fields, so any key they share, such
            // as cityId, takes the common value.
            addCommonParams(jo);
            return serializeToStream(jo);
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    public static String toQueryString(JSONObject jsonObject) throws IOException {
        StringBuilder req = new StringBuilder();
        try {
            appendParams(jsonObject, req);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return req.toString();
    }

    /**
     * Writes the common keys into the given object, replacing any value already under the same
     * name. Unlike CommonParams it catches nothing, so a failure leaves the object partly filled
     * and the exception reaches the caller.
     */
    public static void addCommonParams(@NonNull JSONObject jsonObject) throws JSONException {
        Application application = FoundationApplicationListener.getApplication();
        TokenService tokenService = ServiceLocator.getService(TokenService.class);
        // The token is written only while a token exists. Otherwise any token already in the
        // object is kept.
        if (tokenService.hasToken()) {
            jsonObject.put("token", tokenService.getToken());
        }
        DIDILocation didiLocation = RiderLocationService.getInstance().getLastLocation();
        jsonObject.put("phone", UserRepo.getInstance().getLoginToken());
        jsonObject.put("appVersion", "2.0.24");
        jsonObject.put("versionCode", 141);
        jsonObject.put("clientType", 1);
        jsonObject.put("bizId", 394);
        jsonObject.put("uid", UserRepo.getInstance().getLoginEmail());
        jsonObject.put("osVersion", Build.VERSION.RELEASE + ":" + Build.VERSION.SDK_INT);
        jsonObject.put("osType", 2);
        jsonObject.put("deviceType", Build.MANUFACTURER + ":" + Build.MODEL);
        jsonObject.put("countyGroupId", UserRepo.getInstance().getCountyGroupId());
        jsonObject.put("countyId", UserRepo.getInstance().getCountyId());
        jsonObject.put("cityId", UserRepo.getInstance().getCityId());
        jsonObject.put("suuid", "");
        jsonObject.put("deviceId", RiderDeviceInfo.getDeviceId());
        jsonObject.put("omegaId", OmegaSDK.getOmegaId());
        jsonObject.put("channel", "");
        jsonObject.put("mapType", "");
        jsonObject.put("networkType", NetworkUtils.getNetworkType(application));
        // Here lang is the language from LocaleService, while locale below is its locale code.
        jsonObject.put("lang", LocaleService.getInstance().getLanguage());
        jsonObject.put("timestamp", ServerClock.currentTimeSeconds());
        jsonObject.put("requestId", ServerClock.currentTimeSeconds());
        String ip = NetworkUtils.getIpAddress(application);
        jsonObject.put("ip", TextUtils.isEmpty(ip) ? "" : ip);
        jsonObject.put("operatorName", NetworkUtils.getOperatorName(application));
        jsonObject.put("wifiName", NetworkUtils.getWifiName(application));
        jsonObject.put("locale", LocaleService.getInstance().getLocaleCode());
        jsonObject.put("businessType", "r");
        jsonObject.put("terminalType", 1);
        jsonObject.put("brand", 2);
        // Without a last known location, lat and lng are 0 and accuracy is Integer.MAX_VALUE.
        if (didiLocation != null) {
            jsonObject.put("lat", didiLocation.getLatitude());
            jsonObject.put("lng", didiLocation.getLongitude());
            jsonObject.put("accuracy", didiLocation.getAccuracy());
        } else {
            jsonObject.put("lat", 0);
            jsonObject.put("lng", 0);
            jsonObject.put("accuracy", Integer.MAX_VALUE);
        }
    }

    @SuppressLint(" ThrowsCount")
    private static void appendParams(JSONObject jsonObject, StringBuilder req) throws IOException,
            JSONException {
        for (@SuppressWarnings("unchecked") Iterator<String> iterator = jsonObject.keys();
             iterator.hasNext(); ) {
            String name = iterator.next();
            Object value = jsonObject.get(name);
            if (value instanceof JSONObject) {
                appendParams((JSONObject) value, req);
            } else if (value instanceof JSONArray) {
                appendArrayParams(name, (JSONArray) value, req);
            } else {
                // String.valueOf writes numbers and booleans as their text form, and
                // JSONObject.NULL becomes the text null before encoding.
                req.append(name).append('=').append(URLEncoder.encode(String
                        .valueOf(jsonObject.opt(name)), "UTF-8"));
            }
            // The separator is added only when another key follows, so no trailing '&' is written
            // at this level.
            if (iterator.hasNext()) {
                req.append('&');
            }
        }
    }

    private static void appendArrayParams(String name, JSONArray value, StringBuilder req)
            throws IOException {
        // An empty array writes nothing for its name. The first element is written without a
        // leading '&' and each later one with it, so [3,4] under d gives d=3&d=4.
        int len = value.length();
        if (len > 0) {
            req.append(name).append('=').append(URLEncoder.encode(String.valueOf(value.opt(0)),
                    "UTF-8"));
            for (int i = 1; i < len; i++) {
                req.append('&').append(name).append('=').append(URLEncoder.encode(
                        String.valueOf(value.opt(i)), "UTF-8"));
            }
        }
    }
}
