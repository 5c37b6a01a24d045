/*
 * Converts StationDetailEntity to and from JSON using Gson's streaming reader and writer, and
 * tolerates bad input. write emits each field by name and hands the nested remains object and each
 * deliveryList element to adapters looked up through JsonUtils. read starts from a model with
 * every field set to a default and overwrites only the fields it finds. Parse problems are logged
 * through JsonLogger rather than thrown, so one bad field or list entry loses only that value. The
 * three read methods share one body, and its boolean decides whether a failed object yields null
 * or the partly filled model.
 */
package com.didi.rider.net.entity.tripoverview;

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
public final class StationDetailEntity_TypeAdapter extends NullableTypeAdapter<StationDetailEntity> {
    private static final String TAG = "StationDetailEntity_TypeAdapterTAG";

    private StringBuilder sb;

    @Override
    public void write(JsonWriter writer, StationDetailEntity model) throws IOException {
        // A null model becomes a JSON null rather than an empty object.
        if (model == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("next").value(model.next);
        writer.name("type").value(model.type);
        writer.name("nodeTitle").value(model.nodeTitle);
        writer.name("address").value(model.address);
        // remains and deliveryList are left out entirely when null, but a null nodeTitle or
        // address is written as an explicit JSON null; on reading, both cases leave the defaults
        // in place.
        if (model.remains != null) {
            writer.name("remains");
            JsonUtils.getTypeAdapter(StationDetailEntity.StationDetailEta.class).write(writer, model.remains);
        }
        writer.name("deliveryCount").value(model.deliveryCount);
        if (model.deliveryList != null) {
            writer.name("deliveryList");
            writer.beginArray();
            // The element adapter is looked up once for the whole list rather than once per
            // element.
            TypeAdapter<StationDetailEntity.DeliveryEntity> deliveryEntityTypeAdapter = JsonUtils.getTypeAdapter(StationDetailEntity.DeliveryEntity.class);
            for (StationDetailEntity.DeliveryEntity me : model.deliveryList) {
                deliveryEntityTypeAdapter.write(writer, me);
            }
            writer.endArray();
        }
        writer.endObject();
    }

    /**
     * Nullable entry point: if the object is malformed, read returns null instead of a partly
     * filled model.
     */
    @Override
    public StationDetailEntity readNullable(JsonReader reader) throws IOException {
        return read(reader, true);
    }

    /**
     * Non-nullable entry point: even on failure the caller gets a model, with defaults for
     * whatever was not parsed.
     */
    @Override
    public StationDetailEntity read(JsonReader reader) throws IOException {
        return read(reader, false);
    }

    @Override
    public StationDetailEntity read(JsonReader reader, boolean isNullable) throws IOException {
        // Every field gets a default before any token is read, so absent keys, JSON nulls and
        // skipped values all leave these values: false, -1 for both integers, empty strings and an
        // empty list.
        StationDetailEntity model = new StationDetailEntity();
        model.next = false;
        model.type = -1;
        model.nodeTitle = "";
        model.address = "";
        TypeAdapter<StationDetailEntity.StationDetailEta> stationDetailEtaTypeAdapter = JsonUtils.getTypeAdapter(StationDetailEntity.StationDetailEta.class);
        // Passing a null reader asks the nested adapter for its default value, in the same way
        // that this method returns its defaults when given a null reader.
        model.remains = stationDetailEtaTypeAdapter.read(null);
        model.deliveryCount = -1;
        model.deliveryList = new ArrayList<StationDetailEntity.DeliveryEntity>();
        TypeAdapter<StationDetailEntity.DeliveryEntity> deliveryEntityTypeAdapter = JsonUtils.getTypeAdapter(StationDetailEntity.DeliveryEntity.class);
        try {
            // A null reader is not treated as an error: the defaults are returned, even on the
            // nullable path.
            if (reader == null) {
                return model;
            }

            reader.beginObject();
            while (reader.hasNext()) {
                String key = reader.nextName();
                try {
                    switch (key) {
                        case "next": {
                            // next accepts three encodings: a boolean; a string, where "TRUE" in
                            // any case gives true and any other text gives false; or a number,
                            // where 0 gives false and, for example, 2 gives true. A null keeps
                            // false.
                            JsonToken nullOrBoolean = reader.peek();
                            if (nullOrBoolean == JsonToken.NULL) {
                                reader.nextNull();
                            } else if (nullOrBoolean == JsonToken.STRING) {
                                model.next = Boolean.parseBoolean(reader.nextString());
                            } else if (nullOrBoolean == JsonToken.NUMBER) {
                                int numberBool = reader.nextInt();
                                model.next = numberBool != 0;
                            } else {
                                model.next = reader.nextBoolean();
                            }
                            // Each case ends in continue, so the skipValue after the switch runs
                            // only for keys that no case matched; without it, that skipValue would
                            // consume part of the following entry.
                            continue;
                        }
                        case "type": {
                            // type and deliveryCount are read with nextInt and no null check, so a
                            // null or non-integer value throws; the catch below then logs it,
                            // skips the value and keeps -1.
                            model.type = reader.nextInt();
                            continue;
                        }
                        case "nodeTitle": {
                            JsonToken nullable = reader.peek();
                            if (nullable == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                model.nodeTitle = reader.nextString();
                            }
                            continue;
                        }
                        case "address": {
                            JsonToken nullable = reader.peek();
                            if (nullable == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                model.address = reader.nextString();
                            }
                            continue;
                        }
                        case "remains": {
                            JsonToken nullable = reader.peek();
                            if (nullable == JsonToken.NULL) {
                                // A JSON null for remains is logged as a type mismatch but still
                                // consumed, and the default instance is kept.
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.StationDetailEntity.remains\nExpected JSONObject but was JsonToken.NULL");
                                reader.nextNull();
                            } else if (nullable == JsonToken.BEGIN_OBJECT) {
                                model.remains = stationDetailEtaTypeAdapter.read(reader);
                            } else {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.StationDetailEntity.remains\nExpected JSONObject but was " + nullable);
                                reader.skipValue();
                            }
                            continue;
                        }
                        case "deliveryCount": {
                            model.deliveryCount = reader.nextInt();
                            continue;
                        }
                        case "deliveryList": {
                            JsonToken nullable = reader.peek();
                            if (nullable == JsonToken.NULL) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.StationDetailEntity.deliveryList\nExpected JSONArray but was JsonToken.NULL");
                                reader.nextNull();
                            } else if (nullable == JsonToken.BEGIN_ARRAY) {
                                reader.beginArray();
                                // Entries are appended to the default empty list; an entry whose
                                // adapter throws is logged and skipped, so later entries are still
                                // read.
                                while (reader.hasNext()) {
                                    try {
                                        (model.deliveryList).add(deliveryEntityTypeAdapter.read(reader));
                                    } catch (Exception ex) {
                                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.StationDetailEntity.deliveryList\n" + ex.getMessage());
                                        reader.skipValue();
                                    }
                                }
                                reader.endArray();
                            } else {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.StationDetailEntity.deliveryList\nExpected JSONArray but was " + nullable);
                                reader.skipValue();
                            }
                            continue;
                        }
                    }
                } catch (Exception ex) {
                    // a field that fails to parse is logged and its value skipped
                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.StationDetailEntity." + key + "\n" + ex.getMessage());
                    reader.skipValue();
                    continue;
                }
                // Reached only for keys without a case, whose values are discarded whatever their
                // type.
                reader.skipValue();
            }
            reader.endObject();
        } catch (Exception e) {
            // Failures outside the per-field catch end up here, for example when the input is not
            // an object and beginObject throws.
            reader.skipValue();
            // Only the nullable path discards the model; read(reader) returns whatever was filled
            // in before the failure.
            if (isNullable) {
                model = null;
            }
        }
        return model;
    }

}
