/*
 * Streams AppMessageItemEntity to and from JSON field by field and tolerates bad input instead of
 * failing. Both public read methods call read(in, isNullFlag). That method starts from default
 * values, overwrites each known key it can parse, logs and skips any value it cannot, and ignores
 * unknown keys. The flag matters only when the object as a whole cannot be read: a nullable read
 * then returns null, and a plain read returns the partly filled result.
 */
package com.didi.rider.net.entity.messagelist;

import androidx.annotation.Keep;

import com.didi.soda.nova.json.JsonLogger;
import com.didi.soda.nova.json.JsonModel;
import com.didi.soda.nova.json.NullableTypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonModel(version = 0, nullable = false)
@Keep
public final class AppMessageItemEntity_TypeAdapter extends NullableTypeAdapter<AppMessageItemEntity> {
    private static final String TAG = "AppMessageItemEntity_TypeAdapterTAG";

    private StringBuilder sb;

    @Override
    public void write(JsonWriter out, AppMessageItemEntity value) throws IOException {
        // A null item becomes a JSON null rather than an empty object.
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("type").value(value.type);
        out.name("text").value(value.text);
        out.name("status").value(value.status);
        out.endObject();
    }

    @Override
    public AppMessageItemEntity readNullable(JsonReader in) throws IOException {
        return read(in, true);
    }

    @Override
    public AppMessageItemEntity read(JsonReader in) throws IOException {
        return read(in, false);
    }

    @Override
    public AppMessageItemEntity read(JsonReader in, boolean isNullFlag) throws IOException {
        // Type and status start at -1 and text starts empty, marking fields that were absent or
        // unparseable. For example, {"type":2} gives type 2, empty text and status -1.
        AppMessageItemEntity result = new AppMessageItemEntity();
        result.type = -1;
        result.text = "";
        result.status = -1;
        if (in != null) {
            try {
                in.beginObject();
                while (in.hasNext()) {
                    String name = in.nextName();
                    // c stays at the sentinel 65535 unless a key matches. The hash compare is a
                    // cheap prefilter and equals confirms the match, so a hash collision cannot
                    // send a key to the wrong field.
                    char c = 65535;
                    int iHashCode = name.hashCode();
                    if (iHashCode != -892481550) {
                        if (iHashCode != 3556653) {
                            if (iHashCode == 3575610 && name.equals("type")) {
                                c = 0;
                            }
                        } else if (name.equals("text")) {
                            c = 1;
                        }
                    } else if (name.equals("status")) {
                        c = 2;
                    }
                    if (c == 0) {
                        try {
                            // A non-integer such as "abc" throws. The value is then skipped so the
                            // reader stays aligned on the next key, and type keeps -1.
                            result.type = in.nextInt();
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.messagelist.AppMessageItemEntity.type\n"
                                    + e.getMessage());
                            in.skipValue();
                        }
                    } else if (c != 1) {
                        if (c == 2) {
                            try {
                                result.status = in.nextInt();
                            } catch (Exception e2) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.messagelist.AppMessageItemEntity.status\n"
                                        + e2.getMessage());
                                in.skipValue();
                            }
                        } else {
                            // Unknown keys are skipped so that later keys still parse.
                            in.skipValue();
                        }
                    } else {
                        try {
                            // A JSON null is consumed but leaves text at its default.
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                            } else {
                                result.text = in.nextString();
                            }
                        } catch (Exception e3) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.messagelist.AppMessageItemEntity.text\n"
                                    + e3.getMessage());
                            in.skipValue();
                        }
                    }
                }
                in.endObject();
            } catch (Exception e4) {
                // A malformed object is skipped; nullable reads then yield null.
                if (isNullFlag) {
                    in.skipValue();
                    return null;
                }
                in.skipValue();
            }
        }
        return result;
    }
}
