/*
 * Persists traceroute reports as JSON files named traceroute_<millis> in storeDir and prunes them
 * by the timestamp in that name. saveTraceRoute wraps a report with its target URL and failure
 * count and passes it to writeCacheItem. TraceRouteUploader reads storeDir, context, params and
 * signer from the single shared instance, calls deleteIfExpired on each file and rewrites items
 * through writeCacheItem.
 */
package com.didi.one.netdetect;

import android.content.Context;

import com.didi.one.netdetect.a.SignGenerator;
import com.didi.one.netdetect.b.FileUtils;
import com.didi.one.netdetect.model.RequestParams;
import com.didi.one.netdetect.model.TraceRouteCacheItem;
import com.didi.one.netdetect.model.TraceRouteReportInfo;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;

class TraceRouteStore {
    private static String TAG = "OND_TraceRouteStore";

    File storeDir;
    Context context;
    RequestParams params;
    SignGenerator signer;

    private TraceRouteStore() {
    }

    /**
     * The holder's static field is created by class initialization on the first getInstance call,
     * so every caller gets the same instance.
     */
    private static class SingletonHolader {
        private static TraceRouteStore INSTANCE = new TraceRouteStore();
    }

    public static TraceRouteStore getInstance() {
        return SingletonHolader.INSTANCE;
    }

    /**
     * 缓存路由信息
     */
    public void saveTraceRoute(String url, int failCount, TraceRouteReportInfo reportInfo) {
        // deleteIfExpired splits the name on "_", so the format must stay prefix, exactly one
        // underscore, then epoch millis.
        String filename = "traceroute_" + String.valueOf(System.currentTimeMillis());
        File file = new File(storeDir, filename);
        TraceRouteCacheItem cacheItem = new TraceRouteCacheItem();
        cacheItem.setUrl(url);
        cacheItem.setFailCount(failCount);
        cacheItem.setReportInfo(reportInfo);
        writeCacheItem(file, cacheItem);
    }

    /**
     * 写入文件
     */
    public void writeCacheItem(File file, TraceRouteCacheItem cacheItem) {
        Gson gson = new Gson();
        String content = gson.toJson(cacheItem);
        try {
            FileUtils.writeText(file, content);
        } catch (IOException e) {
            // A failed write removes the partial file, so no truncated JSON is left for the
            // uploader to read.
            if (file.exists()) {
                file.delete();
            }
            e.printStackTrace();
        }
    }

    /**
     * 删除过期文件
     */
    final boolean deleteIfExpired(File file) {
        boolean expired = false;
        String fileName = file.getName();
        String[] fragement = fileName.split("_");
        if (fragement.length == 2) {
            try {
                long timestamp = Long.parseLong(fragement[1]);
                // Seven days is 604,800,000 ms, which fits in an int; a name without exactly two
                // parts or with a non-numeric suffix is never treated as expired.
                if (System.currentTimeMillis() - timestamp > (7 * 1000 * 3600 * 24)) {
                    // 文件名中的时间戳超过7天时将其删除
                    expired = true;
                    file.delete();
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return expired;
    }
}
