/*
 * Converts MessageTypeItemNetEntity to and from JSON with Gson's streaming API, using the same
 * per-field scheme as MessageItemEntity_TypeAdapter. write emits type, name and iconUrl. read
 * presets them to -1, "" and "", then overwrites each key it finds, logging and skipping any value
 * that fails to parse.
 */
package com.didi.rider.net.entity.message;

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
public final class MessageTypeItemNetEntity_TypeAdapter extends NullableTypeAdapter<MessageTypeItemNetEntity> {

    private final static String TAG = "MessageTypeItemNetEntity_TypeAdapterTAG";


    private StringBuilder sb;

    @Override
    public void write(JsonWriter out, MessageTypeItemNetEntity value) throws IOException {

        if (value == null) {
            out.nullValue();
            return;
        }

        out.beginObject();
        // These keys must match the case labels in read, or a read-back falls into the default
        // branch and the field is lost.
        out.name("type");
        out.value(value.type);
        out.name("name");
        out.value(value.name);
        out.name("iconUrl");
        out.value(value.iconUrl);
        out.endObject();
    }

    @Override
    public MessageTypeItemNetEntity readNullable(JsonReader in) throws IOException {

        return read(in, true);
    }

    @Override
    public MessageTypeItemNetEntity read(JsonReader in, boolean nullable) throws IOException {
        // The presets stand for any key that is absent, null or unparsable. For example,
        // {"type":"x","name":"Orders"} gives type -1, name "Orders" and iconUrl "".
        MessageTypeItemNetEntity result = new MessageTypeItemNetEntity();


        result.type = -1;
        result.name = "";
        result.iconUrl = "";

        // A null reader returns the preset entity without reading anything.
        if (in != null) {
            try {

                in.beginObject();
                //读取
                while (in.hasNext()) {
                    String nextName = in.nextName();
                    switch (nextName) {
                        case "type":
                            try {
                                // A JSON null or a non-integer here throws; the catch logs it and
                                // skips the value, so type stays -1.
                                result.type = in.nextInt();
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.message.MessageTypeItemNetEntity.type" + "\n" + e.getMessage());
                                in.skipValue();
                            }
                            break;
                        case "name":
                            try {
                                // An explicit null keeps the "" preset instead of setting the
                                // field to null.
                                if (in.peek() == JsonToken.NULL) {
                                    in.nextNull();
                                } else {
                                    result.name = in.nextString();
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.message.MessageTypeItemNetEntity.name" + "\n" + e.getMessage());
                                in.skipValue();
                            }
                            break;
                        case "iconUrl":
                            try {
                                if (in.peek() == JsonToken.NULL) {
                                    in.nextNull();
                                } else {
                                    result.iconUrl = in.nextString();
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.message.MessageTypeItemNetEntity.iconUrl" + "\n" + e.getMessage());
                                in.skipValue();
                            }
                            break;
                        default:
                            // Unknown keys are skipped whole, nested values included.
                            in.skipValue();
                            break;
                    }

                }

                in.endObject();
            } catch (Exception e) {
                // Reached when the value is not an object. readNullable callers get null, while
                // read(in) callers get the entity with its presets and any fields already read.
                if (nullable) {
                    in.skipValue();
                    return null;
                }
                in.skipValue();
            }

        }
        return result;
    }

    /**
     * Passes nullable=false, so a non-object value produces a preset entity rather than null.
     */
    @Override
    public MessageTypeItemNetEntity read(JsonReader in) throws IOException {
        return read(in, false);
    }

}
