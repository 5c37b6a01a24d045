/*
 * Ties the activity lifecycle to the rider app's background services. onActivityCreated stores the
 * activity, registers a GPS and network status listener, and queues a startup task that starts
 * location, push, location upload and a message-poll thread. onActivityResumed triggers a message
 * fetch and shows a GPS error popup when GPS is off. onActivityDestroyed may preload the map, then
 * cancels the connection notification, stops the poll thread and drops the status listener. Every
 * method is a thin wrapper that builds an AspectJ join point and passes a closure to
 * MethodAspect's around advice, with its logic in a matching static ...Body method. The helper
 * classes $1 to $5 and the closures read and write this instance's package-level fields.
 */
package com.didi.rider.app.activity.lifecycle;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.NonNull;

import com.didi.app.nova.skeleton.SkeletonActivity;
import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.foundation.sdk.utils.ScheduleTask;
import com.didi.rider.R;
import com.didi.rider.app.activity.manager.ActivityLifecycleCallbacks;
import com.didi.rider.app.activity.manager.ActivityManager;
import com.didi.rider.app.sdk.apollo.ApolloConfig;
import com.didi.rider.app.sdk.payment.RiderPaymentHelper;
import com.didi.rider.business.appstatus.AppStatusListenerAdapter;
import com.didi.rider.business.appstatus.AppStatusManager;
import com.didi.rider.business.main.RiderMainActivity;
import com.didi.rider.business.statistics.MethodAspect;
import com.didi.rider.data.message.MessageRepo;
import com.didi.rider.data.trip.TripRepo;
import com.didi.rider.data.user.UserRepo;
import com.didi.rider.dialog.RiderDialogManager;
import com.didi.rider.dialog.RiderRoundedCardView;
import com.didi.rider.flutter.utils.MapPreloader;
import com.didi.rider.service.location.RiderLocationService;
import com.didi.rider.service.location.UploadLocationBizService;
import com.didi.rider.service.push.ConnectionNotifier;
import com.didi.rider.service.push.PushManager;
import com.didi.rider.service.push.dpush.PassengerOrderStatusPushListener;
import com.didi.rider.util.ui.StringResUtil;
import com.didi.sdk.logging.Logger;
import com.didi.soda.andy.tools.AndyLog;
import com.didi.trace.annotations.Trace;
import com.didi.trace.omega.runtime.OmegaTrace;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Each instance owns its own GPS popup, poll thread and status listener. The StaticPart fields are
 * shared by all instances and filled once by the static initializer.
 */
@Trace
public class MainActivityListener extends ActivityLifecycleCallbacks {
    /**
     * One join point static part per wrapped method; all start null, and initStaticParts fills
     * them at class load, before any wrapper can pass them to Factory.makeJP.
     */
    private static JoinPoint.StaticPart onActivityCreatedPart = null;
    private static JoinPoint.StaticPart onActivityResumedPart = null;
    private static JoinPoint.StaticPart onActivityDestroyedPart = null;
    private static JoinPoint.StaticPart fetchMsgPart = null;
    private static JoinPoint.StaticPart registerAppStatusListenerPart = null;
    private static JoinPoint.StaticPart unregisterAppStatusListenerPart = null;
    private static JoinPoint.StaticPart createAppStatusListenerPart = null;
    private static JoinPoint.StaticPart onDestroyedHandlerThreadPart = null;
    private static JoinPoint.StaticPart initHandlerThreadPart = null;
    private static JoinPoint.StaticPart startUploadLocationServicePart = null;
    private static JoinPoint.StaticPart asyncStartServicePart = null;
    private static JoinPoint.StaticPart startLocationPart = null;
    private static JoinPoint.StaticPart initPushPart = null;
    private static JoinPoint.StaticPart handleGpsStatusChangedPart = null;
    private static JoinPoint.StaticPart showGpsErrorDialogPart = null;
    private static JoinPoint.StaticPart closeGpsErrorDialogPart = null;
    /**
     * Package-level so $2 and $5 can log through it.
     */
    Logger logger = LoggerFactory.getLogger("MainActivityListener");
    /**
     * Set in onActivityCreatedBody to the most recently created activity, and nothing in this
     * class clears it; $1 reads it to host push notifications.
     */
    Activity currentActivity;
    /**
     * At most one popup at a time: showGpsErrorDialogBody closes any existing one first, and
     * closeGpsErrorDialogBody nulls the field after dismissing.
     */
    private RiderRoundedCardView gpsErrorDialog;
    /**
     * pollHandler and pollThread are created together in initHandlerThreadBody and both nulled in
     * onDestroyedHandlerThreadBody; a null pollHandler means no polling is running.
     */
    private Handler pollHandler;
    private HandlerThread pollThread;
    /**
     * Filled lazily by $3 on the poll thread; fetchMsgBody skips loading while it is still null.
     */
    MessageRepo messageRepo;
    /**
     * The adapter last registered with AppStatusManager; unregisterAppStatusListenerBody removes
     * exactly this instance.
     */
    private AppStatusListenerAdapter appStatusListener;

    /**
     * One push listener per instance, created with the object, so every initPush call registers
     * the same object.
     */
    private final PassengerOrderStatusPushListener pushListener = new MainActivityListener$1(this);

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("MainActivityListener.java", MainActivityListener.class);
        onActivityCreatedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onActivityCreated",
                "com.didi.rider.app.activity.lifecycle.MainActivityListener", "android.app.Activity:android.os.Bundle",
                "activity:savedInstanceState", "", "void"), 96);
        onActivityResumedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onActivityResumed",
                "com.didi.rider.app.activity.lifecycle.MainActivityListener", "android.app.Activity", "activity", "",
                "void"), 104);
        asyncStartServicePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "asyncStartService",
                "com.didi.rider.app.activity.lifecycle.MainActivityListener", "", "", "", "void"), 193);
        startLocationPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "startLocation",
                "com.didi.rider.app.activity.lifecycle.MainActivityListener", "", "", "", "void"), 212);
        initPushPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initPush", "com.didi.rider.app.activity.lifecycle.MainActivityListener", "",
                "", "", "void"), 218);
        handleGpsStatusChangedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "handleGpsStatusChanged",
                "com.didi.rider.app.activity.lifecycle.MainActivityListener", "boolean", "gpsEnabled", "", "void"), 224);
        showGpsErrorDialogPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "showGpsErrorDialog",
                "com.didi.rider.app.activity.lifecycle.MainActivityListener", "android.app.Activity", "activity", "",
                "void"), 232);
        closeGpsErrorDialogPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "closeGpsErrorDialog",
                "com.didi.rider.app.activity.lifecycle.MainActivityListener", "", "", "", "void"), 259);
        onActivityDestroyedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onActivityDestroyed",
                "com.didi.rider.app.activity.lifecycle.MainActivityListener", "android.app.Activity", "activity", "",
                "void"), 115);
        fetchMsgPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "fetchMsg", "com.didi.rider.app.activity.lifecycle.MainActivityListener", "",
                "", "", "void"), 126);
        registerAppStatusListenerPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "registerAppStatusListener",
                "com.didi.rider.app.activity.lifecycle.MainActivityListener", "", "", "", "void"), 132);
        unregisterAppStatusListenerPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "unregisterAppStatusListener",
                "com.didi.rider.app.activity.lifecycle.MainActivityListener", "", "", "", "void"), 137);
        createAppStatusListenerPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "createAppStatusListener",
                "com.didi.rider.app.activity.lifecycle.MainActivityListener", "", "", "",
                "com.didi.rider.business.appstatus.SimpleAppStatusListener"), 142);
        onDestroyedHandlerThreadPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onDestroyedHandlerThread",
                "com.didi.rider.app.activity.lifecycle.MainActivityListener", "", "", "", "void"), 158);
        initHandlerThreadPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initHandlerThread",
                "com.didi.rider.app.activity.lifecycle.MainActivityListener", "", "", "", "void"), 169);
        startUploadLocationServicePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "startUploadLocationService",
                "com.didi.rider.app.activity.lifecycle.MainActivityListener", "", "", "", "void"), 189);
    }

    /**
     * Bridge that lets $2, a separate class, reach the private handleGpsStatusChanged; the call
     * still goes through that method's advice wrapper.
     */
    static void dispatchGpsStatusChanged(MainActivityListener listener, boolean gpsEnabled) {
        listener.handleGpsStatusChanged(gpsEnabled);
    }

    static final void onActivityCreatedBody(MainActivityListener listener, Activity activity, Bundle savedInstanceState,
            JoinPoint point) {
        // currentActivity is set first, before the startup task that registers the push listener
        // is handed off.
        listener.currentActivity = activity;
        listener.asyncStartService();
        listener.registerAppStatusListener();
        RiderPaymentHelper.init();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        try {
            // The join point records this as both this and target, plus the raw arguments. args
            // repeats them with the receiver first and the join point last, matching the casts in
            // MainActivityListener$AjcClosure1.run. Whether and when onActivityCreatedBody runs is
            // decided by MethodAspect.aroundMethod, which receives the closure.
            JoinPoint point = Factory.makeJP(onActivityCreatedPart, this, this, activity, savedInstanceState);
            MethodAspect aspect = MethodAspect.aspectOf();
            Object[] args = {this, activity, savedInstanceState, point};
            aspect.aroundMethod(new MainActivityListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Anything the advice or body throws, checked or not, leaves this method unchanged
            // through rethrow.
            throw rethrow(throwable);
        }
    }

    static final void onActivityResumedBody(MainActivityListener listener, Activity activity, JoinPoint point) {
        // A null pollHandler means the poll thread has not started yet or was torn down. Otherwise
        // an empty message asks $3 to fetch messages again on each resume.
        if (listener.pollHandler != null) {
            listener.pollHandler.sendMessage(listener.pollHandler.obtainMessage());
        }

        // Only the disabled case is handled on resume; enabling GPS closes the popup through $2's
        // onGpsChanged.
        boolean gpsEnabled = AppStatusManager.getInstance().isGpsEnabled();
        if (!gpsEnabled) {
            listener.handleGpsStatusChanged(false);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        try {
            JoinPoint point = Factory.makeJP(onActivityResumedPart, this, this, activity);
            MethodAspect aspect = MethodAspect.aspectOf();
            Object[] args = {this, activity, point};
            aspect.aroundMethod(new MainActivityListener$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onActivityDestroyedBody(MainActivityListener listener, Activity activity, JoinPoint point) {
        // Map preload runs only for an authenticated user and when ApolloConfig does not ask to
        // stop it; it is given the Application rather than the destroyed activity.
        if (UserRepo.getInstance().isAuthenticated() && !ApolloConfig.isStopMapPreloadWhenActivityDestroy()) {
            listener.logger.debug("preloadMapView onActivityDestroyed");
            MapPreloader.startPreload(activity.getApplication());
        }
        // Teardown releases what setup created: the poll thread started by the startup task and
        // the status listener registered in onActivityCreatedBody.
        ConnectionNotifier.cancelNotification();
        listener.onDestroyedHandlerThread();
        listener.unregisterAppStatusListener();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        try {
            JoinPoint point = Factory.makeJP(onActivityDestroyedPart, this, this, activity);
            MethodAspect aspect = MethodAspect.aspectOf();
            Object[] args = {this, activity, point};
            aspect.aroundMethod(new MainActivityListener$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Package-level so the poll Handler $3 can call it from the poll thread.
     */
    final void fetchMsg() {
        try {
            JoinPoint point = Factory.makeJP(fetchMsgPart, this, this);
            MethodAspect aspect = MethodAspect.aspectOf();
            Object[] args = {this, point};
            aspect.aroundMethod(new MainActivityListener$AjcClosure7(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void fetchMsgBody(MainActivityListener listener, JoinPoint point) {
        // A null repo means no message has reached $3 yet, and the fetch is skipped instead of
        // failing.
        if (listener.messageRepo != null) {
            listener.messageRepo.loadMessages(null);
        }
    }

    private void registerAppStatusListener() {
        try {
            JoinPoint point = Factory.makeJP(registerAppStatusListenerPart, this, this);
            MethodAspect aspect = MethodAspect.aspectOf();
            Object[] args = {this, point};
            aspect.aroundMethod(new MainActivityListener$AjcClosure9(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void registerAppStatusListenerBody(MainActivityListener listener, JoinPoint point) {
        // Creates a fresh adapter on every call and overwrites the field, so only the latest one
        // can later be removed by unregisterAppStatusListenerBody.
        listener.appStatusListener = listener.createAppStatusListener();
        AppStatusManager.getInstance().addListener(listener.appStatusListener);
    }

    private void unregisterAppStatusListener() {
        try {
            JoinPoint point = Factory.makeJP(unregisterAppStatusListenerPart, this, this);
            MethodAspect aspect = MethodAspect.aspectOf();
            Object[] args = {this, point};
            aspect.aroundMethod(new MainActivityListener$AjcClosure11(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void unregisterAppStatusListenerBody(MainActivityListener listener, JoinPoint point) {
        AppStatusManager.getInstance().removeListener(listener.appStatusListener);
    }

    @NonNull
    private AppStatusListenerAdapter createAppStatusListener() {
        try {
            JoinPoint point = Factory.makeJP(createAppStatusListenerPart, this, this);
            MethodAspect aspect = MethodAspect.aspectOf();
            Object[] args = {this, point};
            // The advice's Object result is cast back to AppStatusListenerAdapter;
            // createAppStatusListenerBody itself never returns null.
            return (AppStatusListenerAdapter) aspect.aroundMethod(
                    new MainActivityListener$AjcClosure13(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final AppStatusListenerAdapter createAppStatusListenerBody(MainActivityListener listener, JoinPoint point) {
        return new MainActivityListener$2(listener);
    }

    private void onDestroyedHandlerThread() {
        try {
            JoinPoint point = Factory.makeJP(onDestroyedHandlerThreadPart, this, this);
            MethodAspect aspect = MethodAspect.aspectOf();
            Object[] args = {this, point};
            aspect.aroundMethod(new MainActivityListener$AjcClosure15(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onDestroyedHandlerThreadBody(MainActivityListener listener, JoinPoint point) {
        if (listener.pollThread != null) {
            // quitSafely lets messages already due run and then stops the looper; nulling the
            // field lets a later initHandlerThread start a fresh thread.
            listener.pollThread.quitSafely();
            listener.pollThread = null;
        }
        if (listener.pollHandler != null) {
            // Passing null removes every pending callback and message for this handler.
            // pollHandler is nulled last because initHandlerThreadBody checks it to decide whether
            // polling already exists.
            listener.pollHandler.removeCallbacksAndMessages(null);
            listener.pollHandler = null;
        }
    }

    final void initHandlerThread() {
        try {
            JoinPoint point = Factory.makeJP(initHandlerThreadPart, this, this);
            MethodAspect aspect = MethodAspect.aspectOf();
            Object[] args = {this, point};
            aspect.aroundMethod(new MainActivityListener$AjcClosure17(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void initHandlerThreadBody(MainActivityListener listener, JoinPoint point) {
        // Returns at once while a handler exists, so repeated startup tasks do not create a second
        // poll thread.
        if (listener.pollHandler != null) return;
        listener.pollThread = new com.didiglobal.booster.instrument.ShadowHandlerThread("Message-Poll-Thread",
                "\u200bcom.didi.rider.app.activity.lifecycle.MainActivityListener");
        // The thread must be started before getLooper below, which waits for a started thread's
        // looper.
        com.didiglobal.booster.instrument.ShadowThread.setThreadName(listener.pollThread,
                "\u200bcom.didi.rider.app.activity.lifecycle.MainActivityListener").start();
        if (listener.pollHandler == null) {
            // Binding to pollThread's looper makes $3 handle every message on the poll thread.
            listener.pollHandler = new MainActivityListener$3(listener, listener.pollThread.getLooper());
            // An initial empty message triggers the first fetch as soon as the looper runs,
            // without waiting for the next resume.
            listener.pollHandler.sendMessage(listener.pollHandler.obtainMessage());
        }
    }

    final void startUploadLocationService() {
        try {
            JoinPoint point = Factory.makeJP(startUploadLocationServicePart, this, this);
            MethodAspect aspect = MethodAspect.aspectOf();
            Object[] args = {this, point};
            aspect.aroundMethod(new MainActivityListener$AjcClosure19(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void startUploadLocationServiceBody(MainActivityListener listener, JoinPoint point) {
        UploadLocationBizService.getInstance().onStart();
    }

    private void asyncStartService() {
        try {
            JoinPoint point = Factory.makeJP(asyncStartServicePart, this, this);
            MethodAspect aspect = MethodAspect.aspectOf();
            Object[] args = {this, point};
            aspect.aroundMethod(new MainActivityListener$AjcClosure21(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void asyncStartServiceBody(MainActivityListener listener, JoinPoint point) {
        // Only queues $4. startLocation, initPush, startUploadLocationService and
        // initHandlerThread run inside it, in that order.
        ScheduleTask.getInstance().execute(new MainActivityListener$4(listener));
    }

    final void startLocation() {
        try {
            JoinPoint point = Factory.makeJP(startLocationPart, this, this);
            MethodAspect aspect = MethodAspect.aspectOf();
            Object[] args = {this, point};
            aspect.aroundMethod(new MainActivityListener$AjcClosure23(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void startLocationBody(MainActivityListener listener, JoinPoint point) {
        AndyLog.debug("MainActivityListener", "\u26a0\ufe0fstartLocation() called");
        // Started with the Application from FoundationApplicationListener, not the current
        // activity.
        RiderLocationService.getInstance().start(FoundationApplicationListener.getApplication());
    }

    final void initPush() {
        try {
            JoinPoint point = Factory.makeJP(initPushPart, this, this);
            MethodAspect aspect = MethodAspect.aspectOf();
            Object[] args = {this, point};
            aspect.aroundMethod(new MainActivityListener$AjcClosure25(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void initPushBody(MainActivityListener listener, JoinPoint point) {
        // The connection state is announced and the push server notified before the listener is
        // added; pushListener is the same instance on every call.
        ConnectionNotifier.notifyConnectionState();
        PushManager.notifyRiderPushServer();
        PushManager.getInstance().addPushListener(listener.pushListener);
    }

    private void handleGpsStatusChanged(boolean gpsEnabled) {
        try {
            JoinPoint point = Factory.makeJP(handleGpsStatusChangedPart, this, this,
                    Conversions.booleanObject(gpsEnabled));
            MethodAspect aspect = MethodAspect.aspectOf();
            Object[] args = {this, Conversions.booleanObject(gpsEnabled), point};
            aspect.aroundMethod(new MainActivityListener$AjcClosure27(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleGpsStatusChangedBody(MainActivityListener listener, boolean gpsEnabled, JoinPoint point) {
        // true closes any open popup. false shows it over whatever ActivityManager reports as the
        // top activity, and showGpsErrorDialogBody then filters that activity.
        if (gpsEnabled) {
            listener.closeGpsErrorDialog();
        } else {
            listener.showGpsErrorDialog(ActivityManager.getInstance().getTopActivity());
        }
    }

    private void showGpsErrorDialog(Activity activity) {
        try {
            JoinPoint point = Factory.makeJP(showGpsErrorDialogPart, this, this, activity);
            MethodAspect aspect = MethodAspect.aspectOf();
            Object[] args = {this, activity, point};
            aspect.aroundMethod(new MainActivityListener$AjcClosure29(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void showGpsErrorDialogBody(MainActivityListener listener, Activity activity, JoinPoint point) {
        // A null or non-RiderMainActivity top activity gets no popup; the cast below relies on
        // RiderMainActivity being a SkeletonActivity.
        if (!(activity instanceof RiderMainActivity)) return;

        // Closing first keeps at most one popup and keeps the reference from being lost to a
        // still-visible one.
        if (listener.gpsErrorDialog != null) {
            listener.closeGpsErrorDialog();
        }

        final SkeletonActivity skeletonActivity = (SkeletonActivity) activity;
        // Without a page context no popup is shown, and gpsErrorDialog stays null after the close
        // above.
        if (skeletonActivity.getPageContext() != null) {
            listener.gpsErrorDialog = RiderDialogManager.showSingleButtonPopup(activity, skeletonActivity.getPageContext(),
                    activity.getString(R.string.rider_monitor_location_error_title_tip),
                    StringResUtil.getAppString(activity, R.string.rider_monitor_location_error_content_tip),
                    activity.getString(R.string.rider_base_go_setting),
                    new MainActivityListener$5(listener, activity));
        }
    }

    private void closeGpsErrorDialog() {
        try {
            JoinPoint point = Factory.makeJP(closeGpsErrorDialogPart, this, this);
            MethodAspect aspect = MethodAspect.aspectOf();
            Object[] args = {this, point};
            aspect.aroundMethod(new MainActivityListener$AjcClosure31(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void closeGpsErrorDialogBody(MainActivityListener listener, JoinPoint point) {
        // The null check makes this a no-op when no popup is showing, so it can be called on every
        // GPS enable.
        if (listener.gpsErrorDialog != null) {
            listener.gpsErrorDialog.dismiss();
            listener.gpsErrorDialog = null;
        }
    }

    // Rethrows any throwable from the advice without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Trace parameter provider installed by the startup task; params builds a new map on every
     * call, so nothing is kept between calls.
     */
    public static class OmegaTraceParams implements OmegaTrace.TraceParam {
        private static JoinPoint.StaticPart addCommonParamsPart = null;
        private static JoinPoint.StaticPart paramsPart = null;

        static {
            initStaticParts();
        }

        private static void initStaticParts() {
            Factory factory = new Factory("MainActivityListener.java", OmegaTraceParams.class);
            addCommonParamsPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "addCommonParams",
                    "com.didi.rider.app.activity.lifecycle.MainActivityListener$OmegaTraceParams", "java.util.Map",
                    "commonParams", "", "void"), 275);
            paramsPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "params",
                    "com.didi.rider.app.activity.lifecycle.MainActivityListener$OmegaTraceParams", "", "", "",
                    "java.util.Map"), 285);
        }

        public static void addCommonParams(Map<String, Object> commonParams) {
            try {
                // addCommonParams is static, so the join point has null this and target, and args
                // holds only the map and join point.
                JoinPoint point = Factory.makeJP(addCommonParamsPart, null, null, commonParams);
                MethodAspect aspect = MethodAspect.aspectOf();
                Object[] args = {commonParams, point};
                aspect.aroundMethod(
                        new MainActivityListener$OmegaTraceParams$AjcClosure1(args).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void addCommonParamsBody(Map<String, Object> commonParams, JoinPoint point) {
            // Puts six fixed keys into the caller's map and overwrites any existing values for
            // them; is_debug is always false here. A null map throws NullPointerException at this
            // first put.
            commonParams.put("is_debug", false);
            commonParams.put("user_channel", UserRepo.getInstance().getChannel());
            commonParams.put("country", UserRepo.getInstance().getCountry());
            commonParams.put("country_code", UserRepo.getInstance().getCountryCode());
            commonParams.put("city_id", UserRepo.getInstance().getCityId());
            commonParams.put("rider_id", UserRepo.getInstance().getUserId());
        }

        static final Map<String, Object> paramsBody(OmegaTraceParams traceParams, JoinPoint point) {
            Map<String, Object> commonParams = new HashMap<>();
            DIDILocation lastLocation = RiderLocationService.getInstance().getLastLocation();
            // latitude and longitude are added only when a last location exists. trip_id is always
            // put, and HashMap accepts a null value for it.
            if (lastLocation != null) {
                commonParams.put("latitude", lastLocation.getLatitude());
                commonParams.put("longitude", lastLocation.getLongitude());
            }
            commonParams.put("trip_id", TripRepo.getInstance().getTripId());
            // Common keys are added last, and none of them overlaps latitude, longitude or
            // trip_id, so nothing put above is replaced. Example: with a known location the map
            // ends with 3 + 6 = 9 entries; without one it has 7.
            addCommonParams(commonParams);
            return commonParams;
        }

        @Override
        public Map<String, Object> params() {
            try {
                JoinPoint point = Factory.makeJP(paramsPart, this, this);
                MethodAspect aspect = MethodAspect.aspectOf();
                Object[] args = {this, point};
                // The advice's Object result is cast to Map without a type check on its contents.
                return (Map) aspect.aroundMethod(new MainActivityListener$OmegaTraceParams$AjcClosure3(args)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        // Rethrows any throwable from the advice without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
