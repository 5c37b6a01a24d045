/*
 * Saves the email, names and promo code a user entered, then moves the login flow on. submitEmail
 * sends them with the ticket from LoginConfigManager. On errno 0 it records the email, then lets
 * CPFVerifyHelper.startTest decide between starting CPFVerifyHelper.startVerify on the fragment
 * and calling skip(). Errno 41029 shows a promo dialog when the reply carries a promo config, and
 * other errors show a toast. onActivityResult calls skip() when request code 35 comes back.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.model.LoginActionModel;
import com.didi.unifylogin.base.net.pojo.request.SetEmailParam;
import com.didi.unifylogin.base.net.pojo.response.SetEmailResponse;
import com.didi.unifylogin.base.presenter.SkipPresenter;
import com.didi.unifylogin.config.LoginConfigManager;
import com.didi.unifylogin.presenter.contract.SetEmailContract;
import com.didi.unifylogin.spi.CPFVerifyHelper;
import com.didi.unifylogin.spi.CPFVerifySerialInterface;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LogUtil2;
import com.didi.unifylogin.view.contract.SetEmailView;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

public class SetEmailPresenter2 extends SkipPresenter<SetEmailView> implements SetEmailContract {

    public SetEmailPresenter2(@NonNull SetEmailView view, @NonNull Context context) {
        super(view, context);
    }

    public void submitEmail() {
        view.showMessage(null);
        SetEmailParam param = new SetEmailParam(context, getSceneCode())
                .setTicket(LoginConfigManager.getInstance().getTicket())
                .setEmail(view.getEmail())
                .setFirstName(view.getFirstName())
                .setLastName(view.getLastName())
                .setPromoCode(view.getPromoCode());
        LoginActionModel.getInstance(context).setEmail(param, new RpcService.Callback<SetEmailResponse>() {
            @Override
            public void onSuccess(SetEmailResponse response) {
                // response is used without a null check.
                switch (response.errno) {
                    // This branch never calls dismissLoading. The flow leaves through skip() or
                    // through the verify screen.
                    case 0:
                        // The email and the has-email flag are saved before the next step is
                        // chosen, so they are set whichever way the flow leaves.
                        LoginConfigManager.getInstance().setEmail(response.email);
                        LoginConfigManager.getInstance().setHasEmail(true);
                        LogUtil2.log("InputInfoPresenter: finish");
                        // onSuccess starts verification only when the view is a Fragment and
                        // otherwise skips. onFailed always skips.
                        CPFVerifySerialInterface.TestCallback callback = new CPFVerifySerialInterface.TestCallback() {
                            @Override
                            public void onSuccess() {
                                if (getFragment() == null) {
                                    skip();
                                } else {
                                    CPFVerifyHelper.startVerify(null, getFragment(), null);
                                }
                            }

                            @Override
                            public void onFailed() {
                                skip();
                            }
                        };
                        // When startTest returns false, skip() runs at once instead of waiting for
                        // the callback.
                        if (!CPFVerifyHelper.startTest(context, callback)) {
                            skip();
                        }
                        break;
                    // The returned email is saved even though the errno is not 0. When promoConfig
                    // is present, the promo dialog replaces the toast.
                    case 41029:
                        LoginConfigManager.getInstance().setEmail(response.email);
                        view.dismissLoading();
                        if (response.promoConfig != null) {
                            view.showPromoDialog(response.promoConfig);
                        } else {
                            // The server error text is shown when it is non-empty; otherwise the
                            // generic network string is shown.
                            view.showToast(!TextUtils.isEmpty(response.error) ? response.error : (context.getResources().getString(R.string.login_unify_net_error)));
                        }
                        break;
                    default:
                        view.dismissLoading();
                        // 51002 sends an extra tracking event, then shows the same toast as any
                        // other errno.
                        if (response.errno == 51002) {
                            new EventTracker("tone_p_x_email_reg").send();
                        }
                        view.showToast(!TextUtils.isEmpty(response.error) ? response.error : (context.getResources().getString(R.string.login_unify_net_error)));
                        break;
                }
            }

            @Override
            public void onFailure(IOException e) {
                // A network failure hides loading and shows the generic network error.
                view.dismissLoading();
                view.showToast(context.getResources().getString(R.string.login_unify_net_error));
            }
        });
    }

    public void onActivityResult(final int requestCode, int resultCode, Intent data) {

        // Only request code 35 leads to skip(). Any other request code is ignored.
        if (requestCode == 35) {
            skip();
        }
    }

    /**
     * Returns the view itself when it is a Fragment and null otherwise. This decides whether
     * verification can be started.
     */
    private Fragment getFragment() {
        if (view instanceof Fragment) {
            return (Fragment) view;
        }
        return null;
    }
}
