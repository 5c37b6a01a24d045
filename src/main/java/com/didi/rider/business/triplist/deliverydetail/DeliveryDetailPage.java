/*
 * Opens the delivery detail screen and hosts it once it is open. Callers use show or
 * showTripFinished. show wraps the real work in an OmegaAspect around-advice, using a join point
 * built from its five arguments. The advice runs DeliveryDetailShowClosure, which calls
 * openDeliveryDetail, and that method routes to the deliver_detail path with the arguments as
 * extras. The page lifecycle then creates DeliveryDetailPresenter and DeliveryDetailView and
 * reports start, create and destroy to the Flutter performance tracker.
 */
package com.didi.rider.business.triplist.deliverydetail;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.didi.app.nova.skeleton.mvp.MvpPresenter;
import com.didi.app.nova.skeleton.mvp.MvpView;
import com.didi.foundation.sdk.service.LocaleService;
import com.didi.rider.app.c.BuildFlags;
import com.didi.rider.app.flutter.router.FlutterRouteInterceptor;
import com.didi.rider.app.sdk.apollo.ApolloConfig;
import com.didi.rider.base.page.RiderBaseMvpPage;
import com.didi.rider.net.NetConfig;
import com.didi.soda.router.Router;
import com.didi.soda.router.annotation.RouteAnnotation;
import com.didi.trace.annotations.Attribute;
import com.didi.trace.annotations.TraceEvent;
import com.didi.trace.omega.runtime.OmegaAspect;

import io.flutter.embedding.android.performance.FlutterPerformanceTracker;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@RouteAnnotation(interceptors = FlutterRouteInterceptor.class)
public class DeliveryDetailPage extends RiderBaseMvpPage {
    /**
     * Built once in the static initializer and shared by every show() call, so each trace event
     * uses the same description of show's signature.
     */
    private static JoinPoint.StaticPart showJoinPoint = null;

    static {
        initJoinPoints();
    }

    // Static join point describing the traced execution of show()
    private static void initJoinPoints() {
        Factory factory = new Factory("DeliveryDetailPage.java", DeliveryDetailPage.class);
        // Parameter types and names are listed in the same order as show's arguments, and the
        // traced argument arrays follow that order too.
        showJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "show", "com.didi.rider.business.triplist.deliverydetail.DeliveryDetailPage",
                        "java.lang.String:java.lang.String:java.lang.String:boolean:boolean",
                        "billId:tripId:fromPage:hideFeeList:onTrip", "", "void"), 74);
    }

    public DeliveryDetailPage() {
        // Timing starts at construction, before onCreate records its own step on the same static
        // tracker.
        FlutterPerformanceTracker.sNativeTrackerDeliveryDetail.refreshStart()
                .eventName("page_order_detail_sw")
                .type("native");
        // Registered under the same path that openDeliveryDetail opens.
        Router.register("gsodarider://rider.didichuxing.com/main/deliver_detail", this);
    }

    public static void showTripFinished(@Attribute("deliveryId") String deliveryId, String tripId, @Attribute("fromPage") String fromPage) {
        // Both flags are false here, so the view receives showCallPhone and showAllUserInfo as
        // false and inflates the layout that hides the user address.
        show(deliveryId, tripId, fromPage, false, false);
    }

    @SuppressLint("ParameterNumber")
    @TraceEvent(value = "sailing_d_x_orderdetail_sw")
    public static void show(@Attribute("deliveryId") String deliveryId, String tripId, @Attribute("fromPage") String fromPage, boolean hideFeeList, boolean onTrip) {
        try {
            // The booleans are boxed so the argument array matches the signature declared in
            // initJoinPoints.
            JoinPoint joinPoint = Factory.makeJP(showJoinPoint, null, null,
                    new Object[]{deliveryId, tripId, fromPage, Conversions.booleanObject(hideFeeList), Conversions.booleanObject(onTrip)});
            OmegaAspect aspect = OmegaAspect.aspectOf();
            // Order matters: DeliveryDetailShowClosure reads indices 0 to 5 back in exactly this
            // layout, with the join point last.
            Object[] state = {deliveryId, tripId, fromPage, Conversions.booleanObject(hideFeeList), Conversions.booleanObject(onTrip), joinPoint};
            // The trace aspect runs around the actual page opening
            aspect.aroundTraceEvent(new DeliveryDetailShowClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // Rethrows whatever the advice or the page opening threw, checked or not, without
            // wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    static final void openDeliveryDetail(String deliveryId, String tripId, String fromPage, boolean hideFeeList, boolean onTrip, JoinPoint joinPoint) {
        // A null or empty id opens nothing and gives the caller no feedback.
        if (TextUtils.isEmpty(deliveryId)) {
            return;
        }
        if (ApolloConfig.isHummerEnabled()) {
            if (BuildFlags.isTest) {

            }
        }
        if (NetConfig.debugMode) {


        }
        if ("pt-BR".equals(LocaleService.getInstance().getLocaleCode())) {

        }
        Router.getInstance()
                .path("gsodarider://rider.didichuxing.com/main/deliver_detail")
                .putString("deliveryId", deliveryId)
                .putString("tripId", tripId)
                .putString("fromPage", fromPage)
                .putBoolean("hideFeeList", hideFeeList)
                .putBoolean("onTrip", onTrip)
                .putBoolean("showCallPhone", onTrip)
                .putBoolean("showAllUserInfo", onTrip)
                .putString("hummerOrderPageParams", "")
                .open();
    }

    @Override
    protected MvpPresenter onCreatePresenter() {
        return new DeliveryDetailPresenter();
    }

    @Override
    protected MvpView createView(View rootView) {
        return new DeliveryDetailView();
    }

    @Override
    public void onCreate(@NonNull View root) {
        super.onCreate(root);
        // Recorded only after the base page has finished its own onCreate.
        FlutterPerformanceTracker.sNativeTrackerDeliveryDetail.recordOnCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The tracker is a static field shared by every instance of this page, so a later
        // constructor starts it again with refreshStart.
        FlutterPerformanceTracker.sNativeTrackerDeliveryDetail.destroy();
    }

    @Override
    public String getPageName() {
        return "DeliveryDetailPage";
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to an erased type parameter is not checked at runtime, so any Throwable leaves
        // unchanged. The RuntimeException return type only lets callers write throw in front of
        // the call.
        throw (T) thrown;
    }
}
