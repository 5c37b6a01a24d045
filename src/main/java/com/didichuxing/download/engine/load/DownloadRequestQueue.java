/*
 * Owns a fixed number of DownloadDispatcher threads that all consume one PriorityBlockingQueue.
 * enqueue puts each request both in that queue, for the dispatchers to take, and in the requests
 * set, which drives duplicate checks, progress totals and cancelAll. It also registers this queue
 * as scheduler on the request's callback dispatcher, so that dispatcher can call back, for example
 * to removeRequest. startDispatchers cancels any earlier threads before starting a new set on the
 * same queue.
 */
package com.didichuxing.download.engine.load;

import android.content.Context;

import com.didichuxing.download.engine.dao.DownloadDao;
import com.didichuxing.upgrade.util.LogUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;

public class DownloadRequestQueue {

    private Context context;
    private DownloadDispatcher[] dispatchers;
    private Set<DownloadRequest> requests = new HashSet<>();
    /**
     * Takes follow the priority ordering of DownloadRequest. The initial capacity of 4 grows as
     * needed.
     */
    private PriorityBlockingQueue<DownloadRequest> pendingQueue = new PriorityBlockingQueue<>(4);

    private HttpClient.HttpFactory httpFactory;
    /**
     * The dao handed to every dispatcher for saving and deleting progress records.
     */
    private DownloadDao callback;

    DownloadRequestQueue(
            int threadNum,
            HttpClient.HttpFactory factory,
            DownloadDao dao,
            Context context) {

        // Slots stay null until startDispatchers fills them.
        this.dispatchers = new DownloadDispatcher[threadNum];
        this.callback = dao;
        this.httpFactory = factory;
        this.context = context;
    }

    void startDispatchers() {
        // Stops any earlier threads so that repeated starts do not leave extra consumers on the
        // same queue.
        cancelDispatchers();
        for (int i = 0; i < dispatchers.length; i++) {
            DownloadDispatcher dispatcher = new DownloadDispatcher(
                    pendingQueue,
                    httpFactory,
                    i,
                    callback,
                    context);
            dispatchers[i] = dispatcher;
             com.didiglobal.booster.instrument.i.a(dispatcher, "\u200bcom.didichuxing.download.engine.load.DownloadRequestQueue").start();
        }
    }

    void enqueue(DownloadRequest request) {
        // Adding wakes a dispatcher blocked in take.
        pendingQueue.add(request);
        requests.add(request);
        request.getDispatcher().setScheduler(this);
    }

    void cancelDispatchers() {
        for (DownloadDispatcher dispatcher : dispatchers) {
            if (dispatcher != null) {
                dispatcher.cancel();
            }
        }
    }

    boolean isDuplicate(DownloadRequest request) {
        List<DownloadRequest> tasks = new ArrayList<>(requests);
        for (DownloadRequest task : tasks) {
            if (task != null && request.getUrl().endsWith(task.getUrl())) {
                return true;
            }
        }
        return false;
    }

    void removeRequest(DownloadRequest request) {
        synchronized (requests) {
            LogUtil.log("UpgradeSDK_RequestQueue", "移除下载任务" + requests.remove(request) + " " + request);
        }
    }

    /**
     * Sum of the progress over all tracked requests; 0 when none are tracked.
     */
    long getTotalProgress() {
        // With no tracked requests the total is 0 without taking the lock.
        int size = requests.size();
        if (size == 0) {
            return 0;
        }

        long totalProgress = 0;
        synchronized (this) {
            List<DownloadRequest> tasks = new ArrayList<>(requests);
            for (DownloadRequest task : tasks) {
                if (task != null) {
                    // Summed as a long across every tracked request's DownloadInfo.
                    totalProgress += task.getDownloadInfo().progress;
                }
            }
        }

        return totalProgress;
    }

    void cancelAll() {
        LogUtil.log("UpgradeSDK_RequestQueue", "取消" + requests.size() + "个下载任务");
        List<DownloadRequest> tasks = new ArrayList<>(requests);
        for (DownloadRequest task : tasks) {
            // Each request is marked cancelled, and its dispatcher sees this before its next read.
            task.cancel();
        }
        requests.clear();
    }
}
