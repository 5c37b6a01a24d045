package com.didi.rider.component.appstatus;

import android.app.Activity;
import android.view.View;

import com.didi.rider.widget.notification.RiderNotificationView;

/**
 * This keeps the presenter that created it. It never consumes clicks: onClick returns false for
 * every element.
 */
class AppStatusPresenter$3 extends RiderNotificationView {
    final AppStatusPresenter presenter;

    AppStatusPresenter$3(AppStatusPresenter presenter, Activity activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    protected boolean onClick(View v, int ele) {
        return false;
    }
}
