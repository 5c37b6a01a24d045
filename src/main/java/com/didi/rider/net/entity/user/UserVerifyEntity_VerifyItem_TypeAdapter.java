/*
 * Converts UserVerifyEntity.VerifyItem to and from JSON with the Gson streaming API, field by
 * field, using the keys declared on the entity. Writing emits every string and integer field, and
 * emits the two ActionEntity objects only when they are present, through the adapter JsonUtils
 * returns for ActionEntity. Reading first gives every field a default, then walks the object's
 * keys in any order and overwrites a field only when its value parses. Each field has its own try
 * block, so one bad value is logged through JsonLogger and skipped without losing the others.
 */
package com.didi.rider.net.entity.user;

import androidx.annotation.Keep;

import com.didi.rider.net.entity.ActionEntity;
import com.didi.soda.nova.json.JsonLogger;
import com.didi.soda.nova.json.JsonModel;
import com.didi.soda.nova.json.JsonUtils;
import com.didi.soda.nova.json.NullableTypeAdapter;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@Keep
@JsonModel(type = 0, nullable = false)
public final class UserVerifyEntity_VerifyItem_TypeAdapter extends NullableTypeAdapter<UserVerifyEntity.VerifyItem> {
    /**
     * Log tag
     */
    private static final String TAG = "UserVerifyEntity_VerifyItem_TypeAdapterTAG";

    private StringBuilder sb;

    public UserVerifyEntity_VerifyItem_TypeAdapter() {
    }


    @Override
    public void write(JsonWriter jsonWriter, UserVerifyEntity.VerifyItem data) throws IOException {
        // A null item is written as a JSON null rather than as an empty object.
        if (data == null) {
            jsonWriter.nullValue();
            return;
        }

        jsonWriter.beginObject();
        // Strings are passed as they are, including null; how JsonWriter renders a null depends on
        // its serializeNulls setting.
        jsonWriter.name("title");
        jsonWriter.value(data.mVerifyTitle);

        jsonWriter.name("status");
        // Integer fields are written as numbers, so a -1 default produced by reading is written
        // back out as -1.
        jsonWriter.value(data.mVerifyStatus);

        jsonWriter.name("isPopout");
        jsonWriter.value(data.mPopup);

        jsonWriter.name("statusText");
        jsonWriter.value(data.mVerifyStatusText);

        jsonWriter.name("url");
        jsonWriter.value(data.mVerifyUrl);

        jsonWriter.name("reason");
        jsonWriter.value(data.mVerifyReason);

        jsonWriter.name("type");
        jsonWriter.value(data.mType);

        jsonWriter.name("message");
        jsonWriter.value(data.mVerifyDesc);

        jsonWriter.name("checkText");
        jsonWriter.value(data.mCheckBoxText);

        jsonWriter.name("agreeUrl");
        jsonWriter.value(data.mAgreeUrl);

        jsonWriter.name("buttonText");
        jsonWriter.value(data.mButtonText);


        // content and button are written only when non-null, so a missing ActionEntity leaves its
        // key out instead of writing null.
        if (data.mContent != null) {
            jsonWriter.name("content");

            // The ActionEntity adapter is fetched from JsonUtils on each write, and only when the
            // field is set.
            TypeAdapter<ActionEntity> adapterContent = JsonUtils.getTypeAdapter(ActionEntity.class);
            adapterContent.write(jsonWriter, data.mContent);
        }


        if (data.mButton != null) {
            jsonWriter.name("button");

            TypeAdapter<ActionEntity> adapterButton = JsonUtils.getTypeAdapter(ActionEntity.class);
            adapterButton.write(jsonWriter, data.mButton);
        }


        jsonWriter.endObject();
    }

    @Override
    public UserVerifyEntity.VerifyItem readNullable(JsonReader jsonReader) throws IOException {
        // Nullable mode: a failure at object level returns null instead of a partial item.
        return read(jsonReader, true);
    }

    @Override
    public UserVerifyEntity.VerifyItem read(JsonReader jsonReader, boolean isNullable) throws IOException {
        // A new item is built on every call, and no state is kept on the adapter between reads.
        UserVerifyEntity.VerifyItem bean = new UserVerifyEntity.VerifyItem();
        // Every field gets a default before parsing: empty strings for text and -1 for codes. With
        // no "status", "isPopout" or "type" key, those fields stay -1, so isVerifying, isPopup and
        // isTaxAgreement all return false.
        bean.mVerifyTitle = "";
        bean.mVerifyStatus = -1;
        bean.mPopup = -1;
        bean.mVerifyStatusText = "";
        bean.mVerifyUrl = "";
        bean.mVerifyReason = "";
        bean.mType = -1;
        bean.mVerifyDesc = "";
        bean.mCheckBoxText = "";
        bean.mAgreeUrl = "";
        bean.mButtonText = "";


        TypeAdapter<ActionEntity> adapterContent = JsonUtils.getTypeAdapter(ActionEntity.class);
        // The ActionEntity fields start as whatever that adapter returns for a null reader. This
        // call runs outside the try, so an exception here reaches the caller.
        bean.mContent = adapterContent.read(null);

        TypeAdapter<ActionEntity> adapterButton = JsonUtils.getTypeAdapter(ActionEntity.class);
        bean.mButton = adapterButton.read(null);


        try {
            if (jsonReader != null) {

                // beginObject throws when the value is not an object, which sends control to the
                // outer catch. For example, a bare string "x" yields the default item, or null in
                // nullable mode.
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String tagName = jsonReader.nextName();
                    switch (tagName) {
                        case "title": {
                            try {
                                // A JSON null keeps the default empty string. nextNull consumes
                                // the null so the reader moves on, and parsing never sets the
                                // field to null.
                                if (jsonReader.peek() == JsonToken.NULL) {
                                    jsonReader.nextNull();
                                } else
                                    bean.mVerifyTitle = jsonReader.nextString();
                            } catch (Exception e) {
                                JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.user.UserVerifyEntity.VerifyItem" + "." + "title" + "\n" + e.getMessage());
                                // skipValue after a failed read consumes the offending value so
                                // the loop can read the next name. Without it the reader would
                                // stay on the value and nextName would fail.
                                jsonReader.skipValue();
                            }

                            break;
                        }
                        case "status": {
                            try {

                                // nextInt also accepts a numeric string such as "2". A null, a
                                // boolean or a non-integer like 1.5 throws, and the catch logs it
                                // and skips the value, so status stays -1.
                                bean.mVerifyStatus = jsonReader.nextInt();
                            } catch (Exception e) {
                                JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.user.UserVerifyEntity.VerifyItem" + "." + "status" + "\n" + e.getMessage());
                                jsonReader.skipValue();
                            }

                            break;
                        }
                        case "isPopout": {
                            try {

                                // Same rule as status: an unparsable isPopout keeps -1, which
                                // isPopup treats as false.
                                bean.mPopup = jsonReader.nextInt();
                            } catch (Exception e) {
                                JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.user.UserVerifyEntity.VerifyItem" + "." + "isPopout" + "\n" + e.getMessage());
                                jsonReader.skipValue();
                            }

                            break;
                        }
                        case "statusText": {
                            try {
                                // Same null handling as title: statusText keeps its empty-string
                                // default when the JSON value is null.
                                if (jsonReader.peek() == JsonToken.NULL) {
                                    jsonReader.nextNull();
                                } else
                                    bean.mVerifyStatusText = jsonReader.nextString();
                            } catch (Exception e) {
                                JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.user.UserVerifyEntity.VerifyItem" + "." + "statusText" + "\n" + e.getMessage());
                                jsonReader.skipValue();
                            }

                            break;
                        }
                        case "url": {
                            try {
                                if (jsonReader.peek() == JsonToken.NULL) {
                                    jsonReader.nextNull();
                                } else
                                    bean.mVerifyUrl = jsonReader.nextString();
                            } catch (Exception e) {
                                JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.user.UserVerifyEntity.VerifyItem" + "." + "url" + "\n" + e.getMessage());
                                jsonReader.skipValue();
                            }

                            break;
                        }
                        case "reason": {
                            try {
                                if (jsonReader.peek() == JsonToken.NULL) {
                                    jsonReader.nextNull();
                                } else
                                    bean.mVerifyReason = jsonReader.nextString();
                            } catch (Exception e) {
                                JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.user.UserVerifyEntity.VerifyItem" + "." + "reason" + "\n" + e.getMessage());
                                jsonReader.skipValue();
                            }

                            break;
                        }
                        case "type": {
                            try {

                                // An unparsable type keeps -1, so isTaxAgreement is false even
                                // when the popup flag is 1.
                                bean.mType = jsonReader.nextInt();
                            } catch (Exception e) {
                                JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.user.UserVerifyEntity.VerifyItem" + "." + "type" + "\n" + e.getMessage());
                                jsonReader.skipValue();
                            }

                            break;
                        }
                        case "message": {
                            try {
                                // The "message" key fills mVerifyDesc; the JSON key and the field
                                // name differ, matching the SerializedName on the entity.
                                if (jsonReader.peek() == JsonToken.NULL) {
                                    jsonReader.nextNull();
                                } else
                                    bean.mVerifyDesc = jsonReader.nextString();
                            } catch (Exception e) {
                                JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.user.UserVerifyEntity.VerifyItem" + "." + "message" + "\n" + e.getMessage());
                                jsonReader.skipValue();
                            }

                            break;
                        }
                        case "checkText": {
                            try {
                                if (jsonReader.peek() == JsonToken.NULL) {
                                    jsonReader.nextNull();
                                } else
                                    bean.mCheckBoxText = jsonReader.nextString();
                            } catch (Exception e) {
                                JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.user.UserVerifyEntity.VerifyItem" + "." + "checkText" + "\n" + e.getMessage());
                                jsonReader.skipValue();
                            }

                            break;
                        }
                        case "agreeUrl": {
                            try {
                                if (jsonReader.peek() == JsonToken.NULL) {
                                    jsonReader.nextNull();
                                } else
                                    bean.mAgreeUrl = jsonReader.nextString();
                            } catch (Exception e) {
                                JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.user.UserVerifyEntity.VerifyItem" + "." + "agreeUrl" + "\n" + e.getMessage());
                                jsonReader.skipValue();
                            }

                            break;
                        }
                        case "buttonText": {
                            try {
                                // buttonText keeps "" on null. A non-string value such as an
                                // object makes nextString throw, and it is then skipped.
                                if (jsonReader.peek() == JsonToken.NULL) {
                                    jsonReader.nextNull();
                                } else
                                    bean.mButtonText = jsonReader.nextString();
                            } catch (Exception e) {
                                JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.user.UserVerifyEntity.VerifyItem" + "." + "buttonText" + "\n" + e.getMessage());
                                jsonReader.skipValue();
                            }

                            break;
                        }
                        case "content": {
                            try {
                                // Peeking decides the path. A null is logged and consumed, an
                                // object goes to the ActionEntity adapter, and anything else, such
                                // as a string, is logged and skipped. In the first and last cases
                                // mContent keeps the value it got from the null read.
                                JsonToken objectToken = jsonReader.peek();
                                if (objectToken == JsonToken.NULL) {
                                    JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.user.UserVerifyEntity.VerifyItem" + "." + "content" + "\n" + "Expected JSONObject but was JsonToken.NULL");
                                    jsonReader.nextNull();
                                } else if (objectToken == JsonToken.BEGIN_OBJECT) {

                                    // The ActionEntity adapter reads only after the peek has
                                    // confirmed an object, and its result replaces the placeholder
                                    // set before the loop.
                                    bean.mContent = adapterContent.read(jsonReader);
                                } else {
                                    JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.user.UserVerifyEntity.VerifyItem" + "." + "content" + "\n" + "Expected JSONObject but was " + objectToken);
                                    jsonReader.skipValue();
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.user.UserVerifyEntity.VerifyItem" + "." + "content" + "\n" + e.getMessage());
                                jsonReader.skipValue();
                            }

                            break;
                        }
                        case "button": {
                            try {
                                // The same three-way check as content, applied to mButton.
                                JsonToken objectToken = jsonReader.peek();
                                if (objectToken == JsonToken.NULL) {
                                    JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.user.UserVerifyEntity.VerifyItem" + "." + "button" + "\n" + "Expected JSONObject but was JsonToken.NULL");
                                    jsonReader.nextNull();
                                } else if (objectToken == JsonToken.BEGIN_OBJECT) {

                                    bean.mButton = adapterButton.read(jsonReader);
                                } else {
                                    JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.user.UserVerifyEntity.VerifyItem" + "." + "button" + "\n" + "Expected JSONObject but was " + objectToken);
                                    jsonReader.skipValue();
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.user.UserVerifyEntity.VerifyItem" + "." + "button" + "\n" + e.getMessage());
                                jsonReader.skipValue();
                            }

                            break;
                        }
                        default: {
                            // Unknown keys are skipped, so extra fields in the response do not
                            // stop the loop.
                            jsonReader.skipValue();
                            break;
                        }
                    }
                }

                // endObject must follow the loop so the reader ends just past this item, which
                // lets an enclosing array continue with its next element.
                jsonReader.endObject();
            }
        } catch (Exception e) {
            // Reached when the object itself cannot be read, such as beginObject on a non-object
            // or a failure in the loop outside the per-field catches. Nullable mode returns null;
            // otherwise the item is returned with its defaults and any fields parsed so far.
            if (isNullable) {
                jsonReader.skipValue();
                return null;
            } else {
                // The non-nullable branch still skips the value so the enclosing reader stays in
                // step, then falls through to return the bean.
                jsonReader.skipValue();
            }
        }
        return bean;
    }

    @Override
    public UserVerifyEntity.VerifyItem read(JsonReader jsonReader) throws IOException {
        // Plain read uses non-nullable mode, so a malformed object still produces an item rather
        // than null.
        return read(jsonReader, false);
    }

}
