/*
 * Converts a CheckIdentityCallbackEntity to and from a JSON object whose one key is the integer
 * cabinetStatus, with -1 as the value when the key is missing or unreadable. readNullable and read
 * share one parser and differ only in what a non-object or broken value gives back: null, or the
 * default object.
 */
package com.didi.rider.net.entity;

import androidx.annotation.Keep;

import com.didi.soda.nova.json.JsonLogger;
import com.didi.soda.nova.json.JsonModel;
import com.didi.soda.nova.json.NullableTypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@Keep
@JsonModel(version = 0, nullable = false)
public final class CheckIdentityCallbackEntity_TypeAdapter extends NullableTypeAdapter<CheckIdentityCallbackEntity> {
    private static final String TAG = "CheckIdentityCallbackEntity_TypeAdapterTAG";
    private StringBuilder sb;
    
    @Override
    public void write(JsonWriter writer, CheckIdentityCallbackEntity value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        
        writer.beginObject();
        // cabinetStatus is always written, so a default object produces {"cabinetStatus":-1}.
        writer.name("cabinetStatus").value(value.cabinetStatus);
        writer.endObject();
    }
    
    @Override
    public CheckIdentityCallbackEntity readNullable(JsonReader reader) throws IOException {
        return read(reader, true);
    }
    
    @Override
    public CheckIdentityCallbackEntity read(JsonReader reader) throws IOException {
        return read(reader, false);
    }
    
    @Override
    public CheckIdentityCallbackEntity read(JsonReader reader, boolean nullable) throws IOException {
        String name;
        CheckIdentityCallbackEntity object = new CheckIdentityCallbackEntity();
        // Preset so an absent or unreadable status reads as -1 rather than Java's default 0.
        object.cabinetStatus = -1;
        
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
            reader.skipValue();
            return object;
        }
        
        try {
            while (reader.hasNext()) {
                name = reader.nextName();
                
                int cabinetStatusIndex;
                switch (name.hashCode()) {
                    // Matches on the hash and confirms with equals; another key with the same hash
                    // falls through to default and is skipped.
                    case -1771373462:
                        if (name.equals("cabinetStatus")) {
                            cabinetStatusIndex = 0;
                            break;
                        }
                    default:
                        cabinetStatusIndex = -1;
                        break;
                }
                
                switch (cabinetStatusIndex) {
                    case 0:
                        try {
                            // nextInt throws on a JSON null, a boolean or a fraction such as 2.5,
                            // so each of these is logged and skipped and the status stays -1. Gson
                            // accepts a numeric string such as "3" and gives 3. With a repeated
                            // key, the last valid value wins.
                            object.cabinetStatus = reader.nextInt();
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.CheckIdentityCallbackEntity.cabinetStatus\n"
                                    + e.getMessage());
                            reader.skipValue();
                        }
                        break;
                    default:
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
            // On failure without nullable, the caller gets the object with any status read before
            // the error.
            reader.skipValue();
            return object;
        }
    }
}
