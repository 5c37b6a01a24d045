/*
 * Converts MessageTypeListNetEntity to and from JSON, passing each element of the "types" array to
 * the MessageTypeItemNetEntity adapter obtained from JsonUtils. read starts from an empty list, so
 * a missing, null or malformed "types" value leaves the list empty rather than null. Each element
 * is read inside its own try, so an element that fails is logged and skipped without losing the
 * others.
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
public final class MessageTypeListNetEntity_TypeAdapter extends NullableTypeAdapter<MessageTypeListNetEntity> {

    private final static String TAG = "MessageTypeListNetEntity_TypeAdapterTAG";


    private StringBuilder sb;

    @Override
    public void write(JsonWriter out, MessageTypeListNetEntity value) throws IOException {

        if (value == null) {
            out.nullValue();
            return;
        }

        out.beginObject();
        // A null list leaves out the "types" key altogether, while an empty list writes "types":
        // [].
        if (value.typeList != null) {
            out.name("types");
            out.beginArray();
            TypeAdapter<MessageTypeItemNetEntity> typeListAdapter = JsonUtils.getTypeAdapter(MessageTypeItemNetEntity.class);
            // Elements are written in list order through the adapter type that read also uses, so
            // a round trip keeps the order.
            for (MessageTypeItemNetEntity item : value.typeList) {
                typeListAdapter.write(out, item);
            }
            out.endArray();
        }
        out.endObject();
    }

    @Override
    public MessageTypeListNetEntity readNullable(JsonReader in) throws IOException {

        return read(in, true);
    }

    @Override
    public MessageTypeListNetEntity read(JsonReader in, boolean nullable) throws IOException {
        MessageTypeListNetEntity result = new MessageTypeListNetEntity();


        // This empty list is the result's value when "types" is absent, null or not an array;
        // parsed elements are appended to it.
        result.typeList = new ArrayList<>();
        TypeAdapter<MessageTypeItemNetEntity> typeListAdapter = JsonUtils.getTypeAdapter(MessageTypeItemNetEntity.class);
        if (in != null) {
            try {

                in.beginObject();
                //读取
                while (in.hasNext()) {
                    String nextName = in.nextName();
                    switch (nextName) {
                        case "types":
                            try {
                                JsonToken token = in.peek();
                                if (token == JsonToken.NULL) {
                                    // Unlike null string fields elsewhere, a null here is logged
                                    // as an error. It is still consumed, and the list stays empty.
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.message.MessageTypeListNetEntity.types" + "\n" + "Expected JSONArray but was JsonToken.NULL");
                                    in.nextNull();
                                } else if (token == JsonToken.BEGIN_ARRAY) {
                                    in.beginArray();
                                    while (in.hasNext()) {
                                        try {
                                            // An element whose read throws is logged and skipped,
                                            // so an array of one bad and one good element still
                                            // yields the good one.
                                            result.typeList.add(typeListAdapter.read(in));
                                        } catch (Exception e) {
                                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.message.MessageTypeListNetEntity.types" + "\n" + e.getMessage());
                                            in.skipValue();
                                        }
                                    }
                                    // Closes the array so that the next nextName call sees the
                                    // following key.
                                    in.endArray();
                                } else {
                                    // A string, number or object here is logged with its token and
                                    // skipped, keeping the list empty.
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.message.MessageTypeListNetEntity.types" + "\n" + "Expected JSONArray but was " + token);
                                    in.skipValue();
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.message.MessageTypeListNetEntity.types" + "\n" + e.getMessage());
                                in.skipValue();
                            }
                            break;
                        default:
                            in.skipValue();
                            break;
                    }

                }

                in.endObject();
            } catch (Exception e) {
                // When the outer value is not an object, readNullable callers get null and
                // read(in) callers get the entity with an empty list.
                if (nullable) {
                    in.skipValue();
                    return null;
                }
                in.skipValue();
            }

        }
        return result;
    }

    @Override
    public MessageTypeListNetEntity read(JsonReader in) throws IOException {
        return read(in, false);
    }

}
