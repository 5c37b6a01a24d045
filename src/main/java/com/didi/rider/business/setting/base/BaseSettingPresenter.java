package com.didi.rider.business.setting.base;

import com.didi.rider.base.mvp.MvpBaseView;
import com.didi.rider.base.mvp.RiderMvpBasePresenter;

public abstract class BaseSettingPresenter<V extends MvpBaseView> extends RiderMvpBasePresenter<V> {

    protected io.reactivex.disposables.a_2 mDisposable = new io.reactivex.disposables.a_2();

    @Override
    protected void onCreate() {
        super.onCreate();
        // initSettingData runs after super.onCreate() has finished.
        initSettingData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDisposable.a();
    }

    protected abstract void initSettingData();
}
