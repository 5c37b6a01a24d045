/*
 * Converts DeliveryDetailEntity.Meal to and from a JSON object holding "name" and "count", using
 * the same scheme as the Fee adapter. write emits both keys. read starts from "" and -1,
 * overwrites each field only when its value parses, logs and skips bad values, and skips unknown
 * keys.
 */
package com.didi.rider.net.entity.tripoverview;

import androidx.annotation.Keep;

import com.didi.soda.nova.json.JsonLogger;
import com.didi.soda.nova.json.JsonModel;
import com.didi.soda.nova.json.NullableTypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 业务数据解析类 DeliveryDetailEntity_Meal_TypeAdapter
 **/
@JsonModel(version = 0,
        nullable = false)

@Keep

final public class DeliveryDetailEntity_Meal_TypeAdapter extends NullableTypeAdapter<DeliveryDetailEntity.Meal> {

    private static final String TAG = "DeliveryDetailEntity_Meal_TypeAdapterTAG";
    private StringBuilder sb;

    @Override
    public final void write(JsonWriter jsonWriter, DeliveryDetailEntity.Meal entity) throws IOException {
        // A null entity becomes a JSON null. count is a primitive and is always written.
        if (null != entity) {
            jsonWriter.beginObject();
            jsonWriter.name("name").value(entity.name);
            jsonWriter.name("count").value(entity.count);
            jsonWriter.endObject();
        } else {
            jsonWriter.nullValue();
            return;
        }
    }

    @Override
    final public DeliveryDetailEntity.Meal readNullable(JsonReader jsonReader) throws IOException {
        return read(jsonReader, true);
    }

    @Override
    final public DeliveryDetailEntity.Meal read(JsonReader jsonReader) throws IOException {
        return read(jsonReader, false);
    }

    @Override
    public final DeliveryDetailEntity.Meal read(JsonReader jsonReader, boolean isNullable) throws IOException {
        // These defaults survive for any key that is missing, null or unreadable, so name is never
        // null after a successful read.
        DeliveryDetailEntity.Meal entity = new DeliveryDetailEntity.Meal();
        entity.name = "";
        entity.count = -1;
        // A null reader returns the defaults even for readNullable.
        if (null != jsonReader) {
            try {
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    switch (nextName) {
                        case "name": {
                            try {
                                // A null name is consumed and "" kept, and the break exits the
                                // switch.
                                if (jsonReader.peek() == JsonToken.NULL) {
                                    jsonReader.nextNull();
                                    break;
                                } else {
                                    entity.name = jsonReader.nextString();
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\n" + "com.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.Meal.name" + "\n" + e.getMessage());
                                jsonReader.skipValue();
                            }
                            break;
                        }
                        case "count": {
                            try {
                                // Gson's nextInt accepts a quoted "3" as 3. A value of null, 1.5
                                // or one beyond int range throws, is logged and skipped, and count
                                // stays -1.
                                entity.count = jsonReader.nextInt();
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\n" + "com.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.Meal.count" + "\n" + e.getMessage());
                                jsonReader.skipValue();
                            }
                            break;
                        }
                        default: {
                            // Unknown keys are skipped together with their full value.
                            jsonReader.skipValue();
                            break;
                        }
                    }
                }
                jsonReader.endObject();
            } catch (Exception e) {
                // A non-object value, such as null, makes beginObject throw. readNullable then
                // returns null, while read returns the defaults or the partly filled entity.
                if (isNullable) {
                    jsonReader.skipValue();
                    return null;
                } else {
                    jsonReader.skipValue();
                }
            }
        }
        return entity;
    }
}
