/*
 * Feeds web pages in a hybrid container with login, region, device, locale and location data, and
 * carries out page navigation and sharing on their behalf. The GlobalJsBridge base calls these
 * protected hooks. getGlobalParams assembles the full parameter set, while getUserInfo and the
 * single-value getters return subsets of the same sources. Location is read fresh from the
 * ServiceLocator's LocationProvider on each call rather than cached. shareToPlatform checks its
 * input and the top activity before sharing, then reports the outcome through callbackShareResult
 * with a numeric result code.
 */
package com.didi.rider.app.hybird;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.foundation.sdk.login.LoginService;
import com.didi.foundation.sdk.service.LocaleService;
import com.didi.onehybrid.container.HybridableContainer;
import com.didi.onehybrid.jsbridge.CallbackFunction;
import com.didi.rider.app.activity.manager.ActivityManager;
import com.didi.rider.app.b.RiderDeviceInfo;
import com.didi.rider.app.sdk.share.ShareUtil;
import com.didi.rider.business.statistics.MqcMonitorTraceUtil;
import com.didi.rider.data.user.UserRepo;
import com.didi.rider.net.ServerClock;
import com.didi.rlab.uni_foundation.ServiceLocator;
import com.didi.rlab.uni_foundation.location.LocationInfo;
import com.didi.rlab.uni_foundation.location.LocationProvider;
import com.didi.sdk.logging.Logger;
import com.didi.sdk.util.SystemUtil;
import com.didi.soda.router.Router;
import com.didi.soda.web.GlobalJsBridge;
import com.didi.soda.web.model.JsRequestModel;

import org.json.JSONException;
import org.json.JSONObject;

public class RiderGlobalJsBridge extends GlobalJsBridge {

    private Logger logger = LoggerFactory.getLogger(RiderGlobalJsBridge.class.getName());

    public RiderGlobalJsBridge(HybridableContainer container) {
        super(container);
    }

    @NonNull
    @Override
    protected JSONObject getGlobalParams() {
        // A new object is built on every call, so it reflects UserRepo and login state at call
        // time.
        JSONObject object = new JSONObject();
        // If a JSONException occurs, the remaining puts are skipped and the object is returned
        // with only the keys added before the failure.
        try {
            object.put("phone", UserRepo.getInstance().getLoginPhone());
            object.put("token", UserRepo.getInstance().getLoginToken());
            object.put("riderId", UserRepo.getInstance().getUserId());
            object.put("uid", LoginService.getInstance().getUid());
            object.put("countyGroupId", UserRepo.getInstance().getCountyGroupId());
            object.put("countyId", UserRepo.getInstance().getCountyId());
            object.put("cityId", UserRepo.getInstance().getCityId());
            object.put("deviceId", RiderDeviceInfo.getDeviceId());
            object.put("lang", LocaleService.getInstance().getLanguage());
            object.put("locale", LocaleService.getInstance().getLocale());

            // When the country is null or empty, the key is left out rather than sent as an empty
            // string.
            if (!TextUtils.isEmpty(UserRepo.getInstance().getCountry())) {
                object.put("country", UserRepo.getInstance().getCountry());
            }
            // These are literal constants, identical on every call.
            object.put("appVersion", "2.0.24");
            object.put("versionCode", 141);
            object.put("clientType", 1);
            object.put("bizId", 394);
            // 系统版本
            object.put("osVersion", Build.VERSION.RELEASE + ":" + Build.VERSION.SDK_INT);
            // osType(iOS ：1、Android：2)
            object.put("osType", 2);
            // deviceType: 手机品牌 机型
            object.put("deviceType", Build.MANUFACTURER + ":" + Build.MODEL);
            // suuid 暂传空
            object.put("suuid", "");
            object.put("channel", "");
            object.put("mapType", "");
            object.put("networkType", "");
            // Both fields come from separate ServerClock reads, so they normally match but can
            // differ by one if a second boundary falls between the calls.
            object.put("timestamp", ServerClock.currentTimeSeconds());
            object.put("requestId", ServerClock.currentTimeSeconds());
            object.put("businessType", "r");
            object.put("terminalType", 1);
            object.put("brand", 2);

            // With no location fix, lat and lng are sent as the string "0", whereas getLatitude
            // and getLongitude return the number 0.
            LocationProvider locationProvider = ServiceLocator.get(LocationProvider.class);
            LocationInfo locationInfo = locationProvider.getLocation();
            if (locationInfo != null) {
                object.put("lat", locationInfo.getLatitude());
                object.put("lng", locationInfo.getLongitude());
            } else {
                object.put("lat", "0");
                object.put("lng", "0");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 只记录参数名，避免把 token 等敏感信息写进日志
        logger.debug("getGlobalParams: " + object.names());
        return object;
    }

    @Override
    protected void openPageByPath(String path, String title) {
        logger.debug("openPageByPath: " + path + " title: " + title);
        // The title goes in as a serializable extra, and the router receives the bundle as params
        // alongside the path.
        Bundle bundle = new Bundle();
        bundle.putSerializable("title", title);
        Router.getInstance().params(bundle).path(path).open();
    }

    @Override
    protected JSONObject getUserInfo() {
        // Holds only phone, token and uid, the same values under the same keys as in
        // getGlobalParams.
        JSONObject object = new JSONObject();
        try {
            object.put("phone", UserRepo.getInstance().getLoginPhone());
            object.put("token", UserRepo.getInstance().getLoginToken());
            object.put("uid", LoginService.getInstance().getUid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    @Override
    protected void handleJsAction(JSONObject jsonObject, CallbackFunction callback) {

    }

    @Override
    protected void handleJsEvent(JSONObject data, CallbackFunction callback) {

    }

    @Override
    protected void handleJsRequest(JSONObject data, CallbackFunction callback) {
    }

    @Override
    protected int getCityId() {
        try {
            // A city id of "12" gives 12. A null or non-numeric id such as "12a" makes the parse
            // throw NumberFormatException, which is caught and turned into 0.
            return Integer.valueOf(UserRepo.getInstance().getCityId());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    protected String getCountyGroupId() {
        return UserRepo.getInstance().getCountyGroupId();
    }

    @Override
    protected String getCountyId() {
        return UserRepo.getInstance().getCountyId();
    }

    @Override
    protected String getPoiId() {
        return null;
    }

    @Override
    protected String getPoiName() {
        return null;
    }

    @Override
    protected double getLatitude() {
        // Returns 0 when there is no fix, so callers cannot tell a missing location from a real
        // zero coordinate.
        LocationProvider locationProvider = ServiceLocator.get(LocationProvider.class);
        LocationInfo locationInfo = locationProvider.getLocation();
        if (locationInfo == null)
            return 0;
        return locationInfo.getLatitude();
    }

    @Override
    protected double getLongitude() {
        // Mirrors getLatitude, with the same 0 fallback when there is no location.
        LocationProvider locationProvider = ServiceLocator.get(LocationProvider.class);
        LocationInfo locationInfo = locationProvider.getLocation();
        if (locationInfo == null)
            return 0;
        return locationInfo.getLongitude();
    }

    @Override
    protected String getImei() {
        return SystemUtil.getIMEI();
    }

    @Override
    protected void shareToPlatform(JsRequestModel shareToolModel, CallbackFunction responseCallback) {
        // A null model fails the callback with "Empty params!" before tracking or any activity
        // lookup.
        if (shareToolModel == null) {
            logger.error("shareToPlatform error: shareToolModel is null!");
            RiderJsBridgeHelper.INSTANCE.callbackFail(responseCallback, "Empty params!");
            return;
        }
        // Sharing needs a foreground activity; without one the callback fails with "Invalid
        // state!".
        Activity activity = ActivityManager.getInstance().getTopActivity();
        if (activity == null) {
            logger.error("shareToPlatform error: Activity state error!");
            RiderJsBridgeHelper.INSTANCE.callbackFail(responseCallback, "Invalid state!");
            return;
        }
        // Tracking runs only after both checks pass, so rejected requests are never counted.
        MqcMonitorTraceUtil.trackShareRequest(shareToolModel.platform);

        // The listener maps each outcome to a result code: 0 on complete, 1 on error, 2 on cancel.
        // If responseCallback is null, the outcome is not reported.
        ShareUtil.share(activity, shareToolModel, new ShareUtil.ShareListener() {
            @Override
            public void onCancel(String type) {
                if (responseCallback != null) {
                    GlobalJsBridge.callbackShareResult(type, responseCallback, 2);
                }
            }

            @Override
            public void onComplete(String type) {
                if (responseCallback != null) {
                    GlobalJsBridge.callbackShareResult(type, responseCallback, 0);
                }
            }

            @Override
            public void onError(String type) {
                if (responseCallback != null) {
                    GlobalJsBridge.callbackShareResult(type, responseCallback, 1);
                }
            }
        });
    }
}
