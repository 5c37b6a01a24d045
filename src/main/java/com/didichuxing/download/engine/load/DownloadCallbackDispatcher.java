/*
 * Shared by all segment requests of one download, it turns their events into one stream of
 * callbacks to the request's listener, each posted to the main looper. Progress is the queue's
 * total over the whole file length. The first failure, or a cancel, stops later progress and
 * failure reports. The finished file is produced only when the number of completed segments
 * reaches the expected count. setScheduler must be called before publishProgress, which reads the
 * queue without a null check.
 */
package com.didichuxing.download.engine.load;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadCallbackDispatcher {

    /**
     * Bound to the main looper, so listener callbacks run on the UI thread whichever worker
     * triggers them.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private DownloadListener listener;
    /**
     * Volatile so that a flag set on one worker thread is seen by the others without locking.
     */
    private volatile boolean failed;
    private volatile boolean cancelled;
    private DownloadRequestQueue scheduler;
    /**
     * Atomic because segments finish on different threads; each completion gets a distinct count.
     */
    private AtomicInteger completedCount = new AtomicInteger();
    private int threadCount;
    private DownloadRequest request;
    private long totalLength;
    private DownloadFileProvider fileProvider;
    private Executor executor;

    DownloadCallbackDispatcher(final DownloadRequest request,
                               int threadCount,
                               long totalLength,
                               DownloadFileProvider fileProvider) {
        this.listener = request.getListener();

        this.request = request;
        this.threadCount = threadCount;
        this.totalLength = totalLength;
        this.fileProvider = fileProvider;
        // Every dispatch goes through this executor, which posts to the main handler, so callbacks
        // run later on the main thread in posting order.
        executor = new Executor() {
            @Override
            public void execute(Runnable runnable) {
                mainHandler.post(runnable);
            }
        };
    }


    void setScheduler(DownloadRequestQueue scheduler) {
        this.scheduler = scheduler;
    }

    /**
     * Synchronized so that concurrent segment updates are computed and posted one at a time. A
     * total length below 1 reports 100; otherwise, for example, 512 of 2048 bytes gives 25. Values
     * below 1 are not posted, so the listener's first update is at least 1.
     */
    synchronized void publishProgress() {
        if (failed || cancelled) {
            return;
        }
        long totalProgress = scheduler.getTotalProgress();
        int progress;
        if (totalLength < 1) {
            progress = 100;
        } else {
            progress = (int) (((double) totalProgress * 100) / ((double) totalLength));
        }
        if (request == null) {
            return;
        }
        if (progress >= 1 && progress <= 100) {
            dispatchProgress(progress);
        }
    }

    private void dispatchProgress(final int progress) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.onProgress(progress);
            }
        });

    }

    /**
     * Only the first call posts onCancel; later calls return early. Setting the flag also silences
     * later progress and failure reports.
     */
    void cancel() {
        if (cancelled) {
            return;
        }
        cancelled = true;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.onCancel();
            }
        });
    }

    /**
     * The segment leaves the queue on every call, but only the first failure reaches the listener.
     * The failed flag also stops later progress.
     */
    void dispatchFail(final DownloadRequest downloadRequest, final Throwable throwable,
                      final int errorCode) {
        removeRequest(downloadRequest);
        if (failed) {
            return;
        }
        failed = true;

        executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.onFail(throwable, errorCode);
            }
        });
    }

    void removeRequest(DownloadRequest downloadRequest) {
        if (scheduler != null) {
            scheduler.removeRequest(downloadRequest);
        }
    }


    /**
     * Posts 100 directly, skipping the failed and cancelled check that publishProgress applies.
     * The count is captured before posting, so each segment's runnable sees its own number.
     */
    void onSegmentComplete(final DownloadRequest downloadRequest) {
        removeRequest(downloadRequest);
        final int completed = completedCount.incrementAndGet();
        dispatchProgress(100);
        executor.execute(new Runnable() {
            @Override
            public void run() {

                // The count is taken when this segment finishes; only when it matches the expected
                // segments is the temp file completed. A failure there reports code 4.
                if (completed == threadCount) {
                    try {
                        listener.onComplete(fileProvider.completeTempFile(downloadRequest.getMd5()));
                    } catch (IOException e) {
                        e.printStackTrace();
                        listener.onFail(e, 4);
                    }

                }
            }
        });

    }
}
