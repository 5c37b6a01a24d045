/*
 * Reads and writes DeliveryEntity2 as JSON through Gson's streaming API, using a
 * default-then-overwrite scheme for every field. write and read share the keys address,
 * statusDesc, action, isTimeout and isCancel, with address mapped to the deliveryAddress field.
 * Both read entry points go through read(reader, isNullable); a bad field is logged and skipped,
 * while a broken object returns null only when isNullable is true.
 */
package com.didi.rider.net.entity.triplist;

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
public final class DeliveryListEntity_TypeAdapter extends NullableTypeAdapter<DeliveryEntity2> {

    private final static String TAG = "DeliveryListEntity_TypeAdapterTAG";

    private StringBuilder sb;


    @Override
    public void write(JsonWriter out, DeliveryEntity2 value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // Key names must match the cases in read; address is the one key that differs from its
        // field name.
        out.name("address").value(value.deliveryAddress);
        out.name("statusDesc").value(value.statusDesc);
        out.name("action").value(value.action);
        out.name("isTimeout").value(value.isTimeout);
        out.name("isCancel").value(value.isCancel);
        out.endObject();
    }

    /**
     * Returns null instead of a default-filled entity when the object cannot be parsed.
     */
    @Override
    public DeliveryEntity2 readNullable(JsonReader reader) throws IOException {
        return read(reader, true);
    }

    @Override
    public DeliveryEntity2 read(JsonReader reader) throws IOException {
        return read(reader, false);
    }

    @Override
    public DeliveryEntity2 read(JsonReader reader, boolean isNullable) throws IOException {
        DeliveryEntity2 __result = new DeliveryEntity2();
        // Defaults stay in place for any key that is missing, null or unparsable: the empty string
        // for the two text fields and -1 for the three int fields, including isTimeout and
        // isCancel.
        __result.deliveryAddress = "";
        __result.statusDesc = "";
        __result.action = -1;
        __result.isTimeout = -1;
        __result.isCancel = -1;
        // With no reader the all-defaults entity comes back at once.
        if (reader == null) {
            return __result;
        }

        try {
            reader.beginObject();
            while (reader.hasNext()) {
                String key = reader.nextName();
                switch (key) {
                    case "address": {
                        try {
                          // An explicit null keeps the empty-string default rather than storing
                          // null.
                          if (reader.peek() == JsonToken.NULL) {
                              reader.nextNull();
                          } else {
                              __result.deliveryAddress = reader.nextString();
                          }
                        } catch (Exception e) {
                          JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.DeliveryListEntity.address\n" + e.getMessage());
                          reader.skipValue();
                        }
                        break;
                    }
                    case "statusDesc": {
                        try {
                          if (reader.peek() == JsonToken.NULL) {
                              reader.nextNull();
                          } else {
                              __result.statusDesc = reader.nextString();
                          }
                        } catch (Exception e) {
                          JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.DeliveryListEntity.statusDesc\n" + e.getMessage());
                          reader.skipValue();
                        }
                        break;
                    }
                    case "action": {
                        try {
                          // No NULL check precedes nextInt, so null or a non-numeric value such as
                          // "x" throws, is logged, and skipValue drops it, keeping -1.
                          __result.action = reader.nextInt();
                        } catch (Exception e) {
                          JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.DeliveryListEntity.action\n" + e.getMessage());
                          reader.skipValue();
                        }
                        break;
                    }
                    case "isTimeout": {
                        try {
                          __result.isTimeout = reader.nextInt();
                        } catch (Exception e) {
                          JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.DeliveryListEntity.isTimeout\n" + e.getMessage());
                          reader.skipValue();
                        }
                        break;
                    }
                    case "isCancel": {
                        try {
                          __result.isCancel = reader.nextInt();
                        } catch (Exception e) {
                          JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.DeliveryListEntity.isCancel\n" + e.getMessage());
                          reader.skipValue();
                        }
                        break;
                    }
                    default: {
                        // Unrecognised keys are skipped together with their whole value.
                        reader.skipValue();
                        break;
                    }
                }
            }
            reader.endObject();
        } catch (Exception e) {
             // A failure outside the per-field handlers, for example the token not being an
             // object, lands here; skipValue tries to step past the value, then the result is null
             // for readNullable and the partly filled entity for read.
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
