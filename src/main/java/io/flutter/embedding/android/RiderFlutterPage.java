/*
 * Hosts a Flutter screen inside a routed skeleton page. Each constructor registers the page with
 * the Router, and the boolean constructor starts a performance tracker. onCreate reads the path
 * and params from the page arguments and feeds them to that tracker before the superclass builds
 * the view. configureFlutterEngine adds an ImPlugin and a method channel that lets Dart start a
 * phone call or pop this page. onDestroy clears the channel handler. updateLocale copies the
 * current locale into the engine held by RNacho.
 */
package io.flutter.embedding.android;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.didi.foundation.sdk.service.LocaleService;
import com.didi.rider.app.flutter.ImPlugin;
import com.didi.rider.data.phoneprotection.PhoneProtectionHelper;
import com.didi.rlab.rnacho.RNacho;
import com.didi.soda.router.annotation.RouteAnnotation;
import com.didi.soda.router.Router;

import io.flutter.embedding.android.performance.FlutterPerformanceTracker;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@RouteAnnotation
public class RiderFlutterPage extends RNachoSkeletonPage {

    /**
     * Only the boolean constructor sets this, and the other two constructors pass false, so the
     * status bar setup in onCreate runs only for pages built with true.
     */
    private boolean mWithStatusBar = false;
    private static final String PLATFORM_CHANNEL = "com.didi.rlab/container_plugin";
    private MethodChannel mMethodChannel;
    /**
     * The tracker is created in the constructor, so refreshStart is recorded before onCreate runs.
     */
    private FlutterPerformanceTracker.TrackerInternal mPerformanceTracker;

    public RiderFlutterPage(ViewGroup leafContainer) {
        this(false);
        Router.register("gsodarider://rider.didichuxing.com/main/flutter_container_new", this);
    }

    public RiderFlutterPage() {
        this(false);
        Router.register("gsodarider://rider.didichuxing.com/main/flutter_container_new", this);
    }

    public RiderFlutterPage(boolean withStatusBar) {
        super();
        SkeletonFlutter.log(this, "RiderFlutterPage()");
        mWithStatusBar = withStatusBar;
        mPerformanceTracker = new FlutterPerformanceTracker.TrackerInternal()
                .refreshStart().type(SkeletonFlutterCommons.FLUTTER);
        Router.register("gsodarider://rider.didichuxing.com/main/flutter_container_new", this);
    }

    @Override
    public void onCreate(@NonNull View view) {
        // Without arguments no tracker events are recorded here, and the superclass onCreate still
        // runs.
        Bundle bundle = getArgs();
        if (bundle != null) {
            String path = bundle.getString(SkeletonFlutterCommons.BUNDLE_KEY_PATH);
            mPerformanceTracker.flutterPageToEvent(path);
            Bundle params = bundle.getBundle(SkeletonFlutterCommons.BUNDLE_KEY_PARAMS);
            // A missing params Bundle becomes an empty one and is put back under the same key. The
            // arguments then hold the same Bundle object that turnIntoFlutter received.
            if (params == null) {
                params = new Bundle();
            }
            mPerformanceTracker.recordContainerOnCreate();
            mPerformanceTracker.turnIntoFlutter(params);
            bundle.putBundle(SkeletonFlutterCommons.BUNDLE_KEY_PARAMS, params);
        }
        // The superclass runs only after the arguments are updated. The status bar settings are
        // applied after it.
        super.onCreate(view);
        if (mWithStatusBar) {
            setAdaptStatusBarEnable(true);
            setStatusBarColor(Color.WHITE);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the handler stops Dart calls on this channel from reaching a destroyed page.
        mMethodChannel.setMethodCallHandler(null);
    }

    /**
     * When more than one page is open, only this page is finished. With one page and no attached
     * activity, nothing is closed.
     */
    public void riderFinish() {
        // The last page closes the whole activity
        if (getInstrument().getPageCount() == 1) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        addFlutterPlugin(flutterEngine, new ImPlugin());
        // The channel uses this engine's binary messenger and the name in PLATFORM_CHANNEL, so it
        // is rebuilt each time the engine is configured.
        mMethodChannel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), PLATFORM_CHANNEL);
        mMethodChannel.setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
                switch (call.method) {
                    case "callPhoneProtect":
                        String destNumber = call.argument("destNumber");
                        int roleType = call.argument("roleType");
                        String deliveryId = call.argument("deliveryId");
                        boolean isPhoneProtected = call.argument("isPhoneProtected");
                        // The call starts from the scope context and Dart always gets a null
                        // success; the outcome of the call is not reported back.
                        PhoneProtectionHelper.dispatchCall(getScopeContext(), destNumber, roleType, deliveryId, isPhoneProtected);
                        result.success(null);
                        break;
                    case "pop":
                        // The reply is sent before finish() closes the page.
                        result.success(null);
                        finish();
                        break;
                    default:
                        // Any other method name is answered with notImplemented.
                        result.notImplemented();
                        break;
                }
            }
        });
    }

    @NonNull
    @Override
    public Context getContext() {
        // The context comes from the root view held by the superclass, so it depends on that view
        // already existing.
        return mRootView.getContext();
    }

    @Override
    public void updateLocale() {
        super.updateLocale();
        // Push the current locale to the shared engine
        List<Locale> locales = new ArrayList<>(1);
        locales.add(LocaleService.getInstance().getLocale());
        RNacho.getInstance().getFlutterEngine().getLocalizationChannel().sendLocales(locales);
    }
}
