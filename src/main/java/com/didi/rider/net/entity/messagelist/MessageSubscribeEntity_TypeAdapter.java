/*
 * Streams MessageSubscribeEntity to and from JSON, reading only the errno key and skipping every
 * other key. Both public read methods call read(in, isNullFlag). The two differ only when the
 * whole object fails to read: a nullable read returns null, and a plain read returns whatever was
 * parsed.
 */
package com.didi.rider.net.entity.messagelist;

import androidx.annotation.Keep;

import com.didi.soda.nova.json.JsonLogger;
import com.didi.soda.nova.json.JsonModel;
import com.didi.soda.nova.json.NullableTypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonModel(version = 0, nullable = false)
@Keep
public final class MessageSubscribeEntity_TypeAdapter extends NullableTypeAdapter<MessageSubscribeEntity> {
    private static final String TAG = "MessageSubscribeEntity_TypeAdapterTAG";

    private StringBuilder sb;

    @Override
    public void write(JsonWriter out, MessageSubscribeEntity value) throws IOException {
        // A null value writes JSON null instead of an object.
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("errno").value(value.errno);
        out.endObject();
    }

    @Override
    public MessageSubscribeEntity readNullable(JsonReader in) throws IOException {
        return read(in, true);
    }

    @Override
    public MessageSubscribeEntity read(JsonReader in) throws IOException {
        return read(in, false);
    }

    @Override
    public MessageSubscribeEntity read(JsonReader in, boolean isNullFlag) throws IOException {
        MessageSubscribeEntity result = new MessageSubscribeEntity();
        // errno starts at -1, so a missing or unparseable errno reads as -1 rather than 0. For
        // example, {"errno":0} gives 0 and {} gives -1.
        result.errno = -1;
        if (in != null) {
            try {
                in.beginObject();
                while (in.hasNext()) {
                    String name = in.nextName();
                    char c = 65535;
                    // The hash compare filters cheaply and equals confirms it, so only the exact
                    // key errno matches.
                    if (name.hashCode() == 96784870 && name.equals("errno")) {
                        c = 0;
                    }
                    if (c == 0) {
                        try {
                            result.errno = in.nextInt();
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.messagelist.MessageSubscribeEntity.errno\n"
                                    + e.getMessage());
                            // Skipping the bad value keeps the reader positioned at the next key.
                            in.skipValue();
                        }
                    } else {
                        in.skipValue();
                    }
                }
                in.endObject();
            } catch (Exception e2) {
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
