/*
 * Runnable that uploads its data to the fixed upload URL and queues the response under key; on any
 * exception it queues null instead, so the manager removes that key from the store.
 */
package com.didi.map.core.download;

import com.didi.map.constant.UploadUrls;

class UploadTask implements Runnable {
    final MapDownloadManager manager;

    final byte[] data;
    final String key;

    UploadTask(MapDownloadManager manager, byte[] data, String key) {
        this.manager = manager;
        this.data = data;
        this.key = key;
    }

    @Override
    public void run() {
        try {
            byte[] buffer = manager.fetcher.upload(UploadUrls.UPLOAD_URL, data);
            manager.writeAsync(key, buffer);
        } catch (Exception e) {
            e.printStackTrace();
            manager.writeAsync(key, null);
        }
    }
}
