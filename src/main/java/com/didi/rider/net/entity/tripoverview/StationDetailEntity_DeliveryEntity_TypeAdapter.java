/*
 * Reads and writes one delivery recipient (DeliveryEntity) as a flat JSON object with the string
 * keys customerName, buildingName and cETA. Writing always emits all three keys in that order.
 * Reading starts from an instance whose three strings are "" and overwrites each one the input
 * supplies. A field of the wrong kind is logged and skipped on its own; only a broken object as a
 * whole falls back to the isNullable rule.
 */
package com.didi.rider.net.entity.tripoverview;

import androidx.annotation.Keep;

import com.didi.soda.nova.json.JsonLogger;
import com.didi.soda.nova.json.JsonModel;
import com.didi.soda.nova.json.NullableTypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@Keep
@JsonModel(version = 0, serializeNulls = false)
public final class StationDetailEntity_DeliveryEntity_TypeAdapter extends NullableTypeAdapter<StationDetailEntity.DeliveryEntity> {
    private static final String TAG = "StationDetailEntity_DeliveryEntity_TypeAdapterTAG";
    private StringBuilder sb;

    @Override
    public void write(JsonWriter out, StationDetailEntity.DeliveryEntity value) throws IOException {
        // A null recipient is written as a JSON null, so a null list element stays null in the
        // output.
        if (value == null) {
            out.nullValue();
            return;
        }

        out.beginObject();
        // Null strings go through JsonWriter.value(String), which writes null or drops the pair
        // depending on the writer's null setting.
        out.name("customerName")
                .value(value.customerName);
        out.name("buildingName")
                .value(value.buildingName);
        out.name("cETA")
                .value(value.cETA);
        out.endObject();
    }

    @Override
    public StationDetailEntity.DeliveryEntity readNullable(JsonReader in) throws IOException {
        return read(in, true);
    }

    @Override
    public StationDetailEntity.DeliveryEntity read(JsonReader in, boolean isNullable) throws IOException {
        JsonToken peek;
        StationDetailEntity.DeliveryEntity instance = new StationDetailEntity.DeliveryEntity();
        // The empty-string defaults mean a read never leaves these fields null: a recipient
        // written with a null name comes back with "".
        instance.customerName = "";
        instance.buildingName = "";
        instance.cETA = "";

        // With no reader, the defaulted instance is returned even on the nullable path.
        if (in == null) return instance;
        try {
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();

                // Keys are dispatched by String hash and then confirmed with equals, since
                // unrelated names can collide; a key that matches no expected name is skipped.
                switch (name.hashCode()) {
                    case 3018287:
                        if (name.equals("cETA")) {
                            try {
                                peek = in.peek();
                                // A JSON null keeps the "" default. nextString also takes numbers,
                                // so "cETA":15 is stored as "15".
                                if (peek == JsonToken.NULL) {
                                    in.nextNull();
                                } else {
                                    instance.cETA = in.nextString();
                                }
                            } catch (Exception ex) {
                                // An object or array here makes nextString throw; after logging,
                                // skipValue consumes that value so the loop stays aligned on the
                                // next key.
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.StationDetailEntity.DeliveryEntity.cETA\n"
                                        + ex.getMessage());
                                in.skipValue();
                            }
                            continue;
                        }
                        in.skipValue();
                        break;
                    case 900157321:
                        if (name.equals("customerName")) {
                            try {
                                peek = in.peek();
                                if (peek == JsonToken.NULL) {
                                    in.nextNull();
                                } else {
                                    // The same null and number handling as cETA applies to the
                                    // name.
                                    instance.customerName = in.nextString();
                                }
                            } catch (Exception ex) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.StationDetailEntity.DeliveryEntity.customerName\n"
                                        + ex.getMessage());
                                in.skipValue();
                            }
                            continue;
                        }
                        in.skipValue();
                        break;
                    case -982612129:
                        if (name.equals("buildingName")) {
                            try {
                                peek = in.peek();
                                if (peek == JsonToken.NULL) {
                                    in.nextNull();
                                } else {
                                    instance.buildingName = in.nextString();
                                }
                            } catch (Exception ex) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.StationDetailEntity.DeliveryEntity.buildingName\n"
                                        + ex.getMessage());
                                in.skipValue();
                            }
                            continue;
                        }
                        in.skipValue();
                        break;
                    default:
                        // Keys this adapter does not know are skipped along with any nested
                        // content.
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
            // Values parsed before the failure stay set in the returned instance.
            in.skipValue();
        }
        return instance;
    }

    @Override
    public StationDetailEntity.DeliveryEntity read(JsonReader in) throws IOException {
        // Non-nullable entry point: a malformed object still yields an instance.
        return read(in, false);
    }
}
