/*
 * Converts CabinetsEntity to and from JSON with Gson's streaming JsonWriter and JsonReader. It
 * writes the title, text and total limits, and it writes the nested CabinetTypeEntity list through
 * the element adapter that JsonUtils supplies. Reading starts from a fully defaulted entity and
 * fills it in key by key. Each field has its own exception handler, so one bad value is logged
 * through JsonLogger and skipped without losing the other fields. The read(reader) and
 * readNullable(reader) entry points share one parser and differ only in what a structural failure
 * returns.
 */
package com.didi.rider.net.entity.cabinetsetting;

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
@JsonModel(
        version = 0,
        nullable = false
)
public final class CabinetsEntity_TypeAdapter extends NullableTypeAdapter<CabinetsEntity> {

    private static final String TAG = "CabinetsEntity_TypeAdapterTAG";

    private StringBuilder sb;

    /**
     * The four scalar keys are always emitted, and JsonWriter writes a null title or text as JSON
     * null. The lists key is emitted only when lists is non-null, so a null list drops the key
     * rather than writing null.
     */
    @Override
    public void write(JsonWriter writer, CabinetsEntity entity) throws IOException {
        if (entity == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();

        writer.name("title");
        writer.value(entity.title);
        writer.name("text");
        writer.value(entity.text);
        writer.name("totalMaxNum");
        writer.value(entity.totalMaxNum);
        writer.name("totalMinNum");
        writer.value(entity.totalMinNum);
        if (entity.lists != null) {
            writer.name("lists").beginArray();
            // The element adapter is looked up once, before the loop, and it writes each
            // CabinetTypeEntity inside the array in list order.
            TypeAdapter<CabinetTypeEntity> listsListIndexTypeAdapter = JsonUtils.getTypeAdapter(CabinetTypeEntity.class);
            for (CabinetTypeEntity sub : entity.lists) {
                listsListIndexTypeAdapter.write(writer, sub);
            }
            writer.endArray();
        }

        writer.endObject();
    }

    /**
     * Both entry points run the same parse. The flag only decides the result when the object as a
     * whole fails: readNullable gets null, while read gets the partly filled entity.
     */
    @Override
    public CabinetsEntity readNullable(JsonReader reader) throws IOException {
        return read(reader, true);
    }

    @Override
    public CabinetsEntity read(JsonReader reader) throws IOException {
        return read(reader, false);
    }

    @Override
    public CabinetsEntity read(JsonReader reader, boolean testNull) throws IOException {
        // Defaults are set before the null-reader check, so even a null reader yields a usable
        // entity. Missing keys keep empty strings, -1 for both totals, and an empty mutable list
        // that parsed elements are appended to.
        CabinetsEntity entity = new CabinetsEntity();
        entity.title = "";
        entity.text = "";
        entity.totalMaxNum = -1;
        entity.totalMinNum = -1;
        entity.lists = new ArrayList<>();
        TypeAdapter<CabinetTypeEntity> listsListIndexTypeAdapter = JsonUtils.getTypeAdapter(CabinetTypeEntity.class);

        if (reader == null) {
            return entity;
        }
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                String _key = reader.nextName();
                int _keyIndex = -1;
                // Each known key maps to an index. Any other name gets -1 and its whole value is
                // skipped, so unknown keys never stop the loop.
                switch (_key) {
                    case "title":
                        _keyIndex = 0;
                        break;
                    case "text":
                        _keyIndex = 1;
                        break;
                    case "totalMaxNum":
                        _keyIndex = 2;
                        break;
                    case "totalMinNum":
                        _keyIndex = 3;
                        break;
                    case "lists":
                        _keyIndex = 4;
                        break;
                    default:
                        _keyIndex = -1;
                }
                if (_keyIndex == 0) {
                    try{
                        // A JSON null is consumed and the default empty string stays in place, so
                        // title is not set to null by parsing.
                        if (reader.peek() == JsonToken.NULL) {
                            reader.nextNull();
                        } else {
                            entity.title = reader.nextString();
                        }
                    }catch (Exception e){
                        // nextString throws on an object or array value. The value is then logged
                        // and skipped, and the loop moves on to the next key.
                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.CabinetsEntity.title\n"+e.getMessage());
                        reader.skipValue();
                    }
                } else if (_keyIndex == 1) {
                    try{
                        if (reader.peek() == JsonToken.NULL) {
                            reader.nextNull();
                        } else {
                            entity.text = reader.nextString();
                        }
                    }catch (Exception e){
                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.CabinetsEntity.text\n"+e.getMessage());
                        reader.skipValue();
                    }
                } else if (_keyIndex == 2) {
                    try{
                        // nextInt throws for values such as 1.5, "abc" or null. For example,
                        // "totalMaxNum":"abc" is logged and skipped, totalMaxNum stays -1, and
                        // later keys still parse.
                        entity.totalMaxNum = reader.nextInt();
                    }catch (Exception e){
                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.CabinetsEntity.totalMaxNum\n"+e.getMessage());
                        reader.skipValue();
                    }
                } else if (_keyIndex == 3) {
                    try{
                        entity.totalMinNum = reader.nextInt();
                    }catch (Exception e){
                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.CabinetsEntity.totalMinNum\n"+e.getMessage());
                        reader.skipValue();
                    }
                } else if (_keyIndex == 4) {
                    try {
                        JsonToken listsToken = reader.peek();
                        // A null lists value is logged and consumed, and any other non-array token
                        // is logged and skipped. In both cases the empty default list is kept.
                        if (listsToken == JsonToken.NULL) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.CabinetsEntity.lists\nExpected JSONArray but was JsonToken.NULL");
                            reader.nextNull();
                        } else if (listsToken != JsonToken.BEGIN_ARRAY) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.CabinetsEntity.lists\nExpected JSONArray but was " + listsToken);
                            reader.skipValue();
                        } else {
                            reader.beginArray();
                            while (reader.hasNext()) {
                                try {
                                    // One element that throws is logged and its value skipped, so
                                    // it is simply left out while the elements before and after it
                                    // are still added.
                                    CabinetTypeEntity value = listsListIndexTypeAdapter.read(reader);
                                    entity.lists.add(value);
                                } catch (Exception e) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.CabinetsEntity.lists\n" + e.getMessage());
                                    reader.skipValue();
                                }

                            }
                            reader.endArray();
                        }
                    } catch (Exception e) {
                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.CabinetsEntity.lists\n" + e.getMessage());
                        reader.skipValue();
                    }
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
            return entity;
        } catch (Exception e) {
            // Reached when the object structure itself fails, for example when beginObject meets a
            // string instead of an object. The value is skipped so the caller's reader can go on,
            // and then testNull chooses between null and the entity built so far.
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
