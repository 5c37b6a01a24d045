// Stand-in for the foundation SDK's downgrade toggles (maker's code, not available): which outside
// dependencies the app turns off.
package com.didi.foundation.sdk.component;

import com.didi.foundation.sdk.downgrade.DowngradeServiceProvider;

public interface DowngradeToggle extends DowngradeServiceProvider {

    boolean isToggleOn();

    boolean isMapDowngraded();

    boolean isNavigationDowngraded();

    boolean isImDowngraded();

    boolean isShareDowngraded();

    boolean isThirdLoginDowngraded();
}
