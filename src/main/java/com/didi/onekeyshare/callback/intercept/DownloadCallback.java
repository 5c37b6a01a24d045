package com.didi.onekeyshare.callback.intercept;

/**
 * <pre>
 *     DESC   : 用户处理下载图片后回调
 * </pre>
 */

public interface DownloadCallback {
    /**
     * 下载成功后回调方法
     *
     * @param path 图片本地缓存地址
     */
    void downloadSuccess(String path);
}
