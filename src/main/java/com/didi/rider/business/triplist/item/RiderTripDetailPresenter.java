/*
 * Loads one trip's detail for the id in the page arguments and turns it into the list sections
 * shown by RiderTripDetailView. Both onCreate and the view's retry button call loadTripDetail,
 * whose result is observed within the presenter's scope and delivered to onResourceLoaded. Each
 * success or error outcome is also reported to the shared trip-detail performance tracker.
 */
package com.didi.rider.business.triplist.item;

import android.os.Bundle;

import com.didi.app.nova.skeleton.repo.Resource;
import com.didi.rider.business.triplist.ResourceListPresenter;
import com.didi.rider.business.triplist.item.price.PriceInfo;
import com.didi.rider.data.RiderRepoFactory;
import com.didi.rider.data.order.TripListRepo;
import com.didi.rider.net.entity.triplist.TripDetailEntity;
import com.didi.rider.net.entity.triplist.TripOrder;
import com.didi.sdk.util.StringUtils;

import io.flutter.embedding.android.performance.FlutterPerformanceTracker;

import java.util.List;

public class RiderTripDetailPresenter extends ResourceListPresenter<RiderTripDetailView, Resource<TripDetailEntity>> {

    private String tripId;

    RiderTripDetailPresenter(Bundle args) {
        // Without arguments tripId stays null, so loadTripDetail never fetches.
        if (args != null) {
            tripId = args.getString("tripId");
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        loadTripDetail();
    }

    @Override
    protected void onResourceLoaded(Resource<TripDetailEntity> resource) {
        // Statuses other than ERROR and SUCCESS, such as an in-progress one, change nothing on
        // screen.
        if (resource.status == Resource.Status.ERROR) {
            showErrorType(resource.message);
            FlutterPerformanceTracker.sNativeTrackerTripDetail.recordOnDataLoaded(false);
        } else if (resource.status == Resource.Status.SUCCESS) {
            showTripDetail(resource.data);
            FlutterPerformanceTracker.sNativeTrackerTripDetail.recordOnDataLoaded(true);
        }
    }

    void loadTripDetail() {
        if (!StringUtils.isEmpty(tripId)) {
            RiderRepoFactory.getRepo(TripListRepo.class).fetchTripList(tripId).observe(getScopeContext(), getResourceObserver());
        }
    }

    private void showTripDetail(TripDetailEntity data) {
        getLogicView().showRecyclerView();
        // The recycler view is already shown, so an empty or missing delivery list leaves it
        // without sections.
        if (data.deliveryList == null || data.deliveryList.size() == 0) {
            return;
        }
        addDataManagers(createChildDataItemManager(data));
        // The empty description makes PriceInfoBinder hide that text, the source tag makes the row
        // clickable, and the trip id fills the deliveryId slot.
        addDataManagers(createChildDataItemManager(PriceInfo.create(data.currency, data.totalFee, data.totalFeeDisplay, "", tripId, "source_trip_detail")));
        if (data.orderList != null && data.orderList.size() != 0) {
            List<TripOrder> tmps = data.orderList;
            // Each order carries the id of the trip it belongs to.
            for (TripOrder tmp : tmps) {
                tmp.transientNote = data.tripId;
            }
            addDataManagers(createChildDataListManager(tmps));
        }
    }

    private void showErrorType(String errorType) {
        // This error message selects the no-data page; any other error message offers a retry,
        // which calls loadTripDetail again.
        if (errorType.equals("type_size_zero")) {
            getLogicView().showNoData();
        } else {
            getLogicView().showRetryView();
        }
    }
}
