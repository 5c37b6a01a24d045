/*
 * Parses response bodies straight into the requested type, without the RiderRpcResponse wrapper
 * the parent adds. The parent still does the parser choice, timing and failure handling.
 */
package com.didi.rider.net.io;

import com.didi.soda.nova.json.JsonUtils;

import java.lang.reflect.Type;

public class DirectJsonDeserializer extends RiderJsonDeserializer {

    public DirectJsonDeserializer(Type type) {
        super(type);
    }

    @Override
    protected Object parseWithGson(String json) {
        return gson.fromJson(json, getType());
    }

    @Override
    protected Object parseWithJsonParser(String json) {
        return JsonUtils.fromJsonType(json, getType());
    }
}
