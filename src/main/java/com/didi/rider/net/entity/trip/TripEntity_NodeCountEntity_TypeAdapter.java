package com.didi.rider.net.entity.trip;

import androidx.annotation.Keep;

import com.didi.soda.nova.json.JsonLogger;
import com.didi.soda.nova.json.JsonModel;
import com.didi.soda.nova.json.NullableTypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@Keep
@JsonModel(version = 0, nullable = false)
public final class TripEntity_NodeCountEntity_TypeAdapter extends NullableTypeAdapter<TripEntity.NodeCountEntity> {
    private final static String TAG = "TripEntity_NodeCountEntity_TypeAdapterTAG";

    private StringBuilder sb;

    @Override
    public void write(JsonWriter writer, TripEntity.NodeCountEntity entity) throws IOException {
        // A null entity becomes JSON null, not an empty object.
        if (entity == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("totalNode").value(entity.totalNode);
        writer.name("todoNode").value(entity.todoNode);
        writer.name("todoDist").value(entity.todoDistance);
        writer.name("showFullTrip").value(entity.showFullTrip);
        writer.endObject();
    }

    @Override
    public TripEntity.NodeCountEntity readNullable(JsonReader reader) throws IOException {
        return read(reader, true);
    }

    @Override
    public TripEntity.NodeCountEntity read(JsonReader reader, boolean nullable) throws IOException {
        TripEntity.NodeCountEntity data = new TripEntity.NodeCountEntity();
        data.totalNode = -1;
        data.todoNode = -1;
        data.todoDistance = "";
        data.showFullTrip = -1;
        // A null reader skips parsing and returns the default-filled object.
        if (reader != null) {
            try {
                String name = "";
                reader.beginObject();
                while (reader.hasNext()) {
                    name = reader.nextName();
                    switch (name) {
                        case "totalNode":
                            try {
                                data.totalNode = reader.nextInt();
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.TripEntity.NodeCountEntity.totalNode\n" + e.getMessage());
                                // skipValue consumes the value that failed to parse, leaving the
                                // reader at the next name so the loop can continue.
                                reader.skipValue();
                            }
                            break;
                        case "todoNode":
                            try {
                                data.todoNode = reader.nextInt();
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.TripEntity.NodeCountEntity.todoNode\n" + e.getMessage());
                                reader.skipValue();
                            }
                            break;
                        case "todoDist":
                            try {
                                if (reader.peek() == JsonToken.NULL) {
                                    reader.nextNull();
                                } else {
                                    data.todoDistance = reader.nextString();
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.TripEntity.NodeCountEntity.todoDist\n" + e.getMessage());
                                reader.skipValue();
                            }
                            break;
                        case "showFullTrip":
                            try {
                                data.showFullTrip = reader.nextInt();
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.TripEntity.NodeCountEntity.showFullTrip\n" + e.getMessage());
                                reader.skipValue();
                            }
                            break;
                        // Unknown keys are skipped, so extra server fields do not break parsing.
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
            } catch (Exception e) {
                // Reached when the value is not an object, for example a JSON null, where
                // beginObject throws. skipValue consumes that value. Nullable reads then return
                // null; non-nullable reads fall through and return whatever was filled so far.
                if (nullable) {
                    reader.skipValue();
                    return null;
                } else {
                    reader.skipValue();
                }
            }
        }
        return data;
    }

    @Override
    public TripEntity.NodeCountEntity read(JsonReader reader) throws IOException {
        return read(reader, false);
    }
}
