/*
 * Supplies the log file settings for the logging foundation through an SPI service. The total file
 * size is read from local storage, and every read also registers an Apollo cache listener that
 * copies a positive remote size into that storage and then unregisters itself. A remotely
 * delivered size is therefore only returned by a later call, after the listener has stored it.
 */
package com.didi.rider.app.sdk.log;

import android.annotation.SuppressLint;
import android.util.Log;

import com.didi.foundation.sdk.log.LogFileConfiguration;
import com.didi.rider.app.sdk.apollo.ApolloConfig;
import com.didi.rider.base.RiderBaseStorage;
import com.didichuxing.apollo.sdk.observer.OnCacheLoadedListener;
import com.didichuxing.foundation.spi.annotation.SpiService;

@SpiService
public class RiderLogFileConfiguration extends LogFileConfiguration {


    @Override
    public boolean isEnabled() {
        // Returns false unconditionally, whatever size is stored.
        return false;
    }

    @Override
    public boolean isOptionEnabled() {
        return super.isOptionEnabled();
    }

    @SuppressLint("Log")
    @Override
    public long getTotalFileSize() {

        registerApolloListener();

        int fileSize = new LogFileConfigStorage().getLogFileTotalSize();

        Log.d("RiderLogFileConfig", "getTotalFileSize Storage.getLogFileTotalSize: " + fileSize);
        // Non-positive stored sizes fall back to 100; for example, 0 returns 100 while 512 returns
        // 512.
        if (fileSize > 0) {
            return fileSize;
        }

        return 100L;
    }

    private void registerApolloListener() {
        ApolloConfig.addApolloListener(new OnCacheLoadedListener() {
            @SuppressLint("Log")
            @Override
            public void onCacheAlreadyLoaded() {
                int fileSize = ApolloConfig.getLogFileTotalSize();
                Log.d("RiderLogFileConfig", "onCacheAlreadyLoaded ApolloConfig.getLogFileTotalSize: " + fileSize);
                // Only positive sizes are stored, so a zero or negative remote value keeps the
                // previous one.
                if (fileSize > 0) {
                    new LogFileConfigStorage().putLogFileTotalSize(fileSize);
                }
                ApolloConfig.removeApolloListener(this);
            }
        });
    }

    /**
     * 日志配置存储
     */
    static class LogFileConfigStorage extends RiderBaseStorage {

        static final String KEY_LOG_FILE_TOTAL_SIZE = "LogFileTotalSize";

        LogFileConfigStorage() {
            super(null);
        }

        void putLogFileTotalSize(int size) {
            setInt(KEY_LOG_FILE_TOTAL_SIZE, size);
        }

        int getLogFileTotalSize() {
            return getInt(KEY_LOG_FILE_TOTAL_SIZE);
        }
    }
}
