/*
 * Loads and acts on the email bound to the current account. loadEmailInfo fetches it with the
 * stored token, saves the address in the shared messenger and shows its status and activation
 * time. resendActivationEmail asks the server to send the activation mail again. Both show loading
 * first and send through LoginActionModel with a CommonResponseCallback bound to the view.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.unifylogin.base.model.LoginActionModel;
import com.didi.unifylogin.base.net.pojo.request.SimpleParam;
import com.didi.unifylogin.base.net.pojo.response.BaseResponse;
import com.didi.unifylogin.base.net.pojo.response.GetEmailInfoResponse;
import com.didi.unifylogin.base.presenter.BasePresenter;
import com.didi.unifylogin.config.LoginConfigManager;
import com.didi.unifylogin.presenter.contract.IEmailInfoPresenter;
import com.didi.unifylogin.utils.callback.CommonResponseCallback;
import com.didi.unifylogin.view.contract.EmailInfoView;

import java.io.IOException;

public class EmailInfoPresenter extends BasePresenter<EmailInfoView> implements IEmailInfoPresenter {
    public EmailInfoPresenter(@NonNull EmailInfoView view, @NonNull Context context) {
        super(view, context);
    }

    @Override
    public void loadEmailInfo() {
        view.showLoading(null);
        SimpleParam param = new SimpleParam(context, getSceneCode())
                .setToken(LoginConfigManager.getInstance().getToken());
        LoginActionModel.getInstance(context)
                .send(param, new CommonResponseCallback<GetEmailInfoResponse>(view) {
                    @Override
                    protected boolean handleResponse(GetEmailInfoResponse response) {
                        // A non-zero errno shows the load-error state and returns false. On
                        // success the email goes into the messenger before the view updates, so
                        // code reading the messenger afterwards gets the loaded address.
                        if (response.errno != 0) {
                            view.showLoadError();
                            return false;
                        } else {
                            messenger.setEmail(response.email);
                            view.showEmailInfo(response.emailStatus, response.activationTime);
                            return true;
                        }
                    }

                    // Transport failures hide loading and show the same load-error state as a
                    // server error, so both kinds of failure look alike on screen.
                    @Override
                    public void onFailure(@NonNull IOException e) {
                        view.hideLoading();
                        view.showLoadError();
                    }
                });
    }

    @Override
    public void resendActivationEmail() {
        view.showLoading(null);
        SimpleParam param = new SimpleParam(context, getSceneCode())
                .setToken(LoginConfigManager.getInstance().getToken());
        LoginActionModel.getInstance(context)
                .resendActivationEmail(param, new CommonResponseCallback<BaseResponse>(view) {
                    @Override
                    protected boolean handleResponse(BaseResponse response) {
                        // This method shows only success; a non-zero errno returns false with no
                        // view call from here.
                        if (response.errno != 0) {
                            return false;
                        } else {
                            view.showResendSuccess();
                            return true;
                        }
                    }
                });
    }
}
