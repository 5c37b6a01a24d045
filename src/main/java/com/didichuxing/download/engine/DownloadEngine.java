/*
 * Contract for starting a download from a request and for releasing the engine's resources
 * afterwards.
 */
package com.didichuxing.download.engine;

import com.didichuxing.download.engine.load.DownloadRequest;

/**
 * 下载控制接口
 */
public interface DownloadEngine {

    void downloadFile(DownloadRequest request);

    void release();

}
