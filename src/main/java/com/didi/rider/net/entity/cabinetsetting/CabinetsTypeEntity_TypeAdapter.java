/*
 * Converts CabinetTypeEntity to and from JSON with Gson's streaming reader and writer. Writing
 * emits the type id and three counts as one flat object. Reading starts from -1 defaults and
 * overwrites only the keys it can parse. A bad value is logged and skipped per field, and the two
 * read entry points differ only in whether a structural failure returns null or the partial
 * entity.
 */
package com.didi.rider.net.entity.cabinetsetting;

import androidx.annotation.Keep;

import com.didi.soda.nova.json.JsonLogger;
import com.didi.soda.nova.json.JsonModel;
import com.didi.soda.nova.json.NullableTypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@Keep
@JsonModel(
        version = 0,
        nullable = false
)
public final class CabinetsTypeEntity_TypeAdapter extends NullableTypeAdapter<CabinetTypeEntity> {

    private static final String TAG = "CabinetsTypeEntity_TypeAdapterTAG";

    private StringBuilder sb;

    /**
     * The Java field typeId is written under the JSON key "typeID", and reading looks for that
     * same spelling, so the two stay symmetric.
     */
    @Override
    public void write(JsonWriter writer, CabinetTypeEntity entity) throws IOException {
        if (entity == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();

        writer.name("typeID");
        writer.value(entity.typeId);
        writer.name("typeNum");
        writer.value(entity.typeNum);
        writer.name("typeMaxNum");
        writer.value(entity.typeMaxNum);
        writer.name("typeMinNum");
        writer.value(entity.typeMinNum);

        writer.endObject();
    }

    /**
     * readNullable passes true, so a failure outside the per-field handlers yields null instead of
     * a partly filled entity.
     */
    @Override
    public CabinetTypeEntity readNullable(JsonReader reader) throws IOException {
        return read(reader, true);
    }

    @Override
    public CabinetTypeEntity read(JsonReader reader) throws IOException {
        return read(reader, false);
    }

    @Override
    public CabinetTypeEntity read(JsonReader reader, boolean testNull) throws IOException {
        // Every field starts at -1, so a caller can tell a key that was missing or unparseable
        // from one that arrived with a real value, as long as that value is not itself -1.
        CabinetTypeEntity entity = new CabinetTypeEntity();
        entity.typeId = -1L;
        entity.typeNum = -1;
        entity.typeMaxNum = -1;
        entity.typeMinNum = -1;

        if (reader == null) {
            return entity;
        }
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                String _key = reader.nextName();
                int _keyIndex = -1;
                // Unmatched names fall through to -1 and are skipped whole. Key matching is exact
                // and case-sensitive, so "typeId" would be skipped.
                switch (_key) {
                    case "typeID":
                        _keyIndex = 0;
                        break;
                    case "typeNum":
                        _keyIndex = 1;
                        break;
                    case "typeMaxNum":
                        _keyIndex = 2;
                        break;
                    case "typeMinNum":
                        _keyIndex = 3;
                        break;
                    default:
                        _keyIndex = -1;
                }
                if (_keyIndex == 0) {
                    try{
                        // nextLong accepts any integral number within long range. A fraction, a
                        // non-numeric string or null throws, and the catch logs it and skips the
                        // value, leaving typeId at -1L.
                        entity.typeId = reader.nextLong();
                    }catch (Exception e){
                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.CabinetsTypeEntity.typeID\n"+e.getMessage());
                        reader.skipValue();
                    }

                } else if (_keyIndex == 1) {
                    try{
                        // The three counts use nextInt, so a value outside int range, or one with
                        // a fractional part, fails and keeps its -1 default instead of being
                        // truncated.
                        entity.typeNum = reader.nextInt();
                    }catch (Exception e){
                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.CabinetsTypeEntity.typeNum\n"+e.getMessage());
                        reader.skipValue();
                    }
                } else if (_keyIndex == 2) {
                    try{
                        entity.typeMaxNum = reader.nextInt();
                    }catch (Exception e){
                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.CabinetsTypeEntity.typeMaxNum\n"+e.getMessage());
                        reader.skipValue();
                    }
                } else if (_keyIndex == 3) {
                    try{
                        entity.typeMinNum = reader.nextInt();
                    }catch (Exception e){
                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.CabinetsTypeEntity.typeMinNum\n"+e.getMessage());
                        reader.skipValue();
                    }
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
            return entity;
        } catch (Exception e) {
            // Reached when, for example, the value is an array or string and beginObject throws.
            // Skipping it keeps the caller's reader positioned after the bad value.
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
