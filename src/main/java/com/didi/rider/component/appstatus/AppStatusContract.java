/*
 * Declares the two base types the app status component pairs: a view that shows or hides an alert,
 * and a presenter bound to that view.
 */
package com.didi.rider.component.appstatus;

import com.didi.rider.base.mvp.MvpBaseView;
import com.didi.rider.base.mvp.RiderMvpBasePresenter;

interface AppStatusContract {
    abstract class View extends MvpBaseView<Presenter> {
        // 设置告警内容，当传递空或者null为不显示
        abstract void setAlertContent(CharSequence content, android.view.View.OnClickListener listener);

        abstract void hide();
    }

    abstract class Presenter extends RiderMvpBasePresenter<View> {

    }
}
