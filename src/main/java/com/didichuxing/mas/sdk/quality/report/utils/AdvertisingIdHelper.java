/*
 * Returns the device's Google advertising ID without blocking the caller. getGAId answers from the
 * value stored under "gaid" in a KeyValueStore. When that value is empty, it hands a GetGAIDTask
 * to a background executor and returns at once, so the first call usually yields an empty value
 * and later calls see the stored ID. The task queries AdvertisingIdClient, saves a non-empty ID
 * through saveGAId and updates the shared gaid field.
 */
package com.didichuxing.mas.sdk.quality.report.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.didiglobal.booster.instrument.ShadowExecutors;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.FutureTask;

/**
 * 获取 GAId 辅助工具
 */
public class AdvertisingIdHelper {

    /**
     * Created on the first getInstance call under a class-level lock, and checked again inside the
     * lock so that a single instance is built.
     */
    private static AdvertisingIdHelper instance;


    private AdvertisingIdHelper() {

    }

    public static AdvertisingIdHelper getInstance() {
        if (instance == null) {
            synchronized (AdvertisingIdHelper.class) {
                if (instance == null) {
                    instance = new AdvertisingIdHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Written both by getGAId from the store and by the background task, and returned by both.
     */
    private String gaid = "";
    private KeyValueStore store;
    private final ExecutorService executor = ShadowExecutors.c("\u200bcom.didichuxing.mas.sdk.quality.report.utils.AdvertisingIdHelper");

    public String getGAId(Context c) {
        try {
            if (store == null) {
                store = new KeyValueStore(c);
            }
            // The stored value overwrites the field on every call, so an ID the task set earlier
            // is replaced by whatever the store holds.
            String cacheId = store.get("gaid");
            gaid = cacheId;
            Log.d("SEEE_THIS","getGAIdTimeOut-mGAId="+gaid);
            // Only an empty or null stored value triggers a lookup; a stored ID is returned
            // without querying AdvertisingIdClient. Repeated calls while the store is still empty
            // each queue another task.
            if (TextUtils.isEmpty(gaid)) {
                GetGAIDTask task = new GetGAIDTask(c);
                // Wrapping the Callable in a FutureTask lets it run through execute; the found ID
                // reaches later calls through the store.
                FutureTask task1 = new FutureTask(task);
                executor.execute(task1);
            }
        } catch (Throwable t) {
            Log.e("SEEE_THIS", "initGAIdByAsyc error", t);
        }
        return gaid;
    }


    /**
     * Skips null or empty IDs, so a failed lookup never replaces a stored value with a blank one.
     */
    private void saveGAId(Context c, String gaid) {
        if (!TextUtils.isEmpty(gaid)) {
            if (store == null) {
                store = new KeyValueStore(c);
            }
            store.put("gaid", gaid);
        }
    }

    /**
     * Declared as an inner class so that call can reach saveGAId and the shared gaid field; it
     * keeps the Context passed to getGAId.
     */
    private class GetGAIDTask implements Callable<String> {

        private Context context;
        public GetGAIDTask(Context c) {
            context = c;
        }

        @Override
        public String call() throws Exception {
            long start = System.currentTimeMillis();
            try {
                // This call blocks until the ID arrives, which is why it runs on the executor and
                // not in getGAId. Any failure is logged, and the second query still runs.
                AdvertisingIdClient.Info idInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                if (idInfo != null) {
                    String gid = idInfo.getId();
                    Log.d("SEEE_THIS","getAdvertisingId: "+ gid);
                    saveGAId(context, gid);
                }
            } catch (Throwable t) {
                Log.e("SEEE_THIS", "getAdvertisingIdInfo error", t);
            }

            // The second query sets the in-memory field directly, even to an empty or null ID,
            // while only the first query's non-empty result is persisted.
            try {
                AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
                if (info != null) {
                    gaid = info.getId();
                    info.isLimitAdTrackingEnabled();
                }
            } catch (Throwable t) {
                Log.e("SEEE_THIS", "getAdvertisingIdInfo error", t);
            }
            Log.d("SEEE_THIS","mGAId:"+gaid +" , get gaid consume time :"+(System.currentTimeMillis()-start));
            // The value returned here goes into the FutureTask, and the logged time covers both
            // queries.
            return gaid;

        }
    }
}
