/*
 * A streaming Gson adapter for RiderEntity that maps the keys "id", "workStatus" and
 * "receiveType". read() starts from riderId "" and -1 for both ints, and only successfully parsed
 * keys replace those defaults. A failure in one field is logged through JsonLogger and that value
 * is skipped, so the remaining keys still parse. readNullable and read(reader) share read(reader,
 * nullable), which decides whether an unreadable object yields null or the default-filled entity.
 */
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
public final class TripEntity_RiderEntity_TypeAdapter extends NullableTypeAdapter<TripEntity.RiderEntity> {
    private final static String TAG = "TripEntity_RiderEntity_TypeAdapterTAG";

    private StringBuilder sb;

    @Override
    public void write(JsonWriter writer, TripEntity.RiderEntity entity) throws IOException {
        // A null entity is written as JSON null.
        if (entity == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("id").value(entity.riderId);
        writer.name("workStatus").value(entity.workStatus);
        writer.name("receiveType").value(entity.receiveType);
        writer.endObject();
    }

    @Override
    public TripEntity.RiderEntity readNullable(JsonReader reader) throws IOException {
        return read(reader, true);
    }

    @Override
    public TripEntity.RiderEntity read(JsonReader reader, boolean nullable) throws IOException {
        // With these defaults, {"workStatus":2} yields riderId "", workStatus 2 and receiveType
        // -1.
        TripEntity.RiderEntity data = new TripEntity.RiderEntity();
        data.riderId = "";
        data.workStatus = -1;
        data.receiveType = -1;
        // With a null reader, parsing is skipped and the defaults are returned.
        if (reader != null) {
            try {
                String name = "";
                reader.beginObject();
                while (reader.hasNext()) {
                    name = reader.nextName();
                    switch (name) {
                        case "id":
                            try {
                                // A JSON null id is consumed and riderId stays "".
                                if (reader.peek() == JsonToken.NULL) {
                                    reader.nextNull();
                                } else {
                                    data.riderId = reader.nextString();
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.TripEntity.RiderEntity.id\n" + e.getMessage());
                                // Skipping the bad value keeps the reader aligned on the next
                                // name.
                                reader.skipValue();
                            }
                            break;
                        case "workStatus":
                            try {
                                data.workStatus = reader.nextInt();
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.TripEntity.RiderEntity.workStatus\n" + e.getMessage());
                                reader.skipValue();
                            }
                            break;
                        case "receiveType":
                            try {
                                data.receiveType = reader.nextInt();
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.TripEntity.RiderEntity.receiveType\n" + e.getMessage());
                                reader.skipValue();
                            }
                            break;
                        // Keys not handled here are consumed and ignored.
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
            } catch (Exception e) {
                // The whole value could not be read as an object. After skipping it, nullable
                // callers get null, and others get the entity as far as it was filled.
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
    public TripEntity.RiderEntity read(JsonReader reader) throws IOException {
        return read(reader, false);
    }
}
