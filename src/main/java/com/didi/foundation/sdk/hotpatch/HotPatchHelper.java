/*
 * Kicks off a hot-patch download for an application. It points the download manager at the patch
 * host, fills the request parameters with the patch app key and the logged-in user's uid, and
 * registers a patch download listener under key 1. Only after these steps does it start the
 * download.
 */
package com.didi.foundation.sdk.hotpatch;

import android.app.Application;

import com.didi.dynamic.manager.DownloadManager;
import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.foundation.sdk.login.LoginService;
import com.didi.sdk.logging.Logger;
import com.didi.sdk.onehotpatch.commonstatic.PatchManager;
import com.didi.sdk.onehotpatch.downloader.HotPatchDownloadListener;

public final class HotPatchHelper {

    private static Logger logger = LoggerFactory.getLogger("HotPatchHelper");

    public static void downloadHotPatch(Application application) {
        logger.debug("downloadHotPatch: " + application);
        DownloadManager.setHost(PatchManager.getHost(application));
        DownloadManager downloadManager = DownloadManager.getInstance(application);
        downloadManager.setRequestParams(PatchManager.getAppKey(application), LoginService.getServiceProvider().getUid(), -1, -1.0, -1.0, "");
        downloadManager.addDownloadListener(1, new HotPatchDownloadListener(application));
        downloadManager.startDownload();
    }
}
