/*
 * Defines where download bytes and finished apks live: a temp file per tag during download,
 * conversion to an apk, lookups of unverified or md5-verified apks, and space and readiness
 * checks.
 */
package com.didichuxing.download.engine.load;

import java.io.File;
import java.io.IOException;

public interface DownloadFileProvider {

    /**
     * 获取临时文件
     */
    File getTempFile(String tag) throws IOException;

    /**
     * 获取已下载的已校验完成的
     * apk文件
     */
    File getVerifiedApk (String md5);

    /**
     * 获取已下载的未校验的apk文件
     */
    File getApkFile(String tag);

    /**
     * 将临时文件转为最终apk文件
     */
    File completeTempFile(String tag) throws IOException;

    boolean hasEnoughSpace(long space);

    boolean isReady();
}
