/*
 * Adapts an RPC callback for login steps. On an answer it optionally hides the loading, passes the
 * answer to the subclass's handleResponse, and shows the server's error text when that returns
 * false. A null answer and a transport failure both hide the loading and show the network error.
 */
package com.didi.unifylogin.utils.callback;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.net.pojo.response.BaseResponse;
import com.didi.unifylogin.base.view.contract.FragmentView;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

/**
 * Hands a login server answer to its step; an answer the step leaves shows the server's error, a
 * missing answer or a transport failure the network error.
 */
public abstract class CommonResponseCallback<T extends BaseResponse> implements RpcService.Callback<T> {

    private final FragmentView stepView;
    private final boolean hideLoading;

    public CommonResponseCallback(FragmentView view) {
        this(view, true);
    }

    /**
     * @param hideLoading whether the loading is hidden before the step sees the answer
     */
    public CommonResponseCallback(FragmentView view, boolean hideLoading) {
        this.stepView = view;
        this.hideLoading = hideLoading;
    }

    /**
     * Returns true when the subclass has dealt with the answer; false makes the base class show
     * response.error.
     */
    protected abstract boolean handleResponse(T response);

    @Override
    public void onSuccess(T response) {
        // A null answer hides the loading even when hideLoading is false, since no handler runs
        // for it.
        if (hideLoading || response == null) {
            stepView.hideLoading();
        }
        if (response == null) {
            stepView.showErrorToast(R.string.login_unify_net_error);
        } else if (!handleResponse(response)) {
            stepView.showToast(response.error);
        }
    }

    @Override
    public void onFailure(IOException e) {
        // Failures always hide the loading, whatever hideLoading says.
        stepView.hideLoading();
        stepView.showErrorToast(R.string.login_unify_net_error);
    }
}
