/*
 * Runs an upgrade check through the foundation UpgradeService and converts its result into the
 * app's UpgradeEntity. checkUpgrade gathers the last known location, the user's city, token and
 * email, and an endpoint chosen by NetConfig.forceHttps. It passes a listener that copies the SDK
 * entity field by field and reports success or failure to the caller's ResultCallback.
 * cancelUpgradeCheck asks the service to cancel the check.
 */
package com.didi.rider.data;

import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.foundation.sdk.upgrade.UpgradeListener;
import com.didi.foundation.sdk.upgrade.UpgradeLogger;
import com.didi.foundation.sdk.upgrade.UpgradeService;
import com.didi.rider.data.user.UserRepo;
import com.didi.rider.net.NetConfig;
import com.didi.rider.net.entity.UpgradeEntity;
import com.didi.rider.service.location.RiderLocationService;
import com.didi.rider.util.ResultCallback;
import com.didi.sdk.logging.Logger;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;

/**
 * This warehouse is responsible for acquiring information related to version updates
 */
public final class UpgradeManager {
    private Logger logger = LoggerFactory.getLogger("UpgradeRepo");

    /**
     * Get update information
     */
    public void checkUpgrade(final ResultCallback<UpgradeEntity> callback) {
        DIDILocation location = RiderLocationService.getInstance().getLastLocation();
        // Without a last location, both coordinates are sent as 0.
        double latitude = location != null ? location.getLatitude() : 0;
        double longitude = location != null ? location.getLongitude() : 0;
        // NetConfig.forceHttps selects which of the two endpoints receives the check.
        final String url = NetConfig.forceHttps ?
                "https://apm.example" : "https://apm-test.example";

        UpgradeService.getInstance().checkUpgrade(url,
                FoundationApplicationListener.getApplication(),
                UserRepo.getInstance().getCityId(),
                UserRepo.getInstance().getLoginToken(),
                UserRepo.getInstance().getLoginEmail(),
                latitude, longitude,
                new UpgradeLogger() {
                    // SDK log messages are forwarded to this class's debug log.
                    public void onLog(String message) {
                        logger.debug(message);
                    }
                },
                new UpgradeListenerImpl(callback));
    }

    public void cancelUpgradeCheck() {
        UpgradeService.getInstance().cancel();
    }

    /**
     * Each checkUpgrade call creates its own listener holding that call's callback.
     */
    private class UpgradeListenerImpl implements UpgradeListener {
        private ResultCallback<UpgradeEntity> mCallback;

        public UpgradeListenerImpl(ResultCallback<UpgradeEntity> callback) {
            mCallback = callback;
        }

        @Override
        public void onSuccess(com.didi.foundation.sdk.upgrade.UpgradeEntity data) {
            // Once the callback has been cleared after a delivery, later SDK calls are ignored.
            if (mCallback == null) {
                return;
            }

            // Null data is reported as fail(null); this path returns without clearing the
            // callback.
            if (data == null) {
                mCallback.fail(null);
                return;
            }

            // Field-by-field copy from the SDK's m-prefixed fields. A field added to either entity
            // must be mapped here to reach UpgradePresenter, which reads isForce, version,
            // updateDesc and apkUrl.
            UpgradeEntity entity = new UpgradeEntity();
            entity.isForce = data.mIsForce;
            entity.version = data.mVersion;
            entity.ignoreBtn = data.mIgnoreBtn;
            entity.updateBtn = data.mUpdateBtn;
            entity.updateDesc = data.mUpdateDesc;
            entity.apkSize = data.mApkSize;
            entity.apkMd5 = data.mApkMD5;
            entity.patchMd5 = data.mPatchMd5;
            entity.patchSize = data.mPatchSize;
            entity.patchUrl = data.mPatchUrl;
            entity.taskId = data.mTaskId;
            entity.updateTitle = data.mUpdateTitle;
            entity.updateType = data.mUpdateType;
            entity.apkUrl = data.mApkUrl;
            entity.versionCode = data.mVersionCode;
            entity.versionId = data.mVersionId;

            // Clears the callback after success, so a repeated onSuccess or a later onFail cannot
            // deliver a second result.
            if (mCallback != null) {
                mCallback.success(entity);
                mCallback = null;
            }
        }

        @Override
        public void onFail(int errorCode) {
            // The error code is not passed on; the caller only receives fail(null).
            if (mCallback != null) {
                mCallback.fail(null);
                mCallback = null;
            }
        }
    }
}
