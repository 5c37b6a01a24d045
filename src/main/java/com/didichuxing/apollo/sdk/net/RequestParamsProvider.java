/*
 * Keeps one RequestParams and lets a subclass fill it; each getRequestParams call reruns
 * handleRequestParams on that same instance, so earlier values persist.
 */
package com.didichuxing.apollo.sdk.net;

public abstract class RequestParamsProvider {

    private RequestParams mRequestParams;

    public RequestParamsProvider() {
        mRequestParams = new RequestParams();
    }

    RequestParams getRequestParams() {
        handleRequestParams(mRequestParams);
        return mRequestParams;
    }

    public abstract void handleRequestParams(RequestParams requestParams);

}
