/*
 * Loads the trip list page by page and groups its records under date headers. Each request fetches
 * the page after currentPage and sends the observed resource to onResourceLoaded. That method
 * merges successful or changed pages and routes errors to showLoadResult, which picks empty, retry
 * or footer states depending on whether the first page has loaded. Headers and record groups are
 * tracked per date, so later pages extend existing days. Row clicks reach showItemPage, which is
 * traced through OmegaAspect and opens the trip detail route.
 */
package com.didi.rider.business.triplist.list;

import android.os.Bundle;

import androidx.collection.LongSparseArray;

import com.didi.app.nova.skeleton.repo.Resource;
import com.didi.app.nova.support.view.recyclerview.data.ChildDataListManager;
import com.didi.rider.R;
import com.didi.rider.business.triplist.ResourceListPresenter;
import com.didi.rider.data.RiderRepoFactory;
import com.didi.rider.data.order.TripPageRepo;
import com.didi.rider.net.entity.triplist.TripDay;
import com.didi.rider.net.entity.triplist.TripPage;
import com.didi.rider.net.entity.triplist.TripRecord;
import com.didi.rider.util.PluralUtils;
import com.didi.sdk.logging.Logger;
import com.didi.soda.andy.tools.AndyLog;
import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.trace.annotations.Attribute;
import com.didi.trace.annotations.TraceEvent;
import com.didi.trace.omega.runtime.OmegaAspect;

import io.flutter.embedding.android.performance.FlutterPerformanceTracker;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RiderTripListPresenter extends ResourceListPresenter<TripListView, Resource<TripPage>> {
    private static JoinPoint.StaticPart ajcStaticPart;
    private static Logger logger;

    /**
     * Last merged page number. 0 means nothing has loaded yet, which shouldShowLoading and
     * showLoadResult use to tell the first page from later ones.
     */
    private int currentPage = 0;
    private int totalPages = 0;
    /**
     * Holds data.isLastPage, which hasMorePages compares with 1.
     */
    private int totalCount = 0;

    /**
     * Holds the day date keys whose header has been added, so each date gets one header.
     */
    private Set<Long> seenTripIds = new HashSet<>();
    /**
     * One record group per date key, so the records of a day split across pages append to the same
     * group.
     */
    private LongSparseArray<ChildDataListManager<TripRecord>> groupedOrders = new LongSparseArray<>();

    static {
        initStaticParts();
        logger = LoggerFactory.getLogger("RiderTripListPresenter");
    }

    private static void initStaticParts() {
        Factory factory = new Factory("RiderTripListPresenter.java", RiderTripListPresenter.class);
        ajcStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "showItemPage",
                        "com.didi.rider.business.triplist.list.RiderTripListPresenter", "java.lang.String", "tripId", "",
                        "void"), 90);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        requestPage();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        requestPage();
    }

    @Override
    protected void onResourceLoaded(Resource<TripPage> data) {
        if (data.status == Resource.Status.ERROR) {
            showLoadResult(data.message);
            // ERROR and SUCCESS report to the tracker; CHANGE only merges.
            FlutterPerformanceTracker.sNativeTrackerTripList.recordOnDataLoaded(false);
        } else if (data.status == Resource.Status.SUCCESS) {
            mergeOrderListData(data.data);
            FlutterPerformanceTracker.sNativeTrackerTripList.recordOnDataLoaded(true);
        } else if (data.status == Resource.Status.CHANGE) {
            mergeOrderListData(data.data);
        }
    }

    @Override
    protected boolean shouldShowLoading() {
        return currentPage == 0;
    }

    /**
     * Puts tripId and fromPage "trip_home" into the bundle and opens the trip detail route.
     */
    static final void openTripDetail(RiderTripListPresenter presenter, String tripId, JoinPoint point) {
        com.didi.app.nova.support.util.BundleBuilder bundle = new com.didi.app.nova.support.util.BundleBuilder(new Bundle()).putString("tripId", tripId);
        bundle.putString("fromPage", "trip_home");
        com.didi.soda.router.Router.getInstance().path("gsodarider://rider.didichuxing.com/main/trip_detail").params(bundle.build()).open();
    }

    @TraceEvent(value = "sailing_d_x_trip_tripcheck_ck")
    void showItemPage(@Attribute("tripId") String tripId) {
        try {
            // The join point carries tripId as its argument, matching the signature built in
            // initStaticParts.
            JoinPoint point = Factory.makeJP(ajcStaticPart, this, this, tripId);
            OmegaAspect aspect = OmegaAspect.aspectOf();
            Object[] args = {this, tripId, point};
            aspect.aroundTraceEvent(new RiderTripListPresenter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    void requestPage() {
        // currentPage + 1 starts at 1. currentPage only changes in mergeOrderListData, so a
        // load-more issued before the previous page merges asks for the same page again, and
        // mergeOrderListData drops that duplicate.
        RiderRepoFactory.getRepo(TripPageRepo.class).fetchPage(currentPage + 1).observe(getScopeContext(), getResourceObserver());
    }

    private void mergeOrderListData(TripPage data) {
        getLogicView().showList();
        // A page equal to the one last merged, such as a repeated delivery of the same resource,
        // is ignored so its records are not added twice; showList has already run.
        if (currentPage == data.page) {
            logger.info(AndyLog.debugTest("⚠️ addOrderListData() called with: mLoadedPage == data.page"));
            return;
        }

        logger.info(AndyLog.debugTest("⚠️ mergeOrderListData() called with: data = [" + data + "]"));

        totalCount = data.isLastPage;
        currentPage = data.page;
        totalPages = data.pageTotal;

        // Example: page 1 ends with day D holding 3 records and page 2 starts with D holding 2. On
        // page 2, D already has a header and a group, so no header is added and the group grows to
        // 5.
        for (TripDay tripDay : data.tripList) {
            if (!seenTripIds.contains(tripDay.date)) {
                seenTripIds.add(tripDay.date);

                // The header text is the plural trip count followed directly by the plural order
                // count.
                DateItem dateItem = DateItem.of(tripDay.date,
                        PluralUtils.getPluralString(getContext(), R.plurals.rider_order_detail_info_1, tripDay.tripCount, tripDay.tripCount)
                                + PluralUtils.getPluralString(getContext(), R.plurals.rider_trip_detail_total_order_count, tripDay.deliveryCount, tripDay.deliveryCount));
                addDataManagers(createChildDataItemManager(dateItem));
            }

            ChildDataListManager<TripRecord> orderGroupManager = groupedOrders.get(tripDay.date);
            if (orderGroupManager == null) {
                orderGroupManager = createChildDataListManager(new ArrayList<>());
                groupedOrders.put(tripDay.date, orderGroupManager);
                // The first time a date appears, its group is added right after its header, which
                // keeps each day's records under that header.
                addDataManagers(orderGroupManager);
            }
            orderGroupManager.addAll(tripDay.records);
        }

        getLogicView().updateFooter(hasMorePages());
    }

    private boolean hasMorePages() {
        // True when the last-page flag is 1 or currentPage has reached totalPages. When a later
        // page comes back empty, showLoadResult passes true to updateFooter in the same way.
        return totalCount == 1 || totalPages <= currentPage;
    }

    private void showLoadResult(String result) {
        // "type_size_zero" marks an empty result. On the first page it shows the no-data view; on
        // later pages the footer is updated with true. Other errors show the retry view on the
        // first page; on later pages the load-more footer shows a failure text and load-more is
        // enabled again.
        if ("type_size_zero".equals(result)) {
            if (currentPage == 0) {
                getLogicView().showNoData();
            } else {
                getLogicView().updateFooter(true);
            }
        } else {
            if (currentPage == 0) {
                getLogicView().showRetryView();
            } else {
                getLogicView().setLoadMoreText(getContext().getString(R.string.rider_dialog_title_request_check_failed));
                getLogicView().getNovaRecyclerView().setFootLoadMoreEnable(true);
            }
        }
    }

    // Rethrows any throwable unchanged, checked ones included.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
