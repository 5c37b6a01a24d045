/*
 * Converts StationEntity objects to and from JSON with Gson's streaming JsonWriter and JsonReader.
 * write emits the scalar fields under fixed keys and hands deliveries, the notice and the house
 * info to adapters fetched from JsonUtils, omitting null lists and objects entirely. Reading first
 * fills every field with a default (empty strings, -1 numbers, empty lists), then overwrites only
 * the keys present in the input, logging and skipping any value that fails to parse so one bad
 * field does not discard the object. readNullable and read both route into the three-argument
 * read, differing only in what a wholly unreadable object yields.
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

/**
 * Keep stops code shrinking from removing or renaming this adapter.
 */
@JsonModel(nullable = false, version = 0)
@Keep
public final class StationEntity_TypeAdapter extends NullableTypeAdapter<StationEntity> {
    private static final String TAG = "StationEntity_TypeAdapterTAG";
    private StringBuilder sb;

    /**
     * Writes one JSON object, or a JSON null for a null entity. Key names must match the case
     * labels in read, including "cashAdvancesCount_display", which differs from its field name
     * cashAdvancesCountDisplay; a mismatch silently loses the value on a round trip. Null strings
     * go out as JSON null through JsonWriter.value, while a null list, notice or houseInfo
     * produces no key at all, so reading it back restores the default.
     */
    @Override
    public void write(JsonWriter writer, StationEntity entity) throws IOException {
        if (entity == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("poiId").value(entity.poiId);
        writer.name("type").value(entity.type);
        writer.name("addressName").value(entity.addressName);
        writer.name("addressDesc").value(entity.addressDesc);
        writer.name("addressImg").value(entity.addressImg);
        // Gson's JsonWriter rejects NaN or infinite doubles unless it is lenient, so lat and lng
        // must be finite when written.
        writer.name("lat").value(entity.lat);
        writer.name("lng").value(entity.lng);
        writer.name("arrivalTime").value(entity.arrivalTime);
        writer.name("waitTime").value(entity.waitTime);
        writer.name("status").value(entity.status);
        // Deliveries are written in list order by the DeliveryEntity adapter, fetched once before
        // the loop; an empty list writes "deliveryList": [].
        if (entity.deliveryList != null) {
            writer.name("deliveryList").beginArray();
            TypeAdapter deliveryAdapter = JsonUtils.getTypeAdapter(DeliveryEntity.class);
            for (DeliveryEntity delivery : entity.deliveryList) {
                deliveryAdapter.write(writer, delivery);
            }
            writer.endArray();
        }
        if (entity.notice != null) {
            writer.name("notice");
            JsonUtils.getTypeAdapter(TripNoticeEntity.class).write(writer, entity.notice);
        }
        writer.name("cashAdvancesCount").value(entity.cashAdvancesCount);
        writer.name("cashReceivableCount").value(entity.cashReceivableCount);
        writer.name("cashAdvancesType").value(entity.cashAdvancesType);
        writer.name("currency").value(entity.currency);
        writer.name("isUnconfirm").value(entity.isUnconfirm);
        writer.name("isUnconfirmCurrent").value(entity.isUnconfirmCurrent);
        writer.name("cashAdvancesCount_display").value(entity.cashAdvancesCountDisplay);
        // Each name is written as a plain string, and a null element becomes JSON null; read
        // rejects that element, so ["A", null] comes back as ["A"].
        if (entity.buildingNames != null) {
            writer.name("buildingNames").beginArray();
            for (String buildingName : entity.buildingNames) {
                writer.value(buildingName);
            }
            writer.endArray();
        }
        writer.name("waitText").value(entity.waitText);
        // read logs an explicit null houseInfo as an error but ignores a missing key, so leaving
        // the key out is the quiet form.
        if (entity.houseInfo != null) {
            writer.name("houseInfo");
            JsonUtils.getTypeAdapter(StationEntity.HouseInfo.class).write(writer, entity.houseInfo);
        }
        writer.endObject();
    }

    /**
     * Passes forceCreate true, so an object that cannot be read at all yields null instead of a
     * default-filled entity.
     */
    @Override
    public StationEntity readNullable(JsonReader jsonReader) throws IOException {
        return read(jsonReader, true);
    }

    /**
     * Gson's entry point; passes forceCreate false, so a failure inside the object still yields
     * the entity with the fields already read plus defaults.
     */
    @Override
    public StationEntity read(JsonReader reader) throws IOException {
        return read(reader, false);
    }

    /**
     * Builds a fresh entity, sets defaults, then walks the object key by key. Because the defaults
     * are assigned before the null-reader check, read(null) returns a fully defaulted entity
     * rather than null.
     */
    @Override
    public StationEntity read(JsonReader reader, boolean forceCreate) throws IOException {
        StationEntity entity = new StationEntity();
        // Absent keys, and JSON nulls for strings, leave these defaults, so callers see "" instead
        // of null and -1 for numbers never received.
        entity.poiId = "";
        entity.type = -1;
        entity.addressName = "";
        entity.addressDesc = "";
        entity.addressImg = "";
        entity.lat = -1.0;
        entity.lng = -1.0;
        entity.arrivalTime = -1;
        entity.waitTime = -1;
        entity.status = -1;
        // Filled in place by the deliveryList case, so a missing or malformed array leaves it
        // empty rather than null.
        entity.deliveryList = new ArrayList();
        // Nested adapters are looked up once per call, before parsing, and reused for every
        // element.
        TypeAdapter deliveryListTypeAdapter = JsonUtils.getTypeAdapter(DeliveryEntity.class);
        TypeAdapter noticeTypeAdapter = JsonUtils.getTypeAdapter(TripNoticeEntity.class);
        entity.cashAdvancesCount = -1;
        entity.cashReceivableCount = -1;
        entity.cashAdvancesType = -1;
        entity.currency = "";
        entity.isUnconfirm = -1;
        entity.isUnconfirmCurrent = -1;
        entity.cashAdvancesCountDisplay = "";
        entity.buildingNames = new ArrayList();
        entity.waitText = "";
        TypeAdapter houseInfoTypeAdapter = JsonUtils.getTypeAdapter(StationEntity.HouseInfo.class);
        // The house info default is whatever its adapter returns for a null reader, so it is set
        // even when the key is absent; notice gets no default here.
        entity.houseInfo = (StationEntity.HouseInfo) houseInfoTypeAdapter.read(null);
        // A null reader stops here with every field at its default.
        if (reader == null) {
            return entity;
        }
        try {
            // beginObject throws if the next token is not an object, such as an array or a string;
            // that lands in the outer catch, which skips the whole value.
            reader.beginObject();
            while (reader.hasNext()) {
                // Every branch, its catch included, must consume exactly one value so that the
                // next nextName lines up with a key; that is why each catch calls skipValue.
                switch (reader.nextName()) {
                    case "poiId":
                        try {
                            // A JSON null is consumed and keeps "", so "poiId": null and a missing
                            // poiId look the same. Gson's nextString also accepts numbers and
                            // returns their text, so 42 becomes "42".
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                entity.poiId = reader.nextString();
                            }
                        } catch (Exception exception) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.StationEntity.poiId\n" + exception.getMessage());
                            reader.skipValue();
                        }
                        break;
                    case "type":
                        try {
                            // nextInt accepts a quoted number such as "3" but throws on 3.5, null
                            // or true; the failure is logged, the value skipped, and type stays
                            // -1.
                            entity.type = reader.nextInt();
                        } catch (Exception exception) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.StationEntity.type\n" + exception.getMessage());
                            reader.skipValue();
                        }
                        break;
                    case "addressName":
                        try {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                entity.addressName = reader.nextString();
                            }
                        } catch (Exception exception) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.StationEntity.addressName\n" + exception.getMessage());
                            reader.skipValue();
                        }
                        break;
                    case "addressDesc":
                        try {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                entity.addressDesc = reader.nextString();
                            }
                        } catch (Exception exception) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.StationEntity.addressDesc\n" + exception.getMessage());
                            reader.skipValue();
                        }
                        break;
                    case "addressImg":
                        try {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                entity.addressImg = reader.nextString();
                            }
                        } catch (Exception exception) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.StationEntity.addressImg\n" + exception.getMessage());
                            reader.skipValue();
                        }
                        break;
                    case "lat":
                        try {
                            // nextDouble accepts integer and quoted numeric tokens, so 30 gives
                            // 30.0; a value it cannot parse leaves -1.0.
                            entity.lat = reader.nextDouble();
                        } catch (Exception exception) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.StationEntity.lat\n" + exception.getMessage());
                            reader.skipValue();
                        }
                        break;
                    case "lng":
                        try {
                            entity.lng = reader.nextDouble();
                        } catch (Exception exception) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.StationEntity.lng\n" + exception.getMessage());
                            reader.skipValue();
                        }
                        break;
                    case "arrivalTime":
                        try {
                            // Read as a long; a fractional value such as 1.5 throws in nextLong
                            // and keeps -1.
                            entity.arrivalTime = reader.nextLong();
                        } catch (Exception exception) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.StationEntity.arrivalTime\n" + exception.getMessage());
                            reader.skipValue();
                        }
                        break;
                    case "waitTime":
                        try {
                            entity.waitTime = reader.nextLong();
                        } catch (Exception exception) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.StationEntity.waitTime\n" + exception.getMessage());
                            reader.skipValue();
                        }
                        break;
                    case "status":
                        try {
                            entity.status = reader.nextInt();
                        } catch (Exception exception) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.StationEntity.status\n" + exception.getMessage());
                            reader.skipValue();
                        }
                        break;
                    case "deliveryList":
                        try {
                            // Unlike notice, an explicit null here is logged as an error; both
                            // null and any non-array token leave the empty default list.
                            JsonToken jsonToken = reader.peek();
                            if (jsonToken == JsonToken.NULL) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.StationEntity.deliveryList\nExpected JSONArray but was JsonToken.NULL");
                                reader.nextNull();
                            } else if (jsonToken != JsonToken.BEGIN_ARRAY) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.StationEntity.deliveryList\nExpected JSONArray but was " + jsonToken);
                                reader.skipValue();
                            } else {
                                reader.beginArray();
                                // Each element goes to the DeliveryEntity adapter; an element that
                                // throws is logged and skipped, so the elements after it are still
                                // attempted.
                                while (reader.hasNext()) {
                                    try {
                                        ((List) entity.deliveryList).add(deliveryListTypeAdapter.read(reader));
                                    } catch (Exception itemException) {
                                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.StationEntity.deliveryList\n" + itemException.getMessage());
                                        reader.skipValue();
                                    }
                                }
                                reader.endArray();
                            }
                        } catch (Exception exception) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.StationEntity.deliveryList\n" + exception.getMessage());
                            reader.skipValue();
                        }
                        break;
                    case "notice":
                        try {
                            // A null notice is consumed without logging, unlike deliveryList,
                            // buildingNames and houseInfo.
                            JsonToken jsonToken = reader.peek();
                            if (jsonToken == JsonToken.NULL) {
                                reader.nextNull();
                            } else if (jsonToken != JsonToken.BEGIN_OBJECT) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.StationEntity.notice\nExpected JSONObject but was " + jsonToken);
                                reader.skipValue();
                            } else {
                                // The adapter is cast to its concrete class because Gson's
                                // TypeAdapter has no readNullable; a failed cast lands in the
                                // catch below, which logs and skips the value. The result may be
                                // null.
                                entity.notice = ((TripNoticeEntity_TypeAdapter) noticeTypeAdapter).readNullable(reader);
                            }
                        } catch (Exception exception) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.StationEntity.notice\n" + exception.getMessage());
                            reader.skipValue();
                        }
                        break;
                    // The cash counts and cash type follow the same integer rules as type: bad or
                    // null values are logged and leave -1.
                    case "cashAdvancesCount":
                        try {
                            entity.cashAdvancesCount = reader.nextInt();
                        } catch (Exception exception) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.StationEntity.cashAdvancesCount\n" + exception.getMessage());
                            reader.skipValue();
                        }
                        break;
                    case "cashReceivableCount":
                        try {
                            entity.cashReceivableCount = reader.nextInt();
                        } catch (Exception exception) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.StationEntity.cashReceivableCount\n" + exception.getMessage());
                            reader.skipValue();
                        }
                        break;
                    case "cashAdvancesType":
                        try {
                            entity.cashAdvancesType = reader.nextInt();
                        } catch (Exception exception) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.StationEntity.cashAdvancesType\n" + exception.getMessage());
                            reader.skipValue();
                        }
                        break;
                    case "currency":
                        try {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                entity.currency = reader.nextString();
                            }
                        } catch (Exception exception) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.StationEntity.currency\n" + exception.getMessage());
                            reader.skipValue();
                        }
                        break;
                    // Both unconfirm flags are read as ints, so JSON true or false throws in
                    // nextInt and leaves -1.
                    case "isUnconfirm":
                        try {
                            entity.isUnconfirm = reader.nextInt();
                        } catch (Exception exception) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.StationEntity.isUnconfirm\n" + exception.getMessage());
                            reader.skipValue();
                        }
                        break;
                    case "isUnconfirmCurrent":
                        try {
                            entity.isUnconfirmCurrent = reader.nextInt();
                        } catch (Exception exception) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.StationEntity.isUnconfirmCurrent\n" + exception.getMessage());
                            reader.skipValue();
                        }
                        break;
                    // This key, with its underscore, fills cashAdvancesCountDisplay.
                    case "cashAdvancesCount_display":
                        try {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                entity.cashAdvancesCountDisplay = reader.nextString();
                            }
                        } catch (Exception exception) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.StationEntity.cashAdvancesCount_display\n" + exception.getMessage());
                            reader.skipValue();
                        }
                        break;
                    case "buildingNames":
                        try {
                            JsonToken jsonToken = reader.peek();
                            if (jsonToken == JsonToken.NULL) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.StationEntity.buildingNames\nExpected JSONArray but was JsonToken.NULL");
                                reader.nextNull();
                            } else if (jsonToken != JsonToken.BEGIN_ARRAY) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.StationEntity.buildingNames\nExpected JSONArray but was " + jsonToken);
                                reader.skipValue();
                            } else {
                                reader.beginArray();
                                while (reader.hasNext()) {
                                    try {
                                        // Each element is read with nextString; a null or nested
                                        // object throws, is logged and skipped, so ["A", null,
                                        // "B"] yields [A, B] and a number such as 7 is kept as
                                        // "7".
                                        entity.buildingNames.add(reader.nextString());
                                    } catch (Exception itemException) {
                                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.StationEntity.buildingNames\n" + itemException.getMessage());
                                        reader.skipValue();
                                    }
                                }
                                reader.endArray();
                            }
                        } catch (Exception exception) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.StationEntity.buildingNames\n" + exception.getMessage());
                            reader.skipValue();
                        }
                        break;
                    case "waitText":
                        try {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                entity.waitText = reader.nextString();
                            }
                        } catch (Exception exception) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.StationEntity.waitText\n" + exception.getMessage());
                            reader.skipValue();
                        }
                        break;
                    case "houseInfo":
                        try {
                            JsonToken jsonToken = reader.peek();
                            // An explicit null is logged, and the default house info set before
                            // parsing is kept.
                            if (jsonToken == JsonToken.NULL) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.StationEntity.houseInfo\nExpected JSONObject but was JsonToken.NULL");
                                reader.nextNull();
                            } else if (jsonToken != JsonToken.BEGIN_OBJECT) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.StationEntity.houseInfo\nExpected JSONObject but was " + jsonToken);
                                reader.skipValue();
                            } else {
                                // Read through the generic TypeAdapter with read, not
                                // readNullable.
                                entity.houseInfo = (StationEntity.HouseInfo) houseInfoTypeAdapter.read(reader);
                            }
                        } catch (Exception exception) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.StationEntity.houseInfo\n" + exception.getMessage());
                            reader.skipValue();
                        }
                        break;
                    default:
                        // Unknown keys are consumed so the loop can continue with the next key.
                        reader.skipValue();
                        break;
                }
            }
            // The object is closed only after every key has been handled.
            reader.endObject();
            return entity;
        } catch (Exception exception) {
            // The object could not be read: skip it and return null for nullable reads, defaults otherwise
            if (forceCreate) {
                reader.skipValue();
                return null;
            }
            // With forceCreate false, the bad value is skipped and the method falls through to
            // return the entity, keeping the fields read before the failure; for example, a poiId
            // parsed before malformed JSON survives.
            reader.skipValue();
        }
        return entity;
    }
}
