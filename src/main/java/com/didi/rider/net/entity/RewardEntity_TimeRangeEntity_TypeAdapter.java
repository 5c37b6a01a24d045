/*
 * Converts a time range between its data object and a JSON object with the keys startHour, endHour
 * and current. Writing emits all three keys in that order, or a JSON null for a null object.
 * Reading goes through read(reader, nullable), which starts from defaults and reads each known key
 * inside its own try block. A malformed field is therefore logged and skipped without ending the
 * parse. The boolean key is read leniently from several token kinds, and the nullable flag only
 * matters when the whole object fails.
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

@JsonModel(version = 0, nullable = false)
@Keep
public final class RewardEntity_TimeRangeEntity_TypeAdapter extends NullableTypeAdapter<RewardEntity.TimeRangeEntity> {

    private static final String TAG = "RewardEntity_TimeRangeEntity_TypeAdapterTAG";
    private StringBuilder sb;

    @Override
    public void write(JsonWriter writer, RewardEntity.TimeRangeEntity object) throws IOException {
        if (object == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("startHour").value(object.startHour);
        writer.name("endHour").value(object.endHour);
        writer.name("current").value(object.current);
        writer.endObject();
    }

    @Override
    public RewardEntity.TimeRangeEntity readNullable(JsonReader reader) throws IOException {
        return read(reader, true);
    }

    @Override
    public RewardEntity.TimeRangeEntity read(JsonReader reader) throws IOException {
        return read(reader, false);
    }

    @Override
    public RewardEntity.TimeRangeEntity read(JsonReader reader, boolean nullable) throws IOException {
        // Defaults cover missing keys: both hours start as empty strings and current as false. A
        // null reader returns this model without reading anything.
        RewardEntity.TimeRangeEntity model = new RewardEntity.TimeRangeEntity();
        model.startHour = "";
        model.endHour = "";
        model.current = false;
        if (reader != null) {
            try {
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();

                    switch(name) {
                        case "startHour" :
                            try {
                                // A JSON null is consumed quietly and leaves the empty string. A
                                // numeric hour such as 9 is accepted as the text "9", since
                                // nextString returns a number's text.
                                if (reader.peek() == JsonToken.NULL) {
                                    reader.nextNull();
                                } else {
                                    model.startHour = reader.nextString();
                                }
                            } catch(Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.TimeRangeEntity.startHour\n" + e.getMessage()); //msg: startHour, exp: e.getMessage()
                                reader.skipValue(); //just skip the broken json
                            }
                            break;
                        case "endHour" :
                            try {
                                if (reader.peek() == JsonToken.NULL) {
                                    reader.nextNull();
                                } else {
                                    model.endHour = reader.nextString();
                                }
                            } catch(Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.TimeRangeEntity.endHour\n" + e.getMessage()); //msg: endHour, exp: e.getMessage()
                                reader.skipValue(); //just skip the broken json
                            }
                            break;
                        case "current" :
                            try {
                                // The flag accepts four token kinds. For a string, parseBoolean
                                // ignores case, so "TRUE" gives true and "yes" gives false. For a
                                // number, 3 gives true and 0 gives false, while 1.5 makes nextInt
                                // throw, which is logged and skipped, leaving false. A null leaves
                                // false without a log.
                                JsonToken token = reader.peek();
                                if (token == JsonToken.NULL) {
                                    reader.nextNull();
                                } else if (token == JsonToken.STRING) {
                                    model.current = Boolean.parseBoolean(reader.nextString());
                                } else if (token == JsonToken.NUMBER) {
                                    model.current = (reader.nextInt()!=0);
                                } else {
                                    // This branch handles a real boolean token. Any other token,
                                    // such as an object or array, makes nextBoolean throw, and the
                                    // catch skips the whole value so the next name can be read.
                                    model.current = reader.nextBoolean();
                                }
                            } catch(Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.TimeRangeEntity.current\n" + e.getMessage()); //msg: current, exp: e.getMessage()
                                reader.skipValue(); //just skip the broken json
                            }
                            break;
                        default:
                            reader.skipValue(); //skip unknown field
                            break;
                    }
                }
                reader.endObject();
            } catch (Exception erre) {
                if (nullable) {
                    reader.skipValue(); //just skip the broken object json
                    return null;
                }
                reader.skipValue(); //just skip the broken object json
            }
        }
        return model;
    }

}
