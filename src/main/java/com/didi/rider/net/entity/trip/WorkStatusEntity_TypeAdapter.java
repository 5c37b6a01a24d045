/*
 * Converts WorkStatusEntity to and from JSON by hand with Gson's streaming reader and writer.
 * write emits one object whose keys partly differ from the field names (havePauseWorkLimit for
 * availablePauseCount, sessionID for sessionId) and hands the nested dialog to the adapter
 * JsonUtils returns for DialogContent. Both read entry points funnel into read(reader,
 * isNullable), which first fills every field with a default and then overwrites only what parses.
 * A failure on one field is logged through JsonLogger and that value is skipped, so the other
 * fields still load.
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

@JsonModel(version = 0, nullable = false)
@Keep
public final class WorkStatusEntity_TypeAdapter extends NullableTypeAdapter<WorkStatusEntity> {

    private final static String TAG = "WorkStatusEntity_TypeAdapterTAG";

    private StringBuilder sb;


    @Override
    public void write(JsonWriter out, WorkStatusEntity value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // Keys written here must match the case labels in read, or a written entity would not read
        // back into the same fields.
        out.name("havePauseWorkLimit").value(value.availablePauseCount);
        out.name("insuranceTitle").value(value.insuranceTitle);
        out.name("insuranceText").value(value.insuranceText);
        out.name("insuranceUrl").value(value.insuranceUrl);
        out.name("securityAgreementUrl").value(value.securityAgreementUrl);
        out.name("sessionID").value(value.sessionId);
        out.name("bizCode").value(value.bizCode);
        // A null dialog is left out entirely rather than written as JSON null; reading that output
        // keeps the default dialog.
        if (value.dialog != null) {
            out.name("dialog");
            JsonUtils.getTypeAdapter(WorkStatusEntity.DialogContent.class).write(out, value.dialog);
        }
        out.endObject();
    }

    /**
     * For callers that can accept a missing entity: a malformed object yields null here instead of
     * a default-filled one.
     */
    @Override
    public WorkStatusEntity readNullable(JsonReader reader) throws IOException {
        return read(reader, true);
    }

    /**
     * A malformed object yields the defaults plus whatever fields parsed before the failure, not
     * null.
     */
    @Override
    public WorkStatusEntity read(JsonReader reader) throws IOException {
        return read(reader, false);
    }

    @Override
    public WorkStatusEntity read(JsonReader reader, boolean isNullable) throws IOException {
        // Defaults mark a field as absent: -1 for the two ints and the empty string for text. They
        // stay whenever a key is missing, null or unparsable.
        WorkStatusEntity __result = new WorkStatusEntity();
        __result.availablePauseCount = -1;
        __result.insuranceTitle = "";
        __result.insuranceText = "";
        __result.insuranceUrl = "";
        __result.securityAgreementUrl = "";
        __result.sessionId = "";
        __result.bizCode = -1;
        TypeAdapter<WorkStatusEntity.DialogContent> dialogJsonAdapter = JsonUtils.getTypeAdapter(WorkStatusEntity.DialogContent.class);
        // The default dialog is whatever the DialogContent adapter builds from a null reader; the
        // same adapter instance is reused below for a real dialog object.
        __result.dialog = dialogJsonAdapter.read(null);
        // A null reader returns the all-defaults entity without touching any stream.
        if (reader == null) {
            return __result;
        }

        try {
            reader.beginObject();
            // Keys may arrive in any order; a repeated key overwrites the earlier value, since
            // each case assigns straight into __result.
            while (reader.hasNext()) {
                String key = reader.nextName();
                switch (key) {
                    case "havePauseWorkLimit": {
                        try {
                          // nextInt runs without a NULL check, so a JSON null or a value such as
                          // "abc" throws here; the catch logs it and skipValue consumes the token,
                          // leaving -1.
                          __result.availablePauseCount = reader.nextInt();
                        } catch (Exception e) {
                          JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.WorkStatusEntity.havePauseWorkLimit\n" + e.getMessage());
                          reader.skipValue();
                        }
                        break;
                    }
                    case "insuranceTitle": {
                        try {
                          // Peeking for NULL first lets an explicit null keep the empty-string
                          // default instead of raising an error.
                          if (reader.peek() == JsonToken.NULL) {
                              reader.nextNull();
                          } else {
                              __result.insuranceTitle = reader.nextString();
                          }
                        } catch (Exception e) {
                          JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.WorkStatusEntity.insuranceTitle\n" + e.getMessage());
                          reader.skipValue();
                        }
                        break;
                    }
                    case "insuranceText": {
                        try {
                          if (reader.peek() == JsonToken.NULL) {
                              reader.nextNull();
                          } else {
                              __result.insuranceText = reader.nextString();
                          }
                        } catch (Exception e) {
                          JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.WorkStatusEntity.insuranceText\n" + e.getMessage());
                          reader.skipValue();
                        }
                        break;
                    }
                    case "insuranceUrl": {
                        try {
                          if (reader.peek() == JsonToken.NULL) {
                              reader.nextNull();
                          } else {
                              __result.insuranceUrl = reader.nextString();
                          }
                        } catch (Exception e) {
                          JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.WorkStatusEntity.insuranceUrl\n" + e.getMessage());
                          reader.skipValue();
                        }
                        break;
                    }
                    case "securityAgreementUrl": {
                        try {
                          if (reader.peek() == JsonToken.NULL) {
                              reader.nextNull();
                          } else {
                              __result.securityAgreementUrl = reader.nextString();
                          }
                        } catch (Exception e) {
                          JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.WorkStatusEntity.securityAgreementUrl\n" + e.getMessage());
                          reader.skipValue();
                        }
                        break;
                    }
                    case "sessionID": {
                        try {
                          if (reader.peek() == JsonToken.NULL) {
                              reader.nextNull();
                          } else {
                              __result.sessionId = reader.nextString();
                          }
                        } catch (Exception e) {
                          JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.WorkStatusEntity.sessionID\n" + e.getMessage());
                          reader.skipValue();
                        }
                        break;
                    }
                    case "bizCode": {
                        try {
                          // Same pattern as havePauseWorkLimit: anything nextInt rejects leaves
                          // bizCode at -1.
                          __result.bizCode = reader.nextInt();
                        } catch (Exception e) {
                          JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.WorkStatusEntity.bizCode\n" + e.getMessage());
                          reader.skipValue();
                        }
                        break;
                    }
                    case "dialog": {
                        try {
                          // Only a JSON object is parsed as a dialog; null and any other token are
                          // logged as a type mismatch and the default dialog built above stays.
                          JsonToken peek = reader.peek();
                          if (peek == JsonToken.NULL) {
                              JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.WorkStatusEntity.dialog\nExpected JSONObject but was JsonToken.NULL");
                              reader.nextNull();
                          } else if (peek ==JsonToken.BEGIN_OBJECT) {
                              __result.dialog = dialogJsonAdapter.read(reader);
                          } else {
                              JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.WorkStatusEntity.dialog\nExpected JSONObject but was " + peek);
                              reader.skipValue();
                          }
                        } catch (Exception e) {
                          JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.WorkStatusEntity.dialog\n" + e.getMessage());
                          reader.skipValue();
                        }
                        break;
                    }
                    default: {
                        // Unknown keys are skipped whole, nested values included, so extra server
                        // fields do not break parsing.
                        reader.skipValue();
                        break;
                    }
                }
            }
            // endObject leaves the reader just past this object, so a caller reading an enclosing
            // array or object can continue from there.
            reader.endObject();
        } catch (Exception e) {
             // Reached on errors outside a single field, such as the value not being an object at
             // all. skipValue tries to move past the bad value so an enclosing parse can go on;
             // isNullable then picks between null and the partly filled result.
             if (isNullable) {
                reader.skipValue();
                return null;
            } else  {
                reader.skipValue();
            }
        }
        return __result;
    }
}
