/*
 * A callback that receives either a parsed result or the exception that prevented it.
 */
package com.didi.one.netdetect.http;

public interface ResponseCallback<T> {
    void onSuccess(T obj);

    void onFail(Throwable e);
}
