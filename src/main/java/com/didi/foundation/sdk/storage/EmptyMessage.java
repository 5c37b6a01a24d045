/*
 * Implements IStorage over one SharedPreferences file named after the storage, opened lazily by
 * prefs(). On write an object goes through StorageUtil to JSON and then Base64 as a string, and on
 * read it goes back the same way into clz. Primitives and strings map straight to the matching
 * SharedPreferences calls. Single writes use apply, while the Editor from edit batches several
 * puts and saves them with commit.
 */
package com.didi.foundation.sdk.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.didi.foundation.sdk.application.FoundationApplicationListener;

/**
 * Builds the storage that BaseStorage delegates to: one SharedPreferences file per storage name.
 * The data object is kept as JSON, Base64-encoded, under its key ("data" when none is given).
 */
final class EmptyMessage<T> implements IStorage<T> {

    private static final String DATA_KEY = "data";

    private final String name;
    private final Class<T> clz;
    private final Context context;
    /**
     * Null until prefs() first runs; only set inside the synchronized prefs().
     */
    private SharedPreferences preferences;

    private EmptyMessage(String name, Context context, Class<T> clz) {
        this.name = name;
        this.context = context;
        this.clz = clz;
    }

    static <T> IStorage<T> create(String name, Class<T> clz) {
        // Without a context, prefs() falls back on first use to the application that
        // FoundationApplicationListener returns.
        return new EmptyMessage<>(name, null, clz);
    }

    static <T> IStorage<T> create(String name, Context context, Class<T> clz) {
        return new EmptyMessage<>(name, context, clz);
    }

    /** Opened on first use, so a storage may be built before the application exists. */
    private synchronized SharedPreferences prefs() {
        if (preferences == null) {
            // If neither a context nor an application is available, ctx is null and the next line
            // throws NullPointerException.
            Context ctx = context != null ? context : FoundationApplicationListener.getApplication();
            // MODE_PRIVATE keeps the file to this app. The same name always opens the same file,
            // so two storages with one name share keys.
            preferences = ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
        }
        return preferences;
    }

    @Override
    public T getData() {
        // Uses the default key, so getData() and getData("data") read the same entry.
        return getData(DATA_KEY);
    }

    @Override
    public T getData(String key) {
        String stored = prefs().getString(key, null);
        // A missing key, or no class to decode into, gives null rather than an error; a key that
        // holds a non-string value makes getString throw ClassCastException.
        if (stored == null || clz == null) {
            return null;
        }
        // Reverses setData: Base64 first, then JSON into clz.
        return StorageUtil.decodeJson(StorageUtil.decodeBase64(stored), clz);
    }

    @Override
    public void setData(T object) {
        setData(DATA_KEY, object);
    }

    @Override
    public void setData(String key, T object) {
        // Storing null deletes the key, so a later getData returns null rather than a stored
        // "null".
        if (object == null) {
            remove(key);
            return;
        }
        // Logs the key, not the value.
        StorageUtil.getLogger().debug(name, "setData " + key);
        // apply writes to disk in the background but updates the in-memory values at once, so an
        // immediate getData sees the new object.
        prefs().edit().putString(key, StorageUtil.encodeBase64(StorageUtil.encodeJson(object))).apply();
    }

    @Override
    public boolean getBoolean(String key) {
        // Missing keys read as false; getInt, getFloat and getLong default to zero and getString
        // to null, so a missing key and a stored default look the same unless has is checked.
        return prefs().getBoolean(key, false);
    }

    @Override
    public void setBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    @Override
    public int getInt(String key) {
        return prefs().getInt(key, 0);
    }

    @Override
    public void setInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    @Override
    public float getFloat(String key) {
        return prefs().getFloat(key, 0f);
    }

    @Override
    public void setFloat(String key, float value) {
        prefs().edit().putFloat(key, value).apply();
    }

    @Override
    public long getLong(String key) {
        return prefs().getLong(key, 0L);
    }

    @Override
    public void setLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    @Override
    public String getString(String key) {
        return prefs().getString(key, null);
    }

    @Override
    public void setString(String key, String value) {
        // Passing a null value removes the key, as with any SharedPreferences editor.
        prefs().edit().putString(key, value).apply();
    }

    @Override
    public boolean has(String key) {
        return prefs().contains(key);
    }

    @Override
    public void remove(String key) {
        prefs().edit().remove(key).apply();
    }

    @Override
    public void clear() {
        // Clears every key in this storage's file, including keys written through other storages
        // with the same name.
        prefs().edit().clear().apply();
    }

    @Override
    public IEditor edit() {
        // Each call starts a new batch, and nothing is saved until the returned editor's commit is
        // called.
        return new Editor(prefs().edit());
    }

    /**
     * Wraps a SharedPreferences.Editor so that puts chain and are saved together.
     */
    private static final class Editor implements IEditor {
        private final SharedPreferences.Editor editor;

        Editor(SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        @Override
        public IEditor putBoolean(String key, boolean value) {
            editor.putBoolean(key, value);
            return this;
        }

        @Override
        public IEditor putInt(String key, int value) {
            editor.putInt(key, value);
            return this;
        }

        @Override
        public IEditor putFloat(String key, float value) {
            editor.putFloat(key, value);
            return this;
        }

        @Override
        public IEditor putLong(String key, long value) {
            editor.putLong(key, value);
            return this;
        }

        @Override
        public IEditor putString(String key, String value) {
            editor.putString(key, value);
            return this;
        }

        @Override
        public void commit() {
            // commit writes on the calling thread before returning; use commit(Callback) to learn
            // whether it succeeded.
            editor.commit();
        }

        @Override
        public void commit(Callback callback) {
            // The callback runs on the same thread after the write, with true only if it
            // succeeded; a null callback is allowed.
            boolean result = editor.commit();
            if (callback != null) {
                callback.done(result);
            }
        }
    }
}
