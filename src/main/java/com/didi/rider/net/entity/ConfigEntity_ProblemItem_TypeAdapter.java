/*
 * Converts ConfigEntity.ProblemItem to and from a JSON object with the keys title, url, type and
 * iconUrl. Parsing fills a new item preset to empty strings and -1, then overwrites each field
 * whose value reads cleanly. Bad values are logged through JsonLogger and skipped, so one bad
 * field does not abort the item. readNullable returns null for a non-object or broken value, while
 * read returns the item as filled so far.
 */
package com.didi.rider.net.entity;

import androidx.annotation.Keep;

import com.didi.rider.net.entity.ConfigEntity.ProblemItem;
import com.didi.soda.nova.json.JsonLogger;
import com.didi.soda.nova.json.JsonModel;
import com.didi.soda.nova.json.NullableTypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@Keep
@JsonModel(version = 0, nullable = false)
public final class ConfigEntity_ProblemItem_TypeAdapter extends NullableTypeAdapter<ProblemItem> {
    private static final String TAG = "ConfigEntity_ProblemItem_TypeAdapterTAG";
    private StringBuilder sb;
    
    @Override
    public void write(JsonWriter writer, ProblemItem value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        
        writer.beginObject();
        // All four keys are always written, including empty strings and a type of -1.
        writer.name("title").value(value.title);
        writer.name("url").value(value.url);
        writer.name("type").value(value.type);
        writer.name("iconUrl").value(value.iconUrl);
        writer.endObject();
    }
    
    @Override
    public ProblemItem readNullable(JsonReader reader) throws IOException {
        return read(reader, true);
    }
    
    @Override
    public ProblemItem read(JsonReader reader) throws IOException {
        return read(reader, false);
    }
    
    @Override
    public ProblemItem read(JsonReader reader, boolean nullable) throws IOException {
        String name;
        ProblemItem object = new ProblemItem();
        // These presets mean a missing key or a JSON null leaves "" for the strings and -1 for
        // type, so the string fields of a returned item are never null.
        object.title = "";
        object.url = "";
        object.type = -1;
        object.iconUrl = "";
        
        // With no reader, the preset item is returned whatever the value of nullable.
        if (reader == null) {
            return object;
        }
        
        try {
            reader.beginObject();
        } catch (Exception e) {
            if (nullable) {
                reader.skipValue();
                return null;
            }
            // A non-object such as a bare string is consumed here, so read returns the preset item
            // instead of failing.
            reader.skipValue();
            return object;
        }
        
        try {
            while (reader.hasNext()) {
                name = reader.nextName();
                
                int fieldIndex;
                // An exact, case-sensitive string switch: a key such as "Title" or "icon_url" gets
                // -1 and is skipped. The indexes follow the order the fields are declared in
                // ProblemItem, not the order of the cases.
                switch (name) {
                    case "iconUrl":
                        fieldIndex = 3;
                        break;
                    case "type":
                        fieldIndex = 2;
                        break;
                    case "url":
                        fieldIndex = 1;
                        break;
                    case "title":
                        fieldIndex = 0;
                        break;
                    default:
                        fieldIndex = -1;
                        break;
                }
                
                switch (fieldIndex) {
                    case 0:
                        try {
                            final JsonToken jsonToken = reader.peek();
                            if (jsonToken == JsonToken.NULL) {
                                reader.nextNull();
                                // This break ends the switch on fieldIndex, so a JSON null is
                                // consumed and the preset "" is kept instead of storing null.
                                break;
                            }
                            // Gson's nextString also accepts a number token and returns its text,
                            // so "title": 12 becomes "12". A boolean, object or array throws and
                            // is logged and skipped.
                            object.title = reader.nextString();
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.ConfigEntity.ProblemItem.title\n"
                                    + e.getMessage());
                            reader.skipValue();
                        }
                        break;
                    case 1:
                        try {
                            final JsonToken jsonToken = reader.peek();
                            if (jsonToken == JsonToken.NULL) {
                                reader.nextNull();
                                break;
                            }
                            object.url = reader.nextString();
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.ConfigEntity.ProblemItem.url\n"
                                    + e.getMessage());
                            reader.skipValue();
                        }
                        break;
                    case 2:
                        try {
                            // type has no null check: a JSON null makes nextInt throw, which is
                            // logged and leaves type at -1.
                            object.type = reader.nextInt();
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.ConfigEntity.ProblemItem.type\n"
                                    + e.getMessage());
                            reader.skipValue();
                        }
                        break;
                    case 3:
                        try {
                            final JsonToken jsonToken = reader.peek();
                            if (jsonToken == JsonToken.NULL) {
                                reader.nextNull();
                                break;
                            }
                            object.iconUrl = reader.nextString();
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.ConfigEntity.ProblemItem.iconUrl\n"
                                    + e.getMessage());
                            reader.skipValue();
                        }
                        break;
                    default:
                        // Unknown keys are skipped with their whole value, so extra fields do not
                        // break parsing.
                        reader.skipValue();
                        break;
                }
            }
            
            reader.endObject();
            return object;
        } catch (Exception e) {
            // malformed object: skip the rest of it
            if (nullable) {
                reader.skipValue();
                return null;
            }
            // Fields parsed before the failure keep their values, and the rest keep their presets.
            reader.skipValue();
            return object;
        }
    }
}
