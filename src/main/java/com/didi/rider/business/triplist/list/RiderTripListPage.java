/*
 * Routed page for the trip list that builds a RiderTripListPresenter and a TripListView. Presenter
 * creation runs through OmegaAspect's around advice for the trace event; the aspect reaches the
 * real body, createPresenterBody, through the closure class. A shared Flutter performance tracker
 * is started in the constructor, marked in onCreate and destroyed in onDestroy.
 */
package com.didi.rider.business.triplist.list;

import android.view.View;

import androidx.annotation.NonNull;

import com.didi.app.nova.skeleton.mvp.IPresenter;
import com.didi.app.nova.skeleton.mvp.IView;
import com.didi.rider.app.flutter.router.FlutterRouteInterceptor;
import com.didi.rider.base.page.RiderBaseMvpPage;
import com.didi.soda.router.annotation.RouteAnnotation;
import com.didi.trace.annotations.TraceEvent;
import com.didi.trace.omega.runtime.OmegaAspect;

import io.flutter.embedding.android.performance.FlutterPerformanceTracker;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@RouteAnnotation(interceptors = {FlutterRouteInterceptor.class})
public class RiderTripListPage extends RiderBaseMvpPage {
    // Describes the onCreatePresenter execution join point. The static initializer fills it once,
    // before any instance exists.
    private static JoinPoint.StaticPart ajcStaticPart = null;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("RiderTripListPage.java", RiderTripListPage.class);
        ajcStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreatePresenter",
                        "com.didi.rider.business.triplist.list.RiderTripListPage", "", "", "",
                        "com.didi.app.nova.skeleton.mvp.IPresenter"), 59);
    }

    public RiderTripListPage() {
        // The tracker is started and labelled here, before onCreate records its own mark.
        FlutterPerformanceTracker.sNativeTrackerTripList.refreshStart().eventName("page_trip_list_sw").type("native");
        // Each new page registers itself with the router under the trip list path.
        com.didi.soda.router.Router.register("gsodarider://rider.didichuxing.com/main/trip_list", this);
    }

    // The body the closure runs when the aspect proceeds; it returns a new presenter on each call.
    static final IPresenter createPresenterBody(RiderTripListPage page, JoinPoint point) {
        return new RiderTripListPresenter();
    }

    @TraceEvent(value = "sailing_d_x_trip_sw")
    @Override
    protected IPresenter onCreatePresenter() {
        try {
            // Both the join point's target and its this are the page. The array order must match
            // what the closure's run reads.
            JoinPoint point = Factory.makeJP(ajcStaticPart, this, this);
            OmegaAspect aspect = OmegaAspect.aspectOf();
            Object[] args = {this, point};
            return (IPresenter) aspect.aroundTraceEvent(new RiderTripListPage$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected IView onCreateLogicView(View view) {
        return new TripListView();
    }

    @Override
    public String getPageName() {
        return "RiderTripListPage";
    }

    @Override
    public void onCreate(@NonNull View parentView) {
        super.onCreate(parentView);
        FlutterPerformanceTracker.sNativeTrackerTripList.recordOnCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FlutterPerformanceTracker.sNativeTrackerTripList.destroy();
    }

    // Rethrows any throwable unchanged, checked ones included.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
