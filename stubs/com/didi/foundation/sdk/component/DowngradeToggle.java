// Stand-in for the foundation SDK's downgrade switches: which features the app runs in a reduced form.
package com.didi.foundation.sdk.component;

public interface DowngradeToggle {
    boolean isToggleOn();

    boolean isMapDowngraded();

    boolean isNavigationDowngraded();

    boolean isImDowngraded();

    boolean isShareDowngraded();

    boolean isThirdLoginDowngraded();
}
