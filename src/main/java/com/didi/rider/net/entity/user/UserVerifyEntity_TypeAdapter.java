/*
 * Converts UserVerifyEntity to and from JSON with the Gson streaming API, getting the element
 * adapter for VerifyItem through JsonUtils. Writing emits an object with a "list" array only when
 * the list is non-null. Reading always starts from an empty list and then fills it from the "list"
 * key, logging and skipping malformed parts instead of failing. readNullable and read differ only
 * in what a broken object yields: null, or the partly filled entity.
 */
package com.didi.rider.net.entity.user;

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
import java.util.ArrayList;

@Keep
@JsonModel(type = 0, nullable = false)
public final class UserVerifyEntity_TypeAdapter extends NullableTypeAdapter<UserVerifyEntity> {
    /**
     * Log tag
     */
    private static final String TAG = "UserVerifyEntity_TypeAdapterTAG";

    private StringBuilder sb;

    public UserVerifyEntity_TypeAdapter() {
    }


    @Override
    public void write(JsonWriter jsonWriter, UserVerifyEntity data) throws IOException {
        if (data == null) {
            jsonWriter.nullValue();
            return;
        }

        jsonWriter.beginObject();
        // A null list leaves the key out altogether, so the object is written as {} rather than
        // with a null list.
        if (data.verifyItems != null) {
            jsonWriter.name("list");
            jsonWriter.beginArray();
            TypeAdapter<UserVerifyEntity.VerifyItem> adapterVerifyItem = JsonUtils.getTypeAdapter(UserVerifyEntity.VerifyItem.class);
            for (UserVerifyEntity.VerifyItem bean : data.verifyItems) {
                adapterVerifyItem.write(jsonWriter, bean);
            }
            jsonWriter.endArray();
        }
        jsonWriter.endObject();
    }

    @Override
    public UserVerifyEntity readNullable(JsonReader jsonReader) throws IOException {
        return read(jsonReader, true);
    }

    @Override
    public UserVerifyEntity read(JsonReader jsonReader, boolean isNullable) throws IOException {
        UserVerifyEntity bean = new UserVerifyEntity();
        // Starting with an empty list means a missing, null or non-array "list" key still gives an
        // entity whose list is empty, not null. For example, {"list":null} reads as an empty list.
        bean.verifyItems = new ArrayList<UserVerifyEntity.VerifyItem>();

        // The VerifyItem adapter is looked up once before parsing and reused for every element.
        TypeAdapter<UserVerifyEntity.VerifyItem> adapterVerifyItem = JsonUtils.getTypeAdapter(UserVerifyEntity.VerifyItem.class);
        try {
            if (jsonReader != null) {

                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String tagName = jsonReader.nextName();
                    switch (tagName) {
                        case "list": {
                            try {
                                JsonToken arrayToken = jsonReader.peek();
                                // A null token is consumed with nextNull so the reader moves on to
                                // the next name, and the empty list is kept.
                                if (arrayToken == JsonToken.NULL) {
                                    JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.user.UserVerifyEntity" + "." + "list" + "\n" + "Expected JSONArray but was JsonToken.NULL");
                                    jsonReader.nextNull();
                                } else if (arrayToken != JsonToken.BEGIN_ARRAY) {
                                    JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.user.UserVerifyEntity" + "." + "list" + "\n" + "Expected JSONArray but was " + arrayToken);
                                    jsonReader.skipValue();
                                } else {
                                    jsonReader.beginArray();
                                    while (jsonReader.hasNext()) {
                                        // Each element is read on its own. A failure is logged and
                                        // that element skipped, so one bad item does not drop the
                                        // rest of the array.
                                        try {
                                            bean.verifyItems.add(adapterVerifyItem.read(jsonReader));
                                        } catch (Exception e) {
                                            JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.user.UserVerifyEntity" + "." + "list" + "\n" + e.getMessage());
                                            jsonReader.skipValue();
                                        }
                                    }
                                    jsonReader.endArray();
                                }
                            } catch (Exception e) {
                                // Any other failure while handling the list is logged with the
                                // field path and the value is skipped, so reading continues with
                                // the next key.
                                JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.user.UserVerifyEntity" + "." + "list" + "\n" + e.getMessage());
                                jsonReader.skipValue();
                            }

                            break;
                        }
                        default: {
                            // Keys other than "list" are skipped, so extra fields in the response
                            // do not break parsing.
                            jsonReader.skipValue();
                            break;
                        }
                    }
                }

                jsonReader.endObject();
            }
        } catch (Exception e) {
            // In nullable mode a broken object makes the whole result null. Otherwise the entity
            // built so far is returned, holding whatever items were read before the failure.
            if (isNullable) {
                jsonReader.skipValue();
                return null;
            } else {
                jsonReader.skipValue();
            }
        }
        return bean;
    }

    @Override
    public UserVerifyEntity read(JsonReader jsonReader) throws IOException {
        return read(jsonReader, false);
    }

}
