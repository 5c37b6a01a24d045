// Stand-in for the RPC framework's Gson serializer (maker's foundation SDK): the body as JSON.
package com.didichuxing.foundation.gson;

import com.didichuxing.foundation.io.AbstractSerializer;
import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class GsonSerializer<T> extends AbstractSerializer<T> {

    public GsonSerializer(Type type) {
        super(type);
    }

    @Override
    public InputStream serialize(T value) {
        return new ByteArrayInputStream(new Gson().toJson(value).getBytes(StandardCharsets.UTF_8));
    }
}
