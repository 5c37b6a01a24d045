/*
 * Converts TripOrder objects to and from JSON through Gson's streaming JsonWriter and JsonReader.
 * write emits every scalar field and hands the two nested TimeEntity values to the adapter that
 * JsonUtils supplies for that class. read first fills a new TripOrder with defaults, then
 * overwrites only the fields whose keys appear and parse. It logs each bad field through
 * JsonLogger and skips it, so one malformed value does not stop the remaining keys from being
 * read. The two public read entry points differ only in whether a failure of the whole object
 * yields null.
 */
package com.didi.rider.net.entity.triplist;

import androidx.annotation.Keep;

import com.didi.rider.net.entity.TimeEntity;
import com.didi.soda.nova.json.JsonLogger;
import com.didi.soda.nova.json.JsonModel;
import com.didi.soda.nova.json.JsonUtils;
import com.didi.soda.nova.json.NullableTypeAdapter;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonModel(version = 0, nullable = false)
@Keep
public final class TripDetailOrderUnitEntity_TypeAdapter extends NullableTypeAdapter<TripOrder> {
    private static final String TAG = "TripDetailOrderUnitEntity_TypeAdapterTAG";
    private java.lang.StringBuilder sb;

    /**
     * Writes a JSON object, or a JSON null when value is null. The string fields are always
     * written, so a null shopName becomes "shopName": null. read keeps "" for such a key, so null
     * strings come back as empty strings after a round trip.
     */
    @Override
    public void write(JsonWriter writer, TripOrder value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();


        writer.name("shopName").value(value.shopName);
        writer.name("deliveryID").value(value.deliveryId);
        writer.name("orderIndex").value(value.orderIndex);
        writer.name("customerName").value(value.customerName);
        writer.name("currency").value(value.currency);
        writer.name("orderFee").value(value.orderFee);
        writer.name("customerAddress").value(value.customerAddress);
        writer.name("hideCustomerAddress").value(value.hideCustomerAddress);
        writer.name("orderType").value(value.orderType);
        writer.name("cancelTag").value(value.cancelTag);
        writer.name("isRiderRefuse").value(value.isRiderRefuse);
        writer.name("isTimeout").value(value.isTimeout);
        writer.name("startTime").value(value.startTime);
        writer.name("endTime").value(value.endTime);

        // The nested times are written only when non-null, so a missing TimeEntity drops its key
        // entirely instead of emitting null. read keeps the default for an absent key, but would
        // log an explicit null as an error.
        if (value.startTimeDisplay != null) {
            writer.name("startTime_display");
            com.google.gson.TypeAdapter<com.didi.rider.net.entity.TimeEntity> adapter_startTimeDisplay = JsonUtils.getTypeAdapter(com.didi.rider.net.entity.TimeEntity.class);
            adapter_startTimeDisplay.write(writer, value.startTimeDisplay);
        }
        if (value.endTimeDisplay != null) {
            writer.name("endTime_display");
            com.google.gson.TypeAdapter<com.didi.rider.net.entity.TimeEntity> adapter_endTimeDisplay = JsonUtils.getTypeAdapter(com.didi.rider.net.entity.TimeEntity.class);
            adapter_endTimeDisplay.write(writer, value.endTimeDisplay);
        }

        writer.name("orderFee_display").value(value.orderFeeDisplay);
        writer.endObject();
    }

    /**
     * Entry point for callers that accept null: it passes maybeNull=true, so a structural failure
     * of the whole object returns null instead of a partly filled TripOrder.
     */
    @Override
    public TripOrder readNullable(com.google.gson.stream.JsonReader reader) throws IOException {
        return read(reader, true);
    }

    /**
     * Builds the result in three stages: defaults, a key-by-key switch with its own error handling
     * per field, and a final catch for errors outside any single field.
     */
    @Override
    public TripOrder read(com.google.gson.stream.JsonReader reader, boolean maybeNull) throws IOException {
        com.didi.rider.net.entity.triplist.TripOrder target = new com.didi.rider.net.entity.triplist.TripOrder();

        // Defaults mark a value that was not sent: empty strings for text and -1 for every number.
        // A sent -1 therefore looks the same to callers as a missing or unparsable key.
        target.shopName = "";
        target.deliveryId = "";
        target.orderIndex = "";
        target.customerName = "";
        target.currency = "";
        target.orderFee = -1f;
        target.customerAddress = "";
        target.hideCustomerAddress = -1;
        target.orderType = -1;
        target.cancelTag = -1;
        target.isRiderRefuse = -1;
        target.isTimeout = -1;
        target.startTime = -1;
        target.endTime = -1;
        // The TimeEntity adapters are looked up once here and reused by the switch below. Reading
        // from a null reader gives whatever that adapter returns for no input, which becomes the
        // display field's starting value.
        TypeAdapter<TimeEntity> adapterForJsonField_startTimeDisplay = JsonUtils.getTypeAdapter(TimeEntity.class);
        target.startTimeDisplay = adapterForJsonField_startTimeDisplay.read(null);
        TypeAdapter<TimeEntity> adapterForJsonField_endTimeDisplay = JsonUtils.getTypeAdapter(TimeEntity.class);
        target.endTimeDisplay = adapterForJsonField_endTimeDisplay.read(null);

        target.orderFeeDisplay = "";
        // A null reader is allowed and yields the default-filled object built above, without
        // touching any stream.
        if (reader == null) {
            return target;
        }
        try {
            // beginObject throws when the next token is not an object, for example a top-level
            // array. That failure reaches the outer catch, not any per-field handler.
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                switch (name) {
                    case "shopName":
                        try {
                            // An explicit JSON null is consumed and the default "" is kept. Any
                            // other failure, such as an object where a string is expected, is
                            // logged with the field's path and the value is skipped, so the loop
                            // continues at the next key.
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                target.shopName = reader.nextString();
                            }
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripDetailOrderUnitEntity.shopName\n" + e.getMessage());
                            reader.skipValue();
                        }
                        break;

                    case "deliveryID":
                        try {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                target.deliveryId = reader.nextString();
                            }
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripDetailOrderUnitEntity.deliveryID\n" + e.getMessage());
                            reader.skipValue();
                        }
                        break;

                    case "orderIndex":
                        try {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                target.orderIndex = reader.nextString();
                            }
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripDetailOrderUnitEntity.orderIndex\n" + e.getMessage());
                            reader.skipValue();
                        }
                        break;

                    case "customerName":
                        try {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                target.customerName = reader.nextString();
                            }
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripDetailOrderUnitEntity.customerName\n" + e.getMessage());
                            reader.skipValue();
                        }
                        break;

                    case "currency":
                        try {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                target.currency = reader.nextString();
                            }
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripDetailOrderUnitEntity.currency\n" + e.getMessage());
                            reader.skipValue();
                        }
                        break;

                    case "orderFee":
                        try {
                            // Numeric fields do not check for null first. For "orderFee": null,
                            // nextDouble throws, the catch logs it and skipValue consumes the
                            // null, leaving -1f. The double is narrowed to float, so a value such
                            // as 12.345678901 keeps only about seven significant digits.
                            target.orderFee = (float) reader.nextDouble();
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripDetailOrderUnitEntity.orderFee\n" + e.getMessage());
                            reader.skipValue();
                        }
                        break;

                    case "customerAddress":
                        try {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                target.customerAddress = reader.nextString();
                            }
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripDetailOrderUnitEntity.customerAddress\n" + e.getMessage());
                            reader.skipValue();
                        }
                        break;

                    case "hideCustomerAddress":
                        try {
                            // nextInt rejects values with a fractional part or outside int range,
                            // so "hideCustomerAddress": 1.5 is logged and skipped, leaving -1. The
                            // int fields below behave the same way.
                            target.hideCustomerAddress = reader.nextInt();
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripDetailOrderUnitEntity.hideCustomerAddress\n" + e.getMessage());
                            reader.skipValue();
                        }
                        break;

                    case "orderType":
                        try {
                            target.orderType = reader.nextInt();
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripDetailOrderUnitEntity.orderType\n" + e.getMessage());
                            reader.skipValue();
                        }
                        break;

                    case "cancelTag":
                        try {
                            target.cancelTag = reader.nextInt();
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripDetailOrderUnitEntity.cancelTag\n" + e.getMessage());
                            reader.skipValue();
                        }
                        break;

                    case "isRiderRefuse":
                        try {
                            target.isRiderRefuse = reader.nextInt();
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripDetailOrderUnitEntity.isRiderRefuse\n" + e.getMessage());
                            reader.skipValue();
                        }
                        break;

                    case "isTimeout":
                        try {
                            target.isTimeout = reader.nextInt();
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripDetailOrderUnitEntity.isTimeout\n" + e.getMessage());
                            reader.skipValue();
                        }
                        break;

                    case "startTime":
                        try {
                            // Times are read as long, so values beyond int range are accepted; a
                            // fractional value fails in the same way as the int fields.
                            target.startTime = reader.nextLong();
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripDetailOrderUnitEntity.startTime\n" + e.getMessage());
                            reader.skipValue();
                        }
                        break;

                    case "endTime":
                        try {
                            target.endTime = reader.nextLong();
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripDetailOrderUnitEntity.endTime\n" + e.getMessage());
                            reader.skipValue();
                        }
                        break;

                    case "startTime_display":
                        try {
                            // Unlike the string fields, an explicit null here is logged as an
                            // error. Both null and any token other than an object keep the default
                            // set before the loop. Only BEGIN_OBJECT is passed on to the
                            // TimeEntity adapter.
                            JsonToken token = reader.peek();
                            if (token == JsonToken.NULL) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripDetailOrderUnitEntity.startTime_display\nExpected JSONObject but was JsonToken.NULL");
                                reader.nextNull();
                            } else if (token == JsonToken.BEGIN_OBJECT) {
                                target.startTimeDisplay = adapterForJsonField_startTimeDisplay.read(reader);
                            } else {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripDetailOrderUnitEntity.startTime_display\nExpected JSONObject but was " + token);
                                reader.skipValue();
                            }
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripDetailOrderUnitEntity.startTime_display\n" + e.getMessage());
                            reader.skipValue();
                        }
                        break;

                    case "endTime_display":
                        try {
                            JsonToken token = reader.peek();
                            if (token == JsonToken.NULL) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripDetailOrderUnitEntity.endTime_display\nExpected JSONObject but was JsonToken.NULL");
                                reader.nextNull();
                            } else if (token == JsonToken.BEGIN_OBJECT) {
                                target.endTimeDisplay = adapterForJsonField_endTimeDisplay.read(reader);
                            } else {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripDetailOrderUnitEntity.endTime_display\nExpected JSONObject but was " + token);
                                reader.skipValue();
                            }
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripDetailOrderUnitEntity.endTime_display\n" + e.getMessage());
                            reader.skipValue();
                        }
                        break;

                    case "orderFee_display":
                        try {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                target.orderFeeDisplay = reader.nextString();
                            }
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripDetailOrderUnitEntity.orderFee_display\n" + e.getMessage());
                            reader.skipValue();
                        }
                        break;

                    // Unknown keys are skipped whole, including nested objects or arrays, so extra
                    // keys do not break parsing.
                    default:
                        reader.skipValue();
                        break;
                }
            }
            // Consumes the closing brace; without it the caller's reader would stay inside this
            // object.
            reader.endObject();
        } catch (Exception e) {
            // Reached when the object's structure fails, for example when the value is a string
            // instead of an object. skipValue moves past the bad value. With maybeNull the caller
            // gets null; otherwise it gets the target with whatever defaults and fields were set
            // before the failure.
            if (maybeNull) {
                reader.skipValue();
                target = null;
            } else {
                reader.skipValue();
            }
        }
        return target;
    }

    /**
     * Plain Gson entry point. It does not return null on a parse failure; it falls back to the
     * default-filled or partly read TripOrder.
     */
    @Override
    public TripOrder read(com.google.gson.stream.JsonReader reader) throws IOException {
        return read(reader, false);
    }


}
