/*
 * Converts TripDetailEntity to and from JSON with Gson's streaming JsonWriter and JsonReader. Some
 * Java field names differ from their JSON keys: tripId is "id", and startTimeDisplay is
 * "startTime_display". Writing always emits the scalar fields of a non-null entity, but emits the
 * two lists and two time objects only when they are non-null; each nested value goes to the
 * adapter that JsonUtils.getTypeAdapter returns for its class. Reading first fills every field
 * with a default, then overwrites fields key by key, logging and skipping any value of the wrong
 * shape so that one bad field does not discard the rest. Both read entry points share one loop;
 * they differ only in whether a structural failure yields null or the partly filled entity.
 */
package com.didi.rider.net.entity.triplist;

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

@JsonModel(nullable = false, version = 0)
@Keep
public final class TripDetailEntity_TypeAdapter extends NullableTypeAdapter<TripDetailEntity> {

    private final static String TAG = "TripDetailEntity_TypeAdapterTAG";
    private StringBuilder sb;

    @Override
    public void write(JsonWriter writer, TripDetailEntity object)
            throws IOException {
        // A null entity is written as a JSON null rather than an empty object, so the reading side
        // sees JsonToken.NULL in its place.
        if (object == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        // Reading maps "id" back to tripId, so renaming this key means changing the matching case
        // in read as well.
        writer.name("id").value(object.tripId);
        writer.name("vehicleType").value(object.vehicleType);
        
        // A null list drops the key entirely, while an empty list writes []. Reading an absent key
        // leaves the default empty list, so a null list comes back as an empty one after a round
        // trip.
        if (object.deliveryList != null) {
            writer.name("deliveryList");
            {
                writer.beginArray();
                // The element adapter is looked up once per list, not once per element. It is a
                // raw TypeAdapter, so nothing checks the element types at compile time.
                final TypeAdapter deliveryAdapter =
                        JsonUtils.getTypeAdapter(DeliveryEntity2.class);
                for (DeliveryEntity2 element : object.deliveryList) {
                    deliveryAdapter.write(writer, element);
                }
                writer.endArray();
            }
        }
        
        writer.name("currency").value(object.currency);
        // Numbers are written as they are, including the -1 that read uses as its default. An
        // entity read from JSON without "totalFee" therefore writes back "totalFee":-1.
        writer.name("totalFee").value(object.totalFee);
        writer.name("deliveryCount").value(object.deliveryCount);
        
        if (object.orderList != null) {
            writer.name("orderList");
            {
                writer.beginArray();
                final TypeAdapter orderAdapter =
                        JsonUtils.getTypeAdapter(TripOrder.class);
                for (TripOrder element : object.orderList) {
                    orderAdapter.write(writer, element);
                }
                writer.endArray();
            }
        }
        
        writer.name("startTime").value(object.startTime);
        writer.name("endTime").value(object.endTime);
        
        // Written only when present. Read starts these fields from the TimeEntity adapter's result
        // for a null reader rather than from null, so what round-trips depends on that adapter.
        if (object.startTimeDisplay != null) {
            writer.name("startTime_display");
            {
                final TypeAdapter startTimeDisplayAdapter =
                        JsonUtils.getTypeAdapter(TimeEntity.class);
                startTimeDisplayAdapter.write(writer, object.startTimeDisplay);
            }
        }
        
        if (object.endTimeDisplay != null) {
            writer.name("endTime_display");
            {
                final TypeAdapter endTimeDisplayAdapter =
                        JsonUtils.getTypeAdapter(TimeEntity.class);
                endTimeDisplayAdapter.write(writer, object.endTimeDisplay);
            }
        }
        
        writer.name("totalFee_display").value(object.totalFeeDisplay);
        writer.endObject();
    }

    /**
     * On the nullable path, a failure to parse the object's structure returns null instead of an
     * entity filled with defaults.
     */
    @Override
    public TripDetailEntity readNullable(JsonReader reader) throws IOException {
        return read(reader, true);
    }

    /**
     * Shared by both entry points. isNullable only decides what is returned when beginObject, the
     * key loop or endObject fails; field-level errors are handled identically either way.
     */
    @Override
    public TripDetailEntity read(JsonReader reader, boolean isNullable)
            throws IOException {
        // Defaults are set before any token is read. Any key that is missing, null or malformed in
        // the JSON keeps its default: an empty string, -1 for numbers, or a fresh empty list.
        final TripDetailEntity object = new TripDetailEntity();
        object.tripId = "";
        object.vehicleType = "";
        object.deliveryList = new ArrayList<DeliveryEntity2>();
        // Adapters are fetched once, before parsing, and reused for every element and for both
        // display fields.
        final TypeAdapter deliveryAdapter =
                JsonUtils.getTypeAdapter(DeliveryEntity2.class);
        object.currency = "";
        object.totalFee = -1;
        object.deliveryCount = -1;
        object.orderList = new ArrayList<TripOrder>();
        final TypeAdapter orderAdapter = JsonUtils.getTypeAdapter(TripOrder.class);
        object.startTime = -1L;
        object.endTime = -1L;
        final TypeAdapter startTimeDisplayAdapter =
                JsonUtils.getTypeAdapter(TimeEntity.class);
        // The display fields start from whatever the TimeEntity adapter returns for a null reader,
        // not from null, so they can be non-null even when the JSON has no such key.
        object.startTimeDisplay = (TimeEntity) startTimeDisplayAdapter.read(null);
        final TypeAdapter endTimeDisplayAdapter =
                JsonUtils.getTypeAdapter(TimeEntity.class);
        object.endTimeDisplay = (TimeEntity) endTimeDisplayAdapter.read(null);
        object.totalFeeDisplay = "";
        
        // A null reader returns the defaults as they stand, even on the nullable path.
        if (reader != null) {
            try {
                reader.beginObject();
            } catch (Exception e) {
                // Malformed object: skip it and fall back to the defaults (or null when nullable)
                reader.skipValue();
                if (isNullable) {
                    return null;
                }
                return object;
            }
            
            // Every case ends in continue, so only the default case falls out of the switch. An
            // exception thrown by a case's own handler, or by hasNext or nextName, lands in the
            // outer catch.
            while (true) {
                try {
                    // hasNext turns false at the closing brace of this object, which is the only
                    // normal way out of the loop.
                    if (!reader.hasNext()) {
                        break;
                    }
                    // Keys match exactly and are case-sensitive. When a scalar key repeats, the
                    // later value overwrites the earlier one.
                    switch (reader.nextName()) {
                        case "id":
                            try {
                                // A JSON null is consumed here, and the field keeps its default ""
                                // rather than becoming null.
                                if (reader.peek() == JsonToken.NULL) {
                                    reader.nextNull();
                                    continue;
                                }
                                // nextString also accepts a JSON number, so "id": 123 yields the
                                // string "123".
                                object.tripId = reader.nextString();
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripDetailEntity.id\n" + e.getMessage());
                                // skipValue consumes the value that could not be read as a string,
                                // such as a nested object, so the loop resumes at the next key.
                                reader.skipValue();
                            }
                            continue;
                        case "vehicleType":
                            try {
                                if (reader.peek() == JsonToken.NULL) {
                                    reader.nextNull();
                                    continue;
                                }
                                object.vehicleType = reader.nextString();
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripDetailEntity.vehicleType\n" + e.getMessage());
                                reader.skipValue();
                            }
                            continue;
                        case "deliveryList":
                            try {
                                // A null list is logged as an error, unlike a null string, and
                                // leaves the empty default. Any other token that is not an array
                                // is logged and skipped whole.
                                final JsonToken token = reader.peek();
                                if (token == JsonToken.NULL) {
                                    JsonLogger.log(
                                            "\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripDetailEntity.deliveryList\nExpected JSONArray but was JsonToken.NULL");
                                    reader.nextNull();
                                    continue;
                                } else if (token == JsonToken.BEGIN_ARRAY) {
                                    reader.beginArray();
                                } else {
                                    JsonLogger.log(
                                            "\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripDetailEntity.deliveryList\nExpected JSONArray but was " + token);
                                    reader.skipValue();
                                    continue;
                                }
                                while (true) {
                                    if (!reader.hasNext()) {
                                        reader.endArray();
                                        break;
                                    }
                                    // Elements are appended to the list created before the loop. A
                                    // second "deliveryList" key in the same object therefore adds
                                    // to the first one's elements instead of replacing them.
                                    try {
                                        ((List) object.deliveryList).add(
                                                deliveryAdapter.read(
                                                        reader));
                                    } catch (Exception e) {
                                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripDetailEntity.deliveryList\n" + e.getMessage());
                                        // A failing element is logged and skipped, and the loop
                                        // carries on with the next element rather than abandoning
                                        // the rest of the list.
                                        reader.skipValue();
                                    }
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripDetailEntity.deliveryList\n" + e.getMessage());
                                reader.skipValue();
                            }
                            continue;
                        case "currency":
                            try {
                                if (reader.peek() == JsonToken.NULL) {
                                    reader.nextNull();
                                    continue;
                                }
                                object.currency = reader.nextString();
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripDetailEntity.currency\n" + e.getMessage());
                                reader.skipValue();
                            }
                            continue;
                        case "totalFee":
                            try {
                                // There is no null check here: a JSON null makes nextInt throw,
                                // which is logged and skipped, leaving -1. Gson's nextInt also
                                // parses a quoted number such as "12", but 12.5 or "abc" fail in
                                // the same way and keep -1.
                                object.totalFee = reader.nextInt();
                            } catch (Exception e) {
                                JsonLogger.log(
                                        "\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripDetailEntity.totalFee\n" + e.getMessage());
                                reader.skipValue();
                            }
                            continue;
                        case "deliveryCount":
                            try {
                                // Follows the same rules as totalFee: a null or non-integer value
                                // keeps the default -1.
                                object.deliveryCount = reader.nextInt();
                            } catch (Exception e) {
                                JsonLogger.log(
                                        "\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripDetailEntity.deliveryCount\n" + e.getMessage());
                                reader.skipValue();
                            }
                            continue;
                        // Behaves like deliveryList. It appends to the preallocated list, logs a
                        // null or non-array value, and skips single bad elements.
                        case "orderList":
                            try {
                                final JsonToken token = reader.peek();
                                if (token == JsonToken.NULL) {
                                    JsonLogger.log(
                                            "\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripDetailEntity.orderList\nExpected JSONArray but was JsonToken.NULL");
                                    reader.nextNull();
                                    continue;
                                } else if (token == JsonToken.BEGIN_ARRAY) {
                                    reader.beginArray();
                                } else {
                                    JsonLogger.log(
                                            "\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripDetailEntity.orderList\nExpected JSONArray but was " + token);
                                    reader.skipValue();
                                    continue;
                                }
                                while (true) {
                                    if (!reader.hasNext()) {
                                        reader.endArray();
                                        break;
                                    }
                                    try {
                                        ((List) object.orderList).add(
                                                orderAdapter.read(reader));
                                    } catch (Exception e) {
                                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripDetailEntity.orderList\n" + e.getMessage());
                                        reader.skipValue();
                                    }
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripDetailEntity.orderList\n" + e.getMessage());
                                reader.skipValue();
                            }
                            continue;
                        case "startTime":
                            try {
                                // Read as a long, so a value beyond the int range, such as
                                // 5000000000, fits. A null or non-numeric value is logged, skipped
                                // and keeps -1L.
                                object.startTime = reader.nextLong();
                            } catch (Exception e) {
                                JsonLogger.log(
                                        "\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripDetailEntity.startTime\n" + e.getMessage());
                                reader.skipValue();
                            }
                            continue;
                        case "endTime":
                            try {
                                object.endTime = reader.nextLong();
                            } catch (Exception e) {
                                JsonLogger.log(
                                        "\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripDetailEntity.endTime\n" + e.getMessage());
                                reader.skipValue();
                            }
                            continue;
                        case "startTime_display":
                            try {
                                final JsonToken token = reader.peek();
                                // A JSON object is expected here. A null is logged and keeps the
                                // default from read(null); any other token, such as a string, is
                                // logged and skipped.
                                if (token == JsonToken.NULL) {
                                    JsonLogger.log(
                                            "\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripDetailEntity.startTime_display\nExpected JSONObject but was JsonToken.NULL");
                                    reader.nextNull();
                                    continue;
                                } else if (token == JsonToken.BEGIN_OBJECT) {
                                    // The TimeEntity adapter consumes the nested object. If it
                                    // throws, the catch below logs the error and calls skipValue.
                                    object.startTimeDisplay = (TimeEntity) startTimeDisplayAdapter.read(
                                            reader);
                                } else {
                                    JsonLogger.log(
                                            "\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripDetailEntity.startTime_display\nExpected JSONObject but was " + token);
                                    reader.skipValue();
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripDetailEntity.startTime_display\n" + e.getMessage());
                                reader.skipValue();
                            }
                            continue;
                        case "endTime_display":
                            try {
                                final JsonToken token = reader.peek();
                                if (token == JsonToken.NULL) {
                                    JsonLogger.log(
                                            "\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripDetailEntity.endTime_display\nExpected JSONObject but was JsonToken.NULL");
                                    reader.nextNull();
                                    continue;
                                } else if (token == JsonToken.BEGIN_OBJECT) {
                                    // Follows the same rules as startTime_display, using its own
                                    // adapter instance.
                                    object.endTimeDisplay = (TimeEntity) endTimeDisplayAdapter.read(
                                            reader);
                                } else {
                                    JsonLogger.log(
                                            "\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripDetailEntity.endTime_display\nExpected JSONObject but was " + token);
                                    reader.skipValue();
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripDetailEntity.endTime_display\n" + e.getMessage());
                                reader.skipValue();
                            }
                            continue;
                        case "totalFee_display":
                            try {
                                // Like the other string fields, a null keeps the "" default.
                                if (reader.peek() == JsonToken.NULL) {
                                    reader.nextNull();
                                    continue;
                                }
                                object.totalFeeDisplay = reader.nextString();
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripDetailEntity.totalFee_display\n" + e.getMessage());
                                reader.skipValue();
                            }
                            continue;
                        default:
                            // Unknown keys are skipped whole, nested structures included, so extra
                            // keys in the JSON do not disturb parsing of the known ones.
                            reader.skipValue();
                    }
                } catch (Exception e) {
                    // Reached when the reader itself fails, for example on a syntax error in a key
                    // or when an inner skipValue throws. On the non-nullable path, fields parsed
                    // before the failure remain in the returned entity.
                    reader.skipValue();
                    if (isNullable) {
                        return null;
                    }
                    return object;
                }
            }
            try {
                // Runs only after hasNext reports false. A failure here is handled like a failure
                // at beginObject: the value is skipped, then null or the entity is returned.
                reader.endObject();
            } catch (Exception e) {
                reader.skipValue();
                if (isNullable) {
                    return null;
                }
                return object;
            }
        }
        return object;
    }

    /**
     * Overrides TypeAdapter.read as the non-nullable entry point. A structural parse failure still
     * returns an entity carrying the defaults plus any fields parsed so far, not null.
     */
    @Override
    public TripDetailEntity read(JsonReader reader)
            throws IOException {
        return read(reader, false);
    }
}
