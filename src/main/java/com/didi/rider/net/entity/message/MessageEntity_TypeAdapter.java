/*
 * Converts a message sync payload between JSON and MessageSyncEntity using Gson streaming. Writing
 * emits a "data" array of items and a "stopTime" number. Reading sets defaults first and then
 * overlays whatever fields parse, handing each array item to the adapter that JsonUtils returns
 * for MessageItemEntity. The two public read entry points differ only in what a broken object
 * becomes: null for readNullable, and the partly filled entity for read. Field errors are logged
 * through JsonLogger and skipped rather than thrown, so one bad field does not lose the rest.
 */
package com.didi.rider.net.entity.message;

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
public final class MessageEntity_TypeAdapter extends NullableTypeAdapter<MessageSyncEntity> {
    private StringBuilder sb;

    private final static String TAG = "MessageEntity_TypeAdapterTAG";

    @Override
    public void write(JsonWriter writer, MessageSyncEntity object)
            throws IOException {
        // A null entity becomes a JSON null rather than an empty object.
        if (object == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        // A null list leaves out the "data" key entirely, while an empty list writes "data":[].
        if (object.messages != null) {
            writer.name("data");
            writer.beginArray();
            TypeAdapter<MessageItemEntity> typeAdapter = JsonUtils.getTypeAdapter(MessageItemEntity.class);
            for (MessageItemEntity obj_list : object.messages) {
                typeAdapter.write(writer, obj_list);
            }
            writer.endArray();
        }
        // stopTime is written even when it still holds the -1 default.
        writer.name("stopTime").value(object.stopTime);
        writer.endObject();
    }

    @Override
    public final MessageSyncEntity readNullable(JsonReader reader)
            throws IOException {
        return read(reader, true);
    }

    @Override
    public final MessageSyncEntity read(JsonReader reader)
            throws IOException {
        return read(reader, false);
    }

    @Override
    public MessageSyncEntity read(JsonReader reader, boolean readNullable)
            throws IOException {
        // Defaults are set before the null-reader check, so every non-null result has a list and a
        // stopTime of -1 unless the JSON supplies one.
        MessageSyncEntity object = new MessageSyncEntity();
        object.messages = new ArrayList<>();
        TypeAdapter<MessageItemEntity> typeAdapter = JsonUtils.getTypeAdapter(MessageItemEntity.class);
        object.stopTime = -1;
        if (reader == null) {
            return object;
        }
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                String key_name = reader.nextName();
                switch (key_name) {
                case "data":
                    try {
                        JsonToken token = reader.peek();
                        // A JSON null for data is logged and consumed, which leaves messages as
                        // the empty list.
                        if (token == JsonToken.NULL) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.message.MessageEntity.data\nExpected JSONArray but was JsonToken.NULL");
                            reader.nextNull();
                        } else if (token == JsonToken.BEGIN_ARRAY) {
                            reader.beginArray();
                            while (reader.hasNext()) {
                                try {
                                    // Items are appended in array order, and an item that throws
                                    // is logged and skipped, so [a, bad, c] gives two messages.
                                    object.messages.add(typeAdapter.read(reader));
                                } catch (Exception e) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.message.MessageEntity.data\n" + e.getMessage());
                                    reader.skipValue();
                                    continue;
                                }
                            }
                            reader.endArray();
                        } else {
                            // Any other token, such as an object or a string, is skipped whole so
                            // the reader stays positioned on the next key.
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.message.MessageEntity.data\nExpected JSONArray but was " + token);
                            reader.skipValue();
                        }
                    } catch (Exception e) {
                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.message.MessageEntity.data\n" + e.getMessage());
                        reader.skipValue();
                    }
                    break;
                case "stopTime":
                    try {
                        // For example, "stopTime":"abc" makes nextLong throw, which is logged and
                        // skipped, leaving stopTime at -1.
                        object.stopTime = reader.nextLong();
                    } catch (Exception e) {
                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.message.MessageEntity.stopTime\n" + e.getMessage());
                        reader.skipValue();
                    }
                    break;
                default:
                    // Keys this adapter does not know are skipped, so extra fields from the server
                    // are harmless.
                    reader.skipValue();
                    break;
                }
            }
            reader.endObject();
            return object;
        } catch (Exception e) {
            // The object could not be read: skip the rest of the value
            if (readNullable) {
                reader.skipValue();
                return null;
            }
            reader.skipValue();
            return object;
        }
    }
}
