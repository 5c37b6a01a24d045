/*
 * Loads one delivery's detail from the repository and drives the detail view with it. onCreate
 * subscribes a main-thread result stream first, then reads the delivery id, the trip id and two
 * display flags from the scope arguments, and then starts a fetch. The repository callback turns
 * LOADING into a posted loading indicator and forwards every other resource to a PublishProcessor,
 * whose subscriber binds the data or shows a retry view. Binding also caches the shop and customer
 * phone numbers with their protection flags, which the two call methods read later.
 */
package com.didi.rider.business.triplist.deliverydetail;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;

import com.didi.app.nova.skeleton.repo.RepoCallback;
import com.didi.app.nova.skeleton.repo.Resource;
import com.didi.app.nova.skeleton.repo.TaskInfo;
import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.rider.business.statistics.TripInfoTraceUtil;
import com.didi.rider.business.triplist.DebouncedClickListener;
import com.didi.rider.data.RiderRepoFactory;
import com.didi.rider.data.phoneprotection.PhoneProtectionHelper;
import com.didi.rider.data.trip.DeliveryDetailRepo;
import com.didi.rider.base.mvp.RiderMvpBasePresenter;
import com.didi.rider.net.entity.tripoverview.DeliveryDetailEntity;
import com.didi.sdk.logging.Logger;

import io.flutter.embedding.android.performance.FlutterPerformanceTracker;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.PublishProcessor;

/**
 * Description:订单详情
 */

public class DeliveryDetailPresenter extends RiderMvpBasePresenter<DeliveryDetailView> {

    private Logger logger = LoggerFactory.getLogger(DeliveryDetailPresenter.class.getName());

    private String deliveryId;

    private String tripId;

    /**
     * Carries repository results to the subscriber set up in subscribeResults. A PublishProcessor
     * drops items emitted while nothing is subscribed, which is why onCreate subscribes before
     * loadData.
     */
    private PublishProcessor<Resource<DeliveryDetailEntity>> resultProcessor = PublishProcessor.create();

    /**
     * Holds the result subscription so onDestroy can dispose it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * This and the three fields below are set by bindDetail. Until a detail with send or take info
     * is bound, they stay null or false, and the call methods pass them on unchanged.
     */
    private String customerPhone;

    private String shopPhone;

    private boolean customerPhoneProtected;

    private boolean shopPhoneProtected;

    /**
     * Main-looper handler, so loading toggles reach the view on the UI thread whatever thread the
     * repository callback runs on.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * For LOADING it only schedules the loading view and stops. For any other status it schedules
     * hideLoading and posts the resource to resultProcessor.
     */
    private RepoCallback<Resource<DeliveryDetailEntity>> resultCallback = new RepoCallback<Resource<DeliveryDetailEntity>>() {
        @Override
        public void call(@Nullable Resource<DeliveryDetailEntity> resource, TaskInfo taskInfo) {
            if (handleLoadingStatus(resource.status)){
                return;
            }
            postResource(resource);
        }
    };

    /**
     * Both flags are read from the scope arguments in onCreate and stay false when the keys are
     * absent.
     */
    private boolean hideFeeList = false;
    private boolean showCallPhone = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes the result subscription so no later result reaches the view, and the
        // container can still be reused.
        if (disposables != null) {
            disposables.clear();
        }
    }

    protected void showLoading() {
        getLogicView().showLoading();
        getLogicView().hideEmptyView();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must run before loadData so the first result is not emitted into the processor while it
        // has no subscriber.
        subscribeResults();
        Bundle bundle = getScopeContext().getArguments();
        deliveryId = bundle.getString("deliveryId");
        // tripId falls back to an empty string when missing, while deliveryId stays null in that
        // case.
        tripId = bundle.getString("tripId", "");
        String fromPage = bundle.getString("fromPage");
        hideFeeList = bundle.getBoolean("hideFeeList");
        showCallPhone = bundle.getBoolean("showCallPhone");
        logger.debug("onCreate() called mDeliveryId:"+deliveryId+" mTripId:"+tripId);
        loadData();
    }

    void callShopPhone() {
        // The shop path tracks type 1 and passes 1 to callWithProtection. The customer path below
        // uses 2 and 0.
        TripInfoTraceUtil.trackOrderDetailPhone(1,deliveryId);
        PhoneProtectionHelper.callWithProtection(shopPhone, 1, deliveryId, shopPhoneProtected);
    }

    void callCustomerPhone() {
        TripInfoTraceUtil.trackOrderDetailPhone(2,deliveryId);
        PhoneProtectionHelper.callWithProtection(customerPhone, 0, deliveryId, customerPhoneProtected);
    }

    private void hideLoading() {
        getLogicView().hideLoading();
    }


    private RepoCallback<Resource<DeliveryDetailEntity>> getResultCallback() {
        return resultCallback;
    }

    /**
     * Returns true only for LOADING, which tells the callback to stop there. For any other status
     * it schedules hideLoading and returns false.
     */
    private boolean handleLoadingStatus(Resource.Status status) {
        if (status == Resource.Status.LOADING) {
            showLoadingOnUiThread();
            return true;
        } else {
            hideLoadingOnUiThread();
        }
        return false;
    }

    private void postResource(Resource<DeliveryDetailEntity> resource) {
        resultProcessor.onNext(resource);
    }

    private void hideLoadingOnUiThread() {
        logger.debug("hideLoadingOnUiThread() called");

        // Posting instead of calling directly keeps view access on the main thread.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                hideLoading();
            }
        });
    }

    private void showLoadingOnUiThread() {
        logger.debug("showLoadingOnUiThread() called");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                showLoading();
            }
        });
    }

    /**
     * Each call, including every retry, calls fetchDetail again and observes the result with the
     * scope context as lifecycle owner.
     */
    private void loadData() {
        DeliveryDetailRepo detailRepo = RiderRepoFactory.getRepo(DeliveryDetailRepo.class);
        detailRepo.fetchDetail(deliveryId, tripId).observe(getScopeContext(), getResultCallback());
    }

    /**
     * observeOn moves delivery to the Android main thread, so acceptData can touch the view
     * directly.
     */
    private void subscribeResults() {

        // 订阅结果
        disposables.add(
                resultProcessor.hide().observeOn(AndroidSchedulers.mainThread()).subscribe(
                        new Consumer<Resource<DeliveryDetailEntity>>() {
                            @Override
                            public void accept(Resource<DeliveryDetailEntity> resource) throws Exception {
                                acceptData(resource);
                            }
                        }
                )
        );
    }

    /**
     * Runs loadData again when the retry view is clicked, receiving clicks through
     * onAvoidRepeatedClick.
     */
    private DebouncedClickListener repeatClickListener = new DebouncedClickListener() {
        @Override
        public void onAvoidRepeatedClick(View view) {
            loadData();
        }
    };

    /**
     * ERROR shows the retry view and records a failed load. SUCCESS binds the data and records a
     * successful load. CHANGE rebinds without recording anything.
     */
    private void acceptData(Resource<DeliveryDetailEntity> resource) {
        if (resource.status == Resource.Status.ERROR) {
            logger.debug("acceptData() called with: resource = [" + resource.message + "]");
            showLoadError();
            FlutterPerformanceTracker.sNativeTrackerDeliveryDetail.recordOnDataLoaded(false);
        } else if (resource.status == Resource.Status.SUCCESS) {
            logger.debug("acceptData() called with: resource = [" + resource.data + "]");
            bindDetail(resource.data);
            FlutterPerformanceTracker.sNativeTrackerDeliveryDetail.recordOnDataLoaded(true);
        } else if (resource.status == Resource.Status.CHANGE) {
            bindDetail(resource.data);
        } else if (resource.status == Resource.Status.LOADING) {
            logger.debug("acceptData() called with: loading");
            showLoadingOnUiThread();
        }
    }

    /**
     * A null detail is ignored. Missing send or take info keeps the phone values cached earlier.
     */
    private void bindDetail(DeliveryDetailEntity detail) {
        if (detail == null) {
            return;
        }
        if (detail.getSendInfo() != null) {
            customerPhone = detail.getSendInfo().getCustomerPhone();
            customerPhoneProtected = detail.getSendInfo().isPhoneProtect();
        }
        if (detail.getTakeInfo() != null) {
            shopPhone = detail.getTakeInfo().getShopPhone();
            shopPhoneProtected = detail.getTakeInfo().isShopPhoneProtect();
        }

        // With hideFeeList set, the fee list is bound as null and setIncomeTotal is skipped, so
        // the total keeps whatever the view already showed.
        if (hideFeeList) {
            getLogicView().bindIncomeFees(null);
        } else {
            getLogicView().bindIncomeFees(detail.getFeeList());
            getLogicView().setIncomeTotal(detail.getOrderFeeDisplay());
        }
        // Phone visibility comes only from the showCallPhone argument, not from the data.
        getLogicView().setPhoneVisible(showCallPhone);
        getLogicView().bindCashIncomeFees(detail.getCashFeeList());
        getLogicView().showDetail(detail);
    }

    /**
     * Hides loading first so the retry view is not left under a spinner. The listener it passes
     * reruns loadData.
     */
    private void showLoadError() {
        getLogicView().hideLoading();
        getLogicView().showRetryView(repeatClickListener);
    }

}
