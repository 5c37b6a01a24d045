/*
 * Converts ActionEntity to and from a flat JSON object with keys text, url and action. write emits
 * all three keys. read starts from the defaults "", "" and -1, overwrites each key that parses,
 * and logs and skips bad values; when the object itself fails, it returns null or the partly
 * filled model depending on the nullable flag.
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

@Keep
@JsonModel(version = 0, nullable = false)
public final class DialogExtraEntity_TypeAdapter extends NullableTypeAdapter<ActionEntity> {

    private static final String TAG = "DialogExtraEntity_TypeAdapterTAG";

    private StringBuilder sb;

    /**
     * A null text or url is written as JSON null, which a later read turns back into "".
     */
    @Override
    public void write(JsonWriter out, ActionEntity value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        out.beginObject();
        out.name("text").value(value.text);
        out.name("url").value(value.url);
        out.name("action").value(value.action);

        out.endObject();
    }

    @Override
    public ActionEntity readNullable(JsonReader in) throws IOException {
        return read(in, true);
    }

    @Override
    public ActionEntity read(JsonReader in) throws IOException {
        return read(in, false);
    }

    @Override
    public ActionEntity read(JsonReader in, boolean nullable) throws IOException {
        ActionEntity model = new ActionEntity();
        model.text = "";
        model.url = "";
        // action stays -1 when the key is missing or its value is not an int, such as "open" or
        // null.
        model.action = -1;

        if (null == in) {
            return model;
        }
        try {
            in.beginObject();
            while (in.hasNext()) {
                String tagName = in.nextName();
                switch (tagName) {
                case "text":
                    try {
                        // A JSON null keeps the "" default; a number is accepted and stored in its
                        // string form.
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                            break;
                        }
                        model.text = in.nextString();
                    } catch (Exception exp) {
                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.DialogExtraEntity.text\n"
                                + exp.getMessage());
                        in.skipValue();
                    }
                    break;
                case "url":
                    try {
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                            break;
                        }
                        model.url = in.nextString();
                    } catch (Exception exp) {
                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.DialogExtraEntity.url\n"
                                + exp.getMessage());
                        in.skipValue();
                    }
                    break;
                case "action":
                    try {
                        // A quoted number like "2" is parsed; a failure is logged and skipValue
                        // moves past the value.
                        model.action = in.nextInt();
                    } catch (Exception exp) {
                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.DialogExtraEntity.action\n"
                                + exp.getMessage());
                        in.skipValue();
                    }
                    break;
                // Unknown keys are skipped so extra fields are tolerated.
                default:
                    in.skipValue();
                    break;
                }
            }

            in.endObject();
        } catch (Exception exp) {
            // readNullable yields null here, while read yields the model with whatever was parsed
            // before the failure.
            if (nullable) {
                in.skipValue();
                return null;
            } else {
                in.skipValue();
            }
        }
        return model;
    }
}
