/*
 * Converts RewardEntity.BDEntity to and from JSON with Gson's streaming reader and writer,
 * covering fifteen fields: six numbers (two read as floats, four as ints) and nine strings.
 * Writing emits every field in a fixed order. Reading starts from an object whose fields all hold
 * defaults and overwrites only those whose JSON value parses. A bad value in one field is logged
 * and skipped without touching the others, so one malformed property does not lose the whole
 * object. The two public read entry points differ only in the nullable flag they pass to the
 * three-argument read, and that flag decides what a structural failure returns.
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

@JsonModel(
        version = 0,
        nullable = false
)
@Keep
public final class RewardEntity_BDEntity_TypeAdapter extends NullableTypeAdapter<RewardEntity.BDEntity> {
    private static final String TAG = "RewardEntity_BDEntity_TypeAdapterTAG";

    private StringBuilder sb = null;

    /**
     * A null reference is written as JSON null; otherwise an object carrying all fifteen keys is
     * written.
     */
    @Override
    public void write(JsonWriter out, RewardEntity.BDEntity value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        // The key order here is fixed but independent of the read switch, which accepts keys in
        // any order.
        out.beginObject();
                out.name("rewardTimeOnline").value(value.rewardTimeOnline);
        out.name("currentTimeOnline").value(value.currentTimeOnline);
        out.name("rewardOrderAmount").value(value.rewardOrderAmount);
        out.name("currentOrderAmount").value(value.currentOrderAmount);
        out.name("tipType").value(value.tipType);
        out.name("tipMessage").value(value.tipMessage);
        out.name("url").value(value.url);
        out.name("detailUrl").value(value.detailUrl);
        out.name("listUrlTip").value(value.listUrlTip);
        out.name("rewardId").value(value.rewardId);
        out.name("activityId").value(value.activityId);
        out.name("rewardName").value(value.rewardName);
        out.name("title").value(value.title);
        out.name("listUrl").value(value.listUrl);
        out.name("status").value(value.status);
        out.endObject();
    }

    /**
     * Passes true, so a structural parse failure yields null instead of an object holding
     * defaults.
     */
    @Override
    public RewardEntity.BDEntity readNullable(JsonReader in) throws IOException {
        return read(in, true);
    }

    /**
     * Passes false, so after a structural failure the caller still gets an object holding defaults
     * plus whatever fields were parsed before the failure.
     */
    @Override
    public RewardEntity.BDEntity read(JsonReader reader) throws IOException {
        return read(reader, false);
    }

    @Override
    public RewardEntity.BDEntity read(JsonReader in, boolean nullable) throws IOException {
        // Defaults are applied before any input is inspected: -1 marks an absent or unparseable
        // number and "" an absent or null string, so callers can test these sentinels rather than
        // null.
        RewardEntity.BDEntity obj = new RewardEntity.BDEntity();
        obj.rewardTimeOnline = -1;
        obj.currentTimeOnline = -1;
        obj.rewardOrderAmount = -1;
        obj.currentOrderAmount = -1;
        obj.tipType = -1;
        obj.tipMessage = "";
        obj.url = "";
        obj.detailUrl = "";
        obj.listUrlTip = "";
        obj.rewardId = "";
        obj.activityId = "";
        obj.rewardName = "";
        obj.title = "";
        obj.listUrl = "";
        obj.status = -1;
        // A null reader is not treated as an error; the all-default object comes back whatever the
        // nullable flag is.
        if (in == null) {
            return obj;
        }
        try {
            in.beginObject();
            while (in.hasNext()) {
                // Keys are matched exactly and case-sensitively, and a repeated key is read again,
                // so the last successful value wins. Example: {"tipType":2,"url":null,"extra":{}}
                // gives tipType 2, keeps url as "", skips extra and leaves the rest at their
                // defaults.
                switch (in.nextName()) {
                case "rewardTimeOnline":
                    try {
                        // nextDouble is narrowed to float, so 1.5 stays exact while 0.1 becomes
                        // the nearest float value; Gson's reader also accepts a quoted numeric
                        // string here.
                        obj.rewardTimeOnline = (float)in.nextDouble();
                    } catch (Exception e) {
                        // On failure the field keeps its -1 default. The log entry names the full
                        // field path and the exception message, and skipValue moves past the bad
                        // token so the loop can go on to the next key.
                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.BDEntity.rewardTimeOnline\n" + e.getMessage());
                        in.skipValue();
                    }
                    break;
                case "currentTimeOnline":
                    try {
                        obj.currentTimeOnline = (float)in.nextDouble();
                    } catch (Exception e) {
                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.BDEntity.currentTimeOnline\n" + e.getMessage());
                        in.skipValue();
                    }
                    break;
                case "rewardOrderAmount":
                    try {
                        // nextInt rejects non-integral input, so 3.5 or "abc" ends up in the catch
                        // and the field stays -1, while 7 or "7" parses to 7.
                        obj.rewardOrderAmount = in.nextInt();
                    } catch (Exception e) {
                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.BDEntity.rewardOrderAmount\n" + e.getMessage());
                        in.skipValue();
                    }
                    break;
                case "currentOrderAmount":
                    try {
                        obj.currentOrderAmount = in.nextInt();
                    } catch (Exception e) {
                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.BDEntity.currentOrderAmount\n" + e.getMessage());
                        in.skipValue();
                    }
                    break;
                case "tipType":
                    try {
                        obj.tipType = in.nextInt();
                    } catch (Exception e) {
                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.BDEntity.tipType\n" + e.getMessage());
                        in.skipValue();
                    }
                    break;
                case "tipMessage":
                    try {
                        // Peeking first lets an explicit JSON null be consumed quietly, keeping ""
                        // instead of storing null or logging an error.
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            obj.tipMessage = in.nextString();
                        }
                    } catch (Exception e) {
                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.BDEntity.tipMessage\n" + e.getMessage());
                        in.skipValue();
                    }
                    break;
                case "url":
                    try {
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            obj.url = in.nextString();
                        }
                    } catch (Exception e) {
                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.BDEntity.url\n" + e.getMessage());
                        in.skipValue();
                    }
                    break;
                case "detailUrl":
                    try {
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            obj.detailUrl = in.nextString();
                        }
                    } catch (Exception e) {
                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.BDEntity.detailUrl\n" + e.getMessage());
                        in.skipValue();
                    }
                    break;
                case "listUrlTip":
                    try {
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            obj.listUrlTip = in.nextString();
                        }
                    } catch (Exception e) {
                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.BDEntity.listUrlTip\n" + e.getMessage());
                        in.skipValue();
                    }
                    break;
                case "rewardId":
                    try {
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            // nextString also returns the text of a number token, so
                            // "rewardId":123 is stored as the string "123".
                            obj.rewardId = in.nextString();
                        }
                    } catch (Exception e) {
                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.BDEntity.rewardId\n" + e.getMessage());
                        in.skipValue();
                    }
                    break;
                case "activityId":
                    try {
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            obj.activityId = in.nextString();
                        }
                    } catch (Exception e) {
                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.BDEntity.activityId\n" + e.getMessage());
                        in.skipValue();
                    }
                    break;
                case "rewardName":
                    try {
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            obj.rewardName = in.nextString();
                        }
                    } catch (Exception e) {
                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.BDEntity.rewardName\n" + e.getMessage());
                        in.skipValue();
                    }
                    break;
                case "title":
                    try {
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            obj.title = in.nextString();
                        }
                    } catch (Exception e) {
                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.BDEntity.title\n" + e.getMessage());
                        in.skipValue();
                    }
                    break;
                case "listUrl":
                    try {
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            obj.listUrl = in.nextString();
                        }
                    } catch (Exception e) {
                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.BDEntity.listUrl\n" + e.getMessage());
                        in.skipValue();
                    }
                    break;
                case "status":
                    try {
                        // status follows the same int rule as tipType: it stays -1 when the key is
                        // missing, null or non-integral.
                        obj.status = in.nextInt();
                    } catch (Exception e) {
                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.BDEntity.status\n" + e.getMessage());
                        in.skipValue();
                    }
                    break;
                default:
                    // Unknown keys have their whole value skipped, nested objects and arrays
                    // included, so extra fields do not disturb parsing.
                    in.skipValue();
                    break;
                }
            }
            // This line is reached only after every key has been consumed, and it checks for the
            // closing brace.
            in.endObject();
        } catch (Exception e) {
            // Structural errors land here. For example, if the input is an array or a string
            // instead of an object, beginObject throws, and skipValue then tries to move past the
            // offending value before the flag picks the result.
            if(nullable) {
                in.skipValue();
                // Nullable callers get null, and any fields already parsed are discarded.
                obj = null;
            } else {
                // Non-nullable callers keep the object as it stood: defaults plus any fields
                // parsed before the failure.
                in.skipValue();
            }
        }
        return obj;
    }
}
