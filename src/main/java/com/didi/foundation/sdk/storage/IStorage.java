/*
 * Declares the contract for a store with keyed slots for serialized objects and for boolean, int,
 * float, long and String values, plus an editor that chains puts and finishes with commit, either
 * plainly or with a callback that reports success.
 */
package com.didi.foundation.sdk.storage;

import androidx.annotation.CheckResult;

public interface IStorage<T> {

    /**
     * 获取序列化对象
     */
    T getData();

    /**
     * 获取序列化对象
     */
    T getData(String key);

    /**
     * 存入序列化对象
     */
    void setData(T object);

    /**
     * 存入序列化对象
     */
    void setData(String key, T object);


    boolean getBoolean(String key);

    void setBoolean(String key, boolean value);

    int getInt(String key);

    void setInt(String key, int value);

    float getFloat(String key);

    void setFloat(String key, float value);

    long getLong(String key);

    void setLong(String key, long value);

    String getString(String key);

    void setString(String key, String value);

    boolean has(String key);

    void remove(String key);

    void clear();

    /**
     * 回调接口
     */
    interface Callback {
        /**
         * 提交结果， true:成功  false：失败
         */
        void done(boolean result);
    }


    /**
     * Each put returns an editor so puts can chain; the CheckResult annotation lets lint flag a
     * put whose returned editor is dropped and suggests commit.
     */
    interface IEditor {

        @CheckResult(suggest = "commit")
        IEditor putBoolean(String key, boolean value);

        @CheckResult(suggest = "commit")
        IEditor putInt(String key, int value);

        @CheckResult(suggest = "commit")
        IEditor putFloat(String key, float value);

        @CheckResult(suggest = "commit")
        IEditor putLong(String key, long value);

        @CheckResult(suggest = "commit")
        IEditor putString(String key, String value);

        /**
         * 提交数据
         */
        void commit();

        /**
         * 提交数据，结果通过回调返回
         */
        void commit(Callback callback);
    }

    IEditor edit();
}
