// Stand-in for the login SDK's configuration service (maker's sign-in SDK, not rebuilt): the app
// provides its sign-in settings through the registry.
package com.didi.foundation.sdk.login;

public interface LoginConfigService extends LoginConfigServiceProvider {

    LoginParams getLoginParams();

    LoginConfig getLoginConfig();

    ThirdLoginClientIds getThirdLoginClientIds();
}
