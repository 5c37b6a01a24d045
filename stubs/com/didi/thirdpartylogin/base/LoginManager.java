// Stand-in for the third-party sign-in SDK's provider registry (maker's sign-in SDK, not rebuilt): no third-party
// sign-in SDK is in the app, so it holds no provider.
package com.didi.thirdpartylogin.base;

import java.util.ArrayList;
import java.util.List;

public final class LoginManager {

    private LoginManager() {
    }

    public static List<LoginProvider> getProviders() {
        return new ArrayList<>();
    }

    /** The provider of a channel; none is registered. */
    public static LoginProvider findProvider(String channel) {
        return null;
    }
}
