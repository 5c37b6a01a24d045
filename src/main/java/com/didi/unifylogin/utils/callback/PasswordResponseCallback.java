/*
 * Works like the common response callback but on the CallbackV2 interface: it passes the answer's
 * errno and error to handleResponse and uses dismissLoading. On a transport failure it dismisses
 * the loading, calls the handleError hook with a null request, then shows the network error.
 */
package com.didi.unifylogin.utils.callback;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.net.pojo.response.BaseResponse;
import com.didi.unifylogin.base.view.contract.FragmentView;
import com.didichuxing.foundation.rpc.RpcRequest;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

/**
 * Hands a sign-in answer to its step, and shows the server's or a network error when the step
 * leaves it.
 */
public abstract class PasswordResponseCallback<T extends BaseResponse> implements RpcService.CallbackV2<T> {

    private final FragmentView stepView;
    private final boolean hideLoading;

    /**
     * @param hideLoading whether the loading is hidden before the step sees the answer
     */
    public PasswordResponseCallback(FragmentView view, boolean hideLoading) {
        this.stepView = view;
        this.hideLoading = hideLoading;
    }

    /**
     * errno and errmsg are response.errno and response.error; returning false shows response.error
     * as a toast.
     */
    protected abstract boolean handleResponse(T response, int errno, String errmsg);

    /**
     * Hook for subclasses, empty by default; onFailure calls it with null, so an override must
     * accept a null request.
     */
    protected void handleError(RpcRequest request) {
    }

    @Override
    public void onSuccess(T response) {
        // A null answer dismisses the loading even when hideLoading is false.
        if (hideLoading || response == null) {
            stepView.dismissLoading();
        }
        if (response == null) {
            stepView.showErrorToast(R.string.login_unify_net_error);
        } else if (!handleResponse(response, response.errno, response.error)) {
            stepView.showToast(response.error);
        }
    }

    @Override
    public void onFailure(IOException e) {
        stepView.dismissLoading();
        handleError(null);
        stepView.showErrorToast(R.string.login_unify_net_error);
    }
}
