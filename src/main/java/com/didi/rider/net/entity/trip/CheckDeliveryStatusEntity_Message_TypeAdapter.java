/*
 * Reads and writes CheckDeliveryStatusEntity.Message as a JSON object with the string keys title
 * and content. Writing emits both keys. Reading goes through read(reader, nullable), which starts
 * each field as an empty string, overwrites it from matching keys, skips unknown keys and logs
 * per-field failures via JsonLogger. The nullable and non-nullable entry points differ only when
 * an error occurs outside the field handlers.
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
public final class CheckDeliveryStatusEntity_Message_TypeAdapter extends NullableTypeAdapter<CheckDeliveryStatusEntity.Message> {
    private StringBuilder sb;
    private static final String TAG = "CheckDeliveryStatusEntity_Message_TypeAdapterTAG";

    @Override
    public void write(JsonWriter out, CheckDeliveryStatusEntity.Message value) throws IOException {
        if (value == null) {
            // A null message becomes a JSON null value.
            out.nullValue();
            return;
        }
        out.beginObject();
        // JsonWriter writes a null title or content as JSON null, which read later maps back to
        // the empty default.
        out.name("title").value(value.title);
        out.name("content").value(value.content);
        out.endObject();
    }

    @Override
    public CheckDeliveryStatusEntity.Message readNullable(JsonReader reader) throws IOException {
        return read(reader, true);
    }

    @Override
    public CheckDeliveryStatusEntity.Message read(JsonReader reader) throws IOException {
        return read(reader, false);
    }

    @Override
    public CheckDeliveryStatusEntity.Message read(JsonReader reader, boolean nullable) throws IOException {
        // With a null reader nothing is parsed, and a Message of two empty strings comes back that
        // callers can use as a default.
        CheckDeliveryStatusEntity.Message message = new CheckDeliveryStatusEntity.Message();
        message.title = "";
        message.content = "";
        if (reader != null) {
            try {
                reader.beginObject();
                while (true) {
                    while(reader.hasNext()) {
                        String jsonName = reader.nextName();
                        byte fieldIndex = -1;
                        // Only title and content are recognised; equals guards each hash case, so
                        // an unrelated name with a matching hash still falls to the default
                        // branch.
                        switch(jsonName.hashCode()) {
                            case 110371416:
                                if (jsonName.equals("title")) {
                                    fieldIndex = 0;
                                }
                                break;
                            case 951530617:
                                if (jsonName.equals("content")) {
                                    fieldIndex = 1;
                                }
                        }

                        switch(fieldIndex) {
                            case 0:
                                try {
                                    // An explicit null is consumed and leaves the empty default,
                                    // so {"title":null} still reads as an empty title.
                                    if (reader.peek() == JsonToken.NULL) {
                                        reader.nextNull();
                                    } else {
                                        // nextString also accepts a number and returns its text,
                                        // so 42 becomes "42"; an object, array or boolean throws
                                        // and is skipped.
                                        message.title = reader.nextString();
                                    }
                                } catch (Exception e) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.CheckDeliveryStatusEntity.Message.title\n" + e.getMessage());
                                    reader.skipValue();
                                }
                                break;
                            case 1:
                                try {
                                    if (reader.peek() == JsonToken.NULL) {
                                        reader.nextNull();
                                    } else {
                                        message.content = reader.nextString();
                                    }
                                } catch (Exception e) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.CheckDeliveryStatusEntity.Message.content\n" + e.getMessage());
                                    reader.skipValue();
                                }
                                break;
                            default:
                                // Skipping consumes the whole value of an unknown key, nested
                                // objects included, so the next hasNext sees the following key.
                                reader.skipValue();
                        }
                    }

                    reader.endObject();
                    break;
                }
            } catch (Exception e) {
                // Hit when the value is not an object or the stream fails; readNullable then
                // returns null, while read keeps the partly filled message.
                if (nullable) {
                    reader.skipValue();
                    message = null;
                } else {
                    reader.skipValue();
                }
            }
        }

        return message;
    }
}
