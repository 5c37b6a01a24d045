/*
 * Streams MessageListEntity to and from JSON, handling only the list key. Each element goes to the
 * adapter that JsonUtils returns for AppMessageItemEntity. Reading starts from an empty list and
 * appends each element the item adapter returns. A null, non-array or failing list value is logged
 * and skipped, keeping what was already collected. On read, errno, errmsg and any other key are
 * skipped, so they keep their Java defaults of 0 and null. On write, only the list is emitted.
 */
package com.didi.rider.net.entity.messagelist;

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
import java.util.Iterator;

@JsonModel(version = 0, nullable = false)
@Keep
public final class MessageListEntity_TypeAdapter extends NullableTypeAdapter<MessageListEntity> {
    private static final String TAG = "MessageListEntity_TypeAdapterTAG";

    private StringBuilder sb;

    @Override
    public void write(JsonWriter out, MessageListEntity value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // A null list omits the key entirely, so the output is {}.
        if (value.list != null) {
            out.name("list").beginArray();
            // The element adapter is looked up once per write call, not once per item.
            TypeAdapter<AppMessageItemEntity> itemAdapter = JsonUtils.getTypeAdapter(AppMessageItemEntity.class);
            Iterator<AppMessageItemEntity> it = value.list.iterator();
            while (it.hasNext()) {
                itemAdapter.write(out, it.next());
            }
            out.endArray();
        }
        out.endObject();
    }

    @Override
    public MessageListEntity readNullable(JsonReader in) throws IOException {
        return read(in, true);
    }

    @Override
    public MessageListEntity read(JsonReader in) throws IOException {
        return read(in, false);
    }

    @Override
    public MessageListEntity read(JsonReader in, boolean isNullFlag) throws IOException {
        MessageListEntity result = new MessageListEntity();
        // The list is created up front, so a read that completes never returns a null list, even
        // when the key is missing.
        result.list = new ArrayList();
        TypeAdapter<AppMessageItemEntity> itemAdapter = JsonUtils.getTypeAdapter(AppMessageItemEntity.class);
        if (in != null) {
            try {
                in.beginObject();
                while (in.hasNext()) {
                    String name = in.nextName();
                    char c = 65535;
                    // c keeps the sentinel 65535 for any key other than list, which sends that key
                    // to skipValue.
                    if (name.hashCode() == 3322014 && name.equals("list")) {
                        c = 0;
                    }
                    if (c == 0) {
                        try {
                            JsonToken peek = in.peek();
                            // A JSON null is logged as an error but consumed, leaving the list
                            // empty.
                            if (peek == JsonToken.NULL) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.messagelist.MessageListEntity.list\nExpected JSONArray but was JsonToken.NULL");
                                in.nextNull();
                            } else if (peek == JsonToken.BEGIN_ARRAY) {
                                in.beginArray();
                                while (in.hasNext()) {
                                    try {
                                        // A bad element is logged and skipped while the rest are
                                        // kept. For example, an array of three items whose second
                                        // read throws yields a list of two.
                                        result.list.add(itemAdapter.read(in));
                                    } catch (Exception e) {
                                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.messagelist.MessageListEntity.list\n"
                                                + e.getMessage());
                                        in.skipValue();
                                    }
                                }
                                in.endArray();
                            } else {
                                // Any other token, such as an object or a number, is logged with
                                // its token type and skipped whole.
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.messagelist.MessageListEntity.list\nExpected JSONArray but was "
                                        + peek);
                                in.skipValue();
                            }
                        } catch (Exception e2) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.messagelist.MessageListEntity.list\n"
                                    + e2.getMessage());
                            in.skipValue();
                        }
                    } else {
                        in.skipValue();
                    }
                }
                in.endObject();
            } catch (Exception e3) {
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
