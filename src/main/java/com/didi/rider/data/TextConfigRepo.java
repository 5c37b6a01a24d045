/*
 * Keeps server-provided text configuration both in persistent storage and as the repo's current
 * value. The constructor restores any stored entity into the value. requestTextConfig sends the
 * stored version and replaces both copies only when the server returns a different version.
 * getCountryConfig picks the entry for the current country, getImTipList uses that entry's tips or
 * falls back to bundled strings, and clearTextConfig wipes both copies.
 */
package com.didi.rider.data;

import android.app.Application;

import androidx.annotation.Nullable;

import com.didi.app.nova.skeleton.repo.Repo;
import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.foundation.sdk.net.SFRpcException;
import com.didi.foundation.sdk.service.LocaleService;
import com.didi.rider.R;
import com.didi.rider.base.RiderBaseStorage;
import com.didi.rider.net.RiderRpcCallback;
import com.didi.rider.net.RiderRpcManager;
import com.didi.rider.net.entity.TextConfigEntity;
import com.didi.rider.net.rpc.RiderRpcResponse;
import com.didi.rider.net.rpc.RiderRpcService;
import com.didi.sdk.logging.Logger;

import java.util.ArrayList;

public final class TextConfigRepo extends Repo<TextConfigEntity> {
    private Logger logger = LoggerFactory.getLogger("TextConfigRepo");

    private RiderRpcService rpcService;
    private TextConfigStorage storage;

    public TextConfigRepo() {
        rpcService = RiderRpcManager.createService(RiderRpcService.class);
        storage = new TextConfigStorage();

        TextConfigEntity entity = storage.getData();
        if (entity != null) {
            logger.debug("restore TextConfigEntity success");
            // Makes the restored config available through getValue before any network request.
            setValue(entity);
        }
    }

    @Nullable
    public TextConfigEntity.CountryEntity getCountryConfig() {
        // Reads the in-memory value, not storage, so it reflects the last setValue.
        TextConfigEntity entity = getValue();
        if (entity != null && entity.texts != null) {
            String countryCode = LocaleService.getInstance().getCountryCode();
            // Returns null when the current country code has no entry in texts.
            return entity.texts.get(countryCode);
        }
        return null;
    }

    public ArrayList<String> getImTipList() {
        // A new list is built on each call, so callers can change it without touching the config.
        ArrayList<String> tips = new ArrayList<>();
        TextConfigEntity.CountryEntity data = getCountryConfig();

        // Falls back when there is no country entry or its tip list is null or empty; a non-empty
        // list replaces all defaults instead of adding to them.
        if (data == null || data.imTips == null || data.imTips.isEmpty()) {
            Application application = FoundationApplicationListener.getApplication();

            // The fallback is always these eight bundled strings, in this order.
            tips.add(application.getResources().getString(R.string.rider_im_arrive_shop_tip1));
            tips.add(application.getResources().getString(R.string.rider_im_arrive_shop_tip2));
            tips.add(application.getResources().getString(R.string.rider_im_arrive_user_tip1));
            tips.add(application.getResources().getString(R.string.rider_im_arrive_user_tip2));
            tips.add(application.getResources().getString(R.string.rider_im_arrive_user_tip3));
            tips.add(application.getResources().getString(R.string.rider_im_arrive_user_tip4));
            tips.add(application.getResources().getString(R.string.rider_im_receive_c_tip1));
            tips.add(application.getResources().getString(R.string.rider_im_receive_c_tip2));
        } else {
            tips.addAll(data.imTips);
        }

        logger.debug("getImTipList: " + tips.toString());
        return tips;
    }

    public void requestTextConfig() {
        TextConfigEntity entity = storage.getData();
        String currentVersion = entity == null ? "" : entity.version;
        logger.info("requestTextConfig currentVersion: " + currentVersion);

        rpcService.getTextConfig(currentVersion, new RiderRpcCallback<TextConfigEntity>() {
            @Override
            public void onRpcSuccess(TextConfigEntity data, RiderRpcResponse<TextConfigEntity> response) {
                if (data == null) {
                    logger.info("requestTextConfig onRpcSuccess data null");
                } else if (!data.version.equals(currentVersion)) {
                    logger.info("requestTextConfig onRpcSuccess different version");
                    setValue(data);
                    storage.setData(data);
                }
            }

            @Override
            public void onRpcFailure(SFRpcException e) {
                // Failures are only logged, and the current value and storage stay as they were.
                logger.error("requestTextConfig onRpcFailure", e);
            }
        });
    }

    /**
     * Clears the locally stored text config
     */
    public void clearTextConfig() {
        // Clears storage and then nulls the value, so getCountryConfig returns null and
        // getImTipList uses the defaults until a later successful request.
        if (storage != null) {
            storage.clear();
        }
        setValue(null);
    }

    private static final class TextConfigStorage extends RiderBaseStorage<TextConfigEntity> {
        private TextConfigStorage() {
            super(TextConfigEntity.class);
        }
    }
}
