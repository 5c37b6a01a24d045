/*
 * Storage that adds an in-memory cache for int values in front of BaseStorage and times each
 * whole-object read and write. setInt writes to both the cache and the base storage, and getInt
 * prefers a cached Integer before falling back to the base. setData and getData measure the base
 * call in milliseconds and send the duration, the data's class name and this storage's class name
 * as an Omega event. Tracking failures are logged and never reach the caller.
 */
package com.didi.rider.base;

import android.content.Context;

import androidx.annotation.Nullable;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.foundation.sdk.storage.BaseStorage;
import com.didi.rider.business.statistics.OmegaTracker;
import com.didi.sdk.logging.Logger;
import com.didi.trace.annotations.Attribute;
import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Caches int values in memory and reports how long data reads and writes take.
 */
public class RiderBaseStorage<T> extends BaseStorage<T> {

    /**
     * Concurrent map so int reads and writes from several threads don't corrupt it; this class
     * only adds or overwrites entries.
     */
    private Map<String, Object> mCache = new ConcurrentHashMap<>();

    private Logger mLogger = LoggerFactory.getLogger("RiderBaseStorage");

    public RiderBaseStorage(Context context, Class<T> clz) {
        super(context, clz);
    }

    public RiderBaseStorage(Class<T> clz) {
        super(clz);
    }

    public RiderBaseStorage(String key, Context context, Class<T> clz) {
        super(key, context, clz);
    }

    public RiderBaseStorage(String key, Class<T> clz) {
        super(key, clz);
    }

    @Override
    public void setInt(String key, int value) {
        // The cache is updated before the base write, so later getInt calls on this instance
        // answer from memory.
        mCache.put(key, value);
        super.setInt(key, value);
    }

    @Override
    public int getInt(String key) {
        // Values read from the base storage on a miss are returned but not cached, so each miss
        // reads the base again.
        if (mCache.containsKey(key)) {
            Object val = mCache.get(key);
            // Only Integer entries are used; anything else under the key falls through to the base
            // read.
            if (val instanceof Integer) {
                return (int) val;
            }
        }
        return super.getInt(key);
    }

    @Override
    public void setData(T data) {
        // Wall-clock milliseconds, so fast writes often report a duration of 0.
        long start = System.currentTimeMillis();
        super.setData(data);
        long gap = System.currentTimeMillis() - start;
        try {
            // The type name is "Null" when data is null; the storage name is the runtime
            // subclass's simple name, not RiderBaseStorage.
            trackDataWrittenTime((data == null ? "Null" : data.getClass().getSimpleName()), this.getClass().getSimpleName(), gap);
        } catch (Exception ex){
            mLogger.error("setData error: " + ex);
        }
    }

    @Override
    @Nullable
    public T getData() {
        // Timing covers only the base read; the tracking below is not included in the reported
        // duration.
        long start = System.currentTimeMillis();
        T data = super.getData();
        long gap = System.currentTimeMillis() - start;
        try {
            trackDataReadTime((data == null ? "Null" : data.getClass().getSimpleName()), this.getClass().getSimpleName(), gap);
        } catch (Exception ex){
            mLogger.error("getData error: " + ex);
        }
        // The data is returned even when tracking failed.
        return data;
    }


    /**
     * Builds one write event with dataType, storageName and time and sends it both to OmegaTracker
     * and directly to OmegaSDK.
     */
    private void trackDataWrittenTime(@Attribute("dataType") String dataType, @Attribute("storageName") String storageName, @Attribute("time") long time) {
        mLogger.debug("trackDataWrittenTime -> dataType: " + dataType + "-" + storageName + " time: " + time);
        try {
            final Event event = com.didichuxing.omega.sdk.init.OmegaSDK.newEvent("tech_soda_sailing_storage_data_written");
            event.putAttr("dataType", dataType);
            event.putAttr("storageName", storageName);
            event.putAttr("time", time);
            OmegaTracker.report(event);
            OmegaSDK.trackEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
            mLogger.error("error: " + e);
        }
    }

    /**
     * Same as the write tracker except for the event name used for reads.
     */
    private void trackDataReadTime(@Attribute("dataType") String dataType, @Attribute("storageName") String storageName, @Attribute("time") long time) {
        mLogger.debug("trackDataReadTime <- dataType: " + dataType + "-" + storageName + " time: " + time);
        try {
            final Event event = com.didichuxing.omega.sdk.init.OmegaSDK.newEvent("tech_soda_sailing_storage_data_read");
            event.putAttr("dataType", dataType);
            event.putAttr("storageName", storageName);
            event.putAttr("time", time);
            OmegaTracker.report(event);
            OmegaSDK.trackEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
            mLogger.error("error: " + e);
        }
    }
}
