// Stand-in for the face SDK's HTTP callback (maker's code, not available).
package com.didichuxing.diface.utils.http;

public abstract class AbsHttpCallback<T> {

    public abstract void onSuccess(T result);

    public abstract void onFailed(int code, String message);
}
