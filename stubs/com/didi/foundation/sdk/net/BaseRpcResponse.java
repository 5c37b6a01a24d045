// Stand-in for the foundation SDK's response envelope base. The public fields are filled by the RPC framework after
// a body is parsed (the error code, the data and the request URL); transient keeps them out of the JSON mapping, where
// they would clash with a subclass's own "url" and "data" names.
package com.didi.foundation.sdk.net;

public abstract class BaseRpcResponse<T> {
    public transient int errorCode;
    public transient String url;
    public transient T data;

    public abstract int getErrorCode();

    public abstract String getErrorMessage();

    public abstract T getData();
}
