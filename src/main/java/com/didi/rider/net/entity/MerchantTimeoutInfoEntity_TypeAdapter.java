/*
 * Converts MerchantTimeoutInfoEntity to and from JSON with Gson's streaming API, delegating the
 * nested wait, report and confirm objects to adapters looked up through JsonUtils.getTypeAdapter.
 * read(in, inner) first fetches those adapters and uses each to build a default nested value from
 * a null reader. It then walks the JSON keys, replacing waitTime and the nested values only when
 * they parse. Field-level errors, including a null or non-object where an object is expected, are
 * logged and skipped so the entity keeps its defaults. readNullable differs from read only in
 * passing inner=true, which turns a whole-object failure into null.
 */
package com.didi.rider.net.entity;

import androidx.annotation.Keep;

import com.didi.soda.nova.json.JsonLogger;
import com.didi.soda.nova.json.JsonModel;
import com.didi.soda.nova.json.JsonUtils;
import com.didi.soda.nova.json.NullableTypeAdapter;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@Keep
@JsonModel(version = 0, nullable = false)
public final class MerchantTimeoutInfoEntity_TypeAdapter extends NullableTypeAdapter<MerchantTimeoutInfoEntity> {
    private static final String TAG = "MerchantTimeoutInfoEntity_TypeAdapterTAG";
    private StringBuilder sb;

    /**
     * JSON and Java names differ: wait holds waitState, report holds reportState and confirm holds
     * confirmInfo; read uses the same keys.
     */
    @Override public void write(JsonWriter out, MerchantTimeoutInfoEntity value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // waitTime is always written, even when it is the -1 default.
        out.name("waitTime").value(value.waitTime);
        // Null nested fields are left out of the object rather than written as JSON null, so
        // reading the output back gives them the defaults built in read.
        if(value.waitState != null) {
            out.name("wait");
            JsonUtils.getTypeAdapter(com.didi.rider.net.entity.MerchantTimeoutInfoEntity.StateEntity.class).write(out, value.waitState);
        }
        if(value.reportState != null) {
            out.name("report");
            JsonUtils.getTypeAdapter(com.didi.rider.net.entity.MerchantTimeoutInfoEntity.StateEntity.class).write(out, value.reportState);
        }
        if(value.confirmInfo != null) {
            out.name("confirm");
            JsonUtils.getTypeAdapter(com.didi.rider.net.entity.MerchantTimeoutInfoEntity.ConfirmEntity.class).write(out, value.confirmInfo);
        }
        out.endObject();
    }

    @Override
    public MerchantTimeoutInfoEntity readNullable(JsonReader in) throws IOException {
        return read(in, true);
    }

    @Override
    public MerchantTimeoutInfoEntity read(JsonReader in) throws IOException {
        return read(in, false);
    }

    @Override
    public MerchantTimeoutInfoEntity read(JsonReader in, boolean inner) throws IOException {
        MerchantTimeoutInfoEntity __result = new MerchantTimeoutInfoEntity();
        // waitTime stays -1 when the key is absent or its value fails nextInt.
        __result.waitTime=-1;
        // Each adapter is fetched once and kept for the key loop below, so a nested read uses the
        // same instance that built its default. A null reader asks the adapter for a default;
        // MerchantTimeoutInfoEntity_StateEntity_TypeAdapter answers with an entity whose title and
        // text are empty strings.
        TypeAdapter waitAdapter = JsonUtils.getTypeAdapter(com.didi.rider.net.entity.MerchantTimeoutInfoEntity.StateEntity.class);
        __result.waitState=(com.didi.rider.net.entity.MerchantTimeoutInfoEntity.StateEntity)waitAdapter.read(null);
        TypeAdapter reportAdapter = JsonUtils.getTypeAdapter(com.didi.rider.net.entity.MerchantTimeoutInfoEntity.StateEntity.class);
        __result.reportState=(com.didi.rider.net.entity.MerchantTimeoutInfoEntity.StateEntity)reportAdapter.read(null);
        TypeAdapter confirmAdapter = JsonUtils.getTypeAdapter(com.didi.rider.net.entity.MerchantTimeoutInfoEntity.ConfirmEntity.class);
        __result.confirmInfo=(com.didi.rider.net.entity.MerchantTimeoutInfoEntity.ConfirmEntity)confirmAdapter.read(null);
        // Defaults are complete before this check, so read(null) on this adapter also returns a
        // fully seeded entity.
        if(in == null) {
            return __result;
        }
        try {
            in.beginObject();
            while (in.hasNext()) {
                String key = in.nextName();
                switch (key) {
                    case "waitTime":
                        try {
                            // nextInt accepts a quoted integer, e.g. "waitTime":"30" gives 30;
                            // "30.5" or null throws and is skipped, leaving -1.
                            int _value = in.nextInt();
                            __result.waitTime = _value;
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.MerchantTimeoutInfoEntity.waitTime\n"
                                    + e.getMessage());
                            in.skipValue();
                        }
                        break;
                    case "wait":
                        try {
                            // Unlike the string fields of the nested adapters, a null here is
                            // logged as an error before it is consumed; waitState keeps its
                            // default instead of becoming null.
                            JsonToken _token = in.peek();
                            if (_token == JsonToken.NULL) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.MerchantTimeoutInfoEntity.wait\nExpected JSONObject but was JsonToken.NULL");
                                in.nextNull();
                            } else if (_token == JsonToken.BEGIN_OBJECT) {
                                // read(in) is the non-inner entry point; with the StateEntity
                                // adapter this means a malformed nested object yields a partly
                                // filled entity, not null.
                                com.didi.rider.net.entity.MerchantTimeoutInfoEntity.StateEntity _value = (com.didi.rider.net.entity.MerchantTimeoutInfoEntity.StateEntity)waitAdapter.read(in);
                                __result.waitState = _value;
                            } else {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.MerchantTimeoutInfoEntity.wait\nExpected JSONObject but was "
                                        + _token);
                                in.skipValue();
                            }
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.MerchantTimeoutInfoEntity.wait\n"
                                    + e.getMessage());
                            in.skipValue();
                        }
                        break;
                    case "report":
                        try {
                            JsonToken _token = in.peek();
                            // Same handling as wait: the null is logged and consumed, and the
                            // default is kept.
                            if (_token == JsonToken.NULL) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.MerchantTimeoutInfoEntity.report\nExpected JSONObject but was JsonToken.NULL");
                                in.nextNull();
                            } else if (_token == JsonToken.BEGIN_OBJECT) {
                                com.didi.rider.net.entity.MerchantTimeoutInfoEntity.StateEntity _value = (com.didi.rider.net.entity.MerchantTimeoutInfoEntity.StateEntity)reportAdapter.read(in);
                                __result.reportState = _value;
                            } else {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.MerchantTimeoutInfoEntity.report\nExpected JSONObject but was "
                                        + _token);
                                in.skipValue();
                            }
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.MerchantTimeoutInfoEntity.report\n"
                                    + e.getMessage());
                            in.skipValue();
                        }
                        break;
                    case "confirm":
                        try {
                            JsonToken _token = in.peek();
                            // confirm follows the same pattern, using the ConfirmEntity adapter
                            // fetched above.
                            if (_token == JsonToken.NULL) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.MerchantTimeoutInfoEntity.confirm\nExpected JSONObject but was JsonToken.NULL");
                                in.nextNull();
                            } else if (_token == JsonToken.BEGIN_OBJECT) {
                                com.didi.rider.net.entity.MerchantTimeoutInfoEntity.ConfirmEntity _value = (com.didi.rider.net.entity.MerchantTimeoutInfoEntity.ConfirmEntity)confirmAdapter.read(in);
                                __result.confirmInfo = _value;
                            } else {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.MerchantTimeoutInfoEntity.confirm\nExpected JSONObject but was "
                                        + _token);
                                in.skipValue();
                            }
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.MerchantTimeoutInfoEntity.confirm\n"
                                    + e.getMessage());
                            in.skipValue();
                        }
                        break;
                    // Unknown keys are skipped silently, without logging.
                    default: {
                        in.skipValue();
                    }
                }
            }
            in.endObject();
        } catch (Exception e) {
            // Reached when the top-level value is not an object or the reader fails between
            // fields; inner callers get null, others get the defaults plus any fields already
            // read.
            if(inner) {
                in.skipValue();
                return null;
            }
            in.skipValue();
        }
        return __result;
    }

}
