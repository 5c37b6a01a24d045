/*
 * Fetches remote data by key through a RemoteFetcher and hands the bytes to a DownloadStore on a
 * separate write pool, so fetching and storing run on different threads. Both download and
 * UploadTask end in writeAsync. writeAsync creates the pool lazily under lock and queues either a
 * write or, when the data is null, a removal of the key.
 */
package com.didi.map.core.download;

import androidx.annotation.NonNull;

import com.didiglobal.booster.instrument.ShadowExecutors;
import com.didiglobal.booster.instrument.i;

import java.util.Hashtable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public class MapDownloadManager {
    RemoteFetcher fetcher;
    private DownloadStore store;
    private ExecutorService writePool;
    private Object lock;
    private Hashtable<String, Boolean> pendingKeys;
    private boolean closed;

    public MapDownloadManager(RemoteFetcher fetcher, DownloadStore store) {
        this.fetcher = fetcher;
        this.store = store;
        this.lock = new Object();
        this.pendingKeys = new Hashtable<>();
    }

    /**
     * Runs on the caller's thread; an exception from fetch is printed and becomes a null write, so
     * the key is removed from the store instead of being stored.
     */
    final void download(String key) {
        try {
            byte[] buffer = fetcher.fetch(key);
            writeAsync(key, buffer);
        } catch (Exception ex) {
            ex.printStackTrace();
            writeAsync(key, null);
        }

        // Runs once the write has only been queued, not finished, so the key leaves pendingKeys
        // before the store reflects it.
        this.pendingKeys.remove(key);
    }

    final void writeAsync(final String key, final byte[] data) {
        if (this.store == null) {
            return;
        }
        Object obj = this.lock;
        synchronized (obj) {
            // The pool is created inside the lock so that two threads doing their first write at
            // once still create only one pool.
            if (this.writePool == null && !this.closed) {
                this.writePool = ShadowExecutors.b(new ThreadFactory() {
                    @Override
                    public Thread newThread(@NonNull Runnable r) {
                        return new i(r, "HAWAII SDK MapDownloadManager WritePool",
                                "\u200bcom.didi.map.core.download.MapDownloadManager$4");
                    }
                }, "\u200bcom.didi.map.core.download.MapDownloadManager");
            }

            // Once closed is true no write or removal is queued, so the data is dropped.
            if (!this.closed) {
                this.writePool.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // a null result means the download failed
                            if (data == null) {
                                MapDownloadManager.this.store.remove(key);
                            } else {
                                MapDownloadManager.this.store.write(key, data);
                            }
                        } catch (Exception ignored) {
                        }

                    }
                });
            }

        }
    }

}
