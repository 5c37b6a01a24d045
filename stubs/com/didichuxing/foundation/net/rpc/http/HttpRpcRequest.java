// Stand-in for the RPC framework's HTTP request (maker's foundation SDK): immutable, changed through newBuilder().
package com.didichuxing.foundation.net.rpc.http;

import com.didichuxing.foundation.net.http.HttpEntity;
import com.didichuxing.foundation.net.http.HttpHeader;
import com.didichuxing.foundation.net.http.HttpMessage;
import com.didichuxing.foundation.net.http.HttpMethod;
import com.didichuxing.foundation.rpc.Protocol;
import com.didichuxing.foundation.rpc.RpcRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HttpRpcRequest implements RpcRequest, HttpMessage {
    private final String url;
    private final HttpMethod method;
    private final List<HttpHeader> headers;
    private final HttpEntity entity;
    private final TimeoutConfig timeoutConfig;

    private HttpRpcRequest(Builder builder) {
        url = builder.url;
        method = builder.method;
        headers = Collections.unmodifiableList(new ArrayList<>(builder.headers));
        entity = builder.entity;
        timeoutConfig = builder.timeoutConfig;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public HttpMethod getMethod() {
        return method;
    }

    @Override
    public Protocol getProtocol() {
        return Protocol.HTTP_1_1;
    }

    @Override
    public List<HttpHeader> getHeaders() {
        return headers;
    }

    @Override
    public String getHeader(String name) {
        for (HttpHeader header : headers) {
            if (header.getName().equalsIgnoreCase(name)) {
                return header.getValue();
            }
        }
        return null;
    }

    @Override
    public HttpEntity getEntity() {
        return entity;
    }

    public TimeoutConfig getTimeoutConfig() {
        return timeoutConfig;
    }

    public Builder newBuilder() {
        return new Builder(this);
    }

    @Override
    public String toString() {
        return method + " " + url;
    }

    public static final class TimeoutConfig {
        private final long connectTimeout;
        private final long readTimeout;
        private final long writeTimeout;

        public TimeoutConfig(long connectTimeout, long readTimeout, long writeTimeout) {
            this.connectTimeout = connectTimeout;
            this.readTimeout = readTimeout;
            this.writeTimeout = writeTimeout;
        }

        public long getConnectTimeout() {
            return connectTimeout;
        }

        public long getReadTimeout() {
            return readTimeout;
        }

        public long getWriteTimeout() {
            return writeTimeout;
        }
    }

    public static final class Builder {
        private String url;
        private HttpMethod method = HttpMethod.GET;
        private final List<HttpHeader> headers = new ArrayList<>();
        private HttpEntity entity;
        private TimeoutConfig timeoutConfig = new TimeoutConfig(10000, 10000, 10000);

        public Builder() {
        }

        Builder(HttpRpcRequest request) {
            url = request.url;
            method = request.method;
            headers.addAll(request.headers);
            entity = request.entity;
            timeoutConfig = request.timeoutConfig;
        }

        public Builder get(String url) {
            this.url = url;
            this.method = HttpMethod.GET;
            this.entity = null;
            return this;
        }

        public Builder post(String url, HttpEntity entity) {
            this.url = url;
            this.method = HttpMethod.POST;
            this.entity = entity;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder addHeader(String name, String value) {
            headers.add(new HttpHeader(name, value));
            return this;
        }

        public Builder setTimeoutConfig(TimeoutConfig timeoutConfig) {
            this.timeoutConfig = timeoutConfig;
            return this;
        }

        public HttpRpcRequest build() {
            return new HttpRpcRequest(this);
        }
    }
}
