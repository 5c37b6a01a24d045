/*
 * Reads and writes GlobalPrecallEntity as JSON through Gson's streaming JsonReader and JsonWriter,
 * under the keys axbStatus and phone. Both read entry points funnel into read(reader, nullable).
 * That method starts from default values, fills the fields found in the object, skips keys it does
 * not know, and logs bad field values through JsonLogger without stopping. The nullable flag
 * changes the result only when an error escapes the per-field handlers.
 */
package com.didi.rider.net.entity.phoneprotect;

import androidx.annotation.Keep;

import com.didi.soda.nova.json.JsonLogger;
import com.didi.soda.nova.json.JsonModel;
import com.didi.soda.nova.json.NullableTypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonModel(nullable = false, version = 0)
@Keep
public final class GlobalPrecallEntity_TypeAdapter extends NullableTypeAdapter<GlobalPrecallEntity> {
    private StringBuilder sb;
    private static final String TAG = "GlobalPrecallEntity_TypeAdapterTAG";

    @Override
    public void write(JsonWriter out, GlobalPrecallEntity value) throws IOException {
        if (value == null) {
            // A null entity is written as JSON null, not as an empty object.
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("axbStatus").value(value.status);
        out.name("phone").value(value.phone);
        out.endObject();
    }

    @Override
    public GlobalPrecallEntity readNullable(JsonReader reader) throws IOException {
        // On a structural error this variant returns null instead of a partly filled entity.
        return read(reader, true);
    }

    @Override
    public GlobalPrecallEntity read(JsonReader reader) throws IOException {
        return read(reader, false);
    }

    @Override
    public GlobalPrecallEntity read(JsonReader reader, boolean nullable) throws IOException {
        // Defaults hold whenever the reader is null or a key is missing, null or unreadable:
        // {"phone":null} yields status -1 and phone empty.
        GlobalPrecallEntity entity = new GlobalPrecallEntity();
        entity.status = -1;
        entity.phone = "";
        if (reader != null) {
            try {
                reader.beginObject();
                while (true) {
                    while(reader.hasNext()) {
                        String jsonName = reader.nextName();
                        byte fieldIndex = -1;
                        // The hashCode switch picks one candidate name and equals confirms it, so
                        // any other name, even one with a colliding hash, leaves fieldIndex at -1.
                        switch(jsonName.hashCode()) {
                            case -1278180643:
                                if (jsonName.equals("axbStatus")) {
                                    fieldIndex = 0;
                                }
                                break;
                            case 106642798:
                                if (jsonName.equals("phone")) {
                                    fieldIndex = 1;
                                }
                        }

                        switch(fieldIndex) {
                            case 0:
                                try {
                                    // A null, a fraction or non-numeric text makes nextInt throw;
                                    // the value is logged and skipped so the next key stays
                                    // readable, and status keeps -1.
                                    entity.status = reader.nextInt();
                                } catch (Exception e) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.phoneprotect.GlobalPrecallEntity.axbStatus\n" + e.getMessage());
                                    reader.skipValue();
                                }
                                break;
                            case 1:
                                try {
                                    if (reader.peek() == JsonToken.NULL) {
                                        reader.nextNull();
                                    } else {
                                        entity.phone = reader.nextString();
                                    }
                                } catch (Exception e) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.phoneprotect.GlobalPrecallEntity.phone\n" + e.getMessage());
                                    reader.skipValue();
                                }
                                break;
                            default:
                                reader.skipValue();
                        }
                    }

                    reader.endObject();
                    break;
                }
            } catch (Exception e) {
                // Reached when the value is not an object or the stream breaks mid-object; read
                // returns the fields set so far.
                if (nullable) {
                    reader.skipValue();
                    entity = null;
                } else {
                    reader.skipValue();
                }
            }
        }

        return entity;
    }
}
