/*
 * Converts StationEntity.HouseInfo to and from JSON with Gson's streaming API, writing both fields
 * as strings and reading them back with per-field error logging through JsonLogger. Reading
 * defaults both fields to empty strings and overwrites each only when its key holds a readable
 * value. Unknown keys are skipped. The two-argument read does all the work, and the flag passed by
 * readNullable or read decides whether a broken object yields null or a partly filled HouseInfo.
 */
package com.didi.rider.net.entity.trip;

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
public final class StationEntity_HouseInfo_TypeAdapter extends NullableTypeAdapter<StationEntity.HouseInfo> {
    private static final String TAG = "StationEntity_HouseInfo_TypeAdapterTAG";
    private StringBuilder sb;

    public StationEntity_HouseInfo_TypeAdapter() {
    }

    /**
     * A null HouseInfo becomes a JSON null; otherwise both keys are always written, title before
     * content.
     */
    @Override
    public void write(JsonWriter jsonWriter, StationEntity.HouseInfo houseInfo) throws IOException {
        if (houseInfo == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title").value(houseInfo.title);
        jsonWriter.name("content").value(houseInfo.content);
        jsonWriter.endObject();
    }

    /**
     * True makes a failure in the object structure return null.
     */
    @Override
    public StationEntity.HouseInfo readNullable(JsonReader jsonReader) throws IOException {
        return read(jsonReader, true);
    }

    @Override
    public StationEntity.HouseInfo read(JsonReader jsonReader, boolean isParseNull) throws IOException {
        StationEntity.HouseInfo houseInfo = new StationEntity.HouseInfo();
        // Empty-string defaults mean a missing key or a JSON null gives "" rather than null after
        // reading.
        houseInfo.title = "";
        houseInfo.content = "";
        if (jsonReader != null) {
            try {
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    // Starts at a value that is neither 0 nor 1, so a key that matches neither
                    // name falls through to skipValue.
                    char c = 65535;
                    int hashCode = nextName.hashCode();
                    // The hash comparison picks the candidate name and equals confirms it, giving
                    // 0 for title and 1 for content.
                    if (hashCode != 110371416) {
                        if (hashCode == 951530617 && nextName.equals("content")) {
                            c = 1;
                        }
                    } else if (nextName.equals("title")) {
                        c = 0;
                    }
                    if (c == 0) {
                        try {
                            // A null is consumed and the default "" kept; nextString also accepts
                            // a JSON number and returns its text.
                            if (jsonReader.peek() == JsonToken.NULL) {
                                jsonReader.nextNull();
                            } else {
                                houseInfo.title = jsonReader.nextString();
                            }
                        } catch (Exception e) {
                            // A value nextString cannot read, such as an object, is logged and
                            // skipped, and title keeps its default.
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.StationEntity.HouseInfo.title\n" + e.getMessage());
                            jsonReader.skipValue();
                        }
                    } else if (c != 1) {
                        jsonReader.skipValue();
                    } else {
                        try {
                            if (jsonReader.peek() == JsonToken.NULL) {
                                jsonReader.nextNull();
                            } else {
                                houseInfo.content = jsonReader.nextString();
                            }
                        } catch (Exception e2) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.StationEntity.HouseInfo.content\n" + e2.getMessage());
                            jsonReader.skipValue();
                        }
                    }
                }
                jsonReader.endObject();
            } catch (Exception e3) {
                // When the object itself cannot be read, nullable mode returns null, while plain
                // mode returns the HouseInfo as filled so far.
                if (isParseNull) {
                    jsonReader.skipValue();
                    return null;
                }
                jsonReader.skipValue();
            }
        }
        return houseInfo;
    }

    /**
     * Passes false, so the result is never null even for malformed input.
     */
    @Override
    public StationEntity.HouseInfo read(JsonReader jsonReader) throws IOException {
        return read(jsonReader, false);
    }
}
