/*
 * Holds server configuration in persistent storage and keeps the trip polling interval consistent.
 * The constructor restores stored config and subscribes to locale changes. refreshConfig, which
 * also runs on each locale change, requests config by the stored version. On success it saves the
 * config and routes its polling interval through setTripPollingInterval, which stores valid
 * changes and emits them on a PublishSubject. onDestroy unregisters the listener and completes the
 * subject.
 */
package com.didi.rider.data;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didi.app.nova.skeleton.repo.Repo;
import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.foundation.sdk.net.SFRpcException;
import com.didi.foundation.sdk.service.LocaleService;
import com.didi.foundation.sdk.service.LocaleServiceProvider;
import com.didi.rider.base.RiderBaseStorage;
import com.didi.rider.net.RiderRpcCallback;
import com.didi.rider.net.RiderRpcManager;
import com.didi.rider.net.entity.ConfigEntity;
import com.didi.rider.net.rpc.RiderRpcResponse;
import com.didi.rider.net.rpc.RiderRpcService;
import com.didi.sdk.logging.Logger;

import io.reactivex.subjects.PublishSubject;

import java.util.Locale;

/**
 * Receive configuration from the server
 * Expose the configuration and handle the changes by listening to the subscribe
 */
public final class ConfigRepo extends Repo implements LocaleServiceProvider.OnLocaleChangedListener {
    private Logger logger = LoggerFactory.getLogger("ConfigRepo");

    private ConfigStorage configStorage;

    private RiderRpcService rpcService;

    /**
     * A PublishSubject only delivers values emitted after subscription, so a subscriber needs
     * getTripPollingInterval for the current value.
     */
    private PublishSubject<Integer> tripPollingSubject = PublishSubject.create();

    public ConfigRepo() {
        rpcService = RiderRpcManager.createService(RiderRpcService.class);
        configStorage = new ConfigStorage();

        logger.debug("Restore: " + configStorage.getData());
        // This registration is paired with the removal in onDestroy.
        LocaleService.getInstance().addOnLocaleChangedListener(this);
    }

    public int getTripPollingInterval() {
        // Clamps to a floor of 5: a stored 0 or 3 reads as 5, while a stored 12 stays 12.
        return Math.max(configStorage.getTripPollingInterval(), 5);
    }

    public void setTripPollingInterval(int tripPollingInterval) {
        // Values below 5 are rejected, matching the floor in getTripPollingInterval.
        if (tripPollingInterval < 5) {
            logger.error("setTripPollingInterval Error: invalid value: " + tripPollingInterval);
            return;
        }

        // Compares against the clamped value: with 0 stored the getter reports 5, so setting 5 is
        // skipped and is neither stored nor emitted.
        if (tripPollingInterval == getTripPollingInterval()) {
            return;
        }

        configStorage.setTripPollingInterval(tripPollingInterval);
        // Emitted after storing, so a subscriber that calls the getter sees the new value.
        tripPollingSubject.onNext(tripPollingInterval);
    }

    public void refreshConfig() {
        fetchConfig();
    }

    @Override
    public void onLocaleChanged(Locale oldLocale, Locale newLocale) {
        logger.debug("oldLocale: " + oldLocale + " newLocale: " + newLocale);
        // Pull new config when language change
        refreshConfig();
    }

    @Override
    public void onDestroy() {
        LocaleService.getInstance().removeOnLocaleChangedListener(this);
        // Completing the subject signals the end of the stream to subscribers; an onNext after
        // completion delivers nothing.
        tripPollingSubject.onComplete();

        super.onDestroy();
    }

    private void fetchConfig() {
        // Requests config using the version from currentConfigVersion.
        rpcService.getConfig(currentConfigVersion(), new RiderRpcCallback<ConfigEntity>() {
            @Override
            public void onRpcSuccess(ConfigEntity data, RiderRpcResponse<ConfigEntity> response) {
                logger.debug("Sync config success: " + data);

                if (data != null) {
                    // The whole entity is stored first and its tripLooperInterval then goes
                    // through the setter, so an interval below 5 is logged and dropped while the
                    // rest of the config is kept.
                    configStorage.setData(data);
                    setTripPollingInterval(data.tripLooperInterval);
                }
            }

            @Override
            public void onRpcFailure(SFRpcException e) {
                logger.error("Sync config error: " + e);
            }
        });
    }

    @NonNull
    private String currentConfigVersion() {
        // Falls back to "0" when nothing is stored or the stored version is empty.
        if (configStorage.getData() == null || TextUtils.isEmpty(configStorage.getData().configVersion)) {
            return "0";
        }

        return configStorage.getData().configVersion;
    }

    /**
     * Stores the ConfigEntity and, under KEY_TRIP_POLLING_INTERVAL, a separate int, so the
     * interval is saved apart from the entity.
     */
    private final static class ConfigStorage extends RiderBaseStorage<ConfigEntity> {
        public final static String KEY_TRIP_POLLING_INTERVAL = "trip_polling_interval";

        private ConfigStorage() {
            super(ConfigEntity.class);
        }

        void setTripPollingInterval(int interval) {
            setInt(KEY_TRIP_POLLING_INTERVAL, interval);
        }

        int getTripPollingInterval() {
            return getInt(KEY_TRIP_POLLING_INTERVAL);
        }
    }
}
