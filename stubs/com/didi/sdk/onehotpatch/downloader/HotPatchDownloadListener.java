// Stand-in for the hot-patch SDK's download listener (maker's code, not available): there is no patch runtime to load a
// patch into, so a downloaded patch is only logged.
package com.didi.sdk.onehotpatch.downloader;

import android.app.Application;
import android.util.Log;

import com.didi.dynamic.manager.DownloadListener;
import com.didi.dynamic.manager.ModuleInfo;

public class HotPatchDownloadListener implements DownloadListener {
    private final Application application;

    public HotPatchDownloadListener(Application application) {
        this.application = application;
    }

    @Override
    public void onFinishAllDownload() {
    }

    @Override
    public void onDownloadStart(ModuleInfo info) {
    }

    @Override
    public void onDownloadEnd(ModuleInfo info, int status) {
        Log.i("HotPatch", "patch " + info + " downloaded with status " + status + " for " + application.getPackageName());
    }
}
