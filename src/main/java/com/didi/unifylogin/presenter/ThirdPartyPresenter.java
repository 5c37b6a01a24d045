/*
 * Drives the list of third-party sign-ins: requestAuthList fetches and shows the bound accounts,
 * while bind and unbind both run one authorize request and, on errno 0, fetch the list again. Each
 * request shows loading first and passes its answer to a CommonResponseCallback built on the view,
 * whose handleResponse returns false for a nonzero errno.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.thirdpartylogin.base.LoginProvider;
import com.didi.unifylogin.base.model.LoginActionModel;
import com.didi.unifylogin.base.net.pojo.request.AuthParam;
import com.didi.unifylogin.base.net.pojo.response.AuthListResponse;
import com.didi.unifylogin.base.net.pojo.response.BaseResponse;
import com.didi.unifylogin.base.presenter.BasePresenter;
import com.didi.unifylogin.presenter.contract.ThirdPartyContract;
import com.didi.unifylogin.utils.callback.CommonResponseCallback;
import com.didi.unifylogin.view.contract.ThirdPartyListView;

/**
 * Loads the third-party accounts bound to the account; binding or unbinding one asks the server,
 * then reloads the list.
 */
public class ThirdPartyPresenter extends BasePresenter<ThirdPartyListView> implements ThirdPartyContract {

    public ThirdPartyPresenter(@NonNull ThirdPartyListView view, @NonNull Context context) {
        super(view, context);
    }

    @Override
    public void requestAuthList() {
        view.showLoading(null);
        LoginActionModel.getInstance(context).listAuthorizations(new AuthParam(),
                new CommonResponseCallback<AuthListResponse>(view) {
                    @Override
                    protected boolean handleResponse(AuthListResponse response) {
                        if (response.errno != 0) {
                            // Returning false means the view's list is not updated for this
                            // answer.
                            return false;
                        }
                        view.showAuthList(response.auths);
                        return true;
                    }
                });
    }

    @Override
    public void bindThirdParty(LoginProvider provider) {
        authorize();
    }

    @Override
    public void unbindThirdParty(LoginProvider provider) {
        authorize();
    }

    /**
     * Sends a new AuthParam; after errno 0 it calls requestAuthList, which shows loading again and
     * redraws the list.
     */
    private void authorize() {
        view.showLoading(null);
        LoginActionModel.getInstance(context).authorize(new AuthParam(), new CommonResponseCallback<BaseResponse>(view) {
            @Override
            protected boolean handleResponse(BaseResponse response) {
                if (response.errno != 0) {
                    return false;
                }
                requestAuthList();
                return true;
            }
        });
    }
}
