/*
 * The app subclasses this bridge to supply the data and actions, while these methods wrap each
 * result for the page's script. Every answer is a WebResponse turned to JSON by WebTools and sent
 * through the callback. Each getter or handler is called anew on every script call, and nothing is
 * cached.
 */
package com.didi.soda.web;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didi.onehybrid.BaseHybridModule;
import com.didi.onehybrid.container.HybridableContainer;
import com.didi.onehybrid.jsbridge.CallbackFunction;
import com.didi.onehybrid.jsbridge.JsCallback;
import com.didi.onehybrid.jsbridge.JsInterface;
import com.didi.soda.web.model.JsRequestModel;
import com.didi.soda.web.model.WebResponse;
import com.didi.soda.web.page.WebPage;
import com.didi.soda.web.tools.WebTools;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The module every page has under the name "Soda": the app's common parameters, the user, the
 * location, opening app pages, sharing, and the app's own actions, events and requests.
 */
public abstract class GlobalJsBridge extends BaseHybridModule {

    public GlobalJsBridge(HybridableContainer container) {
        super(container);
    }

    /**
     * This object becomes the answer's data as it is.
     */
    @NonNull
    protected abstract JSONObject getGlobalParams();

    protected abstract void openPageByPath(String path, String title);

    protected abstract JSONObject getUserInfo();

    /**
     * The action, event and request calls are passed straight through, so the subclass must answer
     * the callback itself. Nothing here responds for it.
     */
    protected abstract void handleJsAction(JSONObject data, CallbackFunction callback);

    protected abstract void handleJsEvent(JSONObject data, CallbackFunction callback);

    protected abstract void handleJsRequest(JSONObject data, CallbackFunction callback);

    protected abstract int getCityId();

    protected abstract String getCountyGroupId();

    protected abstract String getCountyId();

    protected abstract String getPoiId();

    protected abstract String getPoiName();

    protected abstract double getLatitude();

    protected abstract double getLongitude();

    protected abstract String getImei();

    protected abstract void shareToPlatform(JsRequestModel shareToolModel, CallbackFunction responseCallback);

    @JsInterface("getGlobalParams")
    public void globalParams(CallbackFunction callback) {
        // Always status 0. A failure inside the subclass is not turned into status 1.
        callback.respond(WebTools.toJson(new WebResponse(0, getGlobalParams())));
    }

    @JsInterface("getUserInfo")
    public void userInfo(CallbackFunction callback) {
        callback.respond(WebTools.toJson(new WebResponse(0, getUserInfo())));
    }

    @JsInterface("getLocationInfo")
    public void locationInfo(CallbackFunction callback) throws JSONException {
        // JSONObject.put drops a key whose value is null, so a null county or poi is missing from
        // the data rather than sent as null. A NaN or infinite latitude or longitude makes put
        // throw JSONException, and then no answer is sent.
        JSONObject data = new JSONObject()
                .put("cityId", getCityId())
                .put("countyGroupId", getCountyGroupId())
                .put("countyId", getCountyId())
                .put("poiId", getPoiId())
                .put("poiName", getPoiName())
                .put("lat", getLatitude())
                .put("lng", getLongitude());
        callback.respond(WebTools.toJson(new WebResponse(0, data)));
    }

    @JsInterface("getImei")
    public void imei(CallbackFunction callback) throws JSONException {
        callback.respond(WebTools.toJson(new WebResponse(0, new JSONObject().put("imei", getImei()))));
    }

    @JsInterface("openPageByPath")
    public void openPage(JSONObject data, CallbackFunction callback) {
        // optString gives "" for a missing path or title.
        openPageByPath(data.optString("path"), data.optString("title"));
        // Answers success as soon as openPageByPath returns, without knowing whether a page
        // opened.
        callback.respond(WebTools.toJson(new WebResponse(0, null)));
    }

    /**
     * A share that names no platform goes to the page's own share (its share panel); one that
     * names a platform goes straight to that platform.
     */
    @JsInterface("share")
    public void share(JSONObject data, CallbackFunction callback) {
        JsRequestModel model = JsRequestModel.fromJson(data);
        // When the container is not a WebPage, even a share with no platform goes to the
        // subclass's shareToPlatform.
        if (getHybridContainer() instanceof WebPage && TextUtils.isEmpty(model.platform)) {
            ((WebPage) getHybridContainer()).shareToPlatform(model, callback);
            return;
        }
        shareToPlatform(model, callback);
    }

    @JsInterface("action")
    public void action(JSONObject data, CallbackFunction callback) {
        handleJsAction(data, callback);
    }

    @JsInterface("event")
    public void event(JSONObject data, CallbackFunction callback) {
        handleJsEvent(data, callback);
    }

    @JsInterface("request")
    public void request(JSONObject data, CallbackFunction callback) {
        handleJsRequest(data, callback);
    }

    /**
     * Answers with the status (0 done, 1 failed, 2 canceled) and the message.
     */
    public static void invokeCallback(String message, JsCallback callback, int status) {
        JSONObject data = new JSONObject();
        try {
            data.put("message", message);
        } catch (JSONException e) {
            // a string value is always accepted
        }
        // errMsg is set only for status 1, and the message always goes in the data. Status 1 with
        // "timeout" gives errMsg "timeout" and data {"message":"timeout"}.
        callback.respond(WebTools.toJson(new WebResponse(status, status == 1 ? message : null, data)));
    }

    /**
     * Answers a share with the platform it went to and the status (0 done, 1 failed, 2 canceled).
     */
    public static void callbackShareResult(String platform, CallbackFunction callback, int status) {
        JSONObject data = new JSONObject();
        try {
            data.put("platform", platform);
        } catch (JSONException e) {
            // a string value is always accepted
        }
        // Never carries an errMsg, whatever the status.
        callback.respond(WebTools.toJson(new WebResponse(status, data)));
    }
}
