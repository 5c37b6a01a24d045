/*
 * Process-wide single holder that shows at most one upgrade dialog at a time and forwards download
 * progress and install prompts to it. show first closes whatever was open, then checks the context
 * and response. It prefers the DialogController stored in UpgradeConfig.downloadListener and falls
 * back to the built-in UpgradeDialog when none is set or the custom one throws. setProgress,
 * showInstallButton and dismissUpgradeDialog act only while the remembered controller reports that
 * it is showing, so calls that arrive before show or after dismissal do nothing.
 */
package com.didichuxing.upgrade.view;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;

import com.didichuxing.upgrade.bean.UpdateResponse;
import com.didichuxing.upgrade.sdk.UpgradeConfig;
import com.didichuxing.upgrade.util.LogUtil;

public class DialogHelper {

    /**
     * The controller most recently shown, either the custom one or a built-in UpgradeDialog; later
     * progress and install calls go to it.
     */
    private DialogController upgradeDialog = null;
    private Dialog dialog = null;

    /**
     * The nested holder class builds the instance on the first getInstance call, and class
     * initialisation makes that creation happen once.
     */
    private static class SingleHolder {
        private static DialogHelper instance = new DialogHelper();
    }

    public static DialogHelper getInstance() {
        return SingleHolder.instance;
    }

    public void show(final Context context, UpdateResponse updateResponse, UpgradeDialog.DialogListener listener) {
        // Both dismissals run before the checks, so a null response or an unusable context still
        // closes any old dialog.
        dismissDefaultDialog();
        dismissUpgradeDialog();
        if (updateResponse == null) {
            return;
        }
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
        }
        // A dialog needs an Activity window; an Application context would fail when the window is
        // added, so nothing is shown.
        if (context instanceof Application) {
            LogUtil.info("UpgradeSDK_Dialog", "context is application, can not show a upgradeDialog");
            return;
        }
        if(UpgradeConfig.downloadListener != null) {
            // The built-in dialog is used only when the custom controller throws while being set
            // up.
            if (!showCustomDialog(updateResponse, listener))
                showDefaultDialog(context, updateResponse, listener);
        } else {
            showDefaultDialog(context, updateResponse, listener);
        }
    }

    /**
     * Returns true once every controller call has finished without throwing; any exception returns
     * false so the caller can fall back.
     */
    private boolean showCustomDialog(UpdateResponse updateResponse, UpgradeDialog.DialogListener listener) {
        LogUtil.debug("UpgradeSDK_Dialog", "showCustomDialog");
        try {
            upgradeDialog = UpgradeConfig.downloadListener;
            upgradeDialog.setUpdateInfo(updateResponse);
            upgradeDialog.setListener(listener);
            upgradeDialog.showDialog();

            // A response carrying an already downloaded APK skips straight to the install button.
            if (updateResponse.oldApkFile != null) {
                LogUtil.debug("UpgradeSDK_Dialog", "old apk exists, show install btn.");
                upgradeDialog.showInstallButton(updateResponse.forceUpdate, updateResponse.oldApkFile.getAbsolutePath());
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.debug("UpgradeSDK_Dialog", "showCustomDialog failed :" + e.getMessage());
            return false;
        }
    }

    /**
     * Failures are only logged. upgradeDialog may still point to a dialog that never appeared, and
     * since it reports not showing, later forwarding calls ignore it.
     */
    private void showDefaultDialog(final Context context, final UpdateResponse updateResponse, UpgradeDialog.DialogListener listener) {
        LogUtil.debug("UpgradeSDK_Dialog", "showDefaultDialog");
        try {
            upgradeDialog = new UpgradeDialog(context);
            upgradeDialog.setUpdateInfo(updateResponse);
            upgradeDialog.setListener(listener);
            upgradeDialog.showDialog();

            if (updateResponse.oldApkFile != null) {
                LogUtil.debug("UpgradeSDK_Dialog", "old apk exists, show install btn.");
                upgradeDialog.showInstallButton(updateResponse.forceUpdate, updateResponse.oldApkFile.getAbsolutePath());
            }
        } catch (Exception e) {
            LogUtil.debug("UpgradeSDK_Dialog", "showDefaultDialog failed :" + e.getMessage());
        }
    }

    /**
     * Progress that arrives while no dialog is showing is dropped, not buffered.
     */
    public void setProgress(int progress) {
        if(upgradeDialog != null && upgradeDialog.isDialogShowing()) {
            upgradeDialog.setProgress(progress);
        }
    }

    public void showInstallButton(boolean forcedUpgrade, String apkFilePath) {
        if(upgradeDialog != null && upgradeDialog.isDialogShowing()) {
            upgradeDialog.showInstallButton(forcedUpgrade, apkFilePath);
        }
    }

    /**
     * The reference is cleared only after a successful dismissal of a showing dialog. A dialog
     * that is already hidden keeps its reference until the next show replaces it.
     */
    public void dismissUpgradeDialog() {
        if (upgradeDialog != null && upgradeDialog.isDialogShowing()) {
            try {
                upgradeDialog.dismissDialog();
                upgradeDialog = null;
                LogUtil.info("UpgradeSDK_Dialog", "remove dialog");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void dismissDefaultDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
