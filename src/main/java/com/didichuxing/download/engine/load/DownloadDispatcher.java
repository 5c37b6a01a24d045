/*
 * Runs as a worker thread that takes DownloadRequests from a shared blocking queue and writes each
 * request's byte range into its file at the range offset. Progress builds up in the request's
 * DownloadInfo. The dao saves that record whenever a range ends unfinished and deletes it once the
 * range is fully received. Results go to the request's DownloadCallbackDispatcher through
 * publishProgress after each write, onSegmentComplete at end of stream, dispatchFail with a STATE_
 * code, or cancel. cancel() ends the loop by clearing running and interrupting the thread.
 */
package com.didichuxing.download.engine.load;

import android.content.Context;

import com.didichuxing.download.engine.DownloadUtils;
import com.didichuxing.download.engine.dao.DownloadDao;
import com.didichuxing.download.engine.dao.DownloadInfo;
import com.didichuxing.upgrade.util.LogUtil;
import com.didiglobal.booster.instrument.i;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.SocketTimeoutException;
import java.util.concurrent.BlockingQueue;

public class DownloadDispatcher extends Thread {

    private Context context;

    /**
     * Cleared only by cancel(). Both the take loop in run and the read loop in transferData check
     * it.
     */
    private volatile boolean running = true;
    /**
     * Reset for each request taken and set only when the stream reaches its end. While it is
     * false, the finally block and the interrupt handler save the record.
     */
    private volatile boolean completed;

    /**
     * request, taskInfo and listener are replaced on each take and are also read by the interrupt
     * handler in run.
     */
    private DownloadRequest request;
    private DownloadInfo taskInfo;
    private DownloadDao dao;

    /**
     * Slot of this thread in the queue's dispatcher array; it is used only in a log message.
     */
    private int index;

    private BlockingQueue<DownloadRequest> queue;
    private DownloadCallbackDispatcher listener;
    private HttpClient.HttpFactory httpFactory;

    DownloadDispatcher(
            BlockingQueue<DownloadRequest> queue,
            HttpClient.HttpFactory factory,
            int index,
            DownloadDao dao,
            Context context) {
        super("\u200bcom.didichuxing.download.engine.load.DownloadDispatcher");
        this.queue = queue;
        this.httpFactory = factory;
        this.index = index;
        this.dao = dao;
        this.context = context;
    }

    @Override
    public void run() {
        while (running) {
            try {
                setName(i.a("DownloadDispatcher-Idle", "\u200bcom.didichuxing.download.engine.load.DownloadDispatcher"));
                // Blocks until a request is available. The interrupt from cancel() surfaces here
                // as InterruptedException.
                request = queue.take();
                completed = false;
                setName(i.a("DownloadDispatcher-downloading", "\u200bcom.didichuxing.download.engine.load.DownloadDispatcher"));
                taskInfo = request.getDownloadInfo();
                LogUtil.log("UpgradeSDK_Download", "thread id is " + taskInfo.threadId + " 开始工作");
                listener = request.getDispatcher();
                download();
            } catch (InterruptedException e) {
                e.printStackTrace();
                LogUtil.log("UpgradeSDK_Download", "线程被 " + index + "打断了 completed" + completed);
                if (dao != null && !completed && taskInfo != null) {
                    dao.insert(taskInfo);
                }
                if (listener != null) {
                    listener.removeRequest(request);
                }
            }
        }
    }

    private void download () {

        // The client asks only for this request's range.
        HttpClient client = httpFactory.create(
                request.getUrl(),
                request.getRangeStart(),
                request.getRangeEnd());

        RandomAccessFile raf = null;
        try {
            client.connect(false);
            LogUtil.log("UpgradeSDK_Download", "剩余下载的大小:" + DownloadUtils.formatSize(client.getContentLength()));

            // A failed response writes no bytes. The finally block still runs and saves the
            // record.
            if (!client.isSuccessful()) {
                listener.dispatchFail(request, null, DownloadDispatcher.STATE_RESPONSE_UNSUCCESS);
                return;
            }

            // A length of -1 means the server sent no size, and such responses are rejected.
            if (client.getContentLength() == -1) {
                listener.dispatchFail(request, null, DownloadDispatcher.STATE_SIZE_UNCOMPATIBLE);
                return;
            }

            InputStream is = client.getInputStream();
            // "rwd" writes file content synchronously. Seeking to the range start lets several
            // dispatchers fill separate ranges of the same file.
            raf = new RandomAccessFile(request.getFile(), "rwd");
            raf.seek(request.getRangeStart());
            transferData(raf, is);

        } catch (IOException e) {
            e.printStackTrace();
            listener.dispatchFail(request, e, STATE_FILE_IO_ERROR);
            LogUtil.error("UpgradeSDK_Download", "download --- " + e.getMessage());
        } finally {

            // This runs on every exit path, including failure and cancellation, so an unfinished
            // range keeps its progress in the dao.
            if (dao != null && !completed) {
                dao.insert(taskInfo);
            }

            if (raf != null) {
                DownloadUtils.closeQuietly(raf);
            }
            // Runs on every exit path, after the file has been closed.
            client.disconnect();
        }
    }

    private void transferData (final RandomAccessFile raf, final InputStream in) throws IOException {

        // 100 KB buffer (102400 bytes) per read.
        byte[] buffer = new byte[1024 * 100];
        int hasRead = 0;
        while (running) {

            // Losing the network mid-transfer throws a SocketTimeoutException, which is an
            // IOException, so download reports STATE_FILE_IO_ERROR.
            if (!DownloadUtils.isNetworkAvailable(context)) {
                throw new SocketTimeoutException("网络连接失败");
            }

            // Checked before each read. Returning here leaves completed false, so download's
            // finally block saves the progress made so far.
            if (request.isCancelled()) {
                listener.cancel();
                LogUtil.log("UpgradeSDK_Download", "线程 " + taskInfo.threadId + " 取消任务");
                return;
            }

            // read() returns -1 at end of stream. The record is deleted only when the byte count
            // fills the inclusive range, e.g. start 0 and end 99 need progress 100.
            if ((hasRead = in.read(buffer)) < 0) {
                completed = true;
                LogUtil.log("UpgradeSDK_Download", "线程 " + taskInfo.threadId + " 下载完成" + taskInfo);

                // Only a record that carries an id is deleted.
                if (taskInfo.id != null &&
                        taskInfo.end - taskInfo.start + 1 == taskInfo.progress) {
                    dao.delete(taskInfo);
                }

                // Called at end of stream even when the byte count does not fill the range.
                listener.onSegmentComplete(request);
                return;
            }

            raf.write(buffer, 0, hasRead);
            // Incremented only after the write, so progress counts bytes already in the
            // file.
            taskInfo.progress += hasRead;
            listener.publishProgress();
        }

        // Reached only after cancel() clears running. completed stays false, so the record is
        // saved.
        LogUtil.log("UpgradeSDK_Download", "线程被主动停止了 结束文件读取任务");
    }

    /**
     * running is cleared before the interrupt so that neither loop starts another pass. The
     * interrupt wakes a thread that is blocked in take.
     */
    void cancel() {
        running = false;
        interrupt();
        LogUtil.log("UpgradeSDK_Download", "主动停止线程");
    }

    /**
     * Failure codes passed to dispatchFail and on to DownloadListener.onFail as its state.
     */
    public static final int STATE_RESPONSE_UNSUCCESS = 1;
    public static final int STATE_SIZE_UNCOMPATIBLE = 2;
    public static final int STATE_FILE_IO_ERROR = 3;
}
