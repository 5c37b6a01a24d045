/*
 * Reads and writes CheckLocationEntity as a JSON object with one integer key, code, which defaults
 * to -1 when absent or unreadable. Failures are logged through JsonLogger and skipped instead of
 * thrown. Whether a non-object or broken input returns null or the default object depends on
 * whether readNullable or read was called.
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
public final class CheckLocationEntity_TypeAdapter extends NullableTypeAdapter<CheckLocationEntity> {
    private static final String TAG = "CheckLocationEntity_TypeAdapterTAG";
    private StringBuilder sb;
    
    @Override
    public void write(JsonWriter writer, CheckLocationEntity value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        
        writer.beginObject();
        // code is written even when it is -1, so reading this output back gives the same value.
        writer.name("code").value(value.code);
        writer.endObject();
    }
    
    @Override
    public CheckLocationEntity readNullable(JsonReader reader) throws IOException {
        return read(reader, true);
    }
    
    @Override
    public CheckLocationEntity read(JsonReader reader) throws IOException {
        return read(reader, false);
    }
    
    @Override
    public CheckLocationEntity read(JsonReader reader, boolean nullable) throws IOException {
        String name;
        CheckLocationEntity object = new CheckLocationEntity();
        // Preset so that {} or a body without "code" yields -1 rather than 0.
        object.code = -1;
        
        if (reader == null) {
            return object;
        }
        
        try {
            reader.beginObject();
        } catch (Exception e) {
            if (nullable) {
                // A JSON null or other non-object token lands here and is consumed; readNullable
                // then gets null, and read gets an object with code -1.
                reader.skipValue();
                return null;
            }
            reader.skipValue();
            return object;
        }
        
        try {
            while (reader.hasNext()) {
                name = reader.nextName();
                
                int codeIndex;
                switch (name.hashCode()) {
                    case 3059181:
                        // A name that only shares the hash falls through into default and is
                        // skipped.
                        if (name.equals("code")) {
                            codeIndex = 0;
                            break;
                        }
                    default:
                        codeIndex = -1;
                        break;
                }
                
                switch (codeIndex) {
                    case 0:
                        try {
                            // A value such as "abc" or null makes nextInt throw. The message is
                            // logged, the value is skipped, and code keeps -1 or a value read
                            // earlier for the same key.
                            object.code = reader.nextInt();
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.CheckLocationEntity.code\n"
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
            reader.skipValue();
            return object;
        }
    }
}
