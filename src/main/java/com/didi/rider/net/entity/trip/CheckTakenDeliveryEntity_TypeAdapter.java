/*
 * Reads and writes TakenMealCheck as a JSON object with the keys checkTakenMeal, title, content
 * and uploadTicketUrl. Writing always emits all four keys. Reading goes through read(reader,
 * nullable). It sets false and empty-string defaults, fills fields from matching keys, accepts
 * loosely typed booleans, and skips unknown keys. Each bad field is logged through JsonLogger
 * while parsing goes on. The nullable flag matters only when an error escapes the field handlers.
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

@JsonModel(nullable = false, version = 0)
@Keep
public final class CheckTakenDeliveryEntity_TypeAdapter extends NullableTypeAdapter<TakenMealCheck> {
    private StringBuilder sb;
    private static final String TAG = "CheckTakenDeliveryEntity_TypeAdapterTAG";

    @Override
    public void write(JsonWriter out, TakenMealCheck value) throws IOException {
        if (value == null) {
            // Null input becomes JSON null rather than an object of defaults.
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("checkTakenMeal").value(value.checkTakenMeal);
        // Null strings are written as JSON null; reading maps them back to empty strings, so a
        // round trip turns null into "".
        out.name("title").value(value.title);
        out.name("content").value(value.content);
        out.name("uploadTicketUrl").value(value.uploadTicketUrl);
        out.endObject();
    }

    @Override
    public TakenMealCheck readNullable(JsonReader reader) throws IOException {
        // Callers that accept null get it back when the object cannot be parsed structurally.
        return read(reader, true);
    }

    @Override
    public TakenMealCheck read(JsonReader reader) throws IOException {
        return read(reader, false);
    }

    @Override
    public TakenMealCheck read(JsonReader reader, boolean nullable) throws IOException {
        // A null reader returns these defaults unchanged: checkTakenMeal false and three empty
        // strings.
        TakenMealCheck entity = new TakenMealCheck();
        entity.checkTakenMeal = false;
        entity.title = "";
        entity.content = "";
        entity.uploadTicketUrl = "";
        if (reader != null) {
            try {
                reader.beginObject();
                while (true) {
                    while(reader.hasNext()) {
                        String jsonName = reader.nextName();
                        byte fieldIndex = -1;
                        // Four names share the hash switch; each case checks equals before
                        // assigning an index, and the indices 0 to 3 follow field order, not case
                        // order.
                        switch(jsonName.hashCode()) {
                            case -943289086:
                                if (jsonName.equals("checkTakenMeal")) {
                                    fieldIndex = 0;
                                }
                                break;
                            case 110371416:
                                if (jsonName.equals("title")) {
                                    fieldIndex = 1;
                                }
                                break;
                            case 573159874:
                                if (jsonName.equals("uploadTicketUrl")) {
                                    fieldIndex = 3;
                                }
                                break;
                            case 951530617:
                                if (jsonName.equals("content")) {
                                    fieldIndex = 2;
                                }
                        }

                        JsonToken token;
                        switch(fieldIndex) {
                            case 0:
                                try {
                                    // Accepts a boolean, a "true"/"false" string or a number (non-zero is true)
                                    token = reader.peek();
                                    if (token == JsonToken.NULL) {
                                        // JSON null keeps the false default instead of throwing.
                                        reader.nextNull();
                                    } else if (token == JsonToken.STRING) {
                                        // parseBoolean ignores case and treats anything else as
                                        // false: "TRUE" gives true, while "1" or "yes" gives
                                        // false.
                                        entity.checkTakenMeal = Boolean.parseBoolean(reader.nextString());
                                    } else if (token == JsonToken.NUMBER) {
                                        // For example 2 or -1 gives true and 0 gives false; 1.5
                                        // makes nextInt throw, so the catch logs it and keeps
                                        // false.
                                        entity.checkTakenMeal = reader.nextInt() != 0;
                                    } else {
                                        // Any remaining token must be a boolean; an object or
                                        // array throws here and is skipped whole by the catch.
                                        entity.checkTakenMeal = reader.nextBoolean();
                                    }
                                } catch (Exception e) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.CheckTakenDeliveryEntity.checkTakenMeal\n" + e.getMessage());
                                    // skipValue after a failure drops the offending value so the
                                    // loop resumes at the next key.
                                    reader.skipValue();
                                }
                                break;
                            case 1:
                                try {
                                    if (reader.peek() == JsonToken.NULL) {
                                        reader.nextNull();
                                    } else {
                                        // nextString returns numbers as text, so a numeric title
                                        // such as 7 becomes "7".
                                        entity.title = reader.nextString();
                                    }
                                } catch (Exception e) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.CheckTakenDeliveryEntity.title\n" + e.getMessage());
                                    reader.skipValue();
                                }
                                break;
                            case 2:
                                try {
                                    if (reader.peek() == JsonToken.NULL) {
                                        reader.nextNull();
                                    } else {
                                        entity.content = reader.nextString();
                                    }
                                } catch (Exception e) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.CheckTakenDeliveryEntity.content\n" + e.getMessage());
                                    reader.skipValue();
                                }
                                break;
                            case 3:
                                try {
                                    // An explicit null leaves uploadTicketUrl as the empty string,
                                    // same as a missing key.
                                    if (reader.peek() == JsonToken.NULL) {
                                        reader.nextNull();
                                    } else {
                                        entity.uploadTicketUrl = reader.nextString();
                                    }
                                } catch (Exception e) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.CheckTakenDeliveryEntity.uploadTicketUrl\n" + e.getMessage());
                                    reader.skipValue();
                                }
                                break;
                            default:
                                // Keys outside the four known names are skipped with their full
                                // value.
                                reader.skipValue();
                        }
                    }

                    reader.endObject();
                    // Breaks the one-pass outer loop after the closing brace is consumed.
                    break;
                }
            } catch (Exception e) {
                // Reached for structural errors such as a top-level array or a truncated stream;
                // read keeps the fields parsed before the error, and readNullable discards them.
                if (nullable) {
                    reader.skipValue();
                    entity = null;
                } else {
                    reader.skipValue();
                }
            }
        }

        return entity;
    }
}
