/*
 * Downloads an upgrade package, checks it and hands it to the system installer, reporting each
 * stage to an UpgradeListener. Download engine callbacks post numbered messages to a main-looper
 * handler, which calls the listener. Once the download completes, handleDownloadedFile checks the
 * file and posts message 6 with an error code or message 7 with the file. The singleton keeps the
 * context, listener and engine of the latest startDownload, so a second call replaces those of the
 * first.
 */
package com.didichuxing.upgrade.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.didichuxing.download.engine.DownloadEngine;
import com.didichuxing.download.engine.DownloadFactory;
import com.didichuxing.download.engine.load.DefaultDownloadFileProvider;
import com.didichuxing.download.engine.load.DownloadListener;
import com.didichuxing.download.engine.load.DownloadRequest;
import com.didichuxing.upgrade.bean.DownloadEntity;
import com.didichuxing.upgrade.util.ApkInstaller;
import com.didichuxing.upgrade.util.FileUtil;
import com.didichuxing.upgrade.util.LogUtil;

import java.io.File;

public class UpgradeManager {
    /**
     * Replaced on every startDownload and released once a download completes.
     */
    private DownloadEngine downloadEngine;
    /**
     * Written only inside the handler, on the main thread.
     */
    private boolean downloading = false;
    private Context context;
    private UpgradeListener listener;
    private static UpgradeManager instance;

    private UpgradeManager() {
    }

    public static UpgradeManager getInstance() {
        if (instance == null) {
            synchronized (UpgradeManager.class) {
                if (instance == null) {
                    instance = new UpgradeManager();
                }
            }
        }
        return instance;
    }

    // 1 下载开始, 2 下载进度, 3 下载成功, 4 下载失败, 5 合并开始, 6 合并失败, 7 合并成功
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Runs on the main looper, so listener callbacks arrive on the main thread whatever
            // thread the engine reports from. For message 6, arg1 carries the error code; for
            // message 7, obj carries the package file.
            switch (msg.what) {
                case 1:
                    downloading = true;
                    if (listener != null) {
                        listener.onDownloadStart();
                    }
                    break;
                case 2:
                    downloading = true;
                    if (listener != null) {
                        listener.onDownloadProgress(msg.arg1);
                    }
                    break;
                case 3:
                    downloading = false;
                    if (listener != null) {
                        listener.onDownloadSuccess();
                    }
                    break;
                case 4:
                    downloading = false;
                    if (listener != null) {
                        listener.onDownloadFailed(msg.arg1, (String) msg.obj);
                    }
                    break;
                case 5:
                    if (listener != null) {
                        listener.onPatchStart();
                    }
                    break;
                case 6:
                    if (listener != null) {
                        listener.onPatchFailed(msg.arg1);
                    }
                    break;
                case 7:
                    if (listener != null) {
                        File file = (File) msg.obj;
                        listener.onPatchSuccess(file);

                        // Installation starts right after onPatchSuccess, and only when a listener
                        // is set.
                        ApkInstaller.installApk(context, file.getAbsolutePath());
                    }
                    break;
            }
        }
    };

    public void startDownload(Context context, final DownloadEntity entity, final UpgradeListener upgradeListener) {
        this.context = context;
        this.listener = upgradeListener;
        this.downloadEngine = new DownloadFactory(this.context).createEngine();
        // A one-element array lets the anonymous listener update the last reported progress.
        final int[] lastPro = {0};
        final DownloadRequest request = new DownloadRequest.Builder()
                .listener(new DownloadListener() {
                    @Override
                    public void onProgress(int progress) {
                        // Progress that does not rise is dropped. After 40, a repeated 40 or a 35
                        // posts nothing, while 41 posts message 2 with arg1 41.
                        if (progress <= lastPro[0]) {
                            return;
                        }
                        lastPro[0] = progress;
                        postMessage(2, progress, null);
                    }

                    @Override
                    public void onFail(Throwable e, int responseCode) {
                        // A null throwable gives an empty message, with the response code in arg1.
                        String message = e != null ? e.getMessage() : "";
                        postMessage(4, responseCode, message);
                    }

                    @Override
                    public void onComplete(File file) {
                        // Message 3 is queued before the file handling posts 5, so the listener
                        // hears of download success before patch start.
                        sendStatus(3);
                        // 释放引擎
                        downloadEngine.release();
                        // Runs on whichever thread delivers onComplete; only its outcomes go
                        // through the handler.
                        handleDownloadedFile(entity, file);
                    }

                    @Override
                    public void onCancel() {
                        // 取消时不做处理
                    }
                })
                .progressInterval(100)
                .url(entity.url)
                .md5(entity.apkMd5)
                .builder();
        // Posting 1 before downloadFile keeps the start message ahead of any progress message in
        // the handler queue.
        sendStatus(1);
        downloadEngine.downloadFile(request);
    }

    private void handleDownloadedFile(DownloadEntity entity, File file) {
        // The error codes carried in arg1 of message 6 are 7 for a package MD5 mismatch, 6 for a
        // patch MD5 mismatch, 5 for too little space, 9 when the package file can't be created,
        // and 4 when the rename fails.
        sendStatus(5);
        // A full package is checked against apkMd5 and, if it matches, posted as it is, skipping
        // the patch steps.
        if (entity.fullApk) {
            if (ApkInstaller.checkMd5(entity.apkMd5, file)) {
                postMessage(7, 0, file);
            } else {
                postMessage(6, 7, null);
            }
            return;
        }
        // 校验md5 patch
        if (!ApkInstaller.checkMd5(entity.patchMd5, file)) {
            LogUtil.log("UpgradeSDK_DownLoad", "patch md5 = ");
            postMessage(6, 6, null);
            return;
        }
        // 校验文件存储
        if (!FileUtil.hasEnoughSpace(entity.apkSize)) {
            // Only this check and the apk MD5 check below delete the downloaded file on failure.
            postMessage(6, 5, null);
            ApkInstaller.deleteFile(file);
            LogUtil.log("UpgradeSDK_DownLoad", "文件空间不足");
            return;
        }
        ApkInstaller.getInstalledApkPath(context, context.getPackageName());
        DefaultDownloadFileProvider fileProvider = DefaultDownloadFileProvider.getInstance();
        File newApk = ApkInstaller.createFile(context, "upgrade.apk");
        if (newApk == null) {
            LogUtil.log("UpgradeSDK_DownLoad", "文件创建失败");
            postMessage(6, 9, null);
            return;
        } else {
            ApkInstaller.deleteFile(newApk);
        }
        if (!ApkInstaller.checkMd5(entity.apkMd5, newApk)) {
            LogUtil.log("UpgradeSDK_DownLoad", "apk 文件md5 校验失败");
            postMessage(6, 7, null);
            ApkInstaller.deleteFile(file);
            return;
        }

        File finalApk = fileProvider.getOrCreateApk("");

        if (finalApk == null) {
            finalApk = newApk;
        }
        boolean result = newApk.renameTo(finalApk);
        if (!result) {
            LogUtil.log("UpgradeSDK_DownLoad", "apk 重新命名失败");
            postMessage(6, 4, null);
            return;
        }
        postMessage(7, 0, finalApk);
    }

    /**
     * Empty messages carry only a stage number. postMessage adds arg1 and obj for progress, error
     * codes and the file.
     */
    private void sendStatus(int status) {
        handler.sendEmptyMessage(status);
    }

    private void postMessage(int what, int arg1, Object obj) {
        Message msg = new Message();
        msg.what = what;
        msg.arg1 = arg1;
        msg.obj = obj;
        handler.sendMessage(msg);
    }
}
