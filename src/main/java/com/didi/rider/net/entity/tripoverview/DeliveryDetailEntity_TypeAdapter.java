/*
 * Converts DeliveryDetailEntity to and from JSON with Gson's streaming reader and writer, and
 * hands the nested take, send, meal, fee and time objects to adapters looked up through JsonUtils.
 * Writing emits nested objects and lists only when they are non-null, but always emits the scalar
 * fields, under the same keys the reader matches. Reading first fills a fresh entity with
 * defaults. It then overwrites only the fields whose keys appear with usable values, and logs each
 * bad field through JsonLogger and skips it instead of failing. The two public read entry points
 * differ only in the nullable flag, which decides whether an object that cannot be read at all
 * comes back as null or as the default-filled entity.
 */
package com.didi.rider.net.entity.tripoverview;

import androidx.annotation.Keep;

import com.didi.rider.net.entity.TimeEntity;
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
import java.util.List;

/**
 * Its supertype declares both readNullable and the flagged read overridden below; child adapters
 * are looked up through JsonUtils inside each call rather than kept in fields.
 */
@JsonModel(version = 0, nullable = false)
@Keep
public final class DeliveryDetailEntity_TypeAdapter extends NullableTypeAdapter<DeliveryDetailEntity> {
    private static final String TAG = "DeliveryDetailEntity_TypeAdapterTAG";

    private StringBuilder sb;

    @Override
    public void write(JsonWriter jsonWriter, DeliveryDetailEntity deliveryDetailEntity) throws IOException {
        // A null entity becomes a JSON null literal rather than an empty object, so reading it
        // back makes beginObject fail and takes the skip path, giving null or the defaults
        // depending on the flag.
        if (deliveryDetailEntity == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Nested objects are written only when present; on read an absent key leaves whatever
        // default the child adapter's read(null) produced, so a null here is not guaranteed to
        // come back as null.
        if (deliveryDetailEntity.takeInfo != null) {
            jsonWriter.name("takeInfo");
            JsonUtils.getTypeAdapter(DeliveryDetailEntity.TakeInfo.class).write(jsonWriter, deliveryDetailEntity.takeInfo);
        }
        if (deliveryDetailEntity.sendInfo != null) {
            jsonWriter.name("sendInfo");
            JsonUtils.getTypeAdapter(DeliveryDetailEntity.SendInfo.class).write(jsonWriter, deliveryDetailEntity.sendInfo);
        }
        if (deliveryDetailEntity.orderItems != null) {
            // The array is written only when the list itself is non-null, so a null list and an
            // empty list differ in the output: the key is absent versus written as []. Each
            // element goes to the Meal adapter in list order.
            jsonWriter.name("orderItems").beginArray();
            TypeAdapter mealAdapter = JsonUtils.getTypeAdapter(DeliveryDetailEntity.Meal.class);
            for (DeliveryDetailEntity.Meal value : deliveryDetailEntity.orderItems) {
                mealAdapter.write(jsonWriter, value);
            }
            jsonWriter.endArray();
        }
        // Scalars are written unconditionally: the -1 numeric defaults go out as numbers, and a
        // null string passed to value(String) is written by Gson as a JSON null, or dropped with
        // its name when the writer does not serialize nulls.
        jsonWriter.name("customerRemark").value(deliveryDetailEntity.customerRemark);
        jsonWriter.name("orderType").value(deliveryDetailEntity.orderType);
        jsonWriter.name("currency").value(deliveryDetailEntity.currency);
        jsonWriter.name("orderFee").value(deliveryDetailEntity.orderFee);
        jsonWriter.name("startTime").value(deliveryDetailEntity.startTime);
        jsonWriter.name("endTime").value(deliveryDetailEntity.endTime);
        // feeList and cashFeeList hold the same element type and are both written through the Fee
        // adapter, each under its own key.
        if (deliveryDetailEntity.feeList != null) {
            jsonWriter.name("feeList").beginArray();
            TypeAdapter feeAdapter = JsonUtils.getTypeAdapter(DeliveryDetailEntity.Fee.class);
            for (DeliveryDetailEntity.Fee fee : deliveryDetailEntity.feeList) {
                feeAdapter.write(jsonWriter, fee);
            }
            jsonWriter.endArray();
        }
        if (deliveryDetailEntity.cashFeeList != null) {
            jsonWriter.name("cashFeeList").beginArray();
            TypeAdapter cashFeeAdapter = JsonUtils.getTypeAdapter(DeliveryDetailEntity.Fee.class);
            for (DeliveryDetailEntity.Fee cashFee : deliveryDetailEntity.cashFeeList) {
                cashFeeAdapter.write(jsonWriter, cashFee);
            }
            jsonWriter.endArray();
        }
        // The three display keys carry an underscore that the Java field names lack; the reader
        // switches on the same strings, so renaming a key on only one side breaks the round trip.
        jsonWriter.name("orderFee_display").value(deliveryDetailEntity.orderFeeDisplay);
        // Both display times go through the TimeEntity adapter and, like the other nested objects,
        // are written only when non-null.
        if (deliveryDetailEntity.startTimeDisplay != null) {
            jsonWriter.name("startTime_display");
            JsonUtils.getTypeAdapter(TimeEntity.class).write(jsonWriter, deliveryDetailEntity.startTimeDisplay);
        }
        if (deliveryDetailEntity.endTimeDisplay != null) {
            jsonWriter.name("endTime_display");
            JsonUtils.getTypeAdapter(TimeEntity.class).write(jsonWriter, deliveryDetailEntity.endTimeDisplay);
        }
        jsonWriter.endObject();
    }

    /**
     * Entry point for callers that accept null: input that is JSON null, is not an object, or
     * fails at the name or structure level mid-object yields null.
     */
    @Override
    public DeliveryDetailEntity readNullable(JsonReader jsonReader) throws IOException {
        return read(jsonReader, true);
    }

    /**
     * Entry point whose return is never null: the same failures yield the default-filled entity,
     * or one holding the fields read before an object-level failure.
     */
    @Override
    public DeliveryDetailEntity read(JsonReader jsonReader) throws IOException {
        return read(jsonReader, false);
    }

    /**
     * Each field's value errors are caught inside its own case, so one bad field loses only that
     * field. Only failures outside a case body, such as in hasNext, nextName or endObject, reach
     * the outer catch and end the whole read.
     */
    @Override
    public DeliveryDetailEntity read(JsonReader jsonReader, boolean nullable) throws IOException {
        // Defaults are assigned before any parsing so every key missing from the input keeps a
        // known value: empty strings, -1 for orderType, orderFee, startTime and endTime, empty
        // lists, and whatever the child adapters return for a null reader.
        DeliveryDetailEntity deliveryDetailEntity = new DeliveryDetailEntity();
        // The nested defaults come from calling each child adapter with a null reader, the same
        // call that in this class skips parsing and returns defaults. The adapters fetched here
        // are reused for the field values below.
        TypeAdapter takeInfoAdapter = JsonUtils.getTypeAdapter(DeliveryDetailEntity.TakeInfo.class);
        deliveryDetailEntity.takeInfo = (DeliveryDetailEntity.TakeInfo) takeInfoAdapter.read(null);
        TypeAdapter sendInfoAdapter = JsonUtils.getTypeAdapter(DeliveryDetailEntity.SendInfo.class);
        deliveryDetailEntity.sendInfo = (DeliveryDetailEntity.SendInfo) sendInfoAdapter.read(null);
        // The lists are fresh per call and are only appended to, never replaced. If the input
        // repeats a key such as feeList with [a] and then [b], the field ends up as [a, b].
        deliveryDetailEntity.orderItems = new ArrayList();
        TypeAdapter mealAdapter = JsonUtils.getTypeAdapter(DeliveryDetailEntity.Meal.class);
        deliveryDetailEntity.customerRemark = "";
        deliveryDetailEntity.orderType = -1;
        deliveryDetailEntity.currency = "";
        deliveryDetailEntity.orderFee = -1.0f;
        deliveryDetailEntity.startTime = -1;
        deliveryDetailEntity.endTime = -1;
        deliveryDetailEntity.feeList = new ArrayList();
        TypeAdapter feeAdapter = JsonUtils.getTypeAdapter(DeliveryDetailEntity.Fee.class);
        deliveryDetailEntity.cashFeeList = new ArrayList();
        // A second lookup of the same Fee adapter; cashFeeList elements are parsed exactly like
        // feeList elements.
        TypeAdapter cashFeeAdapter = JsonUtils.getTypeAdapter(DeliveryDetailEntity.Fee.class);
        deliveryDetailEntity.orderFeeDisplay = "";
        TypeAdapter startTimeAdapter = JsonUtils.getTypeAdapter(TimeEntity.class);
        deliveryDetailEntity.startTimeDisplay = (TimeEntity) startTimeAdapter.read(null);
        TypeAdapter endTimeAdapter = JsonUtils.getTypeAdapter(TimeEntity.class);
        deliveryDetailEntity.endTimeDisplay = (TimeEntity) endTimeAdapter.read(null);

        // With a null reader nothing is parsed and the defaults are returned, whatever the
        // nullable flag says.
        if (jsonReader != null) {
            try {
                // beginObject throws when the next token is not an object start, for example a
                // JSON null, a string or an array. That token is still unconsumed, so the
                // skipValue below steps over the whole value and leaves the caller's reader just
                // after it.
                jsonReader.beginObject();
            } catch (Exception exception) {
                // The object as a whole could not be read: skip it
                if (nullable) {
                    // For example, readNullable on the input null returns null here, while read on
                    // the same input returns the default-filled entity.
                    jsonReader.skipValue();
                    return null;
                }
                jsonReader.skipValue();
                return deliveryDetailEntity;
            }
            while (true) {
                try {
                    // The loop ends only when the object has no more names; endObject consumes the
                    // closing brace so the caller's reader continues after this object.
                    if (!jsonReader.hasNext()) {
                        jsonReader.endObject();
                        return deliveryDetailEntity;
                    }
                    // Keys are matched exactly and case-sensitively; unknown keys fall to the
                    // default branch, whose value is skipped whole, nested structures included.
                    switch (jsonReader.nextName()) {
                        case "takeInfo":
                            try {
                                // Object-valued fields peek first, so a null or mistyped value is
                                // consumed without calling the child adapter; in both cases the
                                // default set at the top of the method stays in place.
                                JsonToken token = jsonReader.peek();
                                if (token == JsonToken.NULL) {
                                    // A JSON null is logged as an error here, unlike the string
                                    // fields below, which consume a null silently.
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.takeInfo\nExpected JSONObject but was JsonToken.NULL");
                                    jsonReader.nextNull();
                                } else if (token != JsonToken.BEGIN_OBJECT) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.takeInfo\nExpected JSONObject but was "
                                            + token);
                                    jsonReader.skipValue();
                                } else {
                                    deliveryDetailEntity.takeInfo = (DeliveryDetailEntity.TakeInfo) takeInfoAdapter.read(jsonReader);
                                }
                            } catch (Exception exception8) {
                                // Errors thrown inside the child adapter land here; the message is
                                // logged and skipValue is called so the loop can go on to the next
                                // key.
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.takeInfo\n"
                                        + exception8.getMessage());
                                jsonReader.skipValue();
                            }
                            break;
                        // Same handling as takeInfo, through the SendInfo adapter fetched before
                        // parsing.
                        case "sendInfo":
                            try {
                                JsonToken token = jsonReader.peek();
                                if (token == JsonToken.NULL) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.sendInfo\nExpected JSONObject but was JsonToken.NULL");
                                    jsonReader.nextNull();
                                } else if (token != JsonToken.BEGIN_OBJECT) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.sendInfo\nExpected JSONObject but was "
                                            + token);
                                    jsonReader.skipValue();
                                } else {
                                    deliveryDetailEntity.sendInfo = (DeliveryDetailEntity.SendInfo) sendInfoAdapter.read(jsonReader);
                                }
                            } catch (Exception exception6) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.sendInfo\n"
                                        + exception6.getMessage());
                                jsonReader.skipValue();
                            }
                            break;
                        case "orderItems":
                            try {
                                // Array fields follow the object pattern for null and mistyped
                                // values, but parse their elements one at a time so a failing
                                // element is logged on its own.
                                JsonToken token = jsonReader.peek();
                                if (token == JsonToken.NULL) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.orderItems\nExpected JSONArray but was JsonToken.NULL");
                                    jsonReader.nextNull();
                                } else if (token != JsonToken.BEGIN_ARRAY) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.orderItems\nExpected JSONArray but was "
                                            + token);
                                    jsonReader.skipValue();
                                } else {
                                    jsonReader.beginArray();
                                    // When the Meal adapter throws on an element, the message is
                                    // logged and skipValue is called before the next hasNext
                                    // check; elements read successfully stay in input order.
                                    while (jsonReader.hasNext()) {
                                        try {
                                            ((List) deliveryDetailEntity.orderItems).add(mealAdapter.read(jsonReader));
                                        } catch (Exception exception14) {
                                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.orderItems\n"
                                                    + exception14.getMessage());
                                            jsonReader.skipValue();
                                        }
                                    }
                                    // endArray runs only after the last element, which returns the
                                    // reader to the key level for the next nextName.
                                    jsonReader.endArray();
                                }
                            } catch (Exception exception15) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.orderItems\n"
                                        + exception15.getMessage());
                                jsonReader.skipValue();
                            }
                            break;
                        case "customerRemark":
                            try {
                                // A null string is consumed without logging and the field keeps
                                // "". Gson's nextString also accepts a number token and returns
                                // its text, so 42 becomes "42"; booleans, objects and arrays throw
                                // and are logged and skipped.
                                if (jsonReader.peek() == JsonToken.NULL) {
                                    jsonReader.nextNull();
                                } else {
                                    deliveryDetailEntity.customerRemark = jsonReader.nextString();
                                }
                            } catch (Exception exception7) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.customerRemark\n"
                                        + exception7.getMessage());
                                jsonReader.skipValue();
                            }
                            break;
                        case "orderType":
                            try {
                                // Numbers have no null check: a null makes nextInt throw, which is
                                // logged and skipped, leaving -1. Gson also reads a numeric string
                                // such as "3" as 3, while 2.5 or a value beyond int range throws
                                // and keeps -1.
                                deliveryDetailEntity.orderType = jsonReader.nextInt();
                            } catch (Exception exception5) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.orderType\n"
                                        + exception5.getMessage());
                                jsonReader.skipValue();
                            }
                            break;
                        case "currency":
                            try {
                                // Same null and type handling as customerRemark.
                                if (jsonReader.peek() == JsonToken.NULL) {
                                    jsonReader.nextNull();
                                } else {
                                    deliveryDetailEntity.currency = jsonReader.nextString();
                                }
                            } catch (Exception exception4) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.currency\n"
                                        + exception4.getMessage());
                                jsonReader.skipValue();
                            }
                            break;
                        case "orderFee":
                            try {
                                // Read as a double and narrowed to float, so precision is lost
                                // beyond about seven significant digits; for example 1234567.89 is
                                // stored as 1234567.875.
                                deliveryDetailEntity.orderFee = (float) jsonReader.nextDouble();
                            } catch (Exception exception18) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.orderFee\n"
                                        + exception18.getMessage());
                                jsonReader.skipValue();
                            }
                            break;
                        case "startTime":
                            try {
                                // nextLong takes whole numbers only; a fractional value such as
                                // 1.5 throws, is logged, and the -1 default stays.
                                deliveryDetailEntity.startTime = jsonReader.nextLong();
                            } catch (Exception exception12) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.startTime\n"
                                        + exception12.getMessage());
                                jsonReader.skipValue();
                            }
                            break;
                        case "endTime":
                            try {
                                // Same rules as startTime; the two times are read independently,
                                // and nothing checks their order.
                                deliveryDetailEntity.endTime = jsonReader.nextLong();
                            } catch (Exception exception19) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.endTime\n"
                                        + exception19.getMessage());
                                jsonReader.skipValue();
                            }
                            break;
                        case "feeList":
                            try {
                                // Parsed like orderItems, with each element going through the Fee
                                // adapter.
                                JsonToken token = jsonReader.peek();
                                if (token == JsonToken.NULL) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.feeList\nExpected JSONArray but was JsonToken.NULL");
                                    jsonReader.nextNull();
                                } else if (token != JsonToken.BEGIN_ARRAY) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.feeList\nExpected JSONArray but was "
                                            + token);
                                    jsonReader.skipValue();
                                } else {
                                    jsonReader.beginArray();
                                    while (jsonReader.hasNext()) {
                                        try {
                                            ((List) deliveryDetailEntity.feeList).add(feeAdapter.read(jsonReader));
                                        } catch (Exception exception2) {
                                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.feeList\n"
                                                    + exception2.getMessage());
                                            jsonReader.skipValue();
                                        }
                                    }
                                    jsonReader.endArray();
                                }
                            } catch (Exception exception3) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.feeList\n"
                                        + exception3.getMessage());
                                jsonReader.skipValue();
                            }
                            break;
                        case "cashFeeList":
                            try {
                                // Parsed like feeList, into its own list.
                                JsonToken token = jsonReader.peek();
                                if (token == JsonToken.NULL) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.cashFeeList\nExpected JSONArray but was JsonToken.NULL");
                                    jsonReader.nextNull();
                                } else if (token != JsonToken.BEGIN_ARRAY) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.cashFeeList\nExpected JSONArray but was "
                                            + token);
                                    jsonReader.skipValue();
                                } else {
                                    jsonReader.beginArray();
                                    while (jsonReader.hasNext()) {
                                        try {
                                            ((List) deliveryDetailEntity.cashFeeList).add(cashFeeAdapter.read(jsonReader));
                                        } catch (Exception exception10) {
                                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.cashFeeList\n"
                                                    + exception10.getMessage());
                                            jsonReader.skipValue();
                                        }
                                    }
                                    jsonReader.endArray();
                                }
                            } catch (Exception exception11) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.cashFeeList\n"
                                        + exception11.getMessage());
                                jsonReader.skipValue();
                            }
                            break;
                        case "orderFee_display":
                            try {
                                // Stored in orderFeeDisplay; a null keeps the empty default, as
                                // with the other strings.
                                if (jsonReader.peek() == JsonToken.NULL) {
                                    jsonReader.nextNull();
                                } else {
                                    deliveryDetailEntity.orderFeeDisplay = jsonReader.nextString();
                                }
                            } catch (Exception exception9) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.orderFee_display\n"
                                        + exception9.getMessage());
                                jsonReader.skipValue();
                            }
                            break;
                        case "startTime_display":
                            try {
                                // Parsed like takeInfo through the TimeEntity adapter; startTime
                                // and startTime_display are separate keys, so either can be
                                // present without the other.
                                JsonToken token = jsonReader.peek();
                                if (token == JsonToken.NULL) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.startTime_display\nExpected JSONObject but was JsonToken.NULL");
                                    jsonReader.nextNull();
                                } else if (token != JsonToken.BEGIN_OBJECT) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.startTime_display\nExpected JSONObject but was "
                                            + token);
                                    jsonReader.skipValue();
                                } else {
                                    deliveryDetailEntity.startTimeDisplay = (TimeEntity) startTimeAdapter.read(jsonReader);
                                }
                            } catch (Exception exception13) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.startTime_display\n"
                                        + exception13.getMessage());
                                jsonReader.skipValue();
                            }
                            break;
                        case "endTime_display":
                            try {
                                // Same handling as startTime_display, stored in endTimeDisplay.
                                JsonToken token = jsonReader.peek();
                                if (token == JsonToken.NULL) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.endTime_display\nExpected JSONObject but was JsonToken.NULL");
                                    jsonReader.nextNull();
                                } else if (token != JsonToken.BEGIN_OBJECT) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.endTime_display\nExpected JSONObject but was "
                                            + token);
                                    jsonReader.skipValue();
                                } else {
                                    deliveryDetailEntity.endTimeDisplay = (TimeEntity) endTimeAdapter.read(jsonReader);
                                }
                            } catch (Exception exception16) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.endTime_display\n"
                                        + exception16.getMessage());
                                jsonReader.skipValue();
                            }
                            break;
                        default:
                            // nextName has already consumed the key, so its value must be consumed
                            // here to keep the reader in step for the next name.
                            jsonReader.skipValue();
                            break;
                    }
                } catch (Exception exception17) {
                    // The object as a whole could not be read: skip it
                    if (nullable) {
                        // Failures here come from reading names or structure, for example a
                        // truncated document where hasNext or nextName throws. After skipValue, a
                        // nullable read discards every field parsed so far and returns null, while
                        // a non-nullable read keeps them.
                        jsonReader.skipValue();
                        return null;
                    }
                    jsonReader.skipValue();
                    return deliveryDetailEntity;
                }
            }
        }
        // Reached only with a null reader; for a non-null reader every path returns inside the
        // block above.
        return deliveryDetailEntity;
    }
}
