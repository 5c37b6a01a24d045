/*
 * Hosts the trip detail screen as an MVP page behind a Flutter-intercepted route, building its
 * presenter and view from the same page arguments. The page lifecycle also drives the shared
 * static trip-detail performance tracker: the refresh starts at construction, creation is recorded
 * in onCreate, the presenter records data loading, and the tracker is destroyed in onDestroy.
 */
package com.didi.rider.business.triplist.item;

import android.view.View;

import androidx.annotation.NonNull;

import com.didi.app.nova.skeleton.mvp.IPresenter;
import com.didi.app.nova.skeleton.mvp.IView;
import com.didi.rider.app.flutter.router.FlutterRouteInterceptor;
import com.didi.rider.base.page.RiderBaseMvpPage;
import com.didi.soda.router.Router;
import com.didi.soda.router.annotation.RouteAnnotation;

import io.flutter.embedding.android.performance.FlutterPerformanceTracker;

@RouteAnnotation(interceptors = FlutterRouteInterceptor.class)
public class RiderTripDetailPage extends RiderBaseMvpPage {

    public RiderTripDetailPage() {
        FlutterPerformanceTracker.sNativeTrackerTripDetail.refreshStart().eventName("page_trip_detail_sw").type("native");
        // Registers this instance under the trip detail URI at construction time, before onCreate
        // runs.
        Router.register("gsodarider://rider.didichuxing.com/main/trip_detail", this);
    }

    @Override
    public void onCreate(@NonNull View rootView) {
        super.onCreate(rootView);
        FlutterPerformanceTracker.sNativeTrackerTripDetail.recordOnCreate();
    }

    @Override
    protected IPresenter onCreatePresenter() {
        return new RiderTripDetailPresenter(getArgs());
    }

    @Override
    protected IView createView(View rootView) {
        return new RiderTripDetailView(getArgs());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FlutterPerformanceTracker.sNativeTrackerTripDetail.destroy();
    }

    @Override
    public String getPageName() {
        return "RiderTripDetailPage";
    }
}
