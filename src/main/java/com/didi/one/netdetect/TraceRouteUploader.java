/*
 * Drains the traceroute cache by posting each stored report to its host's report endpoint. A file
 * is removed when the report is accepted, after too many failures, or when it is expired, empty or
 * not valid JSON. run reads the shared TraceRouteStore's directory, context, request params and
 * signer, and the HTTP callback writes the updated failure count back through the store.
 */
package com.didi.one.netdetect;

import android.text.TextUtils;

import com.didi.one.netdetect.b.FileUtils;
import com.didi.one.netdetect.http.HttpSender;
import com.didi.one.netdetect.http.ResponseCallback;
import com.didi.one.netdetect.model.ResponseInfo;
import com.didi.one.netdetect.model.TraceRouteCacheItem;
import com.didi.one.netdetect.model.TraceRouteReportInfo;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.io.IOException;

class TraceRouteUploader implements Runnable {
    final TraceRouteStore store;

    TraceRouteUploader(TraceRouteStore store) {
        this.store = store;
    }

    @Override
    public void run() {
        // list returns null when storeDir is not a readable directory, and then nothing is done.
        String[] fileNames = store.storeDir.list();
        Gson gson = new Gson();
        if (fileNames != null) {
            for (String fileName : fileNames) {
                final File file = new File(store.storeDir, fileName);
                // Expired files are deleted inside deleteIfExpired and skipped here.
                if (!store.deleteIfExpired(file)) {
                    try {
                        String content = FileUtils.readText(file);
                        // readText returns null when it cannot read, which isEmpty also treats as
                        // empty, so such a file is deleted too.
                        if (TextUtils.isEmpty(content)) {
                            // 删除空的垃圾文件
                            file.delete();
                        } else {
                            try {
                                final TraceRouteCacheItem item = gson.fromJson(content, TraceRouteCacheItem.class);
                                final String url = item.getUrl();
                                final int failCount = item.getFailCount();
                                final TraceRouteReportInfo reportInfo = item.getReportInfo();

                                // The stored url is used as a base, and the fixed report path is
                                // appended to it.
                                String uploadUrl = url + "/appNetMonitor/v2/trInfoReport";
                                HttpSender.send(store.context, uploadUrl, store.params,
                                        reportInfo, store.signer,
                                        new ResponseCallback<ResponseInfo>() {
                                            @Override
                                            public void onSuccess(ResponseInfo obj) {
                                                // A response with a nonzero errno keeps the file for
                                                // a later run, with its failure count unchanged.
                                                if (obj.errno == 0) {
                                                    file.delete();
                                                }
                                            }

                                            @Override
                                            public void onFail(Throwable e) {
                                                // Starting from a stored count of 0, failures write
                                                // 1, 2 and 3, and the fourth failure (3 + 1 > 3)
                                                // deletes the file.
                                                if (failCount + 1 > 3) {
                                                    file.delete();
                                                } else {
                                                    item.setFailCount(failCount + 1);
                                                    store.writeCacheItem(file, item);
                                                }
                                            }
                                        }
                                );
                            } catch (JsonSyntaxException e) {
                                // 删除无效数据文件
                                file.delete();
                            }
                        }
                    } catch (IOException e) {
                        // Read errors keep the file, so it is tried again on the next run.
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
