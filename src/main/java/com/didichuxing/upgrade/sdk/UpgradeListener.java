/*
 * Callbacks that report each stage of an upgrade: the check request, the download with integer
 * progress, and the patch, each ending in success or a numeric failure code.
 */
package com.didichuxing.upgrade.sdk;

import com.didichuxing.upgrade.bean.UpdateResponse;

import java.io.File;

public interface UpgradeListener {
    void onRequestSuccess(boolean update, UpdateResponse response);

    void onRequestFailed(int code);

    void onDownloadStart();

    void onDownloadProgress(int progress);

    void onDownloadSuccess();

    void onDownloadFailed(int status, String errorMessage);

    void onPatchStart();

    void onPatchFailed(int code);

    void onPatchSuccess(File file);
}
