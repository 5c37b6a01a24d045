/*
 * Converts MessageItemEntity to and from JSON field by field, using Gson's streaming JsonWriter
 * and JsonReader. write emits the scalar fields under fixed keys and passes the nested
 * createTime_display object to the TimeEntity adapter obtained from JsonUtils. All three read
 * entry points lead to read(in, nullable). That method presets most fields to defaults, then
 * overwrites each one whose key appears. A value that fails to parse is logged and skipped, so one
 * bad field does not stop the rest, and the nullable flag only decides what comes back when the
 * object as a whole cannot be read.
 */
package com.didi.rider.net.entity.message;

import androidx.annotation.Keep;

import com.didi.rider.net.entity.TimeEntity;
import com.didi.rider.net.entity.TimeEntity_TypeAdapter;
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
public final class MessageItemEntity_TypeAdapter extends NullableTypeAdapter<MessageItemEntity> {

    private final static String TAG = "MessageItemEntity_TypeAdapterTAG";


    private StringBuilder sb;

    @Override
    public void write(JsonWriter out, MessageItemEntity value) throws IOException {

        if (value == null) {
            out.nullValue();
            return;
        }

        // Keys written here must match the case labels in read exactly, or a read-back drops into
        // the default branch and loses the field.
        out.beginObject();
        // The key is lowercase "outcontent" while the field is outContent, and read matches the
        // same lowercase key, so the two sides must change together.
        out.name("outcontent");
        out.value(value.outContent);
        out.name("status");
        out.value(value.status);
        out.name("iconType");
        out.value(value.iconType);
        out.name("uid");
        out.value(value.uid);
        out.name("mid");
        out.value(value.mid);
        out.name("title");
        out.value(value.title);
        out.name("content");
        out.value(value.content);
        out.name("type");
        out.value(value.type);
        out.name("jumpUrl");
        out.value(value.jumpUrl);
        out.name("stopTime");
        out.value(value.stopTime);
        out.name("tts");
        out.value(value.tts);
        out.name("ttsID");
        out.value(value.ttsID);
        out.name("picKey");
        out.value(value.picKey);
        out.name("failureTime");
        out.value(value.failureTime);
        out.name("createTime");
        out.value(value.createTime);
        // createTime_display is left out entirely when null rather than written as a JSON null; on
        // read, a missing key and a null both leave the field unset.
        if (value.createTimeDisplay != null) {
            out.name("createTime_display");
            // The nested TimeEntity is written as its own JSON value under the key just named, by
            // whatever adapter JsonUtils holds for TimeEntity.
            JsonUtils.getTypeAdapter(TimeEntity.class).write(out, value.createTimeDisplay);
        }
        out.endObject();
    }

    /**
     * Passes nullable=true, so callers get null instead of a default-filled entity when the value
     * is not an object at all, such as a JSON null or an array.
     */
    @Override
    public MessageItemEntity readNullable(JsonReader in) throws IOException {

        return read(in, true);
    }

    @Override
    public MessageItemEntity read(JsonReader in, boolean nullable) throws IOException {
        // A fresh entity is built for each call, and the presets below are what callers see for
        // any key that is missing, null or unparsable.
        MessageItemEntity result = new MessageItemEntity();

        // Strings default to "" and numbers to -1, so consumers can test for "no value" without
        // null checks. uid and createTimeDisplay get no preset here and keep the entity's own
        // initial values.
        result.outContent = "";
        result.status = -1;
        result.iconType = "";
        result.mid = -1;
        result.title = "";
        result.content = "";
        result.type = -1;
        result.jumpUrl = "";
        result.stopTime = -1;
        result.tts = "";
        result.ttsID = "";
        result.picKey = "";
        result.failureTime = -1;
        result.createTime = -1;
        // The adapter is looked up once, before the loop, rather than for each key.
        TypeAdapter<TimeEntity> createTimeDisplayAdapter = JsonUtils.getTypeAdapter(TimeEntity.class);
        // A null reader skips parsing entirely and returns the entity with its presets, whatever
        // nullable says.
        if (in != null) {
            try {

                // Throws if the current token is not BEGIN_OBJECT; the outer catch then chooses
                // between null and the default entity.
                in.beginObject();

                //读取
                while (in.hasNext()) {
                    String nextName = in.nextName();
                    // Each key's value is read inside its own try, so a bad value only loses that
                    // field. The catch logs the field path, skips the value, and the loop goes on
                    // to the next key.
                    switch (nextName) {
                        case "outcontent":
                            try {
                                // An explicit JSON null is consumed and the "" preset kept.
                                // nextString also returns numbers as text, so "outcontent": 12
                                // yields "12".
                                if (in.peek() == JsonToken.NULL) {
                                    in.nextNull();
                                } else {
                                    result.outContent = in.nextString();
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.message.MessageItemEntity.outcontent" + "\n" + e.getMessage());
                                // skipValue consumes the offending value, for example a whole
                                // object or array where a string was expected, so the reader stays
                                // aligned on the next key.
                                in.skipValue();
                            }
                            break;
                        case "status":
                            try {
                                // Numbers get no null check: nextInt on a JSON null throws, the
                                // catch logs it and skips the null, and status stays -1. A quoted
                                // number such as "3" gives 3, while 2.5 or "abc" fails and keeps
                                // -1.
                                result.status = in.nextInt();
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.message.MessageItemEntity.status" + "\n" + e.getMessage());
                                in.skipValue();
                            }
                            break;
                        case "iconType":
                            try {
                                if (in.peek() == JsonToken.NULL) {
                                    in.nextNull();
                                } else {
                                    result.iconType = in.nextString();
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.message.MessageItemEntity.iconType" + "\n" + e.getMessage());
                                in.skipValue();
                            }
                            break;
                        case "uid":
                            try {
                                if (in.peek() == JsonToken.NULL) {
                                    in.nextNull();
                                } else {
                                    result.uid = in.nextString();
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.message.MessageItemEntity.uid" + "\n" + e.getMessage());
                                in.skipValue();
                            }
                            break;
                        case "mid":
                            try {
                                // nextLong reads a 64-bit value; a number outside the long range
                                // or with a fraction fails the same way and leaves -1.
                                result.mid = in.nextLong();
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.message.MessageItemEntity.mid" + "\n" + e.getMessage());
                                in.skipValue();
                            }
                            break;
                        case "title":
                            try {
                                if (in.peek() == JsonToken.NULL) {
                                    in.nextNull();
                                } else {
                                    result.title = in.nextString();
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.message.MessageItemEntity.title" + "\n" + e.getMessage());
                                in.skipValue();
                            }
                            break;
                        case "content":
                            try {
                                if (in.peek() == JsonToken.NULL) {
                                    in.nextNull();
                                } else {
                                    result.content = in.nextString();
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.message.MessageItemEntity.content" + "\n" + e.getMessage());
                                in.skipValue();
                            }
                            break;
                        case "type":
                            try {
                                result.type = in.nextInt();
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.message.MessageItemEntity.type" + "\n" + e.getMessage());
                                in.skipValue();
                            }
                            break;
                        case "jumpUrl":
                            try {
                                if (in.peek() == JsonToken.NULL) {
                                    in.nextNull();
                                } else {
                                    result.jumpUrl = in.nextString();
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.message.MessageItemEntity.jumpUrl" + "\n" + e.getMessage());
                                in.skipValue();
                            }
                            break;
                        case "stopTime":
                            try {
                                result.stopTime = in.nextLong();
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.message.MessageItemEntity.stopTime" + "\n" + e.getMessage());
                                in.skipValue();
                            }
                            break;
                        case "tts":
                            try {
                                if (in.peek() == JsonToken.NULL) {
                                    in.nextNull();
                                } else {
                                    result.tts = in.nextString();
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.message.MessageItemEntity.tts" + "\n" + e.getMessage());
                                in.skipValue();
                            }
                            break;
                        case "ttsID":
                            try {
                                if (in.peek() == JsonToken.NULL) {
                                    in.nextNull();
                                } else {
                                    result.ttsID = in.nextString();
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.message.MessageItemEntity.ttsID" + "\n" + e.getMessage());
                                in.skipValue();
                            }
                            break;
                        case "picKey":
                            try {
                                if (in.peek() == JsonToken.NULL) {
                                    in.nextNull();
                                } else {
                                    result.picKey = in.nextString();
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.message.MessageItemEntity.picKey" + "\n" + e.getMessage());
                                in.skipValue();
                            }
                            break;
                        case "failureTime":
                            try {
                                result.failureTime = in.nextLong();
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.message.MessageItemEntity.failureTime" + "\n" + e.getMessage());
                                in.skipValue();
                            }
                            break;
                        case "createTime":
                            try {
                                result.createTime = in.nextLong();
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.message.MessageItemEntity.createTime" + "\n" + e.getMessage());
                                in.skipValue();
                            }
                            break;
                        case "createTime_display":
                            try {
                                // Only an object or a null is accepted here. A string, number or
                                // array is logged together with its token and skipped, leaving
                                // createTimeDisplay unset.
                                JsonToken token = in.peek();
                                if (token == JsonToken.NULL) {
                                    in.nextNull();
                                } else if (token == JsonToken.BEGIN_OBJECT) {
                                    // The cast relies on JsonUtils returning a
                                    // TimeEntity_TypeAdapter for TimeEntity. Any other adapter
                                    // causes a ClassCastException, which the catch below logs
                                    // before skipping the value.
                                    result.createTimeDisplay = ((TimeEntity_TypeAdapter) createTimeDisplayAdapter).readNullable(in);
                                } else {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.message.MessageItemEntity.createTime_display" + "\n" + "Expected JSONObject but was " + token);
                                    in.skipValue();
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.message.MessageItemEntity.createTime_display" + "\n" + e.getMessage());
                                in.skipValue();
                            }
                            break;
                        default:
                            // Unknown keys are skipped whole, including any nested objects or
                            // arrays, so extra keys do not break parsing.
                            in.skipValue();
                            break;
                    }

                }

                // Consumes END_OBJECT so that a caller reading an enclosing array or object
                // resumes at the right token.
                in.endObject();
            } catch (Exception e) {
                // Reached when the object as a whole cannot be read, such as a JSON null or an
                // array. With nullable, the value is skipped and null is returned. Without it, the
                // entity keeps its presets plus any fields already read, so read(in) on a JSON
                // null gives status -1, title "" and so on.
                if (nullable) {
                    in.skipValue();
                    return null;
                }
                in.skipValue();
            }

        }
        return result;
    }

    /**
     * Passes nullable=false, so a value that is not an object yields a default-filled entity
     * rather than null.
     */
    @Override
    public MessageItemEntity read(JsonReader in) throws IOException {
        return read(in, false);
    }

}
