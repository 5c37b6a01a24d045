/*
 * Base presenter for settings screens: it loads data once on create and disposes the subscriptions
 * it collected on destroy.
 */
package com.didi.rider.business.setting.base;

import com.didi.rider.base.mvp.MvpBaseView;
import com.didi.rider.base.mvp.RiderMvpBasePresenter;

public abstract class BaseSettingPresenter<V extends MvpBaseView> extends RiderMvpBasePresenter<V> {

    protected io.reactivex.disposables.CompositeDisposable mDisposable = new io.reactivex.disposables.CompositeDisposable();

    @Override
    protected void onCreate() {
        super.onCreate();
        // Runs after base creation, so subclasses load data only once the presenter is set up.
        initSettingData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear() disposes every added subscription but keeps the container usable for later
        // additions.
        mDisposable.clear();
    }

    protected abstract void initSettingData();
}
