/*
 * Converts VehicleItemEntity to and from JSON with Gson's streaming API. Each object has a numeric
 * type, a name and an integer checked flag. Reading seeds defaults, matches keys one by one, and
 * logs and skips any value it cannot read, so one bad field costs only that field. A failure of
 * the whole object yields null from readNullable and the partial entity from read.
 */
package com.didi.rider.net.entity.cabinetsetting;

import androidx.annotation.Keep;

import com.didi.soda.nova.json.JsonLogger;
import com.didi.soda.nova.json.JsonModel;
import com.didi.soda.nova.json.NullableTypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@Keep
@JsonModel(
        version = 0,
        nullable = false
)
public final class CarTypeEntity_TypeAdapter extends NullableTypeAdapter<VehicleItemEntity> {

    private static final String TAG = "CarTypeEntity_TypeAdapterTAG";

    private StringBuilder sb;

    /**
     * checked is written as a JSON number, not a boolean, and reading it with nextInt keeps the
     * two directions consistent.
     */
    @Override
    public void write(JsonWriter writer, VehicleItemEntity entity) throws IOException {
        if (entity == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();

        writer.name("type");
        writer.value(entity.type);
        writer.name("name");
        writer.value(entity.name);
        writer.name("checked");
        writer.value(entity.checked);

        writer.endObject();
    }

    @Override
    public VehicleItemEntity readNullable(JsonReader reader) throws IOException {
        return read(reader, true);
    }

    @Override
    public VehicleItemEntity read(JsonReader reader) throws IOException {
        return read(reader, false);
    }

    @Override
    public VehicleItemEntity read(JsonReader reader, boolean testNull) throws IOException {
        // Defaults of -1, an empty string and -1 are assigned first, so missing keys and a null
        // reader both leave these values.
        VehicleItemEntity entity = new VehicleItemEntity();
        entity.type = -1L;
        entity.name = "";
        entity.checked = -1;

        if (reader == null) {
            return entity;
        }
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                String _key = reader.nextName();
                int _keyIndex = -1;
                switch (_key) {
                    case "type":
                        _keyIndex = 0;
                        break;
                    case "name":
                        _keyIndex = 1;
                        break;
                    case "checked":
                        _keyIndex = 2;
                        break;
                    default:
                        _keyIndex = -1;
                }
                if (_keyIndex == 0) {
                    try{
                        entity.type = reader.nextLong();
                    }catch (Exception e){
                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.CarTypeEntity.type\n"+e.getMessage());
                        reader.skipValue();
                    }

                } else if (_keyIndex == 1) {
                    try{
                        // A JSON null for name is consumed without assigning anything, so name
                        // stays at the empty-string default.
                        if (reader.peek() == JsonToken.NULL) {
                            reader.nextNull();
                        } else {
                            entity.name = reader.nextString();
                        }
                    }catch (Exception e){
                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.CarTypeEntity.name\n"+e.getMessage());
                        reader.skipValue();
                    }
                } else if (_keyIndex == 2) {
                    try{
                        // A JSON boolean such as true makes nextInt throw. It is then logged and
                        // skipped, so checked stays -1.
                        entity.checked = reader.nextInt();
                    }catch (Exception e){
                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.CarTypeEntity.checked\n"+e.getMessage());
                        reader.skipValue();
                    }
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
            return entity;
        } catch (Exception e) {
            // The skip consumes the value that broke the object, for instance a bare number where
            // an object was expected, before the flag chooses between null and the entity.
            if (testNull) {
                reader.skipValue();
                return null;
            } else {
                reader.skipValue();
                return entity;
            }
        }
    }
}
