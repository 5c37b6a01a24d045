// Stand-in for the RPC framework's response converter (maker's foundation SDK): an OkHttp response, read whole, as an
// HttpRpcResponse.
package com.didichuxing.foundation.net.rpc.http;

import com.didichuxing.foundation.net.MimeType;
import com.didichuxing.foundation.net.http.AbstractHttpEntity;
import com.didichuxing.foundation.net.http.HttpHeader;
import com.didichuxing.foundation.util.Converter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpResponseConverter implements Converter<Response, HttpRpcResponse> {

    @Override
    public HttpRpcResponse convert(Response response) throws IOException {
        List<HttpHeader> headers = new ArrayList<>();
        for (int i = 0; i < response.headers().size(); i++) {
            headers.add(new HttpHeader(response.headers().name(i), response.headers().value(i)));
        }
        ResponseBody body = response.body();
        byte[] content = body == null ? new byte[0] : body.bytes();
        return new HttpRpcResponse.Builder()
                .setStatus(response.code())
                .setReason(response.message())
                .setHeaders(headers)
                .setEntity(AbstractHttpEntity.newInstance(MimeType.parse(response.header("Content-Type")), content))
                .build();
    }
}
