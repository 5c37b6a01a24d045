/*
 * Converts an EffectiveHourEntity to and from a two-key JSON object, with value as a string and
 * highlight as a boolean, using Gson's streaming writer and reader. Both public read entry points
 * call read(reader, nullable). That method fills defaults first, overwrites each recognised key it
 * can parse, and logs and skips bad values. nullable only chooses between null and a partial
 * instance when the whole object fails.
 */
package com.didi.rider.net.entity;

import androidx.annotation.Keep;

import com.didi.rider.net.entity.RewardEntity.EffectiveHourEntity;
import com.didi.soda.nova.json.JsonLogger;
import com.didi.soda.nova.json.JsonModel;
import com.didi.soda.nova.json.NullableTypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonModel(
        version = 0,
        nullable = false
)
@Keep
public final class RewardEntity_EffectiveHourEntity_TypeAdapter extends NullableTypeAdapter<EffectiveHourEntity> {
    private static final String TAG = "RewardEntity_EffectiveHourEntity_TypeAdapterTAG";
    private StringBuilder sb;

    @Override
    public void write(JsonWriter writer, EffectiveHourEntity value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            writer.beginObject();
            writer.name("value").value(value.value);
            writer.name("highlight").value(value.highlight);
            writer.endObject();
        }
    }

    @Override
    public EffectiveHourEntity readNullable(JsonReader reader) throws IOException {
        return this.read(reader, true);
    }

    @Override
    public EffectiveHourEntity read(JsonReader reader) throws IOException {
        return this.read(reader, false);
    }

    @Override
    public EffectiveHourEntity read(JsonReader reader, boolean nullable) throws IOException {
        // These defaults cover absent keys and JSON null: value stays "" and highlight false. If
        // reader is null, the instance is returned unchanged.
        EffectiveHourEntity instance = new EffectiveHourEntity();
        instance.value = "";
        instance.highlight = false;
        if (reader == null) {
            return instance;
        } else {
            try {
                reader.beginObject();

                while (reader.hasNext()) {
                    String nextName = reader.nextName();
                    int fieldIndex = -1;
                    // Matches the name on hashCode, then confirms it with equals. Any other name,
                    // including one with a colliding hash, leaves fieldIndex at -1 and is skipped.
                    switch (nextName.hashCode()) {
                        case -681210700:
                            if (nextName.equals("highlight")) {
                                fieldIndex = 1;
                            }
                            break;
                        case 111972721:
                            if (nextName.equals("value")) {
                                fieldIndex = 0;
                            }
                            break;
                        default:
                            break;
                    }

                    switch (fieldIndex) {
                        case 0:
                            try {
                                if (reader.peek() == JsonToken.NULL) {
                                    reader.nextNull();
                                } else {
                                    // A numeric value is stored as its text, so 8 becomes "8". A
                                    // boolean or nested value makes nextString throw, and is
                                    // logged and skipped.
                                    instance.value = reader.nextString();
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.EffectiveHourEntity.value\n"
                                        + e.getMessage());
                                reader.skipValue();
                            }
                            break;
                        case 1:
                            try {
                                JsonToken peek = reader.peek();
                                if (peek == JsonToken.NULL) {
                                    reader.nextNull();
                                } else if (peek == JsonToken.STRING) {
                                    String tmpString = reader.nextString();
                                    // Only the string "true", in any case, gives true; "1" or "on"
                                    // give false.
                                    instance.highlight = Boolean.parseBoolean(tmpString);
                                } else if (peek == JsonToken.NUMBER) {
                                    // Any non-zero number counts as true
                                    instance.highlight = reader.nextInt() != 0;
                                } else {
                                    // Object or array tokens make nextBoolean throw. A fraction
                                    // such as 0.5 makes nextInt throw in the number branch. Either
                                    // way the error is logged and highlight keeps its earlier
                                    // value.
                                    instance.highlight = reader.nextBoolean();
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.EffectiveHourEntity.highlight\n"
                                        + e.getMessage());
                                reader.skipValue();
                            }
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }

                reader.endObject();
            } catch (Exception e) {
                // A broken object is skipped; a nullable read then yields null
                if (nullable) {
                    // A failed nullable read returns null. The non-nullable path below returns the
                    // instance with whatever was parsed before the failure. An IOException from
                    // skipValue leaves the method on either path.
                    reader.skipValue();
                    return null;
                }

                reader.skipValue();
            }

            return instance;
        }
    }
}
