/*
 * Converts OrderPreferenceEntity to and from JSON with Gson's streaming reader and writer. Reading
 * starts from defaults: an empty title, an empty text and an empty list. It then walks the
 * object's keys, reading title and text as strings and decoding each list element through the
 * PreferenceEntity adapter returned by JsonUtils, and it skips unknown keys. A bad field is logged
 * through JsonLogger and its value skipped, so the remaining keys still parse. A failure outside
 * any field handler returns null or the object, depending on whether the caller came in through
 * readNullable or read.
 */
package com.didi.rider.net.entity.cabinetsetting;

import androidx.annotation.Keep;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.didi.soda.nova.json.JsonLogger;
import com.didi.soda.nova.json.JsonModel;
import com.didi.soda.nova.json.JsonUtils;
import com.didi.soda.nova.json.NullableTypeAdapter;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The two public read entry points below only choose the nullable flag and then share read(in,
 * nullable).
 */
@JsonModel(
        version = 0,
        nullable = false
)
@Keep
public final class OrderPreferenceEntity_TypeAdapter extends NullableTypeAdapter<OrderPreferenceEntity> {
    private static final String TAG = "OrderPreferenceEntity_TypeAdapterTAG";
    private StringBuilder sb;

    /**
     * Title and text are always written, but the list key is written only when list is non-null,
     * so a null list leaves out the key while an empty list writes [].
     */
    @Override
    public void write(JsonWriter out, OrderPreferenceEntity value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("title").value(value.title);
        out.name("text").value(value.text);
        if (value.list != null) {
            out.name("list").beginArray();
            // Each element goes through the adapter JsonUtils returns for PreferenceEntity, so the
            // element layout is decided by that adapter rather than here.
            TypeAdapter<OrderPreferenceEntity.PreferenceEntity> adapter = JsonUtils.getTypeAdapter(OrderPreferenceEntity.PreferenceEntity.class);
            for (OrderPreferenceEntity.PreferenceEntity v : value.list) {
                adapter.write(out, v);
            }
            out.endArray();
        }
        out.endObject();
    }

    /**
     * This is the nullable entry: a failure at object level yields null instead of a
     * default-filled object.
     */
    @Override
    public OrderPreferenceEntity readNullable(JsonReader in) throws IOException {
        return read(in, true);
    }

    /**
     * This is the non-nullable entry, and it never returns null: a null reader, a broken stream
     * and a normal parse each end with an object.
     */
    @Override
    public OrderPreferenceEntity read(JsonReader in) throws IOException {
        return read(in, false);
    }

    @Override
    public OrderPreferenceEntity read(JsonReader in, boolean nullable) throws IOException {
        // These defaults remain for any key that is missing, null or unreadable. For example,
        // {"text":"a"} gives title "", text "a" and an empty list, with no null fields.
        OrderPreferenceEntity object = new OrderPreferenceEntity();
        object.title = "";
        object.text = "";
        object.list = new ArrayList<>();
        // The adapter is fetched once per read rather than once per element, and it is fetched
        // even when the reader is null.
        TypeAdapter<OrderPreferenceEntity.PreferenceEntity> adapter = JsonUtils.getTypeAdapter(OrderPreferenceEntity.PreferenceEntity.class);
        // A null reader returns the default object without touching any stream.
        if (in != null) {
            try {
                in.beginObject();
                while (in.hasNext()) {
                    String _name = in.nextName();
                    // 65535 is the no-match marker; it fails all three branch tests below, so the
                    // value falls through to skipValue.
                    char c = 65535;
                    // The hash comparison only narrows the key and equals confirms it, so another
                    // name with a colliding hash still ends up unmatched and skipped.
                    int hashCode = _name.hashCode();
                    if (hashCode != 3322014) {
                        if (hashCode != 3556653) {
                            if (hashCode == 110371416 && _name.equals("title")) {
                                c = 0;
                            }
                        } else if (_name.equals("text")) {
                            c = 1;
                        }
                    } else if (_name.equals("list")) {
                        c = 2;
                    }
                    if (c == 0) {
                        try {
                            // A JSON null is consumed and the default "" is kept, so null is never
                            // stored.
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                            } else {
                                // Gson's nextString also accepts a number, so "title":7 stores
                                // "7". An object or array throws and lands in the catch.
                                object.title = in.nextString();
                            }
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.OrderPreferenceEntity" + '.' + "title" + '\n' + e.getMessage());
                            in.skipValue();
                        }
                    } else if (c == 1) {
                        try {
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                            } else {
                                object.text = in.nextString();
                            }
                        } catch (Exception e2) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.OrderPreferenceEntity" + '.' + "text" + '\n' + e2.getMessage());
                            in.skipValue();
                        }
                    } else if (c == 2) {
                        try {
                            JsonToken token = in.peek();
                            // Unlike title and text, a null list is reported as an error. It is
                            // consumed the same way, and the list stays empty.
                            if (token == JsonToken.NULL) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.OrderPreferenceEntity" + '.' + "list" + '\n' + "Expected JSONArray but was JsonToken.NULL");
                                in.nextNull();
                            } else if (token != JsonToken.BEGIN_ARRAY) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.OrderPreferenceEntity" + '.' + "list" + '\n' + "Expected JSONArray but was " + token);
                                in.skipValue();
                            } else {
                                in.beginArray();
                                while (in.hasNext()) {
                                    // Each element has its own try, so if the middle one of three
                                    // throws, it is logged and skipped and the list ends with the
                                    // other two.
                                    try {
                                        object.list.add(adapter.read(in));
                                    } catch (Exception e3) {
                                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.OrderPreferenceEntity" + '.' + "list" + '\n' + e3.getMessage());
                                        in.skipValue();
                                    }
                                }
                                in.endArray();
                            }
                        } catch (Exception e4) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.OrderPreferenceEntity" + '.' + "list" + '\n' + e4.getMessage());
                            in.skipValue();
                        }
                    } else {
                        // An unknown key has its value skipped whole, nested objects and arrays
                        // included.
                        in.skipValue();
                    }
                }
                in.endObject();
                return object;
            }catch (Exception e){
                // Nullable callers get null. Other callers get the object as filled so far, with
                // defaults for anything not yet read.
                if (nullable) {
                    in.skipValue();
                    return null;
                }
                in.skipValue();
                return object;
            }
        }
        return object;
    }
}
