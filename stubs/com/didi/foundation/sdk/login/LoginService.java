// Stand-in for the foundation SDK's login service (sign-in service of the maker, not available):
// no one is signed in, so uid and token are empty; login opens the login SDK's entry page with the app's
// registered sign-in settings (LoginConfigServiceProvider), whose sign-in server refuses; the account flows
// (phone, password, e-mail, deletion) open it at their step for a signed-in rider; the login listeners hear
// how the entry ends (a cancel, as nobody signs in).
// It is also the host's token service. Only a test's own call to signInForTest signs a rider in.
package com.didi.foundation.sdk.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.didi.unifylogin.api.LoginConfig2;
import com.didi.unifylogin.base.api.FacadeConfig;
import com.didi.unifylogin.base.api.LoginBaseFacade;
import com.didi.unifylogin.base.view.LoginActivity;
import com.didi.unifylogin.listener.ListenerRegistry;
import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.utils.LoginState;
import com.didichuxing.foundation.spi.ServiceLoader;
import com.didichuxing.swarm.toolkit.TokenService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class LoginService implements LoginServiceProvider, TokenService {

    private static final LoginService INSTANCE = new LoginService();

    private final List<LoginCallbacks.LoginListener> loginListeners = new CopyOnWriteArrayList<>();

    private volatile String uid = "";
    private volatile String token = "";
    private volatile String phone = "";

    public static LoginService getInstance() {
        return INSTANCE;
    }

    public static LoginServiceProvider getServiceProvider() {
        return INSTANCE;
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public boolean hasToken() {
        return !token.isEmpty();
    }

    public void signInForTest(String uid, String token, String phone) {
        this.uid = uid;
        this.token = token;
        this.phone = phone;
    }

    public String getUserId() {
        return uid;
    }

    public String getDriverId2() {
        return "";
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return "";
    }

    public int getCountryId() {
        return 0;
    }

    public String getCountryCode() {
        return "";
    }

    public void addLoginListener(LoginCallbacks.LoginListener listener) {
        loginListeners.add(listener);
    }

    public void logout(Context context) {
        signInForTest("", "", "");
    }

    /**
     * Opens the login SDK's entry page; its outcome reaches the login listeners.
     */
    public void login(Context context) {
        ListenerRegistry.setLoginListener(new EntryListener(readAppConfig()));
        Intent intent = new Intent(context, LoginActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The sign-in settings the app registers: the page styles go to the login SDK's config, its own
     * base URL (if it sets one) to the login RPC facade; the app's login listener hears how the entry ends.
     */
    private LoginCallbacks.LoginListener readAppConfig() {
        LoginConfigServiceProvider provider = ServiceLoader.load(LoginConfigServiceProvider.class).get();
        if (!(provider instanceof LoginConfigService)) {
            return null;
        }
        LoginConfigService service = (LoginConfigService) provider;
        LoginConfig config = service.getLoginConfig();
        LoginConfig2.setQuickLogin(config.usePassengerUIStyle);
        LoginConfig2.setOneKeyEnabled(config.deleteAccountPageUseTextStyle);
        LoginParams params = service.getLoginParams();
        FacadeConfig facadeConfig = new FacadeConfig();
        if (params.useDebugCustomBaseUrl) {
            facadeConfig.defaultUrl = params.debugCustomBaseUrl;
        }
        LoginBaseFacade.getInstance().init(facadeConfig);
        return params.loginListener;
    }

    private class EntryListener implements LoginListeners.LoginListener {
        private final LoginCallbacks.LoginListener appListener;

        EntryListener(LoginCallbacks.LoginListener appListener) {
            this.appListener = appListener;
        }

        @Override
        public void onSuccess(Activity activity, String token) {
            for (LoginCallbacks.LoginListener listener : loginListeners) {
                listener.onSuccess(activity, token);
            }
            if (appListener != null) {
                appListener.onSuccess(activity, token);
            }
        }

        @Override
        public void onCancel() {
            for (LoginCallbacks.LoginListener listener : loginListeners) {
                listener.onCancel();
            }
            if (appListener != null) {
                appListener.onCancel();
            }
        }
    }

    public void setButtonStyle(LoginButtonStyle style) {
    }

    /** The account flows open the login SDK at their step; with nobody signed in they end cancelled. */
    public void setCell(Context context, LoginCallbacks.SetCellListener listener) {
        openAccountStep(context, LoginState.STATE_PRE_SET_CELL, listener::onSuccess, listener::onCancel);
    }

    public void modifyPassword(Context context, LoginCallbacks.ModifyPasswordListener listener) {
        openAccountStep(context, LoginState.STATE_VERIFY_OLD_PWD, listener::onSuccess, listener::onCancel);
    }

    public void modifyEmail(Context context, LoginCallbacks.ModifyEmailListener listener) {
        openAccountStep(context, LoginState.STATE_PRE_SET_EMAIL, listener::onSuccess, listener::onCancel);
    }

    public void cancelAccount(Context context, LoginCallbacks.CancelAccFinishListener listener) {
        openAccountStep(context, LoginState.STATE_DELETE_ACCOUNT_MANUAL, listener::onSuccess, listener::onCancel);
    }

    private void openAccountStep(Context context, LoginState state, Consumer<Activity> onSuccess, Runnable onCancel) {
        if (!hasToken()) {
            onCancel.run();
            return;
        }
        ListenerRegistry.setLoginListener(new LoginListeners.LoginListener() {
            @Override
            public void onSuccess(Activity activity, String token) {
                onSuccess.accept(activity);
            }

            @Override
            public void onCancel() {
                onCancel.run();
            }
        });
        Intent intent = new Intent(context, LoginActivity.class).putExtra(LoginActivity.EXTRA_STATE, state.name());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
