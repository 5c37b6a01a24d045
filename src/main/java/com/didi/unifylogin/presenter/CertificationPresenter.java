/*
 * Drives an identity-certification screen. openCertification checks the URL, ignores taps that
 * come within 500 ms of the last accepted one, derives a two-letter language code and passes the
 * URL, token, language and session id to CertificationLauncher. checkIdentityStatus asks the
 * server for the status using the stored token, and calls skip() when the reply has errno 0 and
 * status 0. Besides the view, the messenger and the token in LoginConfigManager, lastClickTime is
 * the only state this class keeps.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.api.ApiRegistry;
import com.didi.unifylogin.base.model.LoginActionModel;
import com.didi.unifylogin.base.net.LoginNetInfo;
import com.didi.unifylogin.base.net.pojo.request.SimpleParam;
import com.didi.unifylogin.base.net.pojo.response.IdentityStatusResponse;
import com.didi.unifylogin.base.presenter.SkipPresenter;
import com.didi.unifylogin.base.view.contract.CertificationView;
import com.didi.unifylogin.config.LoginConfigManager;
import com.didi.unifylogin.presenter.contract.CertificationContract;
import com.didi.unifylogin.utils.CertificationLauncher;
import com.didi.unifylogin.utils.LogUtil2;
import com.didi.unifylogin.utils.callback.CommonResponseCallback;

public class CertificationPresenter extends SkipPresenter<CertificationView> implements CertificationContract {
    /**
     * Time in ms of the last accepted openCertification call; starting at 0 lets the first real
     * tap pass the 500 ms check.
     */
    private long lastClickTime = 0L;

    public CertificationPresenter(@NonNull CertificationView view, @NonNull Context context) {
        super(view, context);
    }

    @Override
    public void openCertification(String url) {
        // An empty or null URL shows the network error and returns before the debounce, so it
        // never updates lastClickTime.
        if (TextUtils.isEmpty(url)) {
            view.showError(R.string.login_unify_net_error);
            LogUtil2.log(tag + "openCertification() url is empty");
            return;
        }

        // Example: a tap 300 ms after the last accepted one is dropped, while one 600 ms after
        // goes through.
        long timeDelta = System.currentTimeMillis() - lastClickTime;
        if (timeDelta < 500) { // 防止多次连续点击
            return;
        }

        // Stamped only after both checks pass, so dropped taps do not push the window forward.
        lastClickTime = System.currentTimeMillis();

        LoginNetInfo netInfo = ApiRegistry.getNetService();
        // Falls back to "zh" only when no net service is registered; a registered service's empty
        // language is passed on unchanged.
        String lang = "zh";
        if (netInfo != null) {
            lang = netInfo.getLanguage();
            // Keeps the first two characters of longer values, so "en-US" becomes "en"; values of
            // two characters or fewer pass as they are.
            if (!TextUtils.isEmpty(lang) && lang.length() > 2) {
                lang = lang.substring(0, 2);
            }
        }
        CertificationLauncher.launch(view.getActivity(), url,
                LoginConfigManager.getInstance().getToken(), lang, messenger.getSessionId());
    }

    @Override
    public void checkIdentityStatus() {
        view.showLoading(null);
        SimpleParam param = new SimpleParam(context, getSceneCode())
                .setToken(LoginConfigManager.getInstance().getToken());
        LoginActionModel.getInstance(context)
                .checkIdentityStatus(param, new CommonResponseCallback<IdentityStatusResponse>(view) {
                    @Override
                    protected boolean handleResponse(IdentityStatusResponse response) {
                        // errno 0 returns true whatever the status, but only status 0 skips ahead;
                        // any other status leaves the user on this screen. A non-zero errno
                        // returns false to CommonResponseCallback.
                        if (response.errno == 0) {
                            if (response.status == 0) {
                                skip();
                            }
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
    }
}
