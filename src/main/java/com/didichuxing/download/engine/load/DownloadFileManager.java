/*
 * Runs a file download end to end. It checks the network, skips duplicates and returns an already
 * verified file. Otherwise it asks the server for the length, splits the byte range into one
 * request per thread, and hands these to a request queue whose dispatchers start on construction.
 * Segment records stored through the DAO let a later call resume instead of starting over. All
 * segments of one download share one callback dispatcher that reports to the caller's listener.
 * Error codes seen here are 1 for network or length problems, 4 for temp file errors, 5 for low
 * space and 10 for an unreadable cache.
 */
package com.didichuxing.download.engine.load;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.didichuxing.download.engine.DownloadEngine;
import com.didichuxing.download.engine.DownloadUtils;
import com.didichuxing.download.engine.dao.DownloadDao;
import com.didichuxing.download.engine.dao.DownloadInfo;
import com.didichuxing.upgrade.util.LogUtil;
import com.didiglobal.booster.instrument.ShadowExecutors;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executor;

public class DownloadFileManager implements DownloadEngine {

    /**
     * Used by notifyFail so that failures found during startDownload reach the listener on the UI
     * thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Receives startDownload, which makes blocking network and database calls.
     */
    private Executor executor = ShadowExecutors.c("\u200bcom.didichuxing.download.engine.load.DownloadFileManager");
    private DownloadRequestQueue scheduler;
    private HttpClient.HttpFactory httpFactory;
    private Context context;
    private int threadSize;
    private DownloadDao downloadDao;
    private DownloadCallbackDispatcher callbackDispatcher;
    private DownloadFileProvider fileProvider;
    /**
     * The request that last passed the duplicate check; notifyComplete reads it.
     */
    private DownloadRequest currentRequest;

    public DownloadFileManager(Builder builder) {
        httpFactory = builder.httpFactory;
        context = builder.context;
        threadSize = builder.threadSize;
        downloadDao = builder.downloadDao;
        fileProvider = builder.fileProvider;
        // The queue is built with the resolved thread count and its dispatchers start at once, so
        // the manager is live as soon as it exists. release() stops them.
        scheduler = new DownloadRequestQueue(threadSize,
                httpFactory, downloadDao, context);
        scheduler.startDispatchers();
    }

    public void cancelAll() {
        scheduler.cancelAll();
    }

    @Override
    public void downloadFile(final DownloadRequest request) {

        // With no network, this fails at once with code 1, synchronously on the calling thread,
        // unlike the posted failures in notifyFail; nothing is queued.
        if (!DownloadUtils.isNetworkAvailable(context)) {
            request.getListener().onFail(new IOException("net work not available"), 1);
            LogUtil.log("UpgradeSDK_FileManager", "当前网络不可用");
            return;
        }
        // A request the queue already reports as present is dropped silently, with no listener
        // call.
        if (scheduler.isDuplicate(request)) {
            LogUtil.log("UpgradeSDK_FileManager", "下载任务已经存在了");
            return;
        }
        // Cleared; each request builds its own dispatcher for its segments.
        callbackDispatcher = null;

        // Set before notifyComplete, which reads it.
        currentRequest = request;
        // A verified file for this md5 ends the call at once, with onComplete called on the
        // calling thread.
        File file = fileProvider.getVerifiedApk(request.getMd5());
        if (file != null && file.exists()) {
            LogUtil.log("UpgradeSDK_FileManager", "已经下载完成了");
            notifyComplete();
            return;
        }
        File downloadFile;
        try {
            // If the provider has no directory yet, the shared default provider's directory is set
            // from the context before a temp file is requested.
            if (!fileProvider.isReady()) {
                DefaultDownloadFileProvider.getInstance().setDirectory(context);
            }
            downloadFile = fileProvider.getTempFile(request.getMd5());
        } catch (IOException e) {
            e.printStackTrace();
            // A temp file that can't be obtained reports code 4, synchronously.
            request.getListener().onFail(e, 4);
            return;
        }
        final File finalDownloadFile = downloadFile;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                startDownload(request, finalDownloadFile);
            }
        });
    }

    @Override
    public void release() {
        scheduler.cancelAll();
        scheduler.cancelDispatchers();
    }

    /**
     * app 本地位置
     *
     * @param url
     */
    public File getDownloadFile(String url) {
        // A null or empty URL gives null; otherwise the provider maps the URL to its APK file.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        return fileProvider.getApkFile(url);
    }

    private void startDownload(final DownloadRequest request, final File file) {
        // Any stored segment record for the URL means an earlier download was interrupted, so it
        // resumes without probing the length again.
        List<DownloadInfo> cacheInfos = downloadDao.queryByUrl(request.getUrl());
        // 存在缓存
        if (cacheInfos != null && cacheInfos.size() > 0) {
            resumeFromCache(request, file);
            return;
        }
        long contentLength;
        try {
            // A HEAD request measures the file. An IOException here becomes code 1, too little
            // space becomes code 5, and both are posted to the main thread.
            contentLength = fetchContentLength(request);
            if (!fileProvider.hasEnoughSpace(contentLength)) {
                notifyFail(request, new IOException("not enough space."), 5);
                return;
            }
        } catch (IOException e) {
            e.printStackTrace();
            notifyFail(request, e, 1);
            return;
        }
        // HttpURLConnection reports -1 when the server sends no length, and then the file can't be
        // split into ranges.
        if (contentLength == -1) {
            notifyFail(request, new IllegalArgumentException("content length 返回-1"), 1);
            LogUtil.log("UpgradeSDK_FileManager", "content length 返回-1");
            return;
        }
        LogUtil.log("UpgradeSDK_FileManager", "总长度:" + DownloadUtils.formatSize(contentLength));
        splitDownload(request, contentLength, file);
    }

    /**
     * Reports the APK for currentRequest's md5 on the calling thread, so currentRequest must
     * already be set.
     */
    private void notifyComplete() {
        currentRequest.getListener().onComplete(fileProvider.getApkFile(currentRequest.getMd5()));

    }

    /**
     * Posting moves failures found during startDownload onto the main thread, matching the
     * dispatcher's callbacks.
     */
    private void notifyFail(final DownloadRequest request, final Throwable throwable, final int errorCode) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                request.getListener().onFail(throwable, errorCode);
            }
        });

    }

    /**
     * 恢复数据库保存的的下载信息
     *
     * @param request
     */
    private void resumeFromCache(DownloadRequest request, File file) {
        // The records are read again here, and null gives code 10. Each record becomes one copy of
        // the request, limited to its remaining range. All copies share one dispatcher, sized to
        // the record count and the stored file length.
        List<DownloadInfo> downloadInfos = downloadDao.queryByUrl(request.getUrl());

        if (downloadInfos == null) {
            request.getListener().onFail(new IOException("read cache file failed"), 10);
            return;
        }
        DownloadCallbackDispatcher dispatcher = null;
        for (DownloadInfo info : downloadInfos) {
            DownloadRequest downloadRequest = request.copy();
            downloadRequest.setDownloadInfo(info);
            // Restarts one byte before the stored progress, rewriting that byte, and lowers
            // progress to match. For example, start 500 with progress 100 resumes at 599 with
            // progress 99. Zero progress restarts at start.
            downloadRequest.setRangeStart(info.start + (info.progress > 0 ? info.progress - 1 : 0));
            info.progress = info.progress > 0 ? info.progress - 1 : 0;
            downloadRequest.setRangeEnd(info.end);
            downloadRequest.setFile(file);
            LogUtil.log("UpgradeSDK_FileManager", "线程 " + info.threadId
                    + " 已经下载了 " + DownloadUtils.formatSize(info.progress));
            // The dispatcher is created from the first record only; every later segment of this
            // download reports to that same one.
            if (dispatcher == null) {
                dispatcher = new DownloadCallbackDispatcher(downloadRequest,
                        downloadInfos.size(), info.fileSize, fileProvider);
            }
            downloadRequest.setDispatcher(dispatcher);
            scheduler.enqueue(downloadRequest);
        }
    }

    /**
     * 拆分下载全部文件
     *
     * @param request
     */
    private void splitDownload(final DownloadRequest request, long fileSize, File file) {

        // Integer division, with the remainder going to the last segment. For 1000 bytes on 3
        // threads, each part is 333 bytes, giving ranges 0-332, 333-665 and 666-999.
        long partLength = fileSize / threadSize;

        LogUtil.log("UpgradeSDK_FileManager", "平均长度:" + DownloadUtils.formatSize(partLength));

        DownloadCallbackDispatcher dispatcher = null;
        for (int i = 0; i < threadSize; i++) {
            DownloadRequest downloadRequest = request.copy();
            long start = i * partLength;
            long end;
            if (i != threadSize - 1) {
                end = start + partLength - 1;
            } else {
                end = fileSize - 1;
            }
            // Each segment gets a new record holding its range, its index as thread id and the
            // total size.
            downloadRequest.setDownloadInfo(DownloadInfo.create(request.getUrl(),
                    start, end, i, fileSize));
            downloadRequest.setFile(file);
            // One dispatcher per download, expecting threadSize completions before the temp file
            // is finished.
            if (dispatcher == null) {
                dispatcher = new DownloadCallbackDispatcher(downloadRequest,
                        threadSize, fileSize, fileProvider);
            }
            downloadRequest.setRangeStart(start);
            downloadRequest.setRangeEnd(end);
            downloadRequest.setDispatcher(dispatcher);


            scheduler.enqueue(downloadRequest);
        }
    }

    /**
     * With both range bounds 0 the client sends no Range header, and connect(true) makes a HEAD
     * request, so only the header length is read.
     */
    private long fetchContentLength(DownloadRequest request) throws IOException {
        HttpClient httpClient;
        httpClient = httpFactory.create(request.getUrl(), 0, 0);
        httpClient.connect(true);
        return httpClient.getContentLength();
    }

    /**
     * Only context and downloadDao are required; builder() fills the other fields with defaults.
     */
    public static class Builder {
        private static final int DEFAULT_THREAD_SIZE = 1;
        private Context context;
        private HttpClient.HttpFactory httpFactory;
        private DownloadDao downloadDao;
        private int threadSize;
        private DownloadFileProvider fileProvider;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder httpFactory(HttpClient.HttpFactory httpFactory) {
            this.httpFactory = httpFactory;
            return this;
        }

        public Builder downloadDao(DownloadDao downloadDao) {
            this.downloadDao = downloadDao;
            return this;
        }

        public Builder threadSize(int threadSize) {
            this.threadSize = threadSize;
            return this;
        }

        public Builder fileProvider(DownloadFileProvider fileProvider) {
            this.fileProvider = fileProvider;
            return this;
        }

        /**
         * Throws NullPointerException for a missing context or DAO. A thread size of 0 becomes 1,
         * an unset HTTP factory uses HttpURLConnection, and an unset file provider uses the shared
         * default.
         */
        public DownloadFileManager builder() {

            if (context == null) {
                throw new NullPointerException("context must be not null");
            }
            if (downloadDao == null) {
                throw new NullPointerException("downloadDao must be not null");
            }
            if (httpFactory == null) {
                httpFactory = new HttpUrlConnectionClient.HttpUrlFactory();
            }
            if (threadSize == 0) {
                threadSize = DEFAULT_THREAD_SIZE;
            }
            if (fileProvider == null) {
                fileProvider = DefaultDownloadFileProvider.getInstance();
            }
            return new DownloadFileManager(this);
        }
    }
}
