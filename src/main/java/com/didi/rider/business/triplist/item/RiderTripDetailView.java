/*
 * Renders the trip detail list and the empty, retry and list states that RiderTripDetailPresenter
 * switches between through showNoData, showRetryView and showRecyclerView. initItemBinders
 * registers binders for the station, price and order rows, and clicking an order row opens
 * DeliveryDetailPage. A PublishProcessor subscription made during binder setup forwards emitted
 * strings to the station binder, and the CompositeDisposable holding it is cleared in onDestroy.
 */
package com.didi.rider.business.triplist.item;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.didi.app.nova.support.view.recyclerview.decorator.LineDecorator;
import com.didi.app.nova.support.view.recyclerview.view.INovaRecyclerView;
import com.didi.rider.R;
import com.didi.rider.base.mvp.RiderBaseRecyclerView;
import com.didi.rider.business.triplist.DebouncedClickListener;
import com.didi.rider.business.triplist.deliverydetail.DeliveryDetailPage;
import com.didi.rider.business.triplist.item.price.PriceInfoBinder;
import com.didi.rider.business.triplist.item.station.StationInfoBinder;
import com.didi.rider.business.triplist.item.unit.OrderUnitBinder;
import com.didi.trace.annotations.Attribute;
import com.didi.trace.annotations.TraceEvent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.processors.PublishProcessor;

public class RiderTripDetailView extends RiderBaseRecyclerView<RiderTripDetailPresenter> {

    private final String fromPage;
    private PublishProcessor<String> hideProcessor = PublishProcessor.create();
    private CompositeDisposable disposables = new CompositeDisposable();
    private StationInfoBinder stationSelector;

    RiderTripDetailView(Bundle args) {
        stationSelector = new StationInfoBinder();
        // The two-argument getString yields an empty string when fromPage is absent.
        fromPage = args.getString("fromPage", "");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        onViewInit(fromPage);
    }

    /**
     * The fromPage argument serves only as an attribute of the traced event; the body just sets
     * the title.
     */
    @TraceEvent("sailing_d_x_tripdetail_sw")
    private void onViewInit(@Attribute(value = "fromPage") String fromPage) {
        updateTitle(getString(R.string.rider_trip_detail_title));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposables != null) {
            disposables.clear();
        }
    }

    @Override
    public int headerViewMode() {
        return 1;
    }

    @Override
    public int footerViewMode() {
        return 0;
    }

    @Override
    public void initItemBinders() {
        // The subscription's disposable goes into disposables so onDestroy can release it.
        subscribeHide();
        registerBinder(stationSelector);

        // Clicks on the price row do nothing on this page, although PriceInfoBinder attaches a
        // listener for trip-detail sources.
        PriceInfoBinder priceInfoBinder = new PriceInfoBinder() {
            @Override
            public void onListItemClicked(String deliveryId) {
            }
        };
        priceInfoBinder.addDecorator(new LineDecorator(ContextCompat.getColor(getContext(), R.color.rf_color_gery_5_90_E5E5E5), 1));
        registerBinder(priceInfoBinder);

        OrderUnitBinder orderUnitSelector = new OrderUnitBinder() {
            @Override
            @TraceEvent("sailing_d_x_tripdetail_ordercheck_ck")
            public void onListItemClicked(@Attribute(value = "deliveryId") String deliveryId, String tripId) {
                // Opens the finished-delivery detail for the clicked order, tagging this page as
                // the origin.
                DeliveryDetailPage.showTripFinished(deliveryId, tripId, "trip_detail");
            }
        };
        orderUnitSelector.addDecorator(new LineDecorator(ContextCompat.getColor(getContext(), R.color.rf_color_gery_5_90_E5E5E5), 1));
        registerBinder(orderUnitSelector);
    }

    @Override
    public void setupNovaRecyclerView(INovaRecyclerView novaRecyclerView) {
        super.setupNovaRecyclerView(novaRecyclerView);
        // Turns on item decorations so the LineDecorators added to the price and order binders are
        // drawn.
        novaRecyclerView.setItemDecorationEnable(true);
    }

    void showNoData() {
        showNoDataView(getString(R.string.rider_trip_detail_no_data));
    }

    void showRetryView() {
        showRetryRequestView(retryClickListener);
    }

    /**
     * Debounced so repeated taps on retry do not start several reloads at once.
     */
    private DebouncedClickListener retryClickListener = new DebouncedClickListener() {
        @Override
        public void onAvoidRepeatedClick(View v) {
            getPresenter().loadTripDetail();
        }
    };

    void showRecyclerView() {
        showNovaRecyclerView();
    }

    private void subscribeHide() {
        disposables.add(hideProcessor.hide().subscribe(s -> refreshStation(s)));
    }

    // Forwards each emitted value to the station binder.
    private void refreshStation(String operation) throws Exception {
        stationSelector.scheduleCollapse(operation);
    }
}
