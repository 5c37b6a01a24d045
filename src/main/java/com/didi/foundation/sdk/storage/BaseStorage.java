/*
 * Wraps an IStorage delegate obtained from EmptyMessage.create, naming it either with a
 * caller-given file name or with the runtime class name, with or without a Context. Object reads
 * and writes run inside try/catch: a failure is printed and reported through StorageUtil, a failed
 * read returns null, and a failed write is dropped. Primitive accessors, has, remove, clear and
 * edit forward to the delegate with no catch.
 */
package com.didi.foundation.sdk.storage;

import android.content.Context;

public abstract class BaseStorage<T> implements IStorage<T> {

    /**
     * Assigned once in whichever constructor runs; every method below reads it.
     */
    private IStorage<T> mStorage;

    /**
     * 构造函数，使用类名作为存储名称
     */
    public BaseStorage(Class<T> clz) {
        // getClass() here yields the concrete subclass, so a subclass com.example.UserStorage
        // passes that full name; renaming or moving the subclass changes the name handed over.
        mStorage = EmptyMessage.create(getClass().getName(), clz);
    }

    /**
     * 构造函数，使用指定的存储名称
     */
    public BaseStorage(String fileName, Class<T> clz) {
        mStorage = EmptyMessage.create(fileName, clz);
    }

    /**
     * 构造函数，使用类名作为存储名称
     */
    public BaseStorage(Context context, Class<T> clz) {
        mStorage = EmptyMessage.create(getClass().getName(), context, clz);
    }

    /**
     * 构造函数，使用指定的存储名称
     */
    public BaseStorage(String fileName, Context context, Class<T> clz) {
        mStorage = EmptyMessage.create(fileName, context, clz);
    }

    @Override
    public T getData() {
        // Stays null when the delegate throws, so a caller cannot tell a failure from an absent
        // value.
        T data = null;
        try {
            data = mStorage.getData();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            StorageUtil.trackGetError("", throwable);
        }
        return data;
    }

    @Override
    public T getData(String key) {
        T data = null;
        try {
            data = mStorage.getData(key);
        } catch (Exception throwable) {
            throwable.printStackTrace();
            StorageUtil.trackGetError(key, throwable);
        }
        return data;
    }

    @Override
    public void setData(T object) {
        try {
            mStorage.setData(object);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            // The type string comes from Class.toString, e.g. a String value gives "class
            // java.lang.String"; a null object is reported as "null" so the report never
            // dereferences it.
            StorageUtil.trackSetError("", throwable, object != null ? object.getClass().toString() : "null");
        }
    }

    @Override
    public void setData(String key, T object) {
        try {
            mStorage.setData(key, object);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            StorageUtil.trackSetError(key, throwable, object != null ? object.getClass().toString() : "null");
        }
    }

    @Override
    public boolean getBoolean(String key) {
        // From here on calls forward without a try block, so any exception from the delegate
        // reaches the caller unreported.
        return mStorage.getBoolean(key);
    }

    @Override
    public void setBoolean(String key, boolean value) {
        mStorage.setBoolean(key, value);
    }

    @Override
    public int getInt(String key) {
        return mStorage.getInt(key);
    }

    @Override
    public void setInt(String key, int value) {
        mStorage.setInt(key, value);
    }

    @Override
    public float getFloat(String key) {
        return mStorage.getFloat(key);
    }

    @Override
    public void setFloat(String key, float value) {
        mStorage.setFloat(key, value);
    }

    @Override
    public long getLong(String key) {
        return mStorage.getLong(key);
    }

    @Override
    public void setLong(String key, long value) {
        mStorage.setLong(key, value);
    }

    @Override
    public String getString(String key) {
        return mStorage.getString(key);
    }

    @Override
    public void setString(String key, String value) {
        mStorage.setString(key, value);
    }

    @Override
    public boolean has(String key) {
        return mStorage.has(key);
    }

    @Override
    public void remove(String key) {
        mStorage.remove(key);
    }

    @Override
    public void clear() {
        mStorage.clear();
    }

    @Override
    public IEditor edit() {
        // Returns the delegate's editor itself, so writes made through it skip the error reporting
        // that setData adds.
        return mStorage.edit();
    }

    /**
     * Static and process-wide: it replaces StorageUtil's single logger, affecting every storage
     * instance, not only this one.
     */
    public static void setILog(ILog iLog) {
        StorageUtil.setLogger(iLog);
    }
}
