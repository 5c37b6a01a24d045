// Stand-in for the login SDK's configuration service (maker's code, not available).
package com.didi.foundation.sdk.login;

public interface LoginConfigService extends LoginConfigServiceProvider {
}
