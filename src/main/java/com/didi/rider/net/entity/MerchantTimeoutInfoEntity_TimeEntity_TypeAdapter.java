/*
 * Converts MerchantTimeoutInfoEntity.TimeEntity, an integer type plus a text string, to and from
 * JSON with Gson's streaming API. read(in, inner) seeds type with -1 and text with an empty
 * string, then fills each from its key. readNullable and read differ only in the inner flag, which
 * decides whether a failed object becomes null or the partly filled entity. Bad field values are
 * logged through JsonLogger and skipped.
 */
package com.didi.rider.net.entity;

import androidx.annotation.Keep;

import com.didi.soda.nova.json.JsonLogger;
import com.didi.soda.nova.json.JsonModel;
import com.didi.soda.nova.json.NullableTypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@Keep
@JsonModel(version = 0, nullable = false)
public final class MerchantTimeoutInfoEntity_TimeEntity_TypeAdapter extends NullableTypeAdapter<MerchantTimeoutInfoEntity.TimeEntity> {
    private static final String TAG = "MerchantTimeoutInfoEntity_TimeEntity_TypeAdapterTAG";
    private StringBuilder sb;

    /**
     * type is an int and always written as a number; text may be written as a JSON null.
     */
    @Override public void write(JsonWriter out, MerchantTimeoutInfoEntity.TimeEntity value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("type").value(value.type);
        out.name("text").value(value.text);
        out.endObject();
    }

    @Override
    public MerchantTimeoutInfoEntity.TimeEntity readNullable(JsonReader in) throws IOException {
        return read(in, true);
    }

    @Override
    public MerchantTimeoutInfoEntity.TimeEntity read(JsonReader in) throws IOException {
        return read(in, false);
    }

    @Override
    public MerchantTimeoutInfoEntity.TimeEntity read(JsonReader in, boolean inner) throws IOException {
        MerchantTimeoutInfoEntity.TimeEntity __result = new MerchantTimeoutInfoEntity.TimeEntity();
        // type stays -1 when the key is absent or its value fails to parse, and read(null) returns
        // this default entity.
        __result.type=-1;
        __result.text="";
        if(in == null) {
            return __result;
        }
        try {
            in.beginObject();
            while (in.hasNext()) {
                String key = in.nextName();
                switch (key) {
                    case "type":
                        try {
                            // There is no null check here: for "type": null, nextInt throws, the
                            // catch logs and skips the null and type stays -1; a quoted "2" parses
                            // to 2, while 2.5 fails the same way.
                            int _value = in.nextInt();
                            __result.type = _value;
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.MerchantTimeoutInfoEntity.TimeEntity.type\n"
                                    + e.getMessage());
                            in.skipValue();
                        }
                        break;
                    case "text":
                        try {
                            // A null text is consumed and the empty-string default kept.
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                            } else {
                                String _value = in.nextString();
                                __result.text = _value;
                            }
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.MerchantTimeoutInfoEntity.TimeEntity.text\n"
                                    + e.getMessage());
                            in.skipValue();
                        }
                        break;
                    default: {
                        in.skipValue();
                    }
                }
            }
            in.endObject();
        } catch (Exception e) {
            // inner comes from readNullable; only there does a broken object become null,
            // elsewhere the defaults and any fields read so far are returned.
            if(inner) {
                in.skipValue();
                return null;
            }
            in.skipValue();
        }
        return __result;
    }

}
