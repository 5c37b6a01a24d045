/*
 * Groups four listener classes that LoginConfigServiceImpl plugs into the login SDK parameters.
 * One routes login SDK log lines to the "login" logger, and one picks the login network
 * environment from a mode constant. Another opens the help web page, and the last runs the steps
 * after a successful login. Classes nested in an interface are implicitly public and static, so
 * each is created without an enclosing instance.
 */
package com.didi.rider.app.sdk.login;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.foundation.sdk.login.LoginCallbacks;
import com.didi.rider.app.activity.WrapperActivity;
import com.didi.rider.app.c.WebUrlProvider;
import com.didi.rider.app.hybird.RiderWebPage;
import com.didi.rider.app.sdk.security.RiderSecurityTracker;
import com.didi.rider.business.main.RiderMainActivity;
import com.didi.rider.service.push.PushManager;
import com.didi.sdk.logging.Logger;
import com.didi.soda.web.config.WebConfig;
import com.didi.unifylogin.base.net.LoginEnvironment;
import com.didi.unifylogin.listener.callback.WebViewCallback;
import com.didichuxing.swarm.launcher.util.SwarmServices;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

interface LoginCallback {

    class LoginLogListener implements LoginCallbacks.LogListener {

        private Logger mLogger;

        LoginLogListener() {
            mLogger = LoggerFactory.getLogger("login");
        }

        @Override
        public void addLogWithTab(String s) {
            mLogger.debug(s);
        }
    }

    class MockDevModeListener implements LoginCallbacks.LoginNetModeListener {

        /**
         * Source-retained marker with no members, so it only documents the allowed values and
         * nothing checks them.
         */
        @Retention(RetentionPolicy.SOURCE)
        @interface Mode {}

        static final int DEBUG = 0;
        static final int RELEASE = 1;
        static final int PRE_RELEASE = 2;

        @Mode
        private int mMode;

        MockDevModeListener(@Mode int mode) {
            mMode = mode;
        }

        @Override
        public LoginEnvironment getDevMode() {
            switch (mMode) {
                case DEBUG:
                    return LoginEnvironment.DEBUG;
                case RELEASE:
                    return LoginEnvironment.RELEASE;
                case PRE_RELEASE:
                    return LoginEnvironment.PRE_RELEASE;
                // Any value outside the three constants, for example 7, falls back to the release
                // environment.
                default:
                    return LoginEnvironment.RELEASE;
            }
        }
    }

    class LoginWebListener implements LoginCallbacks.WebViewListener {

        @Override
        public void callWebView(WebViewCallback callbackListener) {
            Bundle bundle = new Bundle();
            WebConfig config = RiderWebPage.createDefaultConfig();
            // The help URL is set on a fresh default config, which travels to RiderWebPage as a
            // Parcelable under this key.
            config.url = WebUrlProvider.getHelpUrl();
            bundle.putParcelable("WebPage.Key.WebConfig", config);
            // Starts the page from the application context obtained through SwarmServices rather
            // than from an activity.
            WrapperActivity.start(
                    SwarmServices.getService(Application.class),
                    RiderWebPage.class, bundle
            );
        }
    }

    class LoginListener implements LoginCallbacks.LoginListener {

        @Override
        public void onSuccess(Activity activity, String s) {
            // Notifies the push server before opening the main screen, then reports the login to
            // the security tracker last.
            PushManager.notifyRiderPushServer();
            // 登录成功
            activity.startActivity(new Intent(activity, RiderMainActivity.class));
            RiderSecurityTracker.reportLogin();
        }

        @Override
        public void onCancel() {}
    }
}
