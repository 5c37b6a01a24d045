// Stand-in for the RPC framework's request converter (maker's foundation SDK): an HttpRpcRequest as an OkHttp request,
// sent where the "rider.backend" setting points (see HttpRpcClient).
package com.didichuxing.foundation.net.rpc.http;

import com.didichuxing.foundation.io.Streams;
import com.didichuxing.foundation.net.http.HttpEntity;
import com.didichuxing.foundation.net.http.HttpHeader;
import com.didichuxing.foundation.util.Converter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class HttpRequestConverter implements Converter<HttpRpcRequest, Request> {

    @Override
    public Request convert(HttpRpcRequest request) throws IOException {
        Request.Builder builder = new Request.Builder().url(HttpRpcClient.redirect(request.getUrl()));
        for (HttpHeader header : request.getHeaders()) {
            builder.addHeader(header.getName(), header.getValue());
        }
        HttpEntity entity = request.getEntity();
        RequestBody body = null;
        if (entity != null) {
            MediaType type = entity.getContentType() == null ? null : MediaType.parse(entity.getContentType().toString());
            body = RequestBody.create(Streams.readBytes(entity.getContent()), type);
        }
        return builder.method(request.getMethod().name(), body).build();
    }
}
