/*
 * Converts MerchantTimeoutInfoEntity.ConfirmEntity to and from JSON with Gson's streaming API.
 * Each element of the "list" array is handed to the TimeEntity adapter that
 * JsonUtils.getTypeAdapter supplies. Reading starts from "" strings and an empty list, then fills
 * in what it finds. A bad field or a failed list element is logged through JsonLogger and skipped,
 * so the other keys still load. read and readNullable share read(reader, nullable) and differ only
 * when the object as a whole fails to parse.
 */
package com.didi.rider.net.entity;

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

@JsonModel(nullable = false, version = 0)
@Keep
public final class MerchantTimeoutInfoEntity_ConfirmEntity_TypeAdapter extends NullableTypeAdapter<MerchantTimeoutInfoEntity.ConfirmEntity> {
    private static final String TAG = "MerchantTimeoutInfoEntity_ConfirmEntity_TypeAdapterTAG";

    private StringBuilder sb;

    @Override
    public void write(final JsonWriter writer, final MerchantTimeoutInfoEntity.ConfirmEntity value) throws IOException {
        // A null block is written as JSON null.
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("title").value(value.title);
        writer.name("text").value(value.text);
        // A null list is left out of the output entirely rather than written as null, so reading
        // the output back yields the empty default list.
        if (value.timeToReportList != null) {
            writer.name("list").beginArray();
            // Each TimeEntity is written by the looked-up element adapter, in list order, inside
            // one JSON array.
            TypeAdapter<MerchantTimeoutInfoEntity.TimeEntity> timeToReportListItemAdapter = JsonUtils.getTypeAdapter(MerchantTimeoutInfoEntity.TimeEntity.class);
            for (MerchantTimeoutInfoEntity.TimeEntity item : value.timeToReportList) {
                timeToReportListItemAdapter.write(writer, item);
            }
            writer.endArray();
        }
        writer.endObject();
    }

    @Override
    public MerchantTimeoutInfoEntity.ConfirmEntity readNullable(final JsonReader reader) throws IOException {
        return read(reader, true);
    }

    @Override
    public MerchantTimeoutInfoEntity.ConfirmEntity read(final JsonReader reader) throws IOException {
        return read(reader, false);
    }

    @Override
    public MerchantTimeoutInfoEntity.ConfirmEntity read(final JsonReader reader, boolean nullable) throws IOException {
        final MerchantTimeoutInfoEntity.ConfirmEntity instance = new MerchantTimeoutInfoEntity.ConfirmEntity();
        instance.title = "";
        instance.text = "";
        // Starting with an empty list means a missing, null or non-array "list" still leaves the
        // field non-null. Parsed elements are appended to this list.
        instance.timeToReportList = new ArrayList<>();
        // Fetched once, before the null-reader check, so the same adapter serves every element of
        // the array.
        final TypeAdapter<MerchantTimeoutInfoEntity.TimeEntity> timeToReportListItemAdapter = JsonUtils.getTypeAdapter(MerchantTimeoutInfoEntity.TimeEntity
                .class);
        // Without a reader, the defaults are returned unchanged.
        if (null == reader) {
            return instance;
        }
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.nextName()) {
                    case "title":
                        try {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                instance.title = reader.nextString();
                            }
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.MerchantTimeoutInfoEntity.ConfirmEntity.title\n" + e
                                    .getMessage());
                            reader.skipValue();
                        }
                        break;
                    case "text":
                        try {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                instance.text = reader.nextString();
                            }
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.MerchantTimeoutInfoEntity.ConfirmEntity.text\n" + e
                                    .getMessage());
                            reader.skipValue();
                        }
                        break;
                    case "list":
                        try {
                            // Three shapes are handled: a JSON null is logged and consumed, an
                            // array is read element by element, and any other token, such as an
                            // object or a string, is logged and skipped. Only the array case
                            // changes the list.
                            final JsonToken peekedToken = reader.peek();
                            if (peekedToken == JsonToken.NULL) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.MerchantTimeoutInfoEntity.ConfirmEntity" +
                                        ".list\nExpected JSONArray but was JsonToken.NULL");
                                reader.nextNull();
                            } else if (peekedToken == JsonToken.BEGIN_ARRAY) {
                                // The list is appended to, not replaced, so a second "list" key
                                // adds its elements after those already read.
                                reader.beginArray();
                                while (reader.hasNext()) {
                                    try {
                                        // Each element goes through the element adapter's
                                        // non-nullable read. If it throws, the error is logged and
                                        // skipValue is called before the loop checks for more
                                        // elements.
                                        instance.timeToReportList.add(timeToReportListItemAdapter.read(reader));
                                    } catch (Exception e) {
                                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom" +
                                                ".didi.rider.net.entity.MerchantTimeoutInfoEntity.ConfirmEntity.list\n" + e.getMessage());
                                        reader.skipValue();
                                    }
                                }
                                reader.endArray();
                            } else {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.MerchantTimeoutInfoEntity.ConfirmEntity" +
                                        ".list\nExpected JSONArray but was " +
                                        peekedToken);
                                reader.skipValue();
                            }
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.MerchantTimeoutInfoEntity.ConfirmEntity.list\n" + e
                                    .getMessage());
                            reader.skipValue();
                        }
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
        } catch (Exception e) {
            if (nullable) {
                reader.skipValue();
                return null;
            }
            reader.skipValue();
        }
        return instance;
    }
}
