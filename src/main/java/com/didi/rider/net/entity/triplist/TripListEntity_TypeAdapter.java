/*
 * Gson TypeAdapter for one day of the trip list, a TripDay. It writes the date and the two counts
 * and, when the record list is set, emits it under the key "list", handing each TripRecord to the
 * adapter JsonUtils supplies. Reading fills a TripDay that starts with -1 numbers and an empty
 * list, logs and skips any field it cannot parse, and ignores unknown keys. The nullifyCurrent
 * flag decides whether a failure of the whole object returns null or the partial day.
 */
package com.didi.rider.net.entity.triplist;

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

@JsonModel(version = 0, nullable = false)
@Keep
public final class TripListEntity_TypeAdapter extends NullableTypeAdapter<TripDay> {

    private StringBuilder sb;

    private static final String TAG = "TripListEntity_TypeAdapterTAG";

    @Override
    public void write(JsonWriter writer, TripDay value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("date").value(value.date);
        writer.name("tripCount").value(value.tripCount);
        writer.name("deliveryCount").value(value.deliveryCount);
        // The Java field is records but the JSON key is "list", both here and in read, so the two
        // key strings must change together.
        if (value.records != null) {
            writer.name("list");
            writer.beginArray();
            // The TripRecord adapter is fetched on each write call and serialises every element in
            // list order.
            TypeAdapter<TripRecord> el = JsonUtils.getTypeAdapter(TripRecord.class);
            for (TripRecord item : value.records) {
                el.write(writer, item);
            }
            writer.endArray();
        }
        writer.endObject();
    }

    @Override
    public TripDay readNullable(JsonReader in) throws IOException {
        return read(in, true);
    }

    /**
     * Shared by both read entry points; the defaults below are assigned before any token is read,
     * so a key that never appears keeps its default.
     */
    @Override
    public TripDay read(
            JsonReader reader,
            boolean nullifyCurrent) throws IOException {
        final TripDay value = new TripDay();
        // date is read as a long and defaults to -1, so -1 means no usable date came through.
        value.date = -1;
        value.tripCount = -1;
        value.deliveryCount = -1;
        // records starts as an empty list, so callers get an empty list, never null, for a missing
        // or null "list" key.
        value.records = new ArrayList<TripRecord>();
        TypeAdapter<TripRecord> el = JsonUtils.getTypeAdapter(TripRecord.class);

        // With a null reader the defaulted TripDay is returned untouched.
        if (null != reader) {
            try {
                reader.beginObject();
                while (reader.hasNext()) {
                    switch (reader.nextName()) {
                        case "date":
                            try {
                                // nextLong also accepts a quoted whole number, but a fractional
                                // value such as 1.5 cannot be held exactly in a long, so it throws
                                // and date stays -1.
                                value.date = reader.nextLong();
                            } catch (Exception e) {
                                JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n"
                                        + "com.didi.rider.net.entity.triplist.TripListEntity.date" + "\n"
                                        + e.getMessage());
                                reader.skipValue();
                            }
                            break;
                        case "tripCount":
                            try {
                                // Overflow is handled like a type error: a tripCount of 3000000000
                                // is outside int range, so nextInt throws NumberFormatException,
                                // the number is skipped and tripCount stays -1.
                                value.tripCount = reader.nextInt();
                            } catch (Exception e) {
                                JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n"
                                        + "com.didi.rider.net.entity.triplist.TripListEntity.tripCount" + "\n"
                                        + e.getMessage());
                                reader.skipValue();
                            }
                            break;
                        case "deliveryCount":
                            try {
                                value.deliveryCount = reader.nextInt();
                            } catch (Exception e) {
                                JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n"
                                        + "com.didi.rider.net.entity.triplist.TripListEntity.deliveryCount" + "\n"
                                        + e.getMessage());
                                reader.skipValue();
                            }
                            break;
                        case "list":
                            try {
                                JsonToken currentToken = reader.peek();
                                // A JSON null is consumed and logged, and the empty records list
                                // is kept.
                                if (currentToken == JsonToken.NULL) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripListEntity.list\nExpected JSONArray but was JsonToken.NULL");
                                    reader.nextNull();
                                    break;
                                }
                                // A non-array value is skipped in one step, so the reader stays
                                // aligned on the next key.
                                if (JsonToken.BEGIN_ARRAY != currentToken) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripListEntity.list\nExpected JSONArray but was "
                                            + currentToken);
                                    reader.skipValue();
                                    break;
                                }
                                reader.beginArray();
                                while (reader.hasNext()) {
                                    try {
                                        // One broken TripRecord is logged and skipped on its own,
                                        // leaving the records read before and after it in the
                                        // list.
                                        value.records.add(el.read(reader));
                                    } catch (Exception e) {
                                        // a failure while skipping the element ends the list via the handler below
                                        JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n"
                                                + "com.didi.rider.net.entity.triplist" +
                                                ".TripListEntity.list" + "\n"
                                                + e.getMessage());
                                        reader.skipValue();
                                    }
                                }
                                reader.endArray();
                            } catch (Exception e) {
                                JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n"
                                        + "com.didi.rider.net.entity.triplist" +
                                        ".TripListEntity.list" + "\n"
                                        + e.getMessage());
                                reader.skipValue();
                            }
                            break;
                        // Unrecognised keys are skipped without logging.
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
            } catch (Exception e) {
                // With nullifyCurrent true the day is discarded as null; otherwise the partly
                // filled TripDay is returned.
                if (nullifyCurrent) {
                    reader.skipValue();
                    return null;
                } else {
                    reader.skipValue();
                }
            }
        }
        return value;
    }

    /**
     * Gson's default entry; passes false so a failed object still yields a TripDay.
     */
    @Override
    public TripDay read(JsonReader in) throws IOException {
        return read(in, false);
    }
}
