/*
 * Converts DowngradeToggleEntity to and from JSON with Gson's streaming reader and writer, using
 * the same keys as the entity's SerializedName annotations. Reading starts every field at -1,
 * fills each recognised key, and skips unknown keys and unreadable values. On a broken object it
 * returns null or the partly filled model, depending on the nullable flag: readNullable asks for
 * null, plain read for the model.
 */
package com.didi.rider.app.downgrade;

import androidx.annotation.Keep;

import com.didi.soda.nova.json.JsonLogger;
import com.didi.soda.nova.json.JsonModel;
import com.didi.soda.nova.json.NullableTypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@Keep
@JsonModel(nullable = false, version = 0)
public final class DowngradeToggleEntity_TypeAdapter extends NullableTypeAdapter<DowngradeToggleEntity> {
    private static final String TAG = "DowngradeToggleEntity_TypeAdapterTAG";
    private StringBuilder sb;

    @Override
    public void write(JsonWriter out, DowngradeToggleEntity model) throws IOException {
        // A null model is written as a JSON null rather than an empty object.
        if (model == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("toggle").value(model.toggle);
        out.name("downgradeMap").value(model.downgradeMap);
        out.name("downgradeNavigation").value(model.downgradeNavigation);
        out.name("downgradeIM").value(model.downgradeIm);
        out.name("downgradeShare").value(model.downgradeShare);
        out.name("downgradeThirdLogin").value(model.downgradeThirdLogin);
        out.endObject();
    }

    @Override
    public DowngradeToggleEntity readNullable(JsonReader in) throws IOException {
        return read(in, true);
    }

    @Override
    public DowngradeToggleEntity read(JsonReader in, boolean nullable) throws IOException {
        DowngradeToggleEntity model = new DowngradeToggleEntity();
        
        // JSON 中缺失的字段保持为 -1
        model.toggle = -1;
        model.downgradeMap = -1;
        model.downgradeNavigation = -1;
        model.downgradeIm = -1;
        model.downgradeShare = -1;
        model.downgradeThirdLogin = -1;
        
        // A null reader returns the all -1 model, which every entity check reads as off.
        if (in == null) {
            return model;
        }
        
        try {
            in.beginObject();
            while (in.hasNext()) {
                String fieldName = in.nextName();
                try {
                    switch (fieldName) {
                        case "toggle":
                            model.toggle = in.nextInt();
                            // continue moves on to the next name in the while loop, so the
                            // skipValue below is not reached for a value that has already been
                            // consumed.
                            continue;
                        case "downgradeMap":
                            model.downgradeMap = in.nextInt();
                            continue;
                        case "downgradeNavigation":
                            model.downgradeNavigation = in.nextInt();
                            continue;
                        case "downgradeIM":
                            model.downgradeIm = in.nextInt();
                            continue;
                        case "downgradeShare":
                            model.downgradeShare = in.nextInt();
                            continue;
                        case "downgradeThirdLogin":
                            model.downgradeThirdLogin = in.nextInt();
                            continue;
                        default:
                            // Unknown keys break out of the switch and fall through to skipValue,
                            // which discards their value whatever its type.
                            break;
                    }
                } catch (Exception e) {
                    // A value that nextInt cannot read, such as an object or a non-numeric string,
                    // is logged with its field name and skipped, leaving that field at -1.
                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.app.downgrade.DowngradeToggleEntity." + fieldName + "\n" + e.getMessage());
                    in.skipValue();
                    continue;
                }
                in.skipValue();
            }
            in.endObject();
        } catch (Exception e) {
            // When the object itself is malformed, for example the input is an array, the reader
            // skips the value; nullable callers then get null, and others get the model with
            // whatever fields were read before the failure.
            if (nullable) {
                in.skipValue();
                return null;
            }
            in.skipValue();
        }
        return model;
    }
    
    @Override
    public DowngradeToggleEntity read(JsonReader in) throws IOException {
        return read(in, false);
    }
}
