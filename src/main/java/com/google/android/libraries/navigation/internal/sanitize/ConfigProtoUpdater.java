/*
 * Hands subclasses a sanitized copy of each config snapshot through handleUpdate, without changing
 * the snapshot passed to onSnapshot. The copy is made by asking the snapshot for a new empty
 * builder and merging the snapshot into it. SnapshotSanitizer.sanitize then edits that builder
 * before it is built.
 */
package com.google.android.libraries.navigation.internal.sanitize;

import com.google.android.libraries.navigation.internal.broadcast.SnapshotListener;
import com.google.android.libraries.navigation.internal.logging.Logger;
import com.google.android.libraries.navigation.internal.adh.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.protos.ConfigProtos;

/**
 * Receives {@link ConfigProtos.ConfigProto} snapshots, sanitizes a copy and hands it to {@link #handleUpdate}.
 */
public abstract class ConfigProtoUpdater implements SnapshotListener {

    private static final Logger logger = Logger.create("com/google/android/libraries/navigation/internal/xo/f");

    @Override
    public void onSnapshot(ConfigProtos.ConfigProto configSnapshot) {
        // A fresh builder plus mergeFrom copies the fields, so sanitizing edits only the copy.
        ConfigProtos.ConfigProto.Builder mutableSnapshot = (ConfigProtos.ConfigProto.Builder) configSnapshot.runDynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
        mutableSnapshot.mergeFrom(configSnapshot);
        SnapshotSanitizer.sanitize(mutableSnapshot);
        handleUpdate((ConfigProtos.ConfigProto) mutableSnapshot.build());
    }

    public abstract void handleUpdate(ConfigProtos.ConfigProto configSnapshot);
}
