/*
 * Registers through SPI the parameters, UI settings and third-party client ids that the login SDK
 * uses. NetConfig.forceHttps selects both the login environment and whether a debug base URL is
 * set, and BuildFlags.isDebug adds a default country. Each getter builds a new object on every
 * call.
 */
package com.didi.rider.app.sdk.login;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.foundation.sdk.login.LoginConfig;
import com.didi.foundation.sdk.login.LoginConfigService;
import com.didi.foundation.sdk.login.LoginParams;
import com.didi.foundation.sdk.login.ThirdLoginClientIds;
import com.didi.rider.R;
import com.didi.rider.app.c.BuildFlags;
import com.didi.rider.app.c.WebUrlProvider;
import com.didi.rider.app.downgrade.DowngradeToggleHelper;
import com.didi.rider.app.downgrade.test.DowngradeTestCases;
import com.didi.rider.net.NetConfig;
import com.didi.sdk.logging.Logger;
import com.didi.unifylogin.api.LoginCountryEnum;
import com.didichuxing.foundation.spi.annotation.SpiService;

@SpiService
public class LoginConfigServiceImpl implements LoginConfigService {

    private Logger logger = LoggerFactory.getLogger("LoginConfigServiceImpl");

    @Override
    public LoginParams getLoginParams() {
        // With forceHttps true the listener maps to the release environment. With it false the
        // listener maps to debug, and the block below also points the SDK at
        // NetConfig.debugLoginBaseUrl.
        LoginParams.Builder builder = new LoginParams.Builder(50015)
                .setLogListener(new LoginCallback.LoginLogListener())
                .setNetModeListener(new LoginCallback.MockDevModeListener(
                        NetConfig.forceHttps ? LoginCallback.MockDevModeListener.RELEASE
                                : LoginCallback.MockDevModeListener.DEBUG
                ))
                .setWebViewListener(new LoginCallback.LoginWebListener())
                .setLoginListener(new LoginCallback.LoginListener())
                .setGlobal(true);

        if (!NetConfig.forceHttps) {
            builder.setUseDebugCustomBaseUrl(true);
            builder.setDebugCustomBaseUrl(NetConfig.debugLoginBaseUrl);
        }

        // Debug builds preselect Brazil as the default country; other builds leave the SDK
        // default.
        if (BuildFlags.isDebug) {
            builder.setDefCountryId(LoginCountryEnum.BRASIL.getCountryId());
        }

        return builder.build();
    }

    @Override
    public LoginConfig getLoginConfig() {
        return new LoginConfig.Builder()
                .setTheme(R.style.LoginStyle)
                .setCanSwitchCountry(true)
                .setLawHintResId(R.string.rider_base_law_privacy_item)
                .setLawUrl(WebUrlProvider.getHelpUrl())
                .setDeleteAccountPageUseTextStyle(true)
                .setUsePassengerUIStyle(true)
                .build();
    }

    @Override
    public ThirdLoginClientIds getThirdLoginClientIds() {
        ThirdLoginClientIds ids = new ThirdLoginClientIds();
        // 第三方登录降级
        if (DowngradeToggleHelper.isThirdLoginDowngraded()) {
            logger.info("getThirdLoginClientIds: Downgrade third party login");
        } else {
            ids.put("google", "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com");
            DowngradeTestCases.throwThirdLoginException();
        }
        return ids;
    }
}
