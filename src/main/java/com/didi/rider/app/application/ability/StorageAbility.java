/*
 * Routes BaseStorage's debug logging to a logger named "Storage"; only the message is logged, and
 * the tag argument is dropped.
 */
package com.didi.rider.app.application.ability;

import android.app.Application;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.foundation.sdk.storage.BaseStorage;
import com.didi.foundation.sdk.storage.ILog;
import com.didi.sdk.logging.Logger;

public final class StorageAbility {

    public static void init(Application application) {
        BaseStorage.setILog(new ILog() {

            private Logger mLogger = LoggerFactory.getLogger("Storage");

            @Override
            public void debug(String tag, String msg) {
                mLogger.debug(msg);
            }

        });
    }

}
