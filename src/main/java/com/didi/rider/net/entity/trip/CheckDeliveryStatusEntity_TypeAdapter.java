/*
 * Reads and writes CheckDeliveryStatusEntity, whose hitStatus is an int and whose message is a
 * nested object handled by the Message adapter obtained from JsonUtils. On read, message starts as
 * a default Message built from a null reader, so a missing message key still leaves a default in
 * place. A null or non-object message value is logged and ignored. Unknown keys are skipped, and
 * field errors are logged without stopping the parse.
 */
package com.didi.rider.net.entity.trip;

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

@JsonModel(nullable = false, version = 0)
@Keep
public final class CheckDeliveryStatusEntity_TypeAdapter extends NullableTypeAdapter<CheckDeliveryStatusEntity> {
    private StringBuilder sb;
    private static final String TAG = "CheckDeliveryStatusEntity_TypeAdapterTAG";

    @Override
    public void write(JsonWriter out, CheckDeliveryStatusEntity value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("hitStatus").value(value.hitStatus);
        // A null message omits the key entirely rather than writing null; reading such output
        // gives a default Message, not null.
        if (value.message != null) {
            out.name("message");
            TypeAdapter<CheckDeliveryStatusEntity.Message> typeadapter = JsonUtils.getTypeAdapter(CheckDeliveryStatusEntity.Message.class);
            typeadapter.write(out, value.message);
        }

        out.endObject();
    }

    @Override
    public CheckDeliveryStatusEntity readNullable(JsonReader reader) throws IOException {
        return read(reader, true);
    }

    @Override
    public CheckDeliveryStatusEntity read(JsonReader reader) throws IOException {
        return read(reader, false);
    }

    @Override
    public CheckDeliveryStatusEntity read(JsonReader reader, boolean nullable) throws IOException {
        CheckDeliveryStatusEntity entity = new CheckDeliveryStatusEntity();
        // -1 stands for hitStatus when the key is missing or unreadable.
        entity.hitStatus = -1;
        // One adapter instance serves both the default message and the nested read below.
        TypeAdapter<CheckDeliveryStatusEntity.Message> typeadapter = JsonUtils.getTypeAdapter(CheckDeliveryStatusEntity.Message.class);
        // Reading from a null reader yields a Message filled with defaults
        entity.message = typeadapter.read((JsonReader)null);
        if (reader != null) {
            try {
                reader.beginObject();
                while (true) {
                    while(reader.hasNext()) {
                        String jsonName = reader.nextName();
                        byte fieldIndex = -1;
                        // Case order follows the hash values, not the field indices: message maps
                        // to 1 and hitStatus to 0.
                        switch(jsonName.hashCode()) {
                            case 954925063:
                                if (jsonName.equals("message")) {
                                    fieldIndex = 1;
                                }
                                break;
                            case 1672353125:
                                if (jsonName.equals("hitStatus")) {
                                    fieldIndex = 0;
                                }
                        }

                        switch(fieldIndex) {
                            case 0:
                                try {
                                    // nextInt accepts a quoted integer as well; null, text or a
                                    // fraction throws, gets logged and skipped, and hitStatus
                                    // stays -1.
                                    entity.hitStatus = reader.nextInt();
                                } catch (Exception e) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.CheckDeliveryStatusEntity.hitStatus\n" + e.getMessage());
                                    reader.skipValue();
                                }
                                break;
                            case 1:
                                try {
                                    JsonToken token = reader.peek();
                                    if (token == JsonToken.NULL) {
                                        // An explicit null is logged as a type mismatch but
                                        // otherwise leaves the default Message.
                                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.CheckDeliveryStatusEntity.message\nExpected JSONObject but was JsonToken.NULL");
                                        reader.nextNull();
                                    } else if (token == JsonToken.BEGIN_OBJECT) {
                                        // The nested adapter consumes the whole object, closing
                                        // brace included, so the loop continues with the next key;
                                        // its result replaces the default.
                                        entity.message = typeadapter.read(reader);
                                    } else {
                                        // For example "message":"hi" logs Expected JSONObject but
                                        // was STRING and skips the string.
                                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.CheckDeliveryStatusEntity.message\nExpected JSONObject but was " + token);
                                        reader.skipValue();
                                    }
                                } catch (Exception e) {
                                    // Also catches exceptions thrown by peek or by the nested
                                    // read.
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.CheckDeliveryStatusEntity.message\n" + e.getMessage());
                                    reader.skipValue();
                                }
                                break;
                            default:
                                reader.skipValue();
                        }
                    }

                    reader.endObject();
                    break;
                }
            } catch (Exception e) {
                // Errors that escape the field handlers, such as a non-object top-level value, end
                // here; readNullable returns null, and read returns what was filled so far.
                if (nullable) {
                    reader.skipValue();
                    entity = null;
                } else {
                    reader.skipValue();
                }
            }
        }

        return entity;
    }
}
