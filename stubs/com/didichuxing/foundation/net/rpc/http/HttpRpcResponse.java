// Stand-in for the RPC framework's HTTP response (maker's foundation SDK).
package com.didichuxing.foundation.net.rpc.http;

import com.didichuxing.foundation.net.http.HttpEntity;
import com.didichuxing.foundation.net.http.HttpHeader;
import com.didichuxing.foundation.net.http.HttpMessage;
import com.didichuxing.foundation.rpc.Protocol;
import com.didichuxing.foundation.rpc.RpcResponse;

import java.util.List;

public final class HttpRpcResponse implements RpcResponse, HttpMessage {
    private final HttpRpcRequest request;
    private final Protocol protocol;
    private final int status;
    private final String reason;
    private final List<HttpHeader> headers;
    private final HttpEntity entity;

    private HttpRpcResponse(Builder builder) {
        request = builder.request;
        protocol = builder.protocol;
        status = builder.status;
        reason = builder.reason;
        headers = builder.headers;
        entity = builder.entity;
    }

    public HttpRpcRequest getRequest() {
        return request;
    }

    @Override
    public Protocol getProtocol() {
        return protocol;
    }

    public int getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }

    public boolean isSuccessful() {
        return status >= 200 && status < 300;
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

    public Builder newBuilder() {
        return new Builder(this);
    }

    @Override
    public String toString() {
        return protocol + " " + status + " " + reason + " (" + request + ")";
    }

    public static final class Builder {
        private HttpRpcRequest request;
        private Protocol protocol = Protocol.HTTP_1_1;
        private int status;
        private String reason = "";
        private List<HttpHeader> headers;
        private HttpEntity entity;

        public Builder() {
        }

        Builder(HttpRpcResponse response) {
            request = response.request;
            protocol = response.protocol;
            status = response.status;
            reason = response.reason;
            headers = response.headers;
            entity = response.entity;
        }

        public Builder setRequest(HttpRpcRequest request) {
            this.request = request;
            return this;
        }

        public Builder setProtocol(Protocol protocol) {
            this.protocol = protocol;
            return this;
        }

        public Builder setStatus(int status) {
            this.status = status;
            return this;
        }

        public Builder setReason(String reason) {
            this.reason = reason;
            return this;
        }

        public Builder setHeaders(List<HttpHeader> headers) {
            this.headers = headers;
            return this;
        }

        public Builder setEntity(HttpEntity entity) {
            this.entity = entity;
            return this;
        }

        public HttpRpcResponse build() {
            return new HttpRpcResponse(this);
        }
    }
}
