/*
 * Immutable triple of status, optional data and optional message, built through the static
 * factories. Only error carries a message, and it always has null data; success, change and
 * loading pair their status with the given data and a null message.
 */
package com.didi.app.nova.skeleton.repo;

import androidx.annotation.Nullable;

/**
 * A value with the state of its loading.
 */
public class Resource<T> {
    /**
     * CHANGE is a status of its own, produced only by change().
     */
    public enum Status {
        LOADING,
        SUCCESS,
        ERROR,
        CHANGE
    }

    public final Status status;
    @Nullable
    public final T data;
    @Nullable
    public final String message;

    public Resource(Status status, @Nullable T data, @Nullable String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    public static <T> Resource<T> change(@Nullable T data) {
        return new Resource<>(Status.CHANGE, data, null);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(Status.LOADING, data, null);
    }

    public static <T> Resource<T> error(String message) {
        return new Resource<>(Status.ERROR, null, message);
    }

    @Override
    public String toString() {
        // Null data or message print as the word null.
        return "Resource{status=" + status + ", data=" + data + ", message=" + message + "}";
    }
}
