/*
 * Shows the rider's trip history as a paged list whose state is driven by RiderTripListPresenter
 * through the package-private show and update methods. On create the base setup runs before the
 * title is set. initItemBinders registers a date row type and an order row type that carries a
 * divider. Tapping an order row opens its detail page only when the record's status is 1, and the
 * retry view asks the presenter to request the page again.
 */
package com.didi.rider.business.triplist.list;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.didi.app.nova.support.view.recyclerview.decoration.DividerDecorator;
import com.didi.app.nova.support.view.recyclerview.view.INovaRecyclerView;
import com.didi.rider.R;
import com.didi.rider.base.mvp.RiderBaseRecyclerView;
import com.didi.rider.business.triplist.DebouncedClickListener;
import com.didi.rider.net.entity.triplist.TripRecord;

/**
 * @description：行程单列表
 */

public class TripListView extends RiderBaseRecyclerView<RiderTripListPresenter> {

    @Override
    public void onCreate() {
        super.onCreate();
        setupTitle();
    }

    @Override
    public void initItemBinders() {
        registerBinder(new DateBinder());
        OrderItemBinder binder = new OrderItemBinder() {
            @Override
            public void onListItemClicked(TripRecord item) {
                // Records with any other status ignore the tap.
                if (item.getStatus() == 1) {
                    getPresenter().showItemPage(item.getTripId());
                }
            }
        };
        binder.addDecorator(new DividerDecorator(
                ContextCompat.getColor(getContext(), R.color.rf_color_gery_5_90_E5E5E5), 1));
        registerBinder(binder);
    }

    @Override
    public void setupNovaRecyclerView(INovaRecyclerView novaRecyclerView) {
        super.setupNovaRecyclerView(novaRecyclerView);
        novaRecyclerView.setItemDecorationEnable(true);
    }

    @Override
    protected int provideLayoutRes() {
        return R.layout.rider_page_list_recyclerview_without_padding;
    }

    void showNoData() {
        showNoDataView(getString(R.string.rider_trip_history_no_data));
    }

    /**
     * The listener is built at construction, but getPresenter() is only called once the retry view
     * is tapped, through onAvoidRepeatedClick rather than a plain onClick.
     */
    private DebouncedClickListener repeatClickListener = new DebouncedClickListener() {
        @Override
        public void onAvoidRepeatedClick(View v) {
            getPresenter().requestPage();
        }
    };

    void showRetryView() {
        showRetryRequestView(repeatClickListener);
    }

    void showList() {
        showNovaRecyclerView();
    }

    void updateFooter(boolean noMoreData) {
        // A no-more-data call disables load-more, so every later call takes the else branch and
        // only hides the loading footer; for example, true then false leaves the no-more text set
        // and the footer hidden.
        if (getNovaRecyclerView().isFootLoadMoreEnable()) {
            if (noMoreData) {
                setLoadMoreText(getString(R.string.rider_trip_history_no_more));
                getNovaRecyclerView().setFootLoadMoreEnable(false);
            } else {
                showFooterLoadingView();
            }
        } else {
            hiderFooterLoadingView();
        }
    }

    private void setupTitle() {
        updateTitle(getString(R.string.rider_trip_mine_title));
    }

    @Override
    public int headerViewMode() {
        return 1;
    }

}
