// Stand-in for the foundation SDK's upgrade service (maker's code, not available): listed in the app's service registry; nothing else calls it.
package com.didi.foundation.sdk.upgrade;

public interface UpgradeServiceProvider {
}
