/*
 * Callback for asynchronous work: success receives the result and fail receives the error.
 */
package com.didi.rider.util;

public interface ResultCallback <T> {

    public void success(T object);
    public void fail(Throwable t);
}
