/*
 * Base fragment for post-login action steps. It finds its action in the flow manager by the
 * current state and caches it. When that action allows skipping, it shows a skip button wired to
 * the presenter's skip.
 */
package com.didi.unifylogin.base.view;

import android.view.View;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.manager.LoginFlowManager;
import com.didi.unifylogin.base.net.pojo.response.ActionResponse;
import com.didi.unifylogin.base.presenter.ActionPresenter;
import com.didi.unifylogin.base.view.contract.CertificationView;
import com.didi.unifylogin.utils.EventTracker;

public abstract class BaseActionFragment<P extends ActionPresenter> extends BaseLoginFragment<P> implements CertificationView {

    ActionResponse.Action action;

    @Override
    protected void setupTitleBar() {
        super.setupTitleBar();
        //右上角跳过
        if (getAction() != null && getAction().skip) {
            setRightVisible(true);
            setRightText((CharSequence) getString(R.string.login_unify_action_jump));
            setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissLoading();
                    presenter.skip();
                    EventTracker.track(getCurrentState());
                }
            });
        }
        // The back button is hidden while in process.
        setLeftVisible(!isInProcess());
    }


    public ActionResponse.Action getAction() {
        if (action == null) {
            action = LoginFlowManager.getAction(getCurrentState());
        }
        return action;
    }
}
