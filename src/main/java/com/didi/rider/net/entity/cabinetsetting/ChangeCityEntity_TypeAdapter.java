/*
 * Converts ChangeCityEntity, which holds three strings (title, text and url), to and from JSON
 * with Gson's streaming reader and writer. Reading starts with every field set to an empty string
 * and replaces a field only when a non-null string value arrives. Unknown keys are skipped. A
 * value that cannot be read as a string is logged with the field's path and skipped, so the other
 * fields still parse. readNullable and read share one parser and differ only in what a broken
 * object returns.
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
public final class ChangeCityEntity_TypeAdapter extends NullableTypeAdapter<ChangeCityEntity> {

    private static final String TAG = "ChangeCityEntity_TypeAdapterTAG";

    private StringBuilder sb;

    /**
     * All three keys are always written in the same order, and JsonWriter emits a null field as
     * JSON null rather than leaving the key out.
     */
    @Override
    public void write(JsonWriter writer, ChangeCityEntity entity) throws IOException {
        if (entity == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();

        writer.name("title");
        writer.value(entity.title);
        writer.name("text");
        writer.value(entity.text);
        writer.name("url");
        writer.value(entity.url);

        writer.endObject();
    }

    /**
     * A true flag makes a structural failure return null. read passes false and gets the defaulted
     * or partly filled entity instead.
     */
    @Override
    public ChangeCityEntity readNullable(JsonReader reader) throws IOException {
        return read(reader, true);
    }

    @Override
    public ChangeCityEntity read(JsonReader reader) throws IOException {
        return read(reader, false);
    }

    @Override
    public ChangeCityEntity read(JsonReader reader, boolean testNull) throws IOException {
        // Each string defaults to empty rather than null, so after any read the three fields are
        // non-null unless a caller sets them later.
        ChangeCityEntity entity = new ChangeCityEntity();
        entity.title = "";
        entity.text = "";
        entity.url = "";

        if (reader == null) {
            return entity;
        }
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                String _key = reader.nextName();
                int _keyIndex = -1;
                switch (_key) {
                    case "title":
                        _keyIndex = 0;
                        break;
                    case "text":
                        _keyIndex = 1;
                        break;
                    case "url":
                        _keyIndex = 2;
                        break;
                    default:
                        _keyIndex = -1;
                }
                if (_keyIndex == 0) {
                    try{
                        // Null is consumed and ignored. A number is returned by nextString as its
                        // text, so "url":5 sets url to "5".
                        if (reader.peek() == JsonToken.NULL) {
                            reader.nextNull();
                        } else {
                            entity.title = reader.nextString();
                        }
                    }catch (Exception e){
                        // Only an object or array value reaches this handler. It is skipped whole,
                        // so nested content is never read as keys of this object.
                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.ChangeCityEntity.title\n"+e.getMessage());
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
                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.ChangeCityEntity.text\n"+e.getMessage());
                        reader.skipValue();
                    }
                } else if (_keyIndex == 2) {
                    try{
                        // url follows the same null rule as title and text, so an explicit null
                        // and a missing key both end with an empty url.
                        if (reader.peek() == JsonToken.NULL) {
                            reader.nextNull();
                        } else {
                            entity.url = reader.nextString();
                        }
                    }catch (Exception e){
                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.ChangeCityEntity.url\n"+e.getMessage());
                        reader.skipValue();
                    }
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
            return entity;
        } catch (Exception e) {
            // For example, if the input is [1,2], beginObject throws, the skip consumes the array,
            // and read returns three empty strings while readNullable returns null.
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
