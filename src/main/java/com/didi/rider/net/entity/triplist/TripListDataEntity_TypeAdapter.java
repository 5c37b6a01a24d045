/*
 * Gson TypeAdapter that turns one page of the trip list into JSON and back. Writing emits the
 * three page counters and, when present, the trip array, handing each element to the TripDay
 * adapter obtained from JsonUtils. Reading starts from a TripPage prefilled with -1 counters and
 * an empty list, then overwrites only the keys it can parse. A bad field is logged through
 * JsonLogger and skipped instead of failing the page. readNullable and the one-argument read share
 * one parser and differ only in whether a broken enclosing object yields null or the partly filled
 * page.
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
public final class TripListDataEntity_TypeAdapter extends NullableTypeAdapter<TripPage> {

    private StringBuilder sb;

    private static final String TAG = "TripListDataEntity_TypeAdapterTAG";

    @Override
    public void write(JsonWriter writer, TripPage value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("isLastPage").value(value.isLastPage);
        writer.name("page").value(value.page);
        writer.name("pageTotal").value(value.pageTotal);
        // A null trip list leaves the key out rather than writing JSON null, so reading this
        // output back gives an empty list, not null.
        if (value.tripList != null) {
            writer.name("tripList");
            writer.beginArray();
            // The element adapter is looked up once per call and reused for every TripDay in the
            // array.
            TypeAdapter<TripDay> el = JsonUtils.getTypeAdapter(TripDay.class);
            for (TripDay item : value.tripList) {
                el.write(writer, item);
            }
            writer.endArray();
        }
        writer.endObject();
    }

    /**
     * Passes true, so a failure of the outer object returns null to the caller instead of a
     * partial page.
     */
    @Override
    public TripPage readNullable(JsonReader in) throws IOException {
        return read(in, true);
    }

    /**
     * Parses one JSON object field by field; the defaults set first are what the caller sees for
     * any key that is absent, null or of the wrong type.
     */
    @Override
    public TripPage read(
            JsonReader reader,
            boolean nullifyCurrent) throws IOException {
        final TripPage value = new TripPage();
        // -1 stands for a counter the JSON did not supply or that could not be read as an int.
        value.isLastPage = -1;
        value.page = -1;
        value.pageTotal = -1;
        // The list is created up front, so any page this method returns has a non-null tripList,
        // even when the key is missing or JSON null.
        value.tripList = new ArrayList<TripDay>();
        TypeAdapter<TripDay> el = JsonUtils.getTypeAdapter(TripDay.class);

        // A null reader is not an error: the page comes back with only its defaults.
        if (null != reader) {
            try {
                reader.beginObject();
                while (reader.hasNext()) {
                    switch (reader.nextName()) {
                        case "isLastPage":
                            // Gson's nextInt leaves the token unconsumed when it throws, so
                            // skipValue in the handler removes it. For example, isLastPage: true
                            // throws because a BOOLEAN is not a number, the boolean is skipped and
                            // isLastPage stays -1, while "page": "2" parses to 2 because numeric
                            // strings are accepted.
                            try {
                                value.isLastPage = reader.nextInt();
                            } catch (Exception e) {
                                JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n"
                                        + "com.didi.rider.net.entity.triplist.TripListDataEntity.isLastPage" + "\n"
                                        + e.getMessage());
                                reader.skipValue();
                            }
                            break;
                        case "page":
                            try {
                                value.page = reader.nextInt();
                            } catch (Exception e) {
                                JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n"
                                        + "com.didi.rider.net.entity.triplist.TripListDataEntity.page" + "\n"
                                        + e.getMessage());
                                reader.skipValue();
                            }
                            break;
                        case "pageTotal":
                            try {
                                value.pageTotal = reader.nextInt();
                            } catch (Exception e) {
                                JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n"
                                        + "com.didi.rider.net.entity.triplist.TripListDataEntity.pageTotal" + "\n"
                                        + e.getMessage());
                                reader.skipValue();
                            }
                            break;
                        case "tripList":
                            try {
                                JsonToken currentToken = reader.peek();
                                // An explicit JSON null is consumed and logged, and break leaves
                                // the switch with tripList still the empty list.
                                if (currentToken == JsonToken.NULL) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripListDataEntity.tripList\nExpected JSONArray but was JsonToken.NULL");
                                    reader.nextNull();
                                    break;
                                }
                                // Any other non-array token, such as an object or a string, is
                                // skipped whole so the next key lines up.
                                if (JsonToken.BEGIN_ARRAY != currentToken) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripListDataEntity.tripList\nExpected JSONArray but was "
                                            + currentToken);
                                    reader.skipValue();
                                    break;
                                }
                                reader.beginArray();
                                while (reader.hasNext()) {
                                    try {
                                        // Each element goes through the TripDay adapter, and the
                                        // try around a single element lets one bad trip day be
                                        // logged while later days are still added.
                                        value.tripList.add(el.read(reader));
                                    } catch (Exception e) {
                                        // a failure while skipping the element ends the list via the handler below
                                        JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n"
                                                + "com.didi.rider.net.entity.triplist" +
                                                ".TripListDataEntity.tripList" + "\n"
                                                + e.getMessage());
                                        reader.skipValue();
                                    }
                                }
                                reader.endArray();
                            } catch (Exception e) {
                                JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n"
                                        + "com.didi.rider.net.entity.triplist" +
                                        ".TripListDataEntity.tripList" + "\n"
                                        + e.getMessage());
                                reader.skipValue();
                            }
                            break;
                        // Keys this adapter does not know are skipped without logging, so extra
                        // keys in the JSON do not stop parsing.
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
            } catch (Exception e) {
                // readNullable turns such a failure into null, while read(in) returns the page
                // with whatever fields were parsed before the error.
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
     * Gson's standard entry point; passing false means a malformed object still yields a TripPage
     * rather than null.
     */
    @Override
    public TripPage read(JsonReader in) throws IOException {
        return read(in, false);
    }
}
