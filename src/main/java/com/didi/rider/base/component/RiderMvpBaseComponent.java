/*
 * Base UI component for rider pages that only passes the parent ViewGroup up to MvpComponent,
 * fixing the view type to MvpBaseView and the presenter type to RiderMvpBasePresenter.
 */
package com.didi.rider.base.component;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.didi.app.nova.skeleton.mvp.MvpComponent;
import com.didi.rider.base.mvp.MvpBaseView;
import com.didi.rider.base.mvp.RiderMvpBasePresenter;

public class RiderMvpBaseComponent<V extends MvpBaseView, P extends RiderMvpBasePresenter> extends MvpComponent<V, P> {

    public RiderMvpBaseComponent(@NonNull ViewGroup parentViewGroup) {
        super(parentViewGroup);
    }

}
