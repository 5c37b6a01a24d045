/*
 * Reads and writes the ETA block of a station (StationDetailEta), with dist and time as strings
 * and late as a flag. Writing always emits all three keys, with late as a JSON boolean. Reading
 * begins from dist "", time "" and late false and overwrites whatever the input provides. late is
 * read leniently and accepts a boolean, a string or a number. Any field that cannot be read is
 * logged and skipped without stopping the rest of the object.
 */
package com.didi.rider.net.entity.tripoverview;

import androidx.annotation.Keep;

import com.didi.soda.nova.json.JsonLogger;
import com.didi.soda.nova.json.JsonModel;
import com.didi.soda.nova.json.NullableTypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@Keep
@JsonModel(version = 0, serializeNulls = false)
public final class StationDetailEntity_StationDetailEta_TypeAdapter extends NullableTypeAdapter<StationDetailEntity.StationDetailEta> {
    private static final String TAG = "StationDetailEntity_StationDetailEta_TypeAdapterTAG";
    private StringBuilder sb;

    @Override
    public void write(JsonWriter out, StationDetailEntity.StationDetailEta value) throws IOException {
        // A null ETA is written as JSON null.
        if (value == null) {
            out.nullValue();
            return;
        }

        out.beginObject();
        out.name("dist")
                .value(value.dist);
        out.name("time")
                .value(value.time);
        // late is a primitive, so it is always written as true or false, never null.
        out.name("late")
                .value(value.late);
        out.endObject();
    }

    @Override
    public StationDetailEntity.StationDetailEta readNullable(JsonReader in) throws IOException {
        return read(in, true);
    }

    @Override
    public StationDetailEntity.StationDetailEta read(JsonReader in, boolean isNullable) throws IOException {
        JsonToken peek;
        StationDetailEntity.StationDetailEta instance = new StationDetailEntity.StationDetailEta();
        // These defaults also hold for keys that are absent or null, so a read never returns null
        // for dist or time.
        instance.dist = "";
        instance.time = "";
        instance.late = false;

        if (in == null) return instance;
        try {
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();

                // The case constants are matched against the key's hash, and equals guards against
                // another name with the same hash.
                switch (name.hashCode()) {
                    case 3560141:
                        if (name.equals("time")) {
                            try {
                                peek = in.peek();
                                // A null time keeps "". A number such as 12 is kept as the text
                                // "12" because nextString accepts numbers.
                                if (peek == JsonToken.NULL) {
                                    in.nextNull();
                                } else {
                                    instance.time = in.nextString();
                                }
                            } catch (Exception ex) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.StationDetailEntity.StationDetailEta.time\n"
                                        + ex.getMessage());
                                in.skipValue();
                            }
                            continue;
                        }
                        in.skipValue();
                        break;
                    case 3083686:
                        if (name.equals("dist")) {
                            try {
                                peek = in.peek();
                                // dist follows the same rules as time: null keeps "", and numbers
                                // become text.
                                if (peek == JsonToken.NULL) {
                                    in.nextNull();
                                } else {
                                    instance.dist = in.nextString();
                                }
                            } catch (Exception ex) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.StationDetailEntity.StationDetailEta.dist\n"
                                        + ex.getMessage());
                                in.skipValue();
                            }
                            continue;
                        }
                        in.skipValue();
                        break;
                    case 3314342:
                        if (name.equals("late")) {
                            try {
                                peek = in.peek();
                                if (peek == JsonToken.NULL) {
                                    // A JSON null leaves late false.
                                    in.nextNull();
                                } else if (peek == JsonToken.STRING) {
                                    instance.late = Boolean.parseBoolean(in.nextString());
                                } else if (peek == JsonToken.NUMBER) {
                                    instance.late = in.nextInt() != 0;
                                } else {
                                    instance.late = in.nextBoolean();
                                }
                            } catch (Exception ex) {
                                // skipValue steps over the offending value so the next key is read
                                // from the right place.
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.StationDetailEntity.StationDetailEta.late\n"
                                        + ex.getMessage());
                                in.skipValue();
                            }
                            continue;
                        }
                        in.skipValue();
                        break;
                    default:
                        // Unknown keys are skipped together with any nested content.
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
        } catch (Exception ex) {
            // Malformed object: skip it; nullable reads yield null, others the defaults
            if (isNullable) {
                in.skipValue();
                return null;
            }
            // Fields read before the failure stay in the returned instance.
            in.skipValue();
        }
        return instance;
    }

    @Override
    public StationDetailEntity.StationDetailEta read(JsonReader in) throws IOException {
        // Non-nullable entry point that returns an instance even for a malformed object.
        return read(in, false);
    }
}
