/*
 * Converts OrderWayEntity.OrderWayType to and from JSON with Gson's streaming API. Writing emits
 * all seven keys in a fixed order. Reading first sets every field to a default, then matches each
 * key in a string switch and assigns its value, skipping keys it doesn't know. Each field read is
 * wrapped so that a wrong type is logged through JsonLogger and skipped. The nullable flag, chosen
 * by readNullable or read, matters only when the object as a whole fails.
 */
package com.didi.rider.net.entity.cabinetsetting;

import androidx.annotation.Keep;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.didi.soda.nova.json.JsonLogger;
import com.didi.soda.nova.json.JsonModel;
import com.didi.soda.nova.json.NullableTypeAdapter;

import java.io.IOException;

@JsonModel(
        version = 0,
        nullable = false
)
@Keep
public final class OrderWayEntity_OrderWayType_TypeAdapter extends NullableTypeAdapter<OrderWayEntity.OrderWayType> {
    private static final String TAG = "OrderWayEntity_OrderWayType_TypeAdapterTAG";
    private StringBuilder sb;

    /**
     * Every key is written even when its string is null. The casts send type and checked out as
     * long numbers; widening an int loses nothing.
     */
    @Override
    public void write(JsonWriter out, OrderWayEntity.OrderWayType value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("type").value((long)value.mType);
        out.name("name").value(value.mName);
        out.name("checked").value((long)value.mChecked);
        out.name("desc").value(value.mDesc);
        out.name("on").value(value.mOn);
        out.name("off").value(value.mOff);
        out.name("highLight").value(value.mHighLight);
        out.endObject();
    }

    /**
     * This is the nullable entry: an object-level failure returns null.
     */
    @Override
    public OrderWayEntity.OrderWayType readNullable(JsonReader in) throws IOException {
        return read(in, true);
    }

    /**
     * This is the non-nullable entry: on failure the caller still gets the object with its
     * defaults.
     */
    @Override
    public OrderWayEntity.OrderWayType read(JsonReader in) throws IOException {
        return read(in, false);
    }

    @Override
    public OrderWayEntity.OrderWayType read(JsonReader in, boolean nullable) throws IOException {
        // The two ints default to -1, so a key that was never sent can be told apart from 0, which
        // can arrive as a real value. The strings default to "", so a parsed object never has null
        // strings.
        OrderWayEntity.OrderWayType object = new OrderWayEntity.OrderWayType();
        object.mType = -1;
        object.mName = "";
        object.mChecked = -1;
        object.mDesc = "";
        object.mOn = "";
        object.mOff = "";
        object.mHighLight = "";
        if (in != null) {
            try {
                in.beginObject();
                while (in.hasNext()) {
                    String _name = in.nextName();
                    // Matching is exact and case-sensitive, so "Type" goes to default and is
                    // skipped.
                    switch (_name) {
                        case "type":
                            try {
                                // There is no null check here, unlike the string fields. With
                                // "type":null, nextInt throws, the catch consumes the null, and
                                // mType stays -1. Gson's nextInt also accepts a numeric string, so
                                // "type":"2" gives 2.
                                object.mType = in.nextInt();
                            } catch (Exception e1) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.OrderWayEntity.OrderWayType" + '.' + "type" + '\n' + e1.getMessage());
                                in.skipValue();
                            }
                            break;
                        case "name":
                            try {
                                // A JSON null is consumed and the default "" is kept.
                                if (in.peek() == JsonToken.NULL) {
                                    in.nextNull();
                                } else {
                                    object.mName = in.nextString();
                                }
                            } catch (Exception e2) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.OrderWayEntity.OrderWayType" + '.' + "name" + '\n' + e2.getMessage());
                                in.skipValue();
                            }
                            break;
                        case "checked":
                            try {
                                // A non-integer such as 1.5 makes nextInt throw
                                // NumberFormatException; the catch skips the value and mChecked
                                // keeps -1.
                                object.mChecked = in.nextInt();
                            } catch (Exception e3) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.OrderWayEntity.OrderWayType" + '.' + "checked" + '\n' + e3.getMessage());
                                in.skipValue();
                            }
                            break;
                        case "desc":
                            try {
                                if (in.peek() == JsonToken.NULL) {
                                    in.nextNull();
                                } else {
                                    object.mDesc = in.nextString();
                                }
                            } catch (Exception e4) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.OrderWayEntity.OrderWayType" + '.' + "desc" + '\n' + e4.getMessage());
                                in.skipValue();
                            }
                            break;
                        case "on":
                            try {
                                if (in.peek() == JsonToken.NULL) {
                                    in.nextNull();
                                } else {
                                    object.mOn = in.nextString();
                                }
                            } catch (Exception e5) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.OrderWayEntity.OrderWayType" + '.' + "on" + '\n' + e5.getMessage());
                                in.skipValue();
                            }
                            break;
                        case "off":
                            try {
                                if (in.peek() == JsonToken.NULL) {
                                    in.nextNull();
                                } else {
                                    object.mOff = in.nextString();
                                }
                            } catch (Exception e6) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.OrderWayEntity.OrderWayType" + '.' + "off" + '\n' + e6.getMessage());
                                in.skipValue();
                            }
                            break;
                        case "highLight":
                            try {
                                if (in.peek() == JsonToken.NULL) {
                                    in.nextNull();
                                } else {
                                    object.mHighLight = in.nextString();
                                }
                            } catch (Exception e7) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.OrderWayEntity.OrderWayType" + '.' + "highLight" + '\n' + e7.getMessage());
                                in.skipValue();
                            }
                            break;
                        // An unknown key has its value skipped, whatever its shape.
                        default:
                            in.skipValue();
                            break;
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
