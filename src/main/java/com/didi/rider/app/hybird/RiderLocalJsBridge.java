/*
 * Exposes native rider-app actions to a hybrid web page: each @JsInterface method is called by
 * name from JavaScript with a JSONObject of arguments and a CallbackFunction, checks its
 * arguments, and answers through RiderJsBridgeHelper's callbackSuccess or callbackFail. Many
 * actions look up the current Activity through ActivityManager and act only when it has the
 * expected type (RiderMainActivity, WrapperActivity or RiderBaseActivity). Asynchronous actions
 * (IM sending, marking an order delivered, payment, face check, screenshot) first fetch a
 * DeliveryEntity or start another flow, then answer the callback later from a listener. Those
 * listeners often send fail or cancel data through callbackSuccess, so the page must read the
 * outcome from the payload. The static RxBus is shared by every instance and carries
 * navigation-bar requests to whatever subscribes to JsEntity.
 */
package com.didi.rider.app.hybird;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.onehybrid.BaseHybridModule;
import com.didi.onehybrid.container.HybridableContainer;
import com.didi.onehybrid.jsbridge.CallbackFunction;
import com.didi.onehybrid.jsbridge.JsInterface;
import com.didi.rider.app.activity.WrapperActivity;
import com.didi.rider.app.activity.manager.ActivityLifecycleCallbacks;
import com.didi.rider.app.activity.manager.ActivityManager;
import com.didi.rider.app.flutter.DeliveryBridge;
import com.didi.rider.app.sdk.im.IMUtil;
import com.didi.rider.app.sdk.payment.RiderPaymentHelper;
import com.didi.rider.base.RiderBaseActivity;
import com.didi.rider.business.main.RiderMainActivity;
import com.didi.rider.business.statistics.MqcMonitorTraceUtil;
import com.didi.rider.business.triplist.deliverydetail.DeliveryDetailPage;
import com.didi.rider.data.phoneprotection.PhoneProtectionHelper;
import com.didi.rider.data.user.UserRepo;
import com.didi.rider.net.entity.trip.DeliveryEntity;
import com.didi.rider.util.ImageUtil;
import com.didi.rider.util.PathUtil;
import com.didi.rider.util.ScreenshotUtil;
import com.didi.rider.util.rxjava.RxBus;
import com.didi.rlab.uni_business.ServiceRegistry;
import com.didi.rlab.uni_business.jsbridge.RiderJsBridgeServicePlugin;
import com.didi.sdk.logging.Logger;
import com.didi.soda.andy.tools.AndyLog;
import com.didi.soda.router.Router;
import com.didichuxing.diface.DiFace;
import com.didichuxing.diface.DiFaceParam;
import com.didichuxing.diface.DiFaceResult;

import java.io.File;

import kotlin.Pair;

import org.json.JSONException;
import org.json.JSONObject;

public class RiderLocalJsBridge extends BaseHybridModule {

    /**
     * One bus per process, obtained once and shared statically by all bridge instances; this class
     * only posts to it and never subscribes.
     */
    private static RxBus scheduler = RxBus.getInstance();
    private Logger logger;

    public RiderLocalJsBridge(HybridableContainer hybridableContainer) {
        super(hybridableContainer);
        logger = LoggerFactory.getLogger(RiderLocalJsBridge.class.getName());
    }

    /**
     * Requires a non-empty tripId; fromPage falls back to "wallet_home". For example,
     * {"tripId":"42"} opens trip_detail with tripId=42 and fromPage=wallet_home.
     */
    @JsInterface(value = "walletJumpTripDetails")
    public void walletJumpTripDetails(JSONObject json, CallbackFunction function) {
        String tripID = json.optString("tripId", "");
        String fromPage = json.optString("fromPage", "wallet_home");

        logger.debug("walletJumpTripDetails: " + tripID);
        if (TextUtils.isEmpty(tripID)) {
            logger.error("walletJumpTripDetails error: Empty params!");
            RiderJsBridgeHelper.INSTANCE.callbackFail(function, "Empty params!");
            return;
        }
        // Success is reported before the route is opened, so the page is answered even if the
        // Router cannot open the path.
        RiderJsBridgeHelper.INSTANCE.callbackSuccess(function);
        Bundle bundle = new Bundle();
        bundle.putString("tripId", tripID);
        bundle.putString("fromPage", fromPage);
        Router.getInstance().path("gsodarider://rider.didichuxing.com/main/trip_detail").params(bundle).open();
    }

    /**
     * Both tripId and deliveryId are required, and an empty or missing value in either one rejects
     * the call. hideFeeList defaults to false. The final false passed to DeliveryDetailPage.show
     * is fixed here and cannot be set by the page.
     */
    @JsInterface(value = "walletJumpDeliveryDetails")
    public void walletJumpDeliveryDetails(JSONObject json, CallbackFunction function) {
        String tripID = json.optString("tripId", "");
        String deliveryId = json.optString("deliveryId", "");
        String fromPage = json.optString("fromPage", "wallet_home");
        boolean hideFeeList = json.optBoolean("hideFeeList", false);

        logger.debug("walletJumpTripDetails: tripId:" + tripID + " deliveryId:" + deliveryId + " fromPage:" + fromPage + " hideFeeList:" + hideFeeList);
        if (TextUtils.isEmpty(tripID) || TextUtils.isEmpty(deliveryId)) {
            logger.error("walletJumpDeliveryDetails error: Empty params!");
            RiderJsBridgeHelper.INSTANCE.callbackFail(function, "Empty params!");
            return;
        }
        RiderJsBridgeHelper.INSTANCE.callbackSuccess(function);
        DeliveryDetailPage.show(deliveryId, tripID, fromPage, hideFeeList, false);
    }

    /**
     * destNumber is always required, but deliveryId is required only when enableProtect is true.
     * For example, {"destNumber":"123","enableProtect":true} fails with "Empty params!", while
     * {"destNumber":"123"} succeeds with roleType 0 and no protection.
     */
    @JsInterface(value = "callPhone")
    public void callPhone(JSONObject json, CallbackFunction function) {
        // The trace records the raw arguments before any validation, so rejected calls are
        // recorded too.
        MqcMonitorTraceUtil.trackJsBridgeInvoke("callPhone", json != null ? json.toString() : "");

        String destNumber = json.optString("destNumber", "");
        String deliveryId = json.optString("deliveryId", "");
        String fromPage = json.optString("fromPage", "wallet_home");
        int roleType = json.optInt("roleType", 0);
        boolean enableProtect = json.optBoolean("enableProtect", false);
        logger.info(AndyLog.debugTest("⚠️ callPhone() called with: destNumber = [" + destNumber + "], roleType = [" + roleType + "], deliveryId = [" + deliveryId + "], enableProtect = [" + enableProtect + "]"));

        if (TextUtils.isEmpty(destNumber)) {
            logger.error("callPhone error: Empty params!");
            RiderJsBridgeHelper.INSTANCE.callbackFail(function, "Empty params!");
            return;
        }
        if (enableProtect) {
            if (TextUtils.isEmpty(deliveryId)) {
                logger.error("callPhone error: Empty params!");
                RiderJsBridgeHelper.INSTANCE.callbackFail(function, "Empty params!");
                return;
            }
        }
        // The page is told success before the call is placed; the outcome of callWithProtection
        // never reaches the callback.
        RiderJsBridgeHelper.INSTANCE.callbackSuccess(function);
        PhoneProtectionHelper.callWithProtection(destNumber, roleType, deliveryId, enableProtect);
    }

    /**
     * Needs both message and deliveryId. The callback is answered only after DeliveryBridge
     * returns the delivery and IMUtil reports the send result, not when this method returns.
     */
    @JsInterface(value = "sendIM")
    public void sendIM(JSONObject jsonObject, CallbackFunction function) {
        MqcMonitorTraceUtil.trackJsBridgeInvoke("sendIM", jsonObject != null ? jsonObject.toString() : "");

        String message = jsonObject.optString("message", "");
        String deliveryId = jsonObject.optString("deliveryId", "");
        logger.info(AndyLog.debugTest("⚠️ sendIM() called with: jsonObject = [" + jsonObject + "]"));

        if (TextUtils.isEmpty(message) || TextUtils.isEmpty(deliveryId)) {
            logger.error("sendIM error: Empty params!");
            RiderJsBridgeHelper.INSTANCE.callbackFail(function, "Empty params!");
            return;
        }
        DeliveryBridge.requestDelivery(deliveryId, deliveryEntity -> sendMessageToDelivery(function, message, deliveryEntity));
    }

    /**
     * A null entity means the delivery lookup produced nothing, which is reported as "Invalid
     * params!". Otherwise the IM listener below decides the answer.
     */
    private void sendMessageToDelivery(CallbackFunction function, String message, DeliveryEntity deliveryEntity) {
        if (deliveryEntity == null) {
            logger.error("sendIM error: Invalid delivery!");
            RiderJsBridgeHelper.INSTANCE.callbackFail(function, "Invalid params!");
            return;
        }
        IMUtil.sendImMessage(deliveryEntity, message, new IMUtil.SendMessageOutsideListener() {
            @Override
            public void onSuccess() {
                logger.info(AndyLog.debugTest("⚠️ sendIM onSuccess() called"));
                // Both listener branches check for a null callback before building a payload, so a
                // page that passed no callback still triggers the send.
                if (function != null) {
                    JSONObject jsonObject = RiderJsBridgeHelper.INSTANCE.createCallbackSuccessData();
                    RiderJsBridgeHelper.INSTANCE.callbackSuccess(function, jsonObject);
                }
            }

            @Override
            public void onFail() {
                logger.info(AndyLog.debugTest("⚠️ onFail() called"));
                // A send failure goes through callbackSuccess carrying the fail data, so the
                // bridge call itself looks successful and the page must inspect the payload.
                if (function != null) {
                    JSONObject jsonObject = RiderJsBridgeHelper.INSTANCE.createCallbackFailData();
                    RiderJsBridgeHelper.INSTANCE.callbackSuccess(function, jsonObject);
                }
            }
        });
    }

    /**
     * Uses findActivity instead of getTopActivity, so the code-error page can be closed while
     * RiderMainActivity is anywhere in the tracked activities, not only when it is on top.
     */
    @JsInterface(value = "closeCodeErrorWebView")
    public void closeCodeErrorWebView(CallbackFunction function) {
        Activity currentActivity = ActivityManager.getInstance().findActivity(RiderMainActivity.class);

        logger.debug("closeCodeErrorWebView currentActivity: " + currentActivity);
        if (currentActivity instanceof RiderMainActivity) {
            ((RiderMainActivity) currentActivity).closeCodeErrorPage();
            RiderJsBridgeHelper.INSTANCE.callbackSuccess(function);
            return;
        }
        RiderJsBridgeHelper.INSTANCE.callbackFail(function, "Invalid state!");
    }

    @JsInterface(value = "openDrawer")
    public void openDrawer(CallbackFunction function) {
        // Only the topmost activity is checked, so the call fails with "Invalid state!" whenever
        // another screen covers RiderMainActivity.
        Activity currentActivity = ActivityManager.getInstance().getTopActivity();

        logger.debug("openDrawer currentActivity: " + currentActivity);
        if (currentActivity instanceof RiderMainActivity) {
            ((RiderMainActivity) currentActivity).openDrawer();
            RiderJsBridgeHelper.INSTANCE.callbackSuccess(function);
            return;
        }
        RiderJsBridgeHelper.INSTANCE.callbackFail(function, "Invalid state!");
    }

    @JsInterface(value = "updateMainPageLeftItemStyle")
    public void updateMainToolbarIcon(JSONObject json, CallbackFunction function) {
        // A value of -1 marks the key as absent. A page that sends -1 explicitly is rejected the
        // same way, and any other integer goes to updateToolbarIcon unchecked.
        int style = json.optInt("style", -1);
        if (style == -1) {
            logger.error("updateMainToolbarIcon error: Invalid params!");
            RiderJsBridgeHelper.INSTANCE.callbackFail(function, "Empty params!");
            return;
        }
        Activity currentActivity = ActivityManager.getInstance().getTopActivity();

        logger.debug("updateMainToolbarIcon currentActivity: " + currentActivity);
        if (currentActivity instanceof RiderMainActivity) {
            ((RiderMainActivity) currentActivity).updateToolbarIcon(style);
            RiderJsBridgeHelper.INSTANCE.callbackSuccess(function);
            return;
        }
        RiderJsBridgeHelper.INSTANCE.callbackFail(function, "Invalid state!");
    }

    @JsInterface(value = "startPayment")
    public void startPayment(JSONObject jsonObject, CallbackFunction function) {
        MqcMonitorTraceUtil.trackJsBridgeInvoke("startPayment", jsonObject != null ? jsonObject.toString() : "");

        // A default of null makes a missing key and an empty string take the same rejection path
        // through TextUtils.isEmpty.
        String outTradeId = jsonObject.optString("out_trade_id", null);

        if (TextUtils.isEmpty(outTradeId)) {
            logger.error("startPayment error: Empty params!");
            RiderJsBridgeHelper.INSTANCE.callbackFail(function, "Empty params!");
            return;
        }
        Activity activity = ActivityManager.getInstance().getTopActivity();
        // The payment flow needs a live RiderBaseActivity as its host, so a finishing or destroyed
        // top activity, or one of another type, gets "Invalid state!".
        if (activity instanceof RiderBaseActivity && !activity.isFinishing() && !activity.isDestroyed()) {
            RiderBaseActivity riderBaseActivity = (RiderBaseActivity) activity;
            MqcMonitorTraceUtil.trackCallJsBridgePayment();
            // All three payment outcomes answer through callbackSuccess and differ only in their
            // payload (success, fail or cancel data). Only onFailed records the error trace.
            RiderPaymentHelper.startPayment(riderBaseActivity, outTradeId, new RiderPaymentHelper.PaymentCallback() {
                @Override
                public void onSuccess() {
                    JSONObject jsonObject = RiderJsBridgeHelper.INSTANCE.createCallbackSuccessData();
                    RiderJsBridgeHelper.INSTANCE.callbackSuccess(function, jsonObject);
                }

                @Override
                public void onFailed() {
                    MqcMonitorTraceUtil.trackCallJsBridgePaymentError();
                    JSONObject jsonObject = RiderJsBridgeHelper.INSTANCE.createCallbackFailData();
                    RiderJsBridgeHelper.INSTANCE.callbackSuccess(function, jsonObject);
                }

                @Override
                public void onCancel() {
                    JSONObject jsonObject = RiderJsBridgeHelper.INSTANCE.createCallbackCancelData();
                    RiderJsBridgeHelper.INSTANCE.callbackSuccess(function, jsonObject);
                }
            });
            return;
        }
        logger.error("startPayment error: Activity state error");
        RiderJsBridgeHelper.INSTANCE.callbackFail(function, "Invalid state!");
    }

    @JsInterface(value = "startAddPaymentCard")
    public void startAddPaymentCard(CallbackFunction function) {
        MqcMonitorTraceUtil.trackJsBridgeInvoke("startAddPaymentCard", "");

        // No type check is made here: any top activity that is not finishing or destroyed can
        // launch the pay-method list.
        Activity activity = ActivityManager.getInstance().getTopActivity();
        if (activity.isFinishing() || activity.isDestroyed()) {
            logger.error("startAddPaymentCard error: Activity state error");
            RiderJsBridgeHelper.INSTANCE.callbackFail(function, "Invalid state!");
            return;
        }
        RiderPaymentHelper.startPayMethodList(activity);
        // Success means only that the list was launched, not that a card was added.
        RiderJsBridgeHelper.INSTANCE.callbackSuccess(function);
    }

    @SuppressLint("NestedIfDepth")
    @JsInterface(value = "setOrderDelivered")
    public void setOrderDelivered(JSONObject jsonObject, CallbackFunction function) {
        // Unlike the other traced calls, this one records an empty string instead of the
        // arguments.
        MqcMonitorTraceUtil.trackJsBridgeInvoke("setOrderDelivered", "");

        String deliveryId = jsonObject.optString("deliveryId", null);
        if (TextUtils.isEmpty(deliveryId)) {
            logger.error("setOrderDelivered error: Empty params!");
            RiderJsBridgeHelper.INSTANCE.callbackFail(function, "Empty params!");
            return;
        }
        // The delivery is fetched first, and the rest of the work happens in finishDeliveredOrder
        // once DeliveryBridge returns it.
        DeliveryBridge.requestDelivery(deliveryId, deliveryEntity -> finishDeliveredOrder(function, deliveryId, deliveryEntity));
    }

    /**
     * Requires a resolved delivery and a WrapperActivity on top. A listener is registered for
     * RiderMainActivity before the wrapper is finished, so the resume that follows closing the
     * wrapper triggers marking the delivery item as checked.
     */
    private void finishDeliveredOrder(CallbackFunction function, String deliveryId, DeliveryEntity deliveryEntity) {
        if (deliveryEntity == null) {
            logger.error("setOrderDelivered error: Invalid params!");
            RiderJsBridgeHelper.INSTANCE.callbackFail(function, "Invalid params!");
            return;
        }
        Activity activity = ActivityManager.getInstance().getTopActivity();
        if (!(activity instanceof WrapperActivity)) {
            logger.error("setOrderDelivered error: Activity state invalid!");
            RiderJsBridgeHelper.INSTANCE.callbackFail(function, "Invalid state!");
            return;
        }
        ActivityLifecycleCallbacks listener = new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                super.onActivityResumed(activity);
                // The listener removes itself on its first resume, before calling the service, so
                // later resumes of RiderMainActivity do not mark the item again.
                ActivityManager.getInstance().removeListener(RiderMainActivity.class, this);
                // The result of setDeliveryItemChecked is discarded by the empty lambda.
                ServiceRegistry.get(RiderJsBridgeServicePlugin.class).setDeliveryItemChecked(deliveryId, true, result -> {

                });
            }
        };
        ActivityManager.getInstance().registerActivityLifecycleListener(RiderMainActivity.class, listener);
        // Success is sent right after finish() is requested, before RiderMainActivity resumes and
        // before the item is marked.
        activity.finish();
        RiderJsBridgeHelper.INSTANCE.callbackSuccess(function);
    }

    /**
     * Only calls setDefaultVolumeControl on a top WrapperActivity; nothing here finishes the
     * activity or navigates.
     */
    @JsInterface(value = "forceGoBack")
    public void forceGoBack(CallbackFunction function) {
        logger.debug("forceGoBack");

        Activity activity = ActivityManager.getInstance().getTopActivity();
        if (activity instanceof WrapperActivity) {
            ((WrapperActivity) activity).setDefaultVolumeControl();
            RiderJsBridgeHelper.INSTANCE.callbackSuccess(function);
            return;
        }

        RiderJsBridgeHelper.INSTANCE.callbackFail(function, "Invalid state!");
    }

    /**
     * The url is used directly as the Router path, so it must be a route the Router can open. The
     * title comes from the "text" key and defaults to an empty string.
     */
    @JsInterface(value = "openNativeWebPage")
    public void openNativeWebPage(JSONObject jsonObject, CallbackFunction function) {
        String title = jsonObject.optString("text", "");
        String url = jsonObject.optString("url", "");

        if (TextUtils.isEmpty(url)) {
            logger.error("openNativeWebPage error: Empty params!");
            RiderJsBridgeHelper.INSTANCE.callbackFail(function, "Empty params!");
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("title", title);
        // Success is reported after open() has been requested, whatever the Router does with the
        // path.
        Router.getInstance().params(bundle).path(url).open();

        logger.debug("openNativeWebPage: " + jsonObject);
        RiderJsBridgeHelper.INSTANCE.callbackSuccess(function);
    }

    /**
     * The arguments and the callback travel together in a JsEntity on the shared bus. This method
     * never answers the callback, so answering is left to whoever receives the entity.
     */
    @JsInterface(value = "showNavigationBarRightItem")
    public void showNavigationBarRightItem(JSONObject jsonObject, CallbackFunction function) {
        logger.debug("showNavigationBarRightItem: " + jsonObject);
        scheduler.post(new JsEntity(jsonObject, function));
    }

    /**
     * optString without a default returns an empty string for a missing key, so either missing key
     * fails the empty check. bizCode must parse as an int: "1001" becomes 1001, while "abc" throws
     * NumberFormatException and is answered with "Invalid params!".
     */
    @JsInterface(value = "startDiFaceCheck")
    public void startDiFaceCheck(JSONObject jsonObject, final CallbackFunction function) {
        logger.debug("startDiFaceCheck: " + jsonObject);
        String sessionID = jsonObject.optString("sessionID");
        String bizCode = jsonObject.optString("bizCode");

        if (TextUtils.isEmpty(sessionID) || TextUtils.isEmpty(bizCode)) {
            RiderJsBridgeHelper.INSTANCE.callbackFail(function, "Empty params!");
            return;
        }
        try {
            int code = Integer.parseInt(bizCode);

            DiFaceParam diFaceParam = new DiFaceParam();
            diFaceParam.setBizCode(code);
            // The phone number comes from the logged-in user rather than from the page's
            // arguments.
            diFaceParam.setPhone(UserRepo.getInstance().getLoginPhone());
            diFaceParam.setSessionId(sessionID);

            DiFace.startFaceCheck(diFaceParam, result -> handleFaceResult(function, result));
        } catch (NumberFormatException e) {
            RiderJsBridgeHelper.INSTANCE.callbackFail(function, "Invalid params!");
            e.printStackTrace();
        }
    }

    /**
     * A result code of 0 is success and echoes the session id back as "sessionID". Any other code
     * is reported as a string, so code 3 yields a fail payload with "resultCode":"3".
     */
    private void handleFaceResult(CallbackFunction function, DiFaceResult result) {
        logger.debug("⚠️onResult() called with: Code() = [" + result.getCode() + "]  Msg() = [" + result.getMessage() + "]  SessionId() = [" + result.getSessionId() + "]  isSuccessful() = [" + result.isSuccessful() + "]  ");
        if (result.getCode() == 0) {
            JSONObject jsonObject = RiderJsBridgeHelper.INSTANCE.createCallbackSuccessData(new Pair<>("sessionID", result.getSessionId()));
            RiderJsBridgeHelper.INSTANCE.callbackSuccess(function, jsonObject);

        } else {
            callbackFailWithCode(function, "resultCode", result.getCode());
        }

    }

    /**
     * The arguments are ignored. The trip refresh is started with a callback that discards its
     * result, and success is reported at once, before the refresh finishes.
     */
    @JsInterface(value = "refreshTrip")
    public void refreshTrip(JSONObject jsonObject, CallbackFunction function) {

        ServiceRegistry.get(RiderJsBridgeServicePlugin.class).forceGetTrip(RiderLocalJsBridge::consumeVoid);
        RiderJsBridgeHelper.INSTANCE.callbackSuccess(function);
    }

    /* Custom JsBridge */
    //begin

    /**
     * open  msg chat view
     *
     * @param jsonObject {
     *                   "customerId":'',
     *                   "customerHeaderImg":'',
     *                   "customerUsername":'',
     *                   "imSecret":''
     *                   }
     * @param function   receives {
     *                   "sessionId":''
     *                   }
     */
    @JsInterface(value = "openChat")
    public void openChat(JSONObject jsonObject, CallbackFunction function) {
        // Builds a DeliveryEntity that holds only the four customer and IM fields, with null for
        // any missing key. The long session id from IMUtil is returned to the page as a string.
        logger.debug("openChat params" + jsonObject.toString());
        DeliveryEntity deliveryEntity = new DeliveryEntity();
        deliveryEntity.customerId = jsonObject.optString("customerId", null);
        deliveryEntity.imSecret = jsonObject.optString("imSecret", null);
        deliveryEntity.customerUsername = jsonObject.optString("customerUsername", null);
        deliveryEntity.customerHeaderImg = jsonObject.optString("customerHeaderImg", null);
        long sessionID = IMUtil.startChat(deliveryEntity);
        JSONObject obj = null;
        try {
            obj = new JSONObject().put("sessionId", String.valueOf(sessionID));
            RiderJsBridgeHelper.INSTANCE.callbackSuccess(function, obj);
        } catch (JSONException e) {
            logger.error("openChat error: JSONException:" + e.toString());
            RiderJsBridgeHelper.INSTANCE.callbackFail(function, null);
        }
    }

    /**
     * close im
     *
     * @param jsonObject {
     *                   "sessionId":''
     *                   }
     * @param function   callback
     */
    @JsInterface(value = "closeChat")
    public void closeChat(JSONObject jsonObject, CallbackFunction function) {
        logger.debug("closeChat params:" + jsonObject.toString());
        // A missing sessionId falls back to "0", so session 0 is closed. For example, "12345"
        // closes session 12345L.
        String sessionId = jsonObject.optString("sessionId", "0");
        IMUtil.closeChatSession(Long.parseLong(sessionId));
        RiderJsBridgeHelper.INSTANCE.callbackSuccess(function);
    }

    //end
    @JsInterface(value = "permissionCheck")
    public void permissionCheck(JSONObject jsonObject, CallbackFunction function) {
        logger.debug("permissionCheck");
    }

    @JsInterface(value = "requestPermission")
    public void requestPermission(JSONObject jsonObject, CallbackFunction function) {
        logger.debug("requestPermission");
    }

    @JsInterface(value = "screenshot")
    public void screenshot(JSONObject jsonObject, CallbackFunction function) {
        logger.info("screenshot");
        // The capture runs on the main thread 500 ms after the call, so the top activity and its
        // content are read at that later moment, not when the page made the call.
        new Handler(Looper.getMainLooper()).postDelayed(() -> captureScreenshot(function), 500);
    }

    /**
     * Every failure point (no WrapperActivity on top, an empty bitmap, a file that was not
     * written) reports errno -1 through callbackFailWithCode. Success carries errno 0.
     */
    private void captureScreenshot(CallbackFunction function) {
        Activity currentActivity = ActivityManager.getInstance().getTopActivity();
        if (!(currentActivity instanceof WrapperActivity)) {
            callbackFailWithCode(function, "errno", -1);
            logger.error("topActivity unavailable");
            return;
        }
        WrapperActivity wrapperActivity = (WrapperActivity) currentActivity;
        Bitmap screenshot = ScreenshotUtil.takeScreenshot(wrapperActivity);
        if (ImageUtil.isEmpty(screenshot)) {
            callbackFailWithCode(function, "errno", -1);
            logger.error("bitmap is null");
            return;
        }

        // The screenshot is saved as JPEG at quality 90 under the path PathUtil gives for this
        // activity.
        File file = ImageUtil.saveBitmapToAlbum(screenshot, PathUtil.getScreenshotPath(wrapperActivity), Bitmap.CompressFormat.JPEG, 90);

        if (file == null || !file.exists()) {
            callbackFailWithCode(function, "errno", -1);
            logger.error("file not exists");
            return;
        }
        // On success errno is stored as the integer 0, while the fail path stores the code as a
        // string such as "-1".
        JSONObject jsonObject = RiderJsBridgeHelper.INSTANCE.createCallbackSuccessData(new Pair<>("errno", 0));
        RiderJsBridgeHelper.INSTANCE.callbackSuccess(function, jsonObject);
    }

    /**
     * Wraps a numeric code as a string under the given key and sends it with an empty message. For
     * example, ("errno", -1) produces a fail payload containing "errno":"-1".
     */
    private void callbackFailWithCode(CallbackFunction function, String codeKey, int result) {
        JSONObject jsonObject = RiderJsBridgeHelper.INSTANCE.createCallbackFailData(new Pair<>(codeKey, String.valueOf(result)));
        RiderJsBridgeHelper.INSTANCE.callbackFail(function, "", jsonObject);
    }

    /**
     * Static and taking Void, so it can be passed to forceGetTrip as a method reference without an
     * instance.
     */
    private static void consumeVoid(Void unused) {
        // intentionally empty: the refresh result is ignored
    }
}
