// Stand-in for the RPC framework's HTTP client (maker's foundation SDK): the interceptors, then OkHttp. The setting
// "rider.backend" (a system property, scheme://host:port) sends every request, whatever host the code names, to that
// server with the same path and query; it defaults to the local backend stand-in (stubs/backend).
package com.didichuxing.foundation.net.rpc.http;

import com.didichuxing.foundation.rpc.RpcClient;
import com.didichuxing.foundation.rpc.RpcInterceptor;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class HttpRpcClient implements RpcClient<HttpRpcRequest, HttpRpcResponse> {
    public static final String BACKEND_SETTING = "rider.backend";
    public static final String DEFAULT_BACKEND = "http://127.0.0.1:8093";

    private static final OkHttpClient OK_HTTP = new OkHttpClient();

    private final List<RpcInterceptor> interceptors;

    public HttpRpcClient(List<RpcInterceptor> interceptors) {
        this.interceptors = interceptors;
    }

    @Override
    public HttpRpc newRpc(HttpRpcRequest request) {
        return new HttpRpc(this, request);
    }

    HttpRpcResponse execute(HttpRpcRequest request) throws IOException {
        return new Chain(0, request).proceed(request);
    }

    /** The URL as the setting sends it: the configured server, the original path and query. */
    public static String redirect(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            return url;
        }
        String backend = System.getProperty(BACKEND_SETTING, DEFAULT_BACKEND).replaceAll("/+$", "");
        String query = parsed.encodedQuery();
        return backend + parsed.encodedPath() + (query == null ? "" : "?" + query);
    }

    private HttpRpcResponse send(HttpRpcRequest request) throws IOException {
        HttpRpcRequest.TimeoutConfig timeouts = request.getTimeoutConfig();
        OkHttpClient client = OK_HTTP.newBuilder()
                .connectTimeout(timeouts.getConnectTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(timeouts.getReadTimeout(), TimeUnit.MILLISECONDS)
                .writeTimeout(timeouts.getWriteTimeout(), TimeUnit.MILLISECONDS)
                .build();
        try (Response response = client.newCall(new HttpRequestConverter().convert(request)).execute()) {
            return new HttpResponseConverter().convert(response).newBuilder().setRequest(request).build();
        }
    }

    private final class Chain implements RpcInterceptor.RpcChain<HttpRpcRequest, HttpRpcResponse> {
        private final int index;
        private final HttpRpcRequest request;

        Chain(int index, HttpRpcRequest request) {
            this.index = index;
            this.request = request;
        }

        @Override
        public HttpRpcRequest getRequest() {
            return request;
        }

        @Override
        @SuppressWarnings("unchecked")
        public HttpRpcResponse proceed(HttpRpcRequest request) throws IOException {
            if (index == interceptors.size()) {
                return send(request);
            }
            return (HttpRpcResponse) interceptors.get(index).intercept(new Chain(index + 1, request));
        }
    }
}
