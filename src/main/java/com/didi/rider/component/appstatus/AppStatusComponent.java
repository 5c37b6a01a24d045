/*
 * Wires the app status view and presenter into a component attached to the given parent view, and
 * the base class obtains both through onCreateView and onCreatePresenter.
 */
package com.didi.rider.component.appstatus;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.didi.app.nova.skeleton.mvp.IMvpPresenter;
import com.didi.app.nova.skeleton.mvp.IMvpView;
import com.didi.rider.base.component.RiderMvpBaseComponent;

public class AppStatusComponent extends RiderMvpBaseComponent {

    public AppStatusComponent(@NonNull ViewGroup parentView) {
        super(parentView);
    }

    @Override
    protected IMvpView onCreateView() {
        return createView();
    }

    @Override
    protected IMvpPresenter onCreatePresenter() {
        return createPresenter();
    }

    /**
     * These are overridable factory hooks, so a subclass can supply another view or presenter
     * implementation.
     */
    protected AppStatusContract.View createView() {
        return new AppStatusViewImpl();
    }

    protected AppStatusContract.Presenter createPresenter() {
        return new AppStatusPresenter();
    }
}
