/*
 * Registered through the SPI annotation as a DowngradeToggle implementation, it answers every
 * query from its own DowngradeToggleStorage. Each instance creates a new storage, which reads the
 * persisted flags and registers its own update listeners.
 */
package com.didi.rider.app.downgrade;

import com.didi.foundation.sdk.component.DowngradeToggle;
import com.didichuxing.foundation.spi.annotation.SpiService;

@SpiService
public class DowngradeToggleService implements DowngradeToggle {
    /**
     * Created together with the service, so constructing the service triggers the storage's disk
     * read and listener registration.
     */
    private DowngradeToggleStorage storage = new DowngradeToggleStorage();

    @Override
    public boolean isToggleOn() {
        return storage.isToggleOn();
    }

    @Override
    public boolean isMapDowngraded() {
        return storage.isMapDowngraded();
    }

    @Override
    public boolean isNavigationDowngraded() {
        return storage.isNavigationDowngraded();
    }

    @Override
    public boolean isImDowngraded() {
        return storage.isImDowngraded();
    }

    @Override
    public boolean isShareDowngraded() {
        return storage.isShareDowngraded();
    }

    @Override
    public boolean isThirdLoginDowngraded() {
        return storage.isThirdLoginDowngraded();
    }
}
