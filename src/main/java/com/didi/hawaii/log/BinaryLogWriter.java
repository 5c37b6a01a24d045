/*
 * Writes non-empty info and error strings through one static HWLogger2 whose file-name pattern
 * carries a binary tag; null or empty messages are dropped before reaching it.
 */
package com.didi.hawaii.log;

import android.text.TextUtils;

import com.didi.sdk.logging.Logger;

final class BinaryLogWriter {
    private static final HWLogger2 binaryLogger = 
            new HWLogger2("{phonenumber}_binary_{hawaii}{date:yyyyMMdd}-{count}.txt");
    private static Logger sdkLogger = null;
    
    static void writeInfo(String info) {
        if (TextUtils.isEmpty(info)) {
            return;
        }
        binaryLogger.logInfo(info);
    }
    
    static void writeError(String error) {
        if (TextUtils.isEmpty(error)) {
            return;
        }
        binaryLogger.logError(error);
    }

}
