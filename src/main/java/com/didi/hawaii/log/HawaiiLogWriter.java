/*
 * Sends log messages to a static HWLogger2 file logger or, for error pairs and printed lines when
 * ApolloHawaii.useNewLogSDK() is true, to a lazily created SDK Logger. Plain info and error writes
 * always go to the file logger and skip empty text. The flag is read on every call, so the route
 * can change while the app runs.
 */
package com.didi.hawaii.log;

import android.text.TextUtils;

import com.didi.hawaii.basic.ApolloHawaii;
import com.didi.sdk.logging.Logger;
import com.didi.sdk.logging.LoggerManager;

final class HawaiiLogWriter {
    private static final HWLogger2 binaryLogger = 
            new HWLogger2("{phonenumber}_{hawaii}{count}_{date:yyyyMMdd}.txt");
    private static Logger sdkLogger = null;
    
    /**
     * Synchronized so concurrent first calls create the logger only once; a null result from
     * getLogger is retried on the next call.
     */
    private static synchronized Logger getSdkLogger() {
        if (sdkLogger != null) {
            return sdkLogger;
        }
        sdkLogger = LoggerManager.getLogger("", "hawaii");
        return sdkLogger;
    }
    
    static void writeInfo(String info) {
        if (TextUtils.isEmpty(info)) {
            return;
        }
        binaryLogger.logInfo(info);
    }
    
    static void writeErrorPair(String prefix, String info) {
        if (ApolloHawaii.useNewLogSDK()) {
            final Logger sdkLogger = getSdkLogger();
            if (sdkLogger != null) {
                sdkLogger.error(prefix + " " + info);
            }
        } else {
            binaryLogger.logErrorPair(prefix, info);
        }
    }
    
    private static String getThreadName() {
        return Thread.currentThread().getName();
    }
    
    static void writeError(String error) {
        if (TextUtils.isEmpty(error)) {
            return;
        }
        binaryLogger.logError(error);
    }
    
    static void printLine(String msg) {
        if (ApolloHawaii.useNewLogSDK()) {
            final Logger sdkLogger = getSdkLogger();
            if (sdkLogger != null) {
                // Prefixes the calling thread's name in brackets, for example "[main] msg", which
                // the file-logger path does not add here.
                sdkLogger.println('[' + getThreadName() + "] " + msg);
            }
        } else {
            binaryLogger.printLine(msg);
        }
    }

}
