package com.didichuxing.download.engine.load;

import java.io.File;

/**
 * 下载监听
 */
public interface DownloadListener {

    /**
     * 下载进度
     *
     * @param progress
     */
    void onProgress(int progress);

    /**
     * 下载失败
     * @param e
     */
    void onFail(Throwable e, int state);

    /**
     * 下载完成
     *
     * @param apk
     */
    void onComplete(File apk);

    /**
     * 下载取消
     */
    void onCancel();
}
