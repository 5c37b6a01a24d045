// Stand-in for the foundation SDK's login service interface (maker's code, not available).
package com.didi.foundation.sdk.login;

public interface LoginServiceProvider {

    String getUid();

    String getToken();
}
