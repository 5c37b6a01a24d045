/*
 * Serializes OrderWayEntity, which writes its list under the key "lists", and parses it back.
 * Reading starts with an empty title, an empty text and an empty list. Each key then goes through
 * a hash-then-equals test: title and text are read as strings, and each element of lists is
 * decoded by the OrderWayType adapter fetched from JsonUtils. A failing field or element is logged
 * through JsonLogger and skipped. A failure of the whole object returns null only for
 * readNullable.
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

@JsonModel(
        version = 0,
        nullable = false
)
@Keep
public final class OrderWayEntity_TypeAdapter extends NullableTypeAdapter<OrderWayEntity> {
    private static final String TAG = "OrderWayEntity_TypeAdapterTAG";
    private StringBuilder sb;

    /**
     * Writes lists first, then title and text. Lists is left out when null, while title and text
     * are always written.
     */
    @Override
    public void write(JsonWriter out, OrderWayEntity value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        if (value.orderWayTypes != null) {
            out.name("lists").beginArray();
            TypeAdapter<OrderWayEntity.OrderWayType> adapter = JsonUtils.getTypeAdapter(OrderWayEntity.OrderWayType.class);
            for (OrderWayEntity.OrderWayType v : value.orderWayTypes) {
                adapter.write(out, v);
            }
            out.endArray();
        }
        out.name("title").value(value.title);
        out.name("text").value(value.text);
        out.endObject();
    }

    /**
     * This is the nullable entry: an object-level failure yields null.
     */
    @Override
    public OrderWayEntity readNullable(JsonReader in) throws IOException {
        return read(in, true);
    }

    /**
     * This is the non-nullable entry: it always returns an object.
     */
    @Override
    public OrderWayEntity read(JsonReader in) throws IOException {
        return read(in, false);
    }

    @Override
    public OrderWayEntity read(JsonReader in, boolean nullable) throws IOException {
        // The defaults cover missing keys, so {} parses to an empty list and two empty strings.
        OrderWayEntity object = new OrderWayEntity();
        object.orderWayTypes = new ArrayList<>();
        // The adapter is fetched once per read, before the null-reader check, so it is looked up
        // even when nothing is parsed.
        TypeAdapter<OrderWayEntity.OrderWayType> adapter = JsonUtils.getTypeAdapter(OrderWayEntity.OrderWayType.class);
        object.title = "";
        object.text = "";
        if (in != null) {
            try {
                in.beginObject();
                while (in.hasNext()) {
                    String _name = in.nextName();
                    // 65535 is the no-match marker and sends the value to skipValue.
                    char c = 65535;
                    // Here the codes are 0 for lists, 1 for title and 2 for text. The hash test
                    // only narrows the key; equals decides.
                    int hashCode = _name.hashCode();
                    if (hashCode != 3556653) {
                        if (hashCode != 102982549) {
                            if (hashCode == 110371416 && _name.equals("title")) {
                                c = 1;
                            }
                        } else if (_name.equals("lists")) {
                            c = 0;
                        }
                    } else if (_name.equals("text")) {
                        c = 2;
                    }
                    if (c == 0) {
                        try {
                            JsonToken token = in.peek();
                            // A null lists is logged as an error and consumed, and the list stays
                            // empty; a null title or text is accepted silently.
                            if (token == JsonToken.NULL) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.OrderWayEntity" + '.' + "lists" + '\n' + "Expected JSONArray but was JsonToken.NULL");
                                in.nextNull();
                            } else if (token != JsonToken.BEGIN_ARRAY) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.OrderWayEntity" + '.' + "lists" + '\n' + "Expected JSONArray but was " + token);
                                in.skipValue();
                            } else {
                                in.beginArray();
                                // Each element has its own try, so one failing element is logged
                                // and skipped while the rest are still added.
                                while (in.hasNext()) {
                                    try {
                                        object.orderWayTypes.add(adapter.read(in));
                                    } catch (Exception e3) {
                                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.OrderWayEntity" + '.' + "lists" + '\n' + e3.getMessage());
                                        in.skipValue();
                                    }
                                }
                                in.endArray();
                            }
                        } catch (Exception e4) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.OrderWayEntity" + '.' + "lists" + '\n' + e4.getMessage());
                            in.skipValue();
                        }
                    } else if (c == 1) {
                        try {
                            // A null title is consumed and the default "" is kept.
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                            } else {
                                object.title = in.nextString();
                            }
                        } catch (Exception e5) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.OrderWayEntity" + '.' + "title" + '\n' + e5.getMessage());
                            in.skipValue();
                        }
                    } else if (c == 2) {
                        try {
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                            } else {
                                object.text = in.nextString();
                            }
                        } catch (Exception e6) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.OrderWayEntity" + '.' + "text" + '\n' + e6.getMessage());
                            in.skipValue();
                        }
                    } else {
                        in.skipValue();
                    }
                }
                in.endObject();
            }catch (Exception e){
                if (nullable) {
                    in.skipValue();
                    return null;
                }
                in.skipValue();
            }
        }
        return object;
    }
}
