// Stand-in for the foundation SDK's login service (sign-in service of the maker, not available):
// the session is the login SDK's own (LoginConfigManager), so uid, token and phone are those of the last sign-in
// through the login pages (none, as the sign-in server refuses), the country is its current one (CountryManager);
// logout is the login SDK's (LogoutHelper: a sign-off request, the session cleared); login opens the login SDK's
// entry page with the app's registered sign-in settings (LoginConfigServiceProvider); the account flows (phone,
// password, e-mail, deletion) open it at their step for a signed-in rider; the login listeners hear how the entry ends.
// It is also the host's token service. Only a test's own call to signInForTest fills the session without the pages.
package com.didi.foundation.sdk.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.unifylogin.api.LoginConfig2;
import com.didi.unifylogin.base.api.FacadeConfig;
import com.didi.unifylogin.base.api.LoginBaseFacade;
import com.didi.unifylogin.base.net.pojo.response.BaseLoginSuccessResponse;
import com.didi.unifylogin.base.view.LoginActivity;
import com.didi.unifylogin.config.LoginConfigManager;
import com.didi.unifylogin.country.CountryManager;
import com.didi.unifylogin.externalfunction.LogoutHelper;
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

    public static LoginService getInstance() {
        return INSTANCE;
    }

    public static LoginServiceProvider getServiceProvider() {
        return INSTANCE;
    }

    @Override
    public String getUid() {
        long uid = LoginConfigManager.getInstance().getUid();
        return uid > 0 ? String.valueOf(uid) : "";
    }

    @Override
    public String getToken() {
        return LoginConfigManager.getInstance().getToken();
    }

    @Override
    public boolean hasToken() {
        return !getToken().isEmpty();
    }

    /** Fills the login SDK's session as a sign-in the server accepted would. */
    public void signInForTest(String uid, String token, String phone) {
        BaseLoginSuccessResponse session = new BaseLoginSuccessResponse();
        session.uid = uid.isEmpty() ? 0 : Long.parseLong(uid);
        session.ticket = token;
        session.cell = phone;
        LoginConfigManager.getInstance().saveConfig(session, null);
    }

    public String getUserId() {
        return getUid();
    }

    public String getDriverId2() {
        return "";
    }

    public String getPhone() {
        return LoginConfigManager.getInstance().getPhone();
    }

    public String getEmail() {
        return LoginConfigManager.getInstance().getEmail();
    }

    /** The login SDK's current country: the one a sign-in set, else its default. */
    public int getCountryId() {
        return CountryManager.getInstance().getCurrentCountry().country_id;
    }

    /** The current country's calling code, e.g. "+55". */
    public String getCountryCode() {
        return CountryManager.getInstance().getCurrentCountry().calling_code;
    }

    public void addLoginListener(LoginCallbacks.LoginListener listener) {
        loginListeners.add(listener);
    }

    /**
     * The login SDK's logout: a sign-off request and the session cleared; a session without a token
     * has nothing to sign off and is cleared here.
     */
    public void logout(Context context) {
        new LogoutHelper().logout(context != null ? context : FoundationApplicationListener.getApplication());
        LoginConfigManager.getInstance().clearLoginInfo();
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
