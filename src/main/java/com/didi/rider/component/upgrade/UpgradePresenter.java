/*
 * Turns an UpgradeEntity into dialog text and reacts to the dialog's buttons. setUpgradeInfo
 * stores the entity, builds localized labels and pushes them to the view. Later pop, download and
 * cancel calls read the stored entity. Forced upgrades get no cancel button and cannot be popped.
 */
package com.didi.rider.component.upgrade;

import android.content.res.Resources;
import android.text.Html;

import com.didi.foundation.sdk.upgrade.UpgradeService;
import com.didi.rider.R;
import com.didi.rider.net.entity.UpgradeEntity;

public class UpgradePresenter extends UpgradeContract.Presenter {
    private UpgradeEntity upgradeEntity;

    /**
     * Taken from the context in onCreate, or lazily in setUpgradeInfo if that runs first.
     */
    private Resources resources;

    UpgradePresenter() {
    }

    @Override
    public void onCreate() {
        resources = getContext().getResources();
    }

    public void setUpgradeInfo(UpgradeEntity entity) {
        upgradeEntity = entity;

        // Initialize the UI information
        UpgradeContract.View.UpgradeViewData data = new UpgradeContract.View.UpgradeViewData();

        if (resources == null) {
            resources = getContext().getResources();
        }

        // The entity's version is substituted into the localized title format.
        data.mTitle = resources.getString(R.string.rider_download_new_version, upgradeEntity.version);
        // HTML markup in the description is parsed and reduced to plain text, because the view
        // data holds a String.
        data.mContent = Html.fromHtml(entity.updateDesc).toString();
        data.mDownloadButtonText = resources.getString(R.string.rider_download_update_now);

        // Forced: the progress text reuses the download label and no cancel label is set, so one
        // button appears. Soft: a cancel label is set, so the dialog gets a second button.
        if (upgradeEntity.isForce) { // Set up mandatory upgrade UI
            data.mProgressText = data.mDownloadButtonText;
        } else { // Non-mandatory upgrade
            data.mCancelButtonText = resources.getString(R.string.rider_download_not_update);
        }

        data.mInstallButtonText = resources.getString(R.string.rider_download_install_now);
        getLogicView().initInfo(data);
    }

    /**
     * Returns true only when an entity is stored, the upgrade is not forced and the dialog is
     * showing, then hides it. For example, a soft upgrade on screen returns true, while a forced
     * one or a hidden dialog returns false with nothing changed.
     */
    @Override
    public boolean pop() {
        // Nothing to dismiss without upgrade info
        if (isEntityMissing()) {
            return false;
        }

        if (upgradeEntity.isForce) {
            // Mandatory upgrades cannot be dismissed
            return false;
        }

        // Nothing to hide while the dialog is not showing
        if (!getLogicView().isShown()) {
            return false;
        }

        getLogicView().hide();
        return true;
    }

    @Override
    public void onDownloadButtonClick(android.view.View v) {
        if (isEntityMissing()) return;

        // Go to GP download
        boolean useGooglePlay = UpgradeService.getInstance().isGooglePlayUrl(upgradeEntity.apkUrl);
        // Acts only when apkUrl is a Google Play URL; the third argument is the localized
        // rider_tip_no_google_play text.
        if (useGooglePlay) {
            UpgradeService.getInstance().openGooglePlay(getContext(), upgradeEntity.apkUrl,
                    getContext().getResources().getString(R.string.rider_tip_no_google_play));
        }
    }

    @Override
    public void onCancelButtonClick(android.view.View v) {
        // Hides without clearing upgradeEntity, so pop and download still see the entity
        // afterwards.
        getLogicView().hide();
    }

    /**
     * True until setUpgradeInfo has stored an entity.
     */
    private boolean isEntityMissing() {
        if (upgradeEntity == null) {
            return true;
        }

        return false;
    }
}
