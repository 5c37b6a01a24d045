package com.didi.rider.net.entity.tripoverview;

import androidx.annotation.Keep;

import com.didi.rider.net.entity.trip.TitleSubtitle;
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
@JsonModel(version = 0, serializeNulls = false)
public final class OnGoingStationListEntity_TypeAdapter extends NullableTypeAdapter<TripOverviewEntity> {
    private static final String TAG = "OnGoingStationListEntity_TypeAdapterTAG";
    private StringBuilder sb;

    @Override
    public void write(JsonWriter out, TripOverviewEntity value) throws IOException {
        // A null entity becomes a JSON null rather than an empty object.
        if (value == null) {
            out.nullValue();
            return;
        }

        out.beginObject();
        // tripId is written even when null; JsonWriter.value(String) then emits null, or drops the
        // pair if the writer does not serialize nulls.
        out.name("tripId")
                .value(value.tripId);
        // A null list is omitted altogether while an empty list is written as [], so the two cases
        // stay distinct in the output.
        if (value.statistics != null) {
            out.name("statistics")
                    .beginArray();
            // The element adapter is looked up once per list, not once per element.
            TypeAdapter<TitleSubtitle> statisticsTypeAdapter = JsonUtils.getTypeAdapter(TitleSubtitle.class);
            for (TitleSubtitle model : value.statistics) {
                statisticsTypeAdapter.write(out, model);
            }
            out.endArray();
        }

        if (value.todoNodeList != null) {
            out.name("todoNodeList")
                    .beginArray();
            TypeAdapter<StationDetailEntity> todoNodeListTypeAdapter = JsonUtils.getTypeAdapter(StationDetailEntity.class);
            for (StationDetailEntity model : value.todoNodeList) {
                todoNodeListTypeAdapter.write(out, model);
            }
            out.endArray();
        }

        out.endObject();
    }

    @Override
    public TripOverviewEntity readNullable(JsonReader in) throws IOException {
        // Nullable reading: a malformed object yields null instead of a defaulted instance.
        return read(in, true);
    }

    @Override
    public TripOverviewEntity read(JsonReader in, boolean isNullable) throws IOException {
        JsonToken peek;
        // Defaults are set before any input is read, so absent keys, JSON nulls and a null reader
        // all leave "" and empty lists rather than null fields. For example, {} returns tripId ""
        // with zero statistics and zero nodes.
        TripOverviewEntity instance = new TripOverviewEntity();
        instance.tripId = "";
        instance.statistics = new ArrayList<>();
        // Element adapters are resolved once up front, so each array loop reuses the same
        // instance.
        TypeAdapter<TitleSubtitle> statisticsTypeAdapter = JsonUtils.getTypeAdapter(TitleSubtitle.class);
        instance.todoNodeList = new ArrayList<>();
        TypeAdapter<StationDetailEntity> todoNodeListTypeAdapter = JsonUtils.getTypeAdapter(StationDetailEntity.class);

        if (in == null) return instance;
        try {
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();

                // The case constants are matched against the key's String hash, and equals still
                // confirms the key because different names can share a hash. A key whose hash
                // matches but whose text differs is skipped like an unknown one.
                switch (name.hashCode()) {
                    case -865466336:
                        if (name.equals("tripId")) {
                            try {
                                peek = in.peek();
                                // A JSON null leaves tripId at "". Numbers are accepted too, since
                                // nextString returns them as text.
                                if (peek == JsonToken.NULL) {
                                    in.nextNull();
                                } else {
                                    instance.tripId = in.nextString();
                                }
                            } catch (Exception ex) {
                                // A value of the wrong kind, such as an object, makes nextString
                                // throw; the error is logged and skipValue moves past the value so
                                // parsing resumes at the next key.
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.OnGoingStationListEntity.tripId\n"
                                        + ex.getMessage());
                                in.skipValue();
                            }
                            // continue goes straight to the next key; the break of an unmatched
                            // branch reaches the same loop, only by leaving the switch first.
                            continue;
                        }
                        in.skipValue();
                        break;
                    case -94588637:
                        if (name.equals("statistics")) {
                            try {
                                peek = in.peek();
                                // An explicit null is logged as a type error, but statistics stays
                                // an empty list, not null.
                                if (peek == JsonToken.NULL) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.OnGoingStationListEntity.statistics\nExpected JSONArray but was JsonToken.NULL");
                                    in.nextNull();
                                    continue;
                                } else if (peek != JsonToken.BEGIN_ARRAY) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.OnGoingStationListEntity.statistics\nExpected JSONArray but was "
                                            + peek);
                                    in.skipValue();
                                    continue;
                                }
                                in.beginArray();
                                while (in.hasNext()) {
                                    // Each element is read in its own try, so one bad entry is
                                    // logged and skipped while later entries are still added. A
                                    // three-item array with a broken second item ends up with two.
                                    try {
                                        instance.statistics.add(statisticsTypeAdapter.read(in));
                                    } catch (Exception ex) {
                                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.OnGoingStationListEntity.statistics\n"
                                                + ex.getMessage());
                                        in.skipValue();
                                    }
                                }
                                in.endArray();
                            } catch (Exception ex) {
                                // An error outside the element loop, for instance at beginArray or
                                // endArray, keeps whatever elements were already added.
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.OnGoingStationListEntity.statistics\n"
                                        + ex.getMessage());
                                in.skipValue();
                            }
                            continue;
                        }
                        in.skipValue();
                        break;
                    case 147597350:
                        if (name.equals("todoNodeList")) {
                            try {
                                peek = in.peek();
                                if (peek == JsonToken.NULL) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.OnGoingStationListEntity.todoNodeList\nExpected JSONArray but was JsonToken.NULL");
                                    in.nextNull();
                                    continue;
                                } else if (peek != JsonToken.BEGIN_ARRAY) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.OnGoingStationListEntity.todoNodeList\nExpected JSONArray but was "
                                            + peek);
                                    in.skipValue();
                                    continue;
                                }
                                in.beginArray();
                                while (in.hasNext()) {
                                    try {
                                        instance.todoNodeList.add(todoNodeListTypeAdapter.read(in));
                                    } catch (Exception ex) {
                                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.OnGoingStationListEntity.todoNodeList\n"
                                                + ex.getMessage());
                                        in.skipValue();
                                    }
                                }
                                in.endArray();
                            } catch (Exception ex) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.OnGoingStationListEntity.todoNodeList\n"
                                        + ex.getMessage());
                                in.skipValue();
                            }
                            continue;
                        }
                        in.skipValue();
                        break;
                    default:
                        // Unknown keys are skipped whole, including any nested objects or arrays.
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
        } catch (Exception ex) {
            // Malformed object: skip it; nullable reads yield null, others the defaults
            if (isNullable) {
                in.skipValue();
                return null;
            }
            // Fields parsed before the failure keep their values, so the non-nullable result can
            // be partly filled rather than pure defaults.
            in.skipValue();
        }
        return instance;
    }

    @Override
    public TripOverviewEntity read(JsonReader in) throws IOException {
        // Non-nullable reading, for callers that need an instance even when the object is
        // malformed.
        return read(in, false);
    }
}
