/*
 * Builds a new PrefsProtoStore on each get. The Context is resolved immediately, but the
 * SharedPreferences provider itself is handed over, so preferences are only obtained when the
 * store reads, writes or removes a value.
 */
package com.google.android.libraries.navigation.internal.storage;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

/**
 * Factory for creating {@link PrefsProtoStore} instances.
 */
public final class ProtoStorageFactory implements Provider {
    private final Provider<Context> context;
    private final Provider<SharedPreferences> prefs;

    private ProtoStorageFactory(
            Provider<Context> context, Provider<SharedPreferences> androidPrefs) {
        this.context = context;
        this.prefs = androidPrefs;
    }

    private final PrefsProtoStore createStorage() {
        // Passing prefs rather than prefs.get() defers fetching the preferences to the store's
        // background-thread operations.
        return newStorage(context.get(), prefs);
    }

    public static ProtoStorageFactory create(
            Provider<Context> context, Provider<SharedPreferences> androidPrefs) {
        return new ProtoStorageFactory(context, androidPrefs);
    }

    private static PrefsProtoStore newStorage(
            Context context, Provider<SharedPreferences> prefs) {
        return new PrefsProtoStore(context, prefs);
    }

    @Override
    public final Object get() {
        return createStorage();
    }
}
