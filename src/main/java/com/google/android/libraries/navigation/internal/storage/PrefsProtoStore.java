package com.google.android.libraries.navigation.internal.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.device.StorageAvailability;
import com.google.android.libraries.navigation.internal.logging.Logger;
import com.google.android.libraries.navigation.internal.proto.Extension;
import com.google.android.libraries.navigation.internal.proto.ExtensionRegistry;
import com.google.android.libraries.navigation.internal.proto.ProtoParseException;
import com.google.android.libraries.navigation.internal.proto.ViewportOptions;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.threading.ThreadChecks;

/**
 * A persistent data store for saving protos in Android {@code SharedPreferences}.
 *
 * <p>Each value is stored Base64-encoded, prefixed with a one-byte format version.
 */
public final class PrefsProtoStore {
    private static final Logger logger = Logger.forClassName("com/google/android/libraries/navigation/internal/xl/b");


    private final Context context;
    private final Provider<SharedPreferences> prefs;

    /**
     * @param androidPrefs Resolved when this instance needs to read or write from Android's Shared
     *     Preferences.
     */
    PrefsProtoStore(Context context, Provider<SharedPreferences> androidPrefs) {
        this.context = context;
        this.prefs = androidPrefs;
    }

    /** Returns the stored bytes, or null when storage is not available. */
    private byte[] readBytes(String key) {
        // Must run off the main thread, since preferences are read synchronously.
        ThreadChecks.checkBackgroundThread();
        if (!StorageAvailability.isAvailable(context)) {
            return null;
        }
        // A missing key returns the default, and read turns an empty decoded array into null.
        String base64 = prefs.get().getString(key, "");
        // Flag 0 must match the flag used when encoding in writeBytes, or stored values won't
        // round-trip.
        return Base64.decode(base64, 0);
    }

    /** See the javadoc of {@link #write} for details about this method. */
    private boolean writeBytes(String key, byte formatVersion, byte[] value) {
        ThreadChecks.checkBackgroundThread();
        if (!StorageAvailability.isAvailable(context)) {
            return false;
        }
        // Layout is [version][proto bytes]. For example, a 3-byte proto becomes 4 bytes, with byte
        // 0 holding 1.
        byte[] versionedValue = new byte[value.length + 1];
        versionedValue[0] = formatVersion;
        System.arraycopy(value, 0, versionedValue, 1, value.length);
        // commit() writes synchronously and reports success, which is why a background thread is
        // required.
        return prefs
                .get()
                .edit()
                .putString(key, Base64.encodeToString(versionedValue, 0))
                .commit();
    }

    /** Read the proto. Only available when Android Preferences are available. */
    public final <T extends ViewportOptions> T read(String key, Extension<T> parser) {
        byte[] bytes = readBytes(key);
        // Unavailable storage, empty data and any version other than 1 all read as null.
        if (bytes == null || bytes.length == 0 || bytes[0] != 1) {
            return null;
        }
        try {
            // Parsing starts at offset 1 to skip the version byte, and the length excludes that
            // byte.
            return parser.parse(bytes, 1, bytes.length - 1, ExtensionRegistry.emptyRegistry());
        } catch (ProtoParseException e) {
            return null;
        }
    }

    /**
     * Write the proto with format version 1. Only available when storage is available.
     */
    public final <T extends ViewportOptions> boolean write(String key, T value) {
        // A null value fails this check before storage is touched.
        return writeBytes(key, (byte) 1, Preconditions.checkNotNull(value).o());
    }

    /**
     * Remove a proto from the store. Only available when storage is available.
     */
    public final boolean remove(String key) {
        // Follows the same thread and availability rules as writes, returning false when storage
        // is unavailable.
        ThreadChecks.checkBackgroundThread();
        if (!StorageAvailability.isAvailable(context)) {
            return false;
        }
        return prefs.get().edit().remove(key).commit();
    }
}
