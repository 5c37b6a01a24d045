/*
 * Converts MerchantTimeoutInfoEntity.StateEntity to and from JSON with Gson's streaming reader and
 * writer, field by field rather than by reflection. write emits an object with title and text.
 * readNullable and read(in) both funnel into read(in, inner), which starts from empty strings and
 * overwrites them with whatever keys parse. Per-field errors are logged and the bad value skipped,
 * so one field cannot spoil the rest; a whole-object failure returns null only on the readNullable
 * path.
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
public final class MerchantTimeoutInfoEntity_StateEntity_TypeAdapter extends NullableTypeAdapter<MerchantTimeoutInfoEntity.StateEntity> {
    private static final String TAG = "MerchantTimeoutInfoEntity_StateEntity_TypeAdapterTAG";
    private StringBuilder sb;

    /**
     * A null entity becomes a JSON null; a null title or text inside a non-null entity is written
     * by JsonWriter as a null member.
     */
    @Override public void write(JsonWriter out, MerchantTimeoutInfoEntity.StateEntity value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("title").value(value.title);
        out.name("text").value(value.text);
        out.endObject();
    }

    @Override
    public MerchantTimeoutInfoEntity.StateEntity readNullable(JsonReader in) throws IOException {
        // readNullable passes inner=true, the only path on which this adapter can return null.
        return read(in, true);
    }

    @Override
    public MerchantTimeoutInfoEntity.StateEntity read(JsonReader in) throws IOException {
        return read(in, false);
    }

    @Override
    public MerchantTimeoutInfoEntity.StateEntity read(JsonReader in, boolean inner) throws IOException {
        // Defaults are set before the null-reader check, so read(null) returns a usable instance
        // with empty title and text; MerchantTimeoutInfoEntity_TypeAdapter calls read(null) this
        // way to seed its nested fields.
        MerchantTimeoutInfoEntity.StateEntity __result = new MerchantTimeoutInfoEntity.StateEntity();
        __result.title="";
        __result.text="";
        if(in == null) {
            return __result;
        }
        try {
            in.beginObject();
            while (in.hasNext()) {
                String key = in.nextName();
                switch (key) {
                    case "title":
                        try {
                            // A JSON null is consumed but leaves the empty-string default in
                            // place; a number is accepted, since nextString returns it as text,
                            // e.g. "title": 5 gives "5".
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                            } else {
                                String _value = in.nextString();
                                __result.title = _value;
                            }
                        } catch (Exception e) {
                            // Logging and then skipping the failed value leaves the reader at the
                            // next name, so the loop can go on.
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.MerchantTimeoutInfoEntity.StateEntity.title\n"
                                    + e.getMessage());
                            in.skipValue();
                        }
                        break;
                    case "text":
                        try {
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                            } else {
                                String _value = in.nextString();
                                __result.text = _value;
                            }
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.MerchantTimeoutInfoEntity.StateEntity.text\n"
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
            // On a failure outside a single field, such as a value that is not an object,
            // skipValue discards the offending value; inner callers get null, others get the
            // defaults plus any fields already read.
            if(inner) {
                in.skipValue();
                return null;
            }
            in.skipValue();
        }
        return __result;
    }

}
