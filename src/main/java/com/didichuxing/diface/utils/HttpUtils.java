/*
 * Builds gateway request URLs and passes request results on to callbacks; both notify methods do
 * nothing when the callback is null.
 */
package com.didichuxing.diface.utils;

import com.didichuxing.diface.utils.http.AbsHttpCallback;
import com.didichuxing.foundation.net.rpc.http.HttpRpcClient;

import java.io.IOException;

/**
 * The face server's addresses and the hand-over of its answers. Every API is reached through the
 * gateway, which reads the API's name from the query; the gateway's host is the backend setting.
 */
public final class HttpUtils {

    private HttpUtils() {
    }

    public static String getGatewayUrl() {
        // The property is read on every call, and when it is unset the default backend is used.
        return System.getProperty(HttpRpcClient.BACKEND_SETTING, HttpRpcClient.DEFAULT_BACKEND) + "/gateway";
    }

    public static String getUrl(String apiName) {
        // The name is appended as given, without encoding: apiName "face" gives
        // "<backend>/gateway?apiName=face".
        return getGatewayUrl() + "?apiName=" + apiName;
    }

    public static <T> void notifySuccess(AbsHttpCallback<T> callback, T result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    public static <T> void notifyFailure(AbsHttpCallback<T> callback, IOException e) {
        if (callback != null) {
            // Every failure reaches the callback with code -1 and only the exception's message.
            callback.onFailed(-1, e.getMessage());
        }
    }
}
