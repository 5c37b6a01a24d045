/*
 * Wraps a single value that may be null, and supplies NullEntityException, a NullPointerException
 * subtype with a fixed message, for reporting missing data.
 */
package com.didi.rider.net.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 包裹容数据
 */
public class NullableData<T> {

    /**
     * 数据
     */
    @Nullable
    private T data;

    public NullableData(@Nullable T data) {
        this.data = data;
    }

    @NonNull
    @Override
    public String toString() {
        return super.toString() + " Data: " + data;
    }

    /**
     * 获取空数据的异常
     */
    public static class NullEntityException extends NullPointerException {

        private static final long serialVersionUID = 1L;

        /**
         * Package-private, so only code in this package can create it.
         */
        NullEntityException() {
            super("Data is null!");
        }
    }
}
