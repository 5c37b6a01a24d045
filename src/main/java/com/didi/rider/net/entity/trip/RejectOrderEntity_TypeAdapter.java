/*
 * Converts a RejectOrderEntity to and from JSON with Gson's streaming reader and writer, handling
 * only its deliveryData list and delegating each list element to the adapter that JsonUtils
 * returns for RejectOrderItem. Writing emits an object with the array, or no key when the list is
 * null. Reading builds the entity field by field and logs through JsonLogger rather than throwing
 * for bad fields or bad elements. The two-argument read holds all parsing; the one-argument read
 * and readNullable differ only in whether a broken object comes back as null.
 */
package com.didi.rider.net.entity.trip;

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
import java.util.List;

@Keep
@JsonModel(version = 0, nullable = false)
public final class RejectOrderEntity_TypeAdapter extends NullableTypeAdapter<RejectOrderEntity> {
    private static final String TAG = "RejectOrderEntity_TypeAdapterTAG";
    private StringBuilder sb;

    public RejectOrderEntity_TypeAdapter() {
    }

    /**
     * A null entity becomes a JSON null; otherwise the output is always an object, possibly empty.
     */
    @Override
    public void write(JsonWriter jsonWriter, RejectOrderEntity rejectOrderEntity) throws IOException {
        if (rejectOrderEntity == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        List<RejectOrderEntity.RejectOrderItem> list = rejectOrderEntity.deliveryData;
        // A null list leaves the key out entirely rather than writing "deliveryData": null.
        if (list != null) {
            jsonWriter.name("deliveryData").beginArray();
            TypeAdapter<RejectOrderEntity.RejectOrderItem> typeAdapter = JsonUtils.getTypeAdapter(RejectOrderEntity.RejectOrderItem.class);
            for (RejectOrderEntity.RejectOrderItem rejectOrderItem : list) {
                typeAdapter.write(jsonWriter, rejectOrderItem);
            }
            jsonWriter.endArray();
        }
        jsonWriter.endObject();
    }

    /**
     * Passes true so that a failure in the object structure returns null instead of a partly
     * filled entity.
     */
    @Override
    public RejectOrderEntity readNullable(JsonReader jsonReader) throws IOException {
        return read(jsonReader, true);
    }

    @Override
    public RejectOrderEntity read(JsonReader jsonReader, boolean isParseNull) throws IOException {
        RejectOrderEntity rejectOrderEntity = new RejectOrderEntity();
        // Starts with an empty list, so a missing, null or wrongly typed deliveryData value yields
        // an empty list, never null.
        rejectOrderEntity.deliveryData = new ArrayList();
        TypeAdapter<RejectOrderEntity.RejectOrderItem> itemAdapter = JsonUtils.getTypeAdapter(RejectOrderEntity.RejectOrderItem.class);
        // With a null reader nothing is parsed and the entity keeps its empty default list.
        if (jsonReader != null) {
            try {
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    boolean isDeliveryData = false;
                    // The cheap hash comparison runs first, and a key counts as deliveryData only
                    // when equals also matches; any other key has its value skipped.
                    if (nextName.hashCode() == 681469374 && nextName.equals("deliveryData")) {
                        isDeliveryData = true;
                    }
                    if (!isDeliveryData) {
                        jsonReader.skipValue();
                    } else {
                        try {
                            JsonToken peek = jsonReader.peek();
                            // A JSON null is logged and consumed, leaving the list empty.
                            if (peek == JsonToken.NULL) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.RejectOrderEntity.deliveryData\nExpected JSONArray but was JsonToken.NULL");
                                jsonReader.nextNull();
                            } else if (peek != JsonToken.BEGIN_ARRAY) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.RejectOrderEntity.deliveryData\nExpected JSONArray but was " + peek);
                                jsonReader.skipValue();
                            } else {
                                jsonReader.beginArray();
                                while (jsonReader.hasNext()) {
                                    // Each element has its own try, so one unreadable element is
                                    // logged and skipped while the elements before and after it
                                    // are kept.
                                    try {
                                        ((List) rejectOrderEntity.deliveryData).add(itemAdapter.read(jsonReader));
                                    } catch (Exception e) {
                                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.RejectOrderEntity.deliveryData\n" + e.getMessage());
                                        jsonReader.skipValue();
                                    }
                                }
                                jsonReader.endArray();
                            }
                        } catch (Exception e2) {
                            // A failure anywhere in the field is logged and its value skipped, and
                            // the loop continues with the next key.
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.RejectOrderEntity.deliveryData\n" + e2.getMessage());
                            jsonReader.skipValue();
                        }
                    }
                }
                jsonReader.endObject();
            } catch (Exception e3) {
                // Failure outside a single field: the nullable path returns null, the plain path
                // falls through and returns whatever was filled so far.
                if (isParseNull) {
                    jsonReader.skipValue();
                    return null;
                }
                jsonReader.skipValue();
            }
        }
        return rejectOrderEntity;
    }

    /**
     * Passes false, so even a broken object returns a non-null entity.
     */
    @Override
    public RejectOrderEntity read(JsonReader jsonReader) throws IOException {
        return read(jsonReader, false);
    }
}
