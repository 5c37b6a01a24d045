// Stand-in for the foundation SDK's login config service (maker's code, not available): listed in the app's service registry; nothing else calls it.
package com.didi.foundation.sdk.login;

public interface LoginConfigServiceProvider {
}
