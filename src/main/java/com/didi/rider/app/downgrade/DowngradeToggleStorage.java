/*
 * Keeps the downgrade switches in memory and on disk, and refreshes both whenever the experiment
 * SDK reports that its cache has loaded or a toggle has changed. The constructor starts from the
 * persisted entity, or from an all-zero one, and registers the two listeners. Each callback builds
 * a new entity from the experiment config, persists it with setData and merges it into the
 * in-memory copy, which all queries read.
 */
package com.didi.rider.app.downgrade;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.foundation.sdk.component.DowngradeToggle;
import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.rider.app.sdk.apollo.ApolloConfig;
import com.didi.rider.base.RiderBaseStorage;
import com.didi.sdk.logging.Logger;
import com.didichuxing.apollo.sdk.ApolloSdk;
import com.didichuxing.apollo.sdk.Experiment;
import com.didichuxing.apollo.sdk.observer.OnCacheLoadedListener;
import com.didichuxing.apollo.sdk.observer.OnToggleStateChangeListener;

class DowngradeToggleStorage extends RiderBaseStorage<DowngradeToggleEntity> implements DowngradeToggle {
    private final Logger log = LoggerFactory.getLogger("DowngradeToggleStorage");

    /**
     * Field initialisers run after super(...) returns, so getData is called once the storage name
     * and entity class are set; a null result is replaced in the constructor.
     */
    private DowngradeToggleEntity cachedToggle = getData();

    public DowngradeToggleStorage() {
        super("DowngradeToggleStorage", DowngradeToggleEntity.class);
        log.info("Read cached toggle " + cachedToggle);
        if (cachedToggle == null) {
            cachedToggle = new DowngradeToggleEntity();
        }
        ApolloSdk.addOnCacheLoadedListener(new OnCacheLoadedListener() {
            @Override
            public void onCacheAlreadyLoaded() {
                updateCachedToggle("onCacheAlreadyLoaded");
            }
        });
        ApolloSdk.addToggleStateChangeListener(new OnToggleStateChangeListener() {
            @Override
            public void onStateChanged() {
                updateCachedToggle("onStateChanged");
            }
        });

    }

    @Override
    public boolean isToggleOn() {
        return cachedToggle.isToggleOn();
    }

    @Override
    public boolean isMapDowngraded() {
        return cachedToggle.isMapDowngraded();
    }

    @Override
    public boolean isNavigationDowngraded() {
        return cachedToggle.isNavigationDowngraded();
    }

    @Override
    public boolean isImDowngraded() {
        return cachedToggle.isImDowngraded();
    }

    @Override
    public boolean isShareDowngraded() {
        return cachedToggle.isShareDowngraded();
    }

    @Override
    public boolean isThirdLoginDowngraded() {
        return cachedToggle.isThirdLoginDowngraded();
    }

    private void updateCachedToggle(String source) {
        DowngradeToggleEntity data = getLatestToggleEntity();
        // A null entity, meaning the switch is on but no experiment came back, leaves both disk
        // and memory untouched.
        if (data == null) {
            return;
        }

        log.info("updateCachedApolloToggle source: " + source + " data: " + data);
        setData(data);
        updateMemoryToggle(data);
    }

    @Nullable
    private DowngradeToggleEntity getLatestToggleEntity() {
        if (ApolloConfig.isDependencyDowngradeEnabled()) {
            Experiment experiment = ApolloConfig.getDependencyDowngradeConfig();
            log.debug("getLatestDowngradeToggleEntity: Toggle is on and experiment: " + experiment);
            if (experiment == null) {
                log.error("getLatestDowngradeToggleEntity error: Apollo toggle is on but experiment is null!");
                return null;
            }

            return new DowngradeToggleEntity(true, experiment);
        } else {
            log.debug("getLatestDowngradeToggleEntity: downgrade toggle is not open");
            // With the switch off, an all-zero entity is returned, which clears the navigation,
            // share and third-login flags in memory.
            return new DowngradeToggleEntity();
        }
    }

    private void updateMemoryToggle(@NonNull DowngradeToggleEntity data) {
        log.debug("updateMemoryCachedToggle data: " + data);
        // The master toggle and the IM flag are only ever raised here, never cleared, so once on
        // they stay on in memory until a new storage reads the persisted data.
        if (data.isToggleOn()) {
            cachedToggle.setToggle(true);
        }

        // Navigation, share and third-login are overwritten both ways, while the map flag is not
        // copied, so isMapDowngraded keeps the value read at construction.
        cachedToggle.setDowngradeNavigation(data.isNavigationDowngraded());

        if (data.isImDowngraded()) {
            cachedToggle.setDowngradeIm(true);
        }
        cachedToggle.setDowngradeShare(data.isShareDowngraded());
        cachedToggle.setDowngradeThirdLogin(data.isThirdLoginDowngraded());
    }
}
