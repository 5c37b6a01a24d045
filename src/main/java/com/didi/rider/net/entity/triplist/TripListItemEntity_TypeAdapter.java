/*
 * Gson TypeAdapter for a single trip record in the list, converting TripRecord to and from a JSON
 * object. Writing emits every scalar field, including string fields that may be null, and emits
 * the two TimeEntity display objects only when they are set, delegating them to the TimeEntity
 * adapter from JsonUtils. Reading starts from a record whose strings are empty, whose numbers are
 * -1 and whose display times come from the TimeEntity adapter's null-reader result, then replaces
 * each field it can parse. Per-field errors are logged through JsonLogger and the value is
 * skipped, so one bad field does not discard the record. Only a failure of the object as a whole
 * ends in null or a partial record, depending on nullifyCurrent.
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

@JsonModel(version = 0, nullable = false)
@Keep
public final class TripListItemEntity_TypeAdapter extends NullableTypeAdapter<TripRecord> {

    private StringBuilder sb;

    private static final String TAG = "TripListItemEntity_TypeAdapterTAG";

    @Override
    public void write(JsonWriter writer, TripRecord value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        // JsonWriter writes a null String as JSON null, and the reader below turns that back into
        // an empty string.
        writer.name("tripId").value(value.tripId);
        writer.name("startTime").value(value.startTime);
        writer.name("endTime").value(value.endTime);
        writer.name("startAddress").value(value.startAddress);
        writer.name("endAddress").value(value.endAddress);
        writer.name("amount").value(value.amount);
        writer.name("currency").value(value.currency);
        writer.name("deliveryNumber").value(value.deliveryNumber);
        writer.name("status").value(value.status);
        // Display times are left out when null instead of written as null; on read, a missing key
        // leaves the preset TimeEntity default in place.
        if (value.startTimeDisplay != null) {
            writer.name("startTime_display");
            JsonUtils.getTypeAdapter(TimeEntity.class).write
                    (writer, value.startTimeDisplay);
        }
        if (value.endTimeDisplay != null) {
            writer.name("endTime_display");
            JsonUtils.getTypeAdapter(TimeEntity.class).write
                    (writer, value.endTimeDisplay);
        }
        // amount_display is always written, unlike the two display times above.
        writer.name("amount_display").value(value.amountDisplay);
        writer.endObject();
    }

    /**
     * true makes a failed record object come back as null.
     */
    @Override
    public TripRecord readNullable(JsonReader in) throws IOException {
        return read(in, true);
    }

    /**
     * Shared parser for both read entry points; every default is assigned before the first token
     * is read.
     */
    @Override
    public TripRecord read(
            JsonReader reader,
            boolean nullifyCurrent) throws IOException {
        final TripRecord value = new TripRecord();
        // Text fields default to empty strings and numbers to -1, and these are what remain for
        // any key that is absent, null or unreadable.
        value.tripId = "";
        value.startTime = -1;
        value.endTime = -1;
        value.startAddress = "";
        value.endAddress = "";
        value.amount = -1;
        value.currency = "";
        value.deliveryNumber = -1;
        value.status = -1;
        // startTimeDisplay is preset to whatever the TimeEntity adapter returns for a null reader,
        // and this same adapter instance later parses the real object.
        TypeAdapter<TimeEntity> startTimeAdapter = JsonUtils.getTypeAdapter(TimeEntity.class);
        value.startTimeDisplay = startTimeAdapter.read(null);
        TypeAdapter<TimeEntity> endTimeAdapter = JsonUtils.getTypeAdapter(TimeEntity.class);
        value.endTimeDisplay = endTimeAdapter.read(null);
        value.amountDisplay = "";

        // A null reader returns the record with only these defaults.
        if (null != reader) {
            try {
                reader.beginObject();
                while (reader.hasNext()) {
                    switch (reader.nextName()) {
                        case "tripId":
                            try {
                                // String fields check for JSON null first because nextString
                                // throws on NULL; the null is consumed without logging and tripId
                                // stays empty.
                                if (reader.peek() == JsonToken.NULL) {
                                    reader.nextNull();
                                } else {
                                    // nextString also accepts a number, so "tripId": 12345 yields
                                    // the string "12345", while a boolean or an object throws, is
                                    // skipped, and leaves tripId as an empty string.
                                    value.tripId = reader.nextString();
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n"
                                        + "com.didi.rider.net.entity.triplist.TripListItemEntity.tripId" + "\n"
                                        + e.getMessage());
                                reader.skipValue();
                            }
                            break;
                        case "startTime":
                            try {
                                // startTime has no null pre-check, so a JSON null makes nextLong
                                // throw, the handler logs it and skipValue consumes the null,
                                // keeping -1.
                                value.startTime = reader.nextLong();
                            } catch (Exception e) {
                                JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n"
                                        + "com.didi.rider.net.entity.triplist.TripListItemEntity.startTime" + "\n"
                                        + e.getMessage());
                                reader.skipValue();
                            }
                            break;
                        case "endTime":
                            try {
                                value.endTime = reader.nextLong();
                            } catch (Exception e) {
                                JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n"
                                        + "com.didi.rider.net.entity.triplist.TripListItemEntity.endTime" + "\n"
                                        + e.getMessage());
                                reader.skipValue();
                            }
                            break;
                        case "startAddress":
                            try {
                                if (reader.peek() == JsonToken.NULL) {
                                    reader.nextNull();
                                } else {
                                    value.startAddress = reader.nextString();
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n"
                                        + "com.didi.rider.net.entity.triplist.TripListItemEntity.startAddress" + "\n"
                                        + e.getMessage());
                                reader.skipValue();
                            }
                            break;
                        case "endAddress":
                            try {
                                if (reader.peek() == JsonToken.NULL) {
                                    reader.nextNull();
                                } else {
                                    value.endAddress = reader.nextString();
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n"
                                        + "com.didi.rider.net.entity.triplist.TripListItemEntity.endAddress" + "\n"
                                        + e.getMessage());
                                reader.skipValue();
                            }
                            break;
                        case "amount":
                            try {
                                // amount is an int, so a value such as 2.5, or one beyond int
                                // range, throws NumberFormatException and amount stays -1.
                                value.amount = reader.nextInt();
                            } catch (Exception e) {
                                JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n"
                                        + "com.didi.rider.net.entity.triplist.TripListItemEntity.amount" + "\n"
                                        + e.getMessage());
                                reader.skipValue();
                            }
                            break;
                        case "currency":
                            try {
                                if (reader.peek() == JsonToken.NULL) {
                                    reader.nextNull();
                                } else {
                                    value.currency = reader.nextString();
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n"
                                        + "com.didi.rider.net.entity.triplist.TripListItemEntity.currency" + "\n"
                                        + e.getMessage());
                                reader.skipValue();
                            }
                            break;
                        case "deliveryNumber":
                            try {
                                // deliveryNumber follows the same int rules as amount.
                                value.deliveryNumber = reader.nextInt();
                            } catch (Exception e) {
                                JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n"
                                        + "com.didi.rider.net.entity.triplist.TripListItemEntity.deliveryNumber" + "\n"
                                        + e.getMessage());
                                reader.skipValue();
                            }
                            break;
                        case "status":
                            try {
                                // status is an int as well; a quoted number such as "3" parses as
                                // 3, but an unparsable string keeps -1.
                                value.status = reader.nextInt();
                            } catch (Exception e) {
                                JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n"
                                        + "com.didi.rider.net.entity.triplist.TripListItemEntity.status" + "\n"
                                        + e.getMessage());
                                reader.skipValue();
                            }
                            break;
                        case "startTime_display":
                            try {
                                JsonToken currentToken = reader.peek();
                                // Unlike the string fields, a null display time is logged as an
                                // error, yet the field keeps its preset TimeEntity default rather
                                // than becoming null.
                                if (currentToken == JsonToken.NULL) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripListItemEntity.startTime_display\nExpected JSONObject but was JsonToken.NULL");
                                    reader.nextNull();
                                } else if (JsonToken.BEGIN_OBJECT == currentToken) {
                                    value.startTimeDisplay = startTimeAdapter.read(reader);
                                } else {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripListItemEntity.startTime_display\nExpected JSONObject but was "
                                            + currentToken);
                                    reader.skipValue();
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n"
                                        + "com.didi.rider.net.entity.triplist.TripListItemEntity.startTime_display" + "\n"
                                        + e.getMessage());
                                reader.skipValue();
                            }
                            break;
                        case "endTime_display":
                            try {
                                JsonToken currentToken = reader.peek();
                                if (currentToken == JsonToken.NULL) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripListItemEntity.endTime_display\nExpected JSONObject but was JsonToken.NULL");
                                    reader.nextNull();
                                } else if (JsonToken.BEGIN_OBJECT == currentToken) {
                                    // The end time is delegated the same way, through its own
                                    // adapter instance.
                                    value.endTimeDisplay = endTimeAdapter.read(reader);
                                } else {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripListItemEntity.endTime_display\nExpected JSONObject but was "
                                            + currentToken);
                                    reader.skipValue();
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n"
                                        + "com.didi.rider.net.entity.triplist.TripListItemEntity.endTime_display" + "\n"
                                        + e.getMessage());
                                reader.skipValue();
                            }
                            break;
                        case "amount_display":
                            try {
                                if (reader.peek() == JsonToken.NULL) {
                                    reader.nextNull();
                                } else {
                                    value.amountDisplay = reader.nextString();
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n"
                                        + "com.didi.rider.net.entity.triplist.TripListItemEntity.amount_display" + "\n"
                                        + e.getMessage());
                                reader.skipValue();
                            }
                            break;
                        // Unknown keys are skipped silently, so extra JSON fields are tolerated.
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
            } catch (Exception e) {
                // readNullable turns this into null, while read(in) returns the record with the
                // fields parsed so far.
                if (nullifyCurrent) {
                    reader.skipValue();
                    return null;
                } else {
                    reader.skipValue();
                }
            }
        }
        // Every string field of the returned record is non-null, since JSON nulls are consumed
        // without assignment and nextString never returns null.
        return value;
    }

    /**
     * Standard Gson entry; passes false so a broken object still produces a TripRecord.
     */
    @Override
    public TripRecord read(JsonReader in) throws IOException {
        return read(in, false);
    }
}
