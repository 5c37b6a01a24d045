/*
 * Thread factory for the download pool: each call wraps the given runnable in a new Thread object
 * built from the same two fixed strings, whatever manager it holds.
 */
package com.didi.map.core.download;

import androidx.annotation.NonNull;

import com.didiglobal.booster.instrument.i;

import java.util.concurrent.ThreadFactory;

class DownloadThreadFactory implements ThreadFactory {
    final MapDownloadManager manager;

    DownloadThreadFactory(MapDownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public Thread newThread(@NonNull Runnable runnable) {
        return new i(runnable, "HAWAII SDK MapDownloadManager Downloadpool",
                "\u200bcom.didi.map.core.download.MapDownloadManager$3");
    }
}
