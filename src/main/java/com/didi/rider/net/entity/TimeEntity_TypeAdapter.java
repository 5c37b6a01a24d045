/*
 * Converts TimeEntity to and from JSON with explicit streaming code. write emits "timestamp" and
 * "offset" as longs, or a JSON null for a null entity. The three-argument read seeds both fields
 * with -1, reads the two known keys, skips others, and logs and skips any value nextLong rejects.
 * The two public read entry points only choose whether a whole-object failure returns null or the
 * partly filled entity.
 */
package com.didi.rider.net.entity;

import androidx.annotation.Keep;

import com.didi.soda.nova.json.JsonLogger;
import com.didi.soda.nova.json.JsonModel;
import com.didi.soda.nova.json.NullableTypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonModel(version = 0, nullable = false)
@Keep
public final class TimeEntity_TypeAdapter extends NullableTypeAdapter<TimeEntity> {

    private StringBuilder sb;

    private static final String TAG = "TimeEntity_TypeAdapterTAG";

    @Override
    public void write(JsonWriter out, TimeEntity value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("timestamp");
        out.value(value.timestamp);
        out.name("offset");
        out.value(value.offset);
        out.endObject();
    }

    @Override
    public TimeEntity readNullable(JsonReader source)throws IOException {
        return read(source, true);
    }

    @Override
    public TimeEntity read(JsonReader source)throws IOException {
        return read(source, false);
    }

    @Override
    public TimeEntity read(JsonReader source, boolean nullable)throws IOException {
        TimeEntity model = new TimeEntity();
        // -1 marks a field that was absent or unparseable. For example, {"timestamp": 5} yields
        // timestamp 5 and offset -1.
        model.timestamp = -1L;
        model.offset = -1L;
        // A null reader yields the entity with both fields still at -1.
        if (source != null) {
            try {
                source.beginObject();
                while (source.hasNext()) {
                    String tag = source.nextName();
                    switch (tag) {
                        case "timestamp":
                            try {
                                model.timestamp = source.nextLong();
                            } catch (Exception ex) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.TimeEntity.timestamp\n" + ex.getMessage());
                                source.skipValue();
                            }
                            break;
                        case "offset":
                            try {
                                model.offset = source.nextLong();
                            } catch (Exception ex) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.TimeEntity.offset\n" + ex.getMessage());
                                source.skipValue();
                            }
                            break;
                        // Unknown keys are consumed so that extra server fields do not stop the
                        // two known ones from being read.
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
