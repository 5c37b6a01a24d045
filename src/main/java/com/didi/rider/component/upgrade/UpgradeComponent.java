/*
 * Wires the upgrade dialog view to its presenter. The base component calls onCreateView and
 * onCreatePresenter, which delegate to the overridable createDialog and createPresenter factories.
 * setUpgradeInfo forwards data to the presenter, which fills the dialog, and showDialog then
 * displays it on a page.
 */
package com.didi.rider.component.upgrade;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.didi.app.nova.skeleton.PageInstrument;
import com.didi.app.nova.skeleton.mvp.MvpBasePresenter;
import com.didi.rider.base.mvp.MvpBaseView;
import com.didi.rider.base.component.RiderMvpBaseComponent;
import com.didi.rider.net.entity.UpgradeEntity;

public class UpgradeComponent extends RiderMvpBaseComponent {
    public UpgradeComponent(@NonNull ViewGroup parent) {
        super(parent);
    }

    /**
     * Casts the base presenter, so an override of createPresenter must still return an
     * UpgradePresenter.
     */
    public void setUpgradeInfo(UpgradeEntity entity) {
        ((UpgradePresenter) getMvpPresenter()).setUpgradeInfo(entity);
    }

    @Override
    protected MvpBaseView onCreateView() {
        return createDialog();
    }

    @Override
    protected MvpBasePresenter onCreatePresenter() {
        return createPresenter();
    }

    /**
     * Casts the view to UpgradeDialog2; the dialog's text and buttons come from an earlier
     * setUpgradeInfo call.
     */
    public void showDialog(PageInstrument page) {
        ((UpgradeDialog2) getMvpView()).show(page);
    }

    protected UpgradePresenter createPresenter() {
        return new UpgradePresenter();
    }

    protected UpgradeDialog2 createDialog() {
        return new UpgradeDialog2();
    }
}
