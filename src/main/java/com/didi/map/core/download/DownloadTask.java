/*
 * Runnable that passes one URL to the manager's download method, so the fetch and the queued write
 * run on whichever thread executes it.
 */
package com.didi.map.core.download;

class DownloadTask implements Runnable {
    final MapDownloadManager manager;

    final String url;

    DownloadTask(MapDownloadManager manager, String url) {
        this.manager = manager;
        this.url = url;
    }

    @Override
    public void run() {
        manager.download(url);
    }
}
