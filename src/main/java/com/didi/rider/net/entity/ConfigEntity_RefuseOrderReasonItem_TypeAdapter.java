/*
 * Converts a RefuseOrderReasonItem to and from a JSON object with a "title" string and an integer
 * "type". Reading starts from the defaults "" and -1, which remain when a key is missing, null or
 * unreadable. Unknown keys are skipped, and field errors are logged and skipped instead of failing
 * the object. readNullable and read(in) share one parser and differ only in returning null or the
 * defaults when the object itself cannot be parsed.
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
@Keep()
public final class ConfigEntity_RefuseOrderReasonItem_TypeAdapter extends NullableTypeAdapter<ConfigEntity.RefuseOrderReasonItem> {
    private static final String TAG = "ConfigEntity_RefuseOrderReasonItem_TypeAdapterTAG";
    private StringBuilder sb;

    @Override
    public void write(JsonWriter out, ConfigEntity.RefuseOrderReasonItem obj) throws IOException {
        // A null item is written as JSON null, not as an empty object.
        if (obj == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // Gson's JsonWriter writes a null title as JSON null.
        out.name("title").value(obj.title);
        out.name("type").value(obj.type);
        out.endObject();
    }

    @Override
    public ConfigEntity.RefuseOrderReasonItem readNullable(JsonReader in) throws IOException {
        return read(in, true);
    }

    @Override
    public ConfigEntity.RefuseOrderReasonItem read(JsonReader in, boolean nullable) throws IOException {
        ConfigEntity.RefuseOrderReasonItem item;
        item = new ConfigEntity.RefuseOrderReasonItem();
        // Defaults are set before parsing so that absent or bad fields leave known values.
        item.title = "";
        item.type = -1;
        if (in != null) {
            try {
                in.beginObject();
                while (in.hasNext()) {
                    String name = in.nextName();
                    switch (name) {
                        case "title":
                            try {
                                JsonToken token = in.peek();
                                // A null title is consumed without logging, unlike a null type,
                                // and title stays "".
                                if (token == JsonToken.NULL) {
                                    in.nextNull();
                                } else
                                    item.title = in.nextString();
                            } catch (Exception innerEx) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.ConfigEntity.RefuseOrderReasonItem.title\n" + innerEx.getMessage());
                                in.skipValue();
                            }
                            break;
                        case "type":
                            try {
                                // Gson's nextInt also parses a quoted number such as "3" as 3. A
                                // value like 3.5, a null or an out-of-range number throws instead,
                                // so the value is logged and skipped and type stays -1.
                                item.type = in.nextInt();
                            } catch (Exception innerEx) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.ConfigEntity.RefuseOrderReasonItem.type\n" + innerEx.getMessage());
                                in.skipValue();
                            }
                            break;
                        default:
                            in.skipValue();
                    }
                }
                in.endObject();
            } catch (Exception e) {
                // When the outer object fails, readNullable returns null, while read(in) returns
                // the item with its defaults or partly parsed values.
                if (nullable) {
                    in.skipValue();
                    return null;
                }
                in.skipValue();
            }
        }
        return item;
    }

    @Override
    public ConfigEntity.RefuseOrderReasonItem read(JsonReader in) throws IOException {
        return read(in, false);
    }
}
