/*
 * Builds one event from the shared TrafficStats object, reports it on a background task, then
 * clears the statistics and resets the socket counters. A lazily built singleton creates that
 * static object, uploadImmediately checks it under its lock, and the task can start another upload
 * when SocketConfig.reportEnabled is set.
 */
package com.didichuxing.mas.sdk.quality.collect.ditest.agent.android.socketanalysis.cache;

import com.didichuxing.mas.sdk.quality.collect.ditest.agent.android.socketanalysis.config.SocketConfig;
import com.didichuxing.mas.sdk.quality.collect.ditest.agent.android.socketanalysis.a.SocketStatsReset;
import com.didichuxing.mas.sdk.quality.collect.ditest.agent.android.socketanalysis.stats.TrafficStats;
import com.didichuxing.mas.sdk.quality.report.analysis.EventReporter;
import com.didichuxing.mas.sdk.quality.report.backend.AppStateMonitor;
import com.didichuxing.mas.sdk.quality.report.collector.NetworkCollector;
import com.didichuxing.mas.sdk.quality.report.threadpool.ThreadPoolHelp;
import com.didichuxing.mas.sdk.quality.report.threadpool.ThreadTask;
import com.didichuxing.mas.sdk.quality.report.utils.ValueFormatter;
import com.didichuxing.mas.sdk.quality.report.utils.ErrorLogger;

import java.util.HashMap;
import java.util.Map;

public class TrafficCacheUploader {
    private final String tlsKey;
    private final String protocolKey;

    private final String timeKey;

    private final String downKey;
    private final String typeKey;
    private final String blankKeyOne;
    private final String blankKeyTwo;
    private final String blankKeyThree;
    private final String blankKeyFour;
    private static TrafficCacheUploader instance;
    /**
     * Shared, mutable statistics read by the upload task; in this class only the constructor
     * assigns it, so callers reach it after getInstance has run.
     */
    public static TrafficStats config;


    private TrafficCacheUploader() {
        protocolKey = "tls";
        tlsKey = "";
        blankKeyOne = "";
        timeKey = "time";
        downKey = "down";
        typeKey = "type";
        blankKeyTwo = "";
        blankKeyThree = "";
        blankKeyFour = "";

        config = new TrafficStats();

    }

    /**
     * Synchronized on the class so concurrent first calls build one instance, and with it the
     * shared config.
     */
    public synchronized static TrafficCacheUploader getInstance() {
        if (instance == null) {
            instance = new TrafficCacheUploader();
        }
        return instance;
    }

    /**
     * @brief 直接执行上报
     */
    public void uploadImmediately() {
        // The lock covers only the check and the task start, and the task body runs later on its
        // own thread; nothing is sent unless debugMode is true and there is data.
        synchronized (config) {
            if (!SocketConfig.debugMode ||
                    config.isEmpty()) {
                return;
            }
            try {
                new ThreadTask() {
                    @Override
                    public void run() {
                        ThreadPoolHelp.setThreadName(Thread.currentThread(), getClass().getName());
                        // A fresh map for each run; the raw fields go in first, so keys put
                        // afterwards replace any field with the same key.
                        final Map<String, Object> metricData = new HashMap<>();
                        metricData.putAll(config.fields);
                        metricData.put("seqid", ValueFormatter.format(config.seqIds));
                        metricData.put(blankKeyTwo, ValueFormatter.format(config.entries));
                        metricData.put(protocolKey, ValueFormatter.format(config.tlsValues));
                        metricData.put(blankKeyThree, NetworkCollector.getNetworkType());
                        metricData.put(blankKeyFour, NetworkCollector.getNetworkDetail());
                        // Foreground state becomes 1 or 0 and is read when the task runs, not when
                        // the upload was requested.
                        metricData.put("for", AppStateMonitor.getInstance().isForeground() ? 1 : 0);

                        EventReporter.report("omg_socket_traffic_stat", null, metricData);
                        config.clear();
                        SocketStatsReset.reset();
                        // The repeat call starts another task only if debugMode is still set and
                        // config is not empty after the clear above.
                        if (SocketConfig.reportEnabled) {
                            TrafficCacheUploader.getInstance().uploadImmediately();
                        }
                    }
                }.start();
            } catch (Exception e) {
                // A failure to start the task is logged with a fixed message, and the statistics
                // are left in place.
                ErrorLogger.e("uploadEventImmediatelyByMemoryCache error");
            }
        }
    }
}
