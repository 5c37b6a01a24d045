/*
 * Converts SplashEntity to and from JSON with explicit streaming code. write emits an object with
 * a "list" array, handing each element to the adapter JsonUtils returns for SplashElementEntity,
 * then always writes "effectiveTimeTo". read(source, nullable) starts from defaults (an empty list
 * and -1), fills only the two known keys and skips the rest. A bad field value is logged through
 * JsonLogger and skipped, so parsing continues. readNullable and read(source) only choose whether
 * a failure of the whole object returns null or the partly filled model.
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
import java.util.ArrayList;

@JsonModel(version = 0, nullable = false)
@Keep
public final class SplashEntity_TypeAdapter extends NullableTypeAdapter<SplashEntity> {

    private StringBuilder sb;

    private static final String TAG = "SplashEntity_TypeAdapterTAG";

    @Override
    public void write(JsonWriter out, SplashEntity value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // A null list leaves the "list" key out entirely instead of writing a JSON null, while an
        // empty list writes [].
        if (value.elements != null) {
            out.name("list");
            out.beginArray();
            TypeAdapter delegate = JsonUtils.getTypeAdapter(SplashEntity.SplashElementEntity.class);
            for (SplashEntity.SplashElementEntity item : value.elements) {
                delegate.write(out, item);
            }
            out.endArray();
        }
        out.name("effectiveTimeTo");
        out.value(value.effectiveTimeTo);
        out.endObject();
    }

    @Override
    public SplashEntity readNullable(JsonReader source)throws IOException {
        return read(source, true);
    }

    @Override
    public SplashEntity read(JsonReader source)throws IOException {
        return read(source, false);
    }

    @Override
    public SplashEntity read(JsonReader source, boolean nullable)throws IOException {
        // Defaults are set before parsing. A missing "list" key leaves an empty, non-null list,
        // and a missing or unreadable "effectiveTimeTo" leaves -1.
        SplashEntity model = new SplashEntity();
        model.elements = new ArrayList<>();
        TypeAdapter delegate = JsonUtils.getTypeAdapter(SplashEntity.SplashElementEntity.class);
        model.effectiveTimeTo = -1L;
        // A null reader returns the default model instead of throwing.
        if (source != null) {
            try {
                source.beginObject();
                while (source.hasNext()) {
                    String tag = source.nextName();
                    switch (tag) {
                        case "list":
                            try {
                                // A JSON null or any value that is not an array is logged and
                                // consumed, so elements keeps its empty default.
                                if (source.peek() == JsonToken.NULL) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.SplashEntity.list\nExpected JSONArray but was JsonToken.NULL");
                                    source.nextNull();
                                } else if (source.peek() != JsonToken.BEGIN_ARRAY) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.SplashEntity.list\nExpected JSONArray but was " + source.peek());
                                    source.skipValue();
                                } else {
                                    source.beginArray();
                                    while (source.hasNext()) {
                                        // A failing element is logged and skipValue is called so
                                        // the loop can move on. Elements read before it stay in
                                        // the list.
                                        try {
                                            model.elements.add((SplashEntity.SplashElementEntity) delegate.read(source));
                                        } catch (Exception ex) {
                                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.SplashEntity.list\n" + ex.getMessage());
                                            source.skipValue();
                                        }
                                    }
                                    source.endArray();
                                }
                            } catch (Exception ex) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.SplashEntity.list\n" + ex.getMessage());
                                source.skipValue();
                            }
                            break;
                        case "effectiveTimeTo":
                            try {
                                // A value that nextLong rejects is logged and skipped, so
                                // effectiveTimeTo stays -1.
                                model.effectiveTimeTo = source.nextLong();
                            } catch (Exception ex) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.SplashEntity.effectiveTimeTo\n" + ex.getMessage());
                                source.skipValue();
                            }
                            break;
                        // Unknown keys are consumed so that extra server fields do not break
                        // parsing of the known ones.
                        default:
                            source.skipValue();
                            break;
                    }
                }
                source.endObject();
            } catch (Exception ex) {
                if (nullable) {
                    source.skipValue();
                    return null;
                }
                source.skipValue();
            }
        }
        return model;
    }
}
