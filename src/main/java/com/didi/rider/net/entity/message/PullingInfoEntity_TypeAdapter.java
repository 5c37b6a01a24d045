/*
 * Converts PullingInfoEntity to and from JSON through its single "type" key, following the same
 * per-field scheme as the other adapters in this package. read presets -1, overwrites it when
 * "type" parses as an int, and skips every other key.
 */
package com.didi.rider.net.entity.message;

import androidx.annotation.Keep;

import com.didi.soda.nova.json.JsonLogger;
import com.didi.soda.nova.json.JsonModel;
import com.didi.soda.nova.json.NullableTypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonModel(version = 0, nullable = false)
@Keep
public final class PullingInfoEntity_TypeAdapter extends NullableTypeAdapter<PullingInfoEntity> {

    private final static String TAG = "PullingInfoEntity_TypeAdapterTAG";


    private StringBuilder sb;

    @Override
    public void write(JsonWriter out, PullingInfoEntity value) throws IOException {

        if (value == null) {
            out.nullValue();
            return;
        }

        out.beginObject();
        out.name("type");
        out.value(value.type);
        out.endObject();
    }

    @Override
    public PullingInfoEntity readNullable(JsonReader in) throws IOException {

        return read(in, true);
    }

    @Override
    public PullingInfoEntity read(JsonReader in, boolean nullable) throws IOException {
        PullingInfoEntity result = new PullingInfoEntity();


        // -1 marks a "type" that is absent or unparsable, which keeps it apart from the 0 that the
        // plain constructor leaves.
        result.type = -1;

        if (in != null) {
            try {

                in.beginObject();
                //读取
                while (in.hasNext()) {
                    String nextName = in.nextName();
                    switch (nextName) {
                        case "type":
                            try {
                                // A JSON null, a fraction such as 1.5, or a non-numeric string
                                // throws; the catch logs and skips it, so type stays -1. A quoted
                                // number such as "2" is accepted.
                                result.type = in.nextInt();
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.message.PullingInfoEntity.type" + "\n" + e.getMessage());
                                in.skipValue();
                            }
                            break;
                        default:
                            in.skipValue();
                            break;
                    }

                }

                in.endObject();
            } catch (Exception e) {
                // Reached when the value is not an object, such as a JSON null: readNullable
                // returns null, while read(in) returns the entity with type -1.
                if (nullable) {
                    in.skipValue();
                    return null;
                }
                in.skipValue();
            }

        }
        return result;
    }

    @Override
    public PullingInfoEntity read(JsonReader in) throws IOException {
        return read(in, false);
    }

}
