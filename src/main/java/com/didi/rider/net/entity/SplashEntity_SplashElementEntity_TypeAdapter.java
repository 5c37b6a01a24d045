/*
 * Converts a splash element between its data object and a JSON object with the keys imageUrl,
 * redirectUrl, effectiveTimeTo and id. On the JSON side the expiry is called effectiveTimeTo; in
 * the object it is expireAt. Writing emits all four keys in order, or a JSON null for a null
 * object. Reading goes through read(reader, nullable), which starts from defaults and fills each
 * known key in its own try block, so one malformed value is logged and skipped. The nullable flag
 * only matters when the whole object cannot be parsed.
 */
package com.didi.rider.net.entity;

import androidx.annotation.Keep;

import com.didi.soda.nova.json.JsonLogger;
import com.didi.soda.nova.json.JsonModel;
import com.didi.soda.nova.json.NullableTypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonModel(version = 0, nullable = false)
@Keep
public final class SplashEntity_SplashElementEntity_TypeAdapter extends NullableTypeAdapter<SplashEntity.SplashElementEntity> {

    private static final String TAG = "SplashEntity_SplashElementEntity_TypeAdapterTAG";
    private StringBuilder sb;

    @Override
    public void write(JsonWriter writer, SplashEntity.SplashElementEntity object) throws IOException {
        if (object == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        // Each of the four keys is written even when its field is null; a null string becomes a
        // JSON null through JsonWriter.
        writer.name("imageUrl").value(object.imageUrl);
        writer.name("redirectUrl").value(object.redirectUrl);
        // expireAt goes out under effectiveTimeTo, the key that read() maps back into expireAt, so
        // a written object reads back into the same field.
        writer.name("effectiveTimeTo").value(object.expireAt);
        writer.name("id").value(object.id);
        writer.endObject();
    }

    @Override
    public SplashEntity.SplashElementEntity readNullable(JsonReader reader) throws IOException {
        return read(reader, true);
    }

    @Override
    public SplashEntity.SplashElementEntity read(JsonReader reader) throws IOException {
        return read(reader, false);
    }

    @Override
    public SplashEntity.SplashElementEntity read(JsonReader reader, boolean nullable) throws IOException {
        // Defaults for missing keys: empty strings for the three text fields and -1L for the
        // expiry. A null reader returns this model without reading.
        SplashEntity.SplashElementEntity model = new SplashEntity.SplashElementEntity();
        model.imageUrl = "";
        model.redirectUrl = "";
        model.expireAt = -1L;
        model.id = "";
        if (reader != null) {
            try {
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();

                    switch(name) {
                        case "imageUrl" :
                            try {
                                // A JSON null is consumed quietly and keeps the empty string. A
                                // non-string value that nextString rejects, such as an object, is
                                // logged and skipped.
                                if (reader.peek() == JsonToken.NULL) {
                                    reader.nextNull();
                                } else {
                                    model.imageUrl = reader.nextString();
                                }
                            } catch(Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.SplashEntity.SplashElementEntity.imageUrl\n" + e.getMessage()); //msg: imageUrl, exp: e.getMessage()
                                reader.skipValue(); //just skip the broken json
                            }
                            break;
                        case "redirectUrl" :
                            try {
                                if (reader.peek() == JsonToken.NULL) {
                                    reader.nextNull();
                                } else {
                                    model.redirectUrl = reader.nextString();
                                }
                            } catch(Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.SplashEntity.SplashElementEntity.redirectUrl\n" + e.getMessage()); //msg: redirectUrl, exp: e.getMessage()
                                reader.skipValue(); //just skip the broken json
                            }
                            break;
                        case "effectiveTimeTo" :
                            try {
                                // nextLong takes an integer number or a string holding one. A
                                // null, a fraction such as 1.5, or text such as "soon" makes it
                                // throw. The value is then logged and skipped, and expireAt stays
                                // -1.
                                model.expireAt = reader.nextLong();
                            } catch(Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.SplashEntity.SplashElementEntity.effectiveTimeTo\n" + e.getMessage()); //msg: expireAt, exp: e.getMessage()
                                reader.skipValue(); //just skip the broken json
                            }
                            break;
                        case "id" :
                            try {
                                // A numeric id such as 42 is kept as the string "42", because
                                // nextString returns a number's text.
                                if (reader.peek() == JsonToken.NULL) {
                                    reader.nextNull();
                                } else {
                                    model.id = reader.nextString();
                                }
                            } catch(Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.SplashEntity.SplashElementEntity.id\n" + e.getMessage()); //msg: id, exp: e.getMessage()
                                reader.skipValue(); //just skip the broken json
                            }
                            break;
                        default:
                            // Keys other than the four above are skipped without logging.
                            reader.skipValue(); //skip unknown field
                            break;
                    }
                }
                reader.endObject();
            } catch (Exception erre) {
                if (nullable) {
                    reader.skipValue(); //just skip the broken object json
                    return null;
                }
                reader.skipValue(); //just skip the broken object json
            }
        }
        return model;
    }

}
