/*
 * Static shortcuts that forward each downgrade query to the DowngradeToggle taken from
 * ComponentRegistry once, when this class is first loaded; the lookup is not repeated, and
 * isToggleOn has no shortcut here.
 */
package com.didi.rider.app.downgrade;

import com.didi.foundation.sdk.component.ComponentRegistry;
import com.didi.foundation.sdk.component.DowngradeToggle;

public final class DowngradeToggleHelper {
    private static DowngradeToggle delegate = ComponentRegistry.getDowngradeToggle();

    public static boolean isMapDowngraded() {
        return delegate.isMapDowngraded();
    }

    public static boolean isNavigationDowngraded() {
        return delegate.isNavigationDowngraded();
    }

    public static boolean isImDowngraded() {
        return delegate.isImDowngraded();
    }

    public static boolean isShareDowngraded() {
        return delegate.isShareDowngraded();
    }

    public static boolean isThirdLoginDowngraded() {
        return delegate.isThirdLoginDowngraded();
    }
}
