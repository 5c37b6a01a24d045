// Stand-in for the foundation SDK's component lookup (maker's code, not available): the downgrade
// toggles come from the app's registered downgrade service.
package com.didi.foundation.sdk.component;

import com.didi.foundation.sdk.downgrade.DowngradeServiceProvider;
import com.didichuxing.foundation.spi.ServiceLoader;

public final class ComponentRegistry {

    public static DowngradeToggle getDowngradeToggle() {
        return (DowngradeToggle) ServiceLoader.load(DowngradeServiceProvider.class).get();
    }
}
