/*
 * Keeps one network config string in memory, mirrored to an app-private file. init fills an empty
 * field from the file on a background thread, setNetConfig updates memory at once and saves later,
 * and removeConfig clears both.
 */
package com.didi.hawaii.basic;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.didi.hawaii.log.BackgroundExecutor;
import com.didi.hawaii.utils.FileStore;

import java.io.File;

@Keep
public class NetConfig {
    private static final String CONFIG_NAME = "net_config";
    private static String netConfig = "";

    public static String getNetConfig() {
        return netConfig;
    }

    // Loads the persisted config off the calling thread if none is set yet.
    public static synchronized void init() {
        if (TextUtils.isEmpty(netConfig)) {
            BackgroundExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    String stored = FileStore.read(NetConfig.CONFIG_NAME);
                    synchronized (NetConfig.class) {
                        // Rechecking under the class lock stops an older stored value from
                        // overwriting one that setNetConfig set while the file was being read.
                        if (TextUtils.isEmpty(NetConfig.netConfig)) {
                            NetConfig.netConfig = stored;
                        }
                    }
                }
            });
        }
    }

    public static void removeConfig() {
        netConfig = "";
        Context ctx = HWContextProvider.getContext();
        File file = ctx.getFileStreamPath(CONFIG_NAME);
        if (file.exists()) {
            file.delete();
        }
    }

    public static synchronized void setNetConfig(String config) {
        netConfig = config;
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Reads the field when the task runs, so it saves the latest value rather than
                // necessarily this call's argument.
                FileStore.write(NetConfig.CONFIG_NAME, NetConfig.netConfig);
            }
        });
    }
}
