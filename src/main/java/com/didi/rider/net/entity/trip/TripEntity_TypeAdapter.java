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

@Keep
@JsonModel(version = 0, nullable = false)
public final class TripEntity_TypeAdapter extends NullableTypeAdapter<TripEntity> {

    private final static String TAG = TripEntity_TypeAdapter.class.getSimpleName() + "TAG";

    private StringBuilder sb;


    /**
     * A null model becomes a JSON null. Otherwise tripId and tripLooperInterval are always
     * written, while each nested object or list appears only when non-null. Any reader of this
     * output must therefore tolerate missing keys, which read does by keeping its defaults.
     */
    @Override
    public void write(JsonWriter out, TripEntity model) throws IOException {
        if (model == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // Gson's JsonWriter writes a null String as JSON null, and read maps that back to the ""
        // default.
        out.name("tripId").value(model.tripId);


        //------------------------nodeCount----------------
        if (model.nodeCount != null) {
            // The key is "trip", not "nodeCount"; read matches the same key, so both sides must
            // change together.
            out.name("trip");
            JsonUtils.getTypeAdapter(TripEntity.NodeCountEntity.class).write(out, model.nodeCount);
        }

        //----------------------rider-----------------------------
        if (model.rider != null) {
            out.name("rider");
            JsonUtils.getTypeAdapter(TripEntity.RiderEntity.class).write(out, model.rider);
        }
        //----------------------unconfirmedDeliveries-----------------------------
        if (model.unconfirmedDeliveries != null) {
            out.name("unconfirmedList");
            out.beginArray();
            // The item adapter is fetched once before the loop rather than once per element.
            TypeAdapter<UnconfirmedDeliveryEntity> unconfirmedDeliveriesItemTypeAdapter = JsonUtils.getTypeAdapter(UnconfirmedDeliveryEntity.class);
            for (UnconfirmedDeliveryEntity unconfirmedDeliverie : model.unconfirmedDeliveries) {
                unconfirmedDeliveriesItemTypeAdapter.write(out, unconfirmedDeliverie);
            }
            out.endArray();
        }
        //----------------------stations-----------------------------
        if (model.stations != null) {
            out.name("nodeList");
            out.beginArray();
            TypeAdapter<StationEntity> stationsItemTypeAdapter = JsonUtils.getTypeAdapter(StationEntity.class);
            for (StationEntity station : model.stations) {
                stationsItemTypeAdapter.write(out, station);
            }
            out.endArray();
        }

        //---------------------todoNodes-----------------------------
        if (model.todoNodes != null) {
            out.name("afterPoiList");
            out.beginArray();
            TypeAdapter<StationEntity> todoNodesItemTypeAdapter = JsonUtils.getTypeAdapter(StationEntity.class);
            for (StationEntity todoNode : model.todoNodes) {
                todoNodesItemTypeAdapter.write(out, todoNode);
            }
            out.endArray();
        }

        //-------------------statistics-----------------------------
        if (model.statistics != null) {
            out.name("statistics");
            out.beginArray();
            TypeAdapter<TitleSubtitle> statisticsItemTypeAdapter = JsonUtils.getTypeAdapter(TitleSubtitle.class);
            for (TitleSubtitle statistic : model.statistics) {
                statisticsItemTypeAdapter.write(out, statistic);
            }
            out.endArray();
        }

        //-------------------pollingInterval-----------------------------
        out.name("tripLooperInterval").value(model.pollingInterval); // int
        out.endObject();
    }

    /**
     * Nullable entry point: an input that is not an object, or that fails outside a field's own
     * catch, gives null instead of an entity.
     */
    @Override
    public TripEntity readNullable(JsonReader in) throws IOException {
        return read(in, true);
    }


    /**
     * Shared by both entry points. Defaults are set and every nested adapter is fetched before the
     * reader is touched. Even a null reader or an early failure therefore returns a fully
     * initialised entity: tripId "", the nested defaults, four empty lists and pollingInterval -1.
     */
    @Override
    public TripEntity read(JsonReader reader, boolean isNullable) throws IOException {
        TripEntity tripEntity = new TripEntity();

        tripEntity.tripId = "";

        //---- trip object
        TypeAdapter<TripEntity.NodeCountEntity> nodeCountTypeAdapter = JsonUtils.getTypeAdapter(TripEntity.NodeCountEntity.class);
        // Reading with a null reader asks the nested adapter for its default value. The adapters
        // in this document return their default-filled object for a null reader without touching
        // any stream.
        tripEntity.nodeCount = nodeCountTypeAdapter.read(null);

        //rider object
        TypeAdapter<TripEntity.RiderEntity> riderTypeAdapter = JsonUtils.getTypeAdapter(TripEntity.RiderEntity.class);
        tripEntity.rider = riderTypeAdapter.read(null);

        //--- unconfirmedDeliveries
        tripEntity.unconfirmedDeliveries = new ArrayList<>(); // 这里会new 所以不会有null
        TypeAdapter<UnconfirmedDeliveryEntity> unconfirmedDeliveriesItemTypeAdapter = JsonUtils.getTypeAdapter(UnconfirmedDeliveryEntity.class);


        //--- stations
        tripEntity.stations = new ArrayList<>();
        // The lists start empty and the array branches below append rather than replace, so a
        // repeated key concatenates. For example, "nodeList" sent twice with 2 and then 3 items
        // leaves 5 stations.
        TypeAdapter<StationEntity> stationsItemTypeAdapter = JsonUtils.getTypeAdapter(StationEntity.class);


        // todoNodes
        tripEntity.todoNodes = new ArrayList<>();
        TypeAdapter<StationEntity> todoNodesItemTypeAdapter = JsonUtils.getTypeAdapter(StationEntity.class);


        // statistics
        tripEntity.statistics = new ArrayList<>();
        TypeAdapter<TitleSubtitle> statisticsItemTypeAdapter = JsonUtils.getTypeAdapter(TitleSubtitle.class);


        // -1 remains when tripLooperInterval is absent, null or not an int, so callers can tell a
        // missing interval from a parsed one, unless the JSON itself sends -1.
        tripEntity.pollingInterval = -1; // int

        // A null reader returns the defaults above for both nullable and non-nullable calls.
        if (reader == null) {
            return tripEntity;
        }
        // beginObject fails when the value is not an object, for example a string or a JSON null.
        // skipValue consumes that value so the enclosing parse stays aligned, and then the flag
        // chooses between null and the defaults.
        try {
            reader.beginObject();
        } catch (Exception e) {
            if (isNullable) {
                reader.skipValue();
                return null;
            }
            reader.skipValue();
            return tripEntity;
        }
        // Each branch catches its own errors and calls skipValue, so one bad field is logged and
        // dropped while later keys keep parsing.
        try {
            while (reader.hasNext()) {
                String field = reader.nextName();
                if ("tripId".equals(field)) {
                    try {
                        // A JSON null keeps the "" default without logging. nextString also
                        // accepts a number, so 42 becomes "42", while a boolean or an object
                        // throws and is logged and skipped.
                        if (reader.peek() == JsonToken.NULL) {
                            reader.nextNull();
                            continue;
                        }
                        tripEntity.tripId = reader.nextString();
                    } catch (Exception e) {
                        JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.trip.TripEntity.tripId" + "\n" + e.getMessage());
                        reader.skipValue();
                    }
                } else if ("trip".equals(field)) {
                    try {
                        JsonToken peek = reader.peek();
                        // For the nested objects, a JSON null is logged and consumed, which keeps
                        // the default from read(null). Any token other than an object is logged
                        // and skipped whole.
                        if (peek == JsonToken.NULL) {
                            JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n" +
                                    "com.didi.rider.net.entity.trip.TripEntity.trip" + "\n" +
                                    "Expected JSONObject but was JsonToken.NULL");
                            reader.nextNull();
                            continue;
                        }
                        if (peek == JsonToken.BEGIN_OBJECT) {
                            // continue jumps past the error log below; only the success and null
                            // paths leave early.
                            tripEntity.nodeCount = nodeCountTypeAdapter.read(reader);
                            continue;
                        }
                        JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.trip.TripEntity.trip" + "\n" + "Expected JSONObject but was " + peek);
                        reader.skipValue();
                    } catch (Exception e) {
                        JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.trip.TripEntity.trip" + "\n" + e.getMessage());
                        reader.skipValue();
                    }
                } else if ("rider".equals(field)) {
                    try {
                        JsonToken peek = reader.peek();
                        if (peek == JsonToken.NULL) {
                            JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n" +
                                    "com.didi.rider.net.entity.trip.TripEntity.rider" + "\n" +
                                    "Expected JSONObject but was JsonToken.NULL");
                            reader.nextNull();
                            continue;
                        }
                        if (peek == JsonToken.BEGIN_OBJECT) {
                            tripEntity.rider = riderTypeAdapter.read(reader);
                            continue;
                        }
                        JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.trip.TripEntity.rider" + "\n" + "Expected JSONObject but was " + peek);
                        reader.skipValue();
                    } catch (Exception e) {
                        JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.trip.TripEntity.rider" + "\n" + e.getMessage());
                        reader.skipValue();
                    }
                } else if ("unconfirmedList".equals(field)) {
                    try {
                        JsonToken peek = reader.peek();
                        // Array branches: a null is logged and consumed, and a non-array is logged
                        // and skipped. The list keeps whatever it already held, which is empty
                        // unless an earlier duplicate key filled it.
                        if (peek == JsonToken.NULL) {
                            JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n" +
                                    "com.didi.rider.net.entity.trip.TripEntity.unconfirmedList" + "\n" +
                                    "Expected JSONArray but was JsonToken.NULL");
                            reader.nextNull();
                            continue;
                        }
                        if (peek != JsonToken.BEGIN_ARRAY) {
                            JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n" +
                                    "com.didi.rider.net.entity.trip.TripEntity.unconfirmedList" + "\n" +
                                    "Expected JSONArray but was " + peek);
                            reader.skipValue();
                            continue;
                        } else {
                            reader.beginArray();
                        }
                        // Each element gets its own try, so a failing element is logged and
                        // skipped while the rest are still appended in order.
                        while (reader.hasNext()) {
                            try {
                                tripEntity.unconfirmedDeliveries.add(unconfirmedDeliveriesItemTypeAdapter.read(reader));
                            } catch (Exception e) {
                                JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.trip.TripEntity.unconfirmedList" + "\n" + e.getMessage());
                                reader.skipValue();
                            }
                        }
                        // If anything in this branch throws after elements were added, the outer
                        // catch logs the field; elements already appended stay in the list.
                        reader.endArray();
                    } catch (Exception e) {
                        JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.trip.TripEntity.unconfirmedList" + "\n" + e.getMessage());
                        reader.skipValue();
                    }
                } else if ("nodeList".equals(field)) {
                    try {
                        JsonToken peek = reader.peek();
                        if (peek == JsonToken.NULL) {
                            JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n" +
                                    "com.didi.rider.net.entity.trip.TripEntity.nodeList" + "\n" +
                                    "Expected JSONArray but was JsonToken.NULL");
                            reader.nextNull();
                            continue;
                        }
                        if (peek != JsonToken.BEGIN_ARRAY) {
                            JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n" +
                                    "com.didi.rider.net.entity.trip.TripEntity.nodeList" + "\n" +
                                    "Expected JSONArray but was " + peek);
                            reader.skipValue();
                            continue;
                        } else {
                            reader.beginArray();
                        }
                        while (reader.hasNext()) {
                            try {
                                tripEntity.stations.add(stationsItemTypeAdapter.read(reader));
                            } catch (Exception e) {
                                JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.trip.TripEntity.nodeList" + "\n" + e.getMessage());
                                reader.skipValue();
                            }
                        }
                        reader.endArray();
                    } catch (Exception e) {
                        JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.trip.TripEntity.nodeList" + "\n" + e.getMessage());
                        reader.skipValue();
                    }
                } else if ("afterPoiList".equals(field)) {
                    try {
                        JsonToken peek = reader.peek();
                        if (peek == JsonToken.NULL) {
                            JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n" +
                                    "com.didi.rider.net.entity.trip.TripEntity.afterPoiList" + "\n" +
                                    "Expected JSONArray but was JsonToken.NULL");
                            reader.nextNull();
                            continue;
                        }
                        if (peek != JsonToken.BEGIN_ARRAY) {
                            JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n" +
                                    "com.didi.rider.net.entity.trip.TripEntity.afterPoiList" + "\n" +
                                    "Expected JSONArray but was " + peek);
                            reader.skipValue();
                            continue;
                        } else {
                            reader.beginArray();
                        }
                        while (reader.hasNext()) {
                            try {
                                tripEntity.todoNodes.add(todoNodesItemTypeAdapter.read(reader));
                            } catch (Exception e) {
                                JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.trip.TripEntity.afterPoiList" + "\n" + e.getMessage());
                                reader.skipValue();
                            }
                        }
                        reader.endArray();
                    } catch (Exception e) {
                        JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.trip.TripEntity.afterPoiList" + "\n" + e.getMessage());
                        reader.skipValue();
                    }
                } else if ("statistics".equals(field)) {
                    try {
                        JsonToken peek = reader.peek();
                        if (peek == JsonToken.NULL) {
                            JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n" +
                                    "com.didi.rider.net.entity.trip.TripEntity.statistics" + "\n" +
                                    "Expected JSONArray but was JsonToken.NULL");
                            reader.nextNull();
                            continue;
                        }
                        if (peek != JsonToken.BEGIN_ARRAY) {
                            JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n" +
                                    "com.didi.rider.net.entity.trip.TripEntity.statistics" + "\n" +
                                    "Expected JSONArray but was " + peek);
                            reader.skipValue();
                            continue;
                        } else {
                            reader.beginArray();
                        }
                        while (reader.hasNext()) {
                            try {
                                // Statistic entries go through the TitleSubtitle adapter fetched
                                // once before this loop.
                                tripEntity.statistics.add(statisticsItemTypeAdapter.read(reader));
                            } catch (Exception e) {
                                JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.trip.TripEntity.statistics" + "\n" + e.getMessage());
                                reader.skipValue();
                            }
                        }
                        reader.endArray();
                    } catch (Exception e) {
                        JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.trip.TripEntity.statistics" + "\n" + e.getMessage());
                        reader.skipValue();
                    }
                } else if ("tripLooperInterval".equals(field)) {
                    try {
                        // nextInt throws on a JSON null, on a fraction such as 2.5, or on a value
                        // beyond int range. The catch logs it and skipValue consumes the token,
                        // leaving pollingInterval at -1. Gson also parses a quoted number, so "30"
                        // gives 30.
                        tripEntity.pollingInterval = reader.nextInt();
                    } catch (Exception e) {
                        JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.trip.TripEntity.tripLooperInterval" + "\n" + e.getMessage());
                        reader.skipValue();
                    }
                } else {
                    // Unknown keys are skipped, so extra fields in the JSON do not stop parsing.
                    reader.skipValue();
                }
            }
            // Every key has been consumed at this point; any field not set still holds its
            // default.
            reader.endObject();
            return tripEntity;
        } catch (Exception e) {
            // This catch receives errors from outside the per-field catches, such as from nextName
            // or endObject. The nullable path returns null; the other returns the entity with
            // whatever fields were set so far.
            if (isNullable) {
                reader.skipValue();
                return null;
            }
            reader.skipValue();
            return tripEntity;
        }
    }

    /**
     * Non-nullable entry point: on this path, every return in read hands back an entity rather
     * than null.
     */
    @Override
    public TripEntity read(JsonReader in) throws IOException {
        return read(in, false);
    }
}
