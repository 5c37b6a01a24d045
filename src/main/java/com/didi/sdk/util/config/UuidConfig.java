/*
 * Keeps one instance obtained from Singletons and reads or writes the "didi_uuid" preference
 * through a PreferenceReader and a PreferenceEditorProxy. Each call does nothing while its helper
 * is null, and getUuid then returns null.
 */
package com.didi.sdk.util.config;

import android.annotation.SuppressLint;

import com.didi.sdk.util.Singletons;

/**
 * uuid 存储辅助
 */
@SuppressLint("CommitPrefEdits")
@Deprecated
public class UuidConfig {
    public static boolean enabled = false;

    private static UuidConfig sInstance;
    private PreferenceReader mReader;
    private PreferenceEditorProxy mWriter;

    private UuidConfig() {
    }

    public static UuidConfig getInstance() {
        return Singletons.get(UuidConfig.class);
    }

    public String getUuid() {
        if (mReader == null) {
            return null;
        }
        return mReader.getString("didi_uuid", null);
    }

    public void setUuid(String uuid) {
        if (mWriter == null) {
            return;
        }
        // putString only queues the value in the proxy's pending maps; it reaches storage when the
        // proxy is flushed.
        mWriter.putString("didi_uuid", uuid);
        mWriter.clear();
    }

}
