/*
 * Does the same rewrite as UrlRpcInterceptor but is gated by the separate
 * net_transform_https2http_v2 toggle, so each class can be switched on independently. Every
 * outgoing HTTP RPC request is rebuilt with the possibly downgraded URL and passed down the chain.
 */
package com.didi.map.nettransformation;

import android.text.TextUtils;

import com.didichuxing.apollo.sdk.ApolloSdk;
import com.didichuxing.foundation.net.rpc.http.HttpRpcRequest;
import com.didichuxing.foundation.net.rpc.http.HttpRpcResponse;
import com.didichuxing.foundation.rpc.RpcInterceptor;
import com.didichuxing.foundation.rpc.RpcResponse;

import java.io.IOException;

/**
 * 开关打开时将请求地址中的 https 替换为 http
 */
public class UrlRpcInterceptorV2 implements RpcInterceptor {

    public UrlRpcInterceptorV2() {
    }

    @Override
    public RpcResponse intercept(RpcChain chain) throws IOException {
        return proceedWithHttpUrl(chain);
    }

    public HttpRpcResponse proceedWithHttpUrl(RpcChain<HttpRpcRequest, HttpRpcResponse> chain) throws IOException {
        HttpRpcRequest request = chain.getRequest();
        String url = request.getUrl();

        return chain.proceed(request.newBuilder().setUrl(downgradeToHttp(url)).build());
    }

    /**
     * Leaves url untouched for null, empty or under-8-character input, or when the toggle is off.
     * Otherwise only the first https, wherever it appears in the string, becomes http.
     */
    public static String downgradeToHttp(String url) {
        if (!TextUtils.isEmpty(url) && url.length() >= 8) {
            if (ApolloSdk.getToggle("net_transform_https2http_v2").allow()) {
                String replaceUrl;
                replaceUrl = url.replaceFirst("https", "http");
                return replaceUrl;
            }
        }
        return url;
    }

}
