/*
 * Turns HTTP response bodies into objects, using either a shared Gson instance or JsonUtils,
 * chosen by a static flag that each constructor refreshes from ApolloConfig. deserialize reads the
 * whole stream as UTF-8, stores the text in the static lastJson and parses it; by default the
 * target type is wrapped in RiderRpcResponse. Each parse is timed and reported through
 * trackParseTime. A failed parse returns a RiderRpcResponse with errno -200 instead of throwing.
 * On the Gson path, RiderDeserializationStrategy reads lastJson to warn about fields the body
 * lacks.
 */
package com.didi.rider.net.io;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.foundation.sdk.net.TypeUtil;
import com.didi.rider.app.sdk.apollo.ApolloConfig;
import com.didi.rider.net.NetConfig;
import com.didi.rider.net.rpc.RiderRpcResponse;
import com.didi.sdk.logging.Logger;
import com.didi.soda.andy.tools.AndyLog;
import com.didi.soda.nova.json.JsonUtils;
import com.didi.trace.annotations.Attribute;
import com.didi.trace.annotations.TraceEvent;
import com.didichuxing.foundation.io.AbstractDeserializer;
import com.didichuxing.foundation.io.Streams;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class RiderJsonDeserializer extends AbstractDeserializer<Object> {

    /**
     * Static, so the value from the most recently constructed deserializer decides the parser for
     * every instance.
     */
    private static boolean useJsonParser = false;

    private static Logger logger = LoggerFactory.getLogger("RiderJsonDeserializer");
    /**
     * Shared by all instances. The exclusion strategy reads it while Gson parses, so it has to be
     * set before parsing starts.
     */
    private static String lastJson = "";
    /**
     * Built once with the exclusion strategy. DirectJsonDeserializer uses this same instance.
     */
    static Gson gson = new GsonBuilder().addDeserializationExclusionStrategy(new RiderDeserializationStrategy()).create();

    public RiderJsonDeserializer(Type type) {
        super(type);
        useJsonParser = ApolloConfig.isJsonParserEnabled();
    }

    private static String getLastJson() {
        return lastJson;
    }

    @Override
    public Object deserialize(@NonNull InputStream inputStream) throws IOException {
        byte[] bytes = Streams.readBytes(new BufferedInputStream(inputStream));
        String json = new String(bytes, StandardCharsets.UTF_8);
        // Stored before parsing because RiderDeserializationStrategy checks field names against
        // this text.
        lastJson = json;
        return useJsonParser ? deserializeWithJsonParser(json) : deserializeWithGson(json);
    }

    @Nullable
    @SuppressWarnings("unchecked")
    protected Object parseWithGson(String json) {
        // Wraps the requested type, so a type Foo is parsed as RiderRpcResponse<Foo>.
        TypeUtil.ParameterizedTypeImpl typeOfRiderRpcResponse =
                new TypeUtil.ParameterizedTypeImpl(null, RiderRpcResponse.class, getType());
        return gson.fromJson(json, typeOfRiderRpcResponse);
    }

    @Nullable
    protected Object parseWithJsonParser(String json) {
        return JsonUtils.fromJsonParameterized(json, RiderRpcResponse.class, getType());
    }

    @Nullable
    @SuppressWarnings("unchecked")
    private Object deserializeWithGson(String json) {
        logger.debug("deserializeByGSON jsonString: " + json);
        long start = System.currentTimeMillis();

        // Any exception from Gson, including one thrown by the exclusion strategy in mock mode,
        // turns into the failure result. A null returned without an exception is passed through
        // and counted as success.
        boolean isSuccess = false;
        Object obj;
        try {
            obj = parseWithGson(json);
            isSuccess = true;
        } catch (Exception e) {
            logger.error("deserializeByGSON error: " + e);
            obj = createFailureResult();
        }
        trackParseTime("GSON", System.currentTimeMillis() - start, getType() + "",
                toParseState(isSuccess), extractErrorMessage(obj));

        return obj;
    }

    /**
     * Returns the response's url when it is set, and an empty string otherwise. The result fills
     * the url attribute of the timing event.
     */
    private String extractErrorMessage(Object obj) {
        if (obj instanceof RiderRpcResponse &&
                !TextUtils.isEmpty(((RiderRpcResponse) obj).url)) {
            return ((RiderRpcResponse) obj).url;
        } else {
            return "";
        }
    }

    @NonNull
    private Object deserializeWithJsonParser(String json) {
        logger.debug("deserializeByJSONParser jsonString: " + json);
        Object riderRpcResponse;
        long start = System.currentTimeMillis();
        riderRpcResponse = parseWithJsonParser(json);
        // 1 marks success and -1 failure, the same codes toParseState gives the Gson path. Only a
        // null result counts as failure here; exceptions from JsonUtils are not caught.
        int state = 1;
        if (riderRpcResponse == null) {
            riderRpcResponse = createFailureResult();
            state = -1;
        }
        trackParseTime("JSONParser", System.currentTimeMillis() - start, getType() + "",
                state, extractErrorMessage(riderRpcResponse));
        return riderRpcResponse;
    }

    @NonNull
    private RiderRpcResponse createFailureResult() {
        RiderRpcResponse riderRpcResponse = new RiderRpcResponse();
        // -200 is the error code callers receive whenever the body could not be parsed.
        riderRpcResponse.mErrno = -200;
        return riderRpcResponse;
    }

    static class RiderDeserializationStrategy implements ExclusionStrategy {
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            // Never skips a field. A field marked KeepField returns at once, and every other field
            // is only checked against the last body so a warning can be logged.
            if (f.getAnnotation(KeepField.class) != null) {
                return false;
            }
            String name = f.getName();
            SerializedName serializedName = f.getAnnotation(SerializedName.class);
            if (serializedName != null) {
                name = serializedName.value();
            }
            String lastJson = getLastJson();
            // Spaces are removed so that "errno": 0 matches the same text as "errno":0. For
            // example, with the body {"errno": 0, "data": {"id": 1}} and a field named name, no
            // quoted "name" appears, so a warning is logged; in mock mode a JsonParseException is
            // thrown instead, which deserializeWithGson turns into the errno -200 result. The
            // quoted name may appear anywhere in the body, not only under data.
            String compactJson = lastJson.replace(" ", "");
            if (compactJson.contains("\"errno\":0") && compactJson.contains("\"data\":") &&
                    !compactJson.contains(String.format("\"%s\"", name))) {
                if (NetConfig.mockEnabled) {
                    AndyLog.errorWith("RiderJsonDeserializer", "⚠️No field Err <" + name + "> found in Json:\n" + lastJson);
                    throw new JsonParseException("No field <" + name + "> found in Json:\n" + lastJson);
                } else {
                    AndyLog.errorWith("RiderJsonDeserializer", "⚠️No field <" + name + "> found in Json:\n" + lastJson);
                }
            }
            return false;
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    }

    /**
     * The annotations name the trace event and its attributes. The method body itself only writes
     * the values to the debug log.
     */
    @TraceEvent("sailing_d_x_json_parse_performance")
    private void trackParseTime(@Attribute("parse_method") String parseMethod, @Attribute("parse_time") long time,
                                @Attribute("type") String typeOfEntity, @Attribute("state") int state,
                                @Attribute("url") String parsedUrl) {
        logger.debug("deserializeBy" + parseMethod + " consume " + time + "ms -> " + typeOfEntity + " parseState: " + state + " " + parsedUrl);
    }

    private int toParseState(boolean isSuccess) {
        return isSuccess ? 1 : -1;
    }
}
