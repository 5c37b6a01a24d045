// Stand-in for the RPC framework's form serializer (maker's foundation SDK, obfuscated name): a map as an x-www-form-urlencoded body.
package com.didichuxing.foundation.net.rpc.http;

import com.didichuxing.foundation.io.AbstractSerializer;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class b extends AbstractSerializer<Map<String, Object>> {

    public b(Type type) {
        super(type);
    }

    @Override
    public InputStream serialize(Map<String, Object> value) {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, Object> entry : value.entrySet()) {
            form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(entry.getKey(), StandardCharsets.UTF_8))
                    .append('=').append(URLEncoder.encode(String.valueOf(entry.getValue()), StandardCharsets.UTF_8));
        }
        return new ByteArrayInputStream(form.toString().getBytes(StandardCharsets.UTF_8));
    }
}
