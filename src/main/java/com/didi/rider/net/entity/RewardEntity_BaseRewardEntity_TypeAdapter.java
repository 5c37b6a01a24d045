/*
 * Converts RewardEntity.BaseRewardEntity to and from JSON with Gson's streaming API, handling six
 * fields: five strings and an int status. It follows the same scheme as the BDEntity adapter.
 * Write emits every field in order, while read fills an object with "" and -1 defaults and
 * overwrites fields one at a time, logging and skipping per-field errors. The nullable flag passed
 * by the two public read methods matters only when the object as a whole cannot be parsed.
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
public final class RewardEntity_BaseRewardEntity_TypeAdapter extends NullableTypeAdapter<RewardEntity.BaseRewardEntity> {
    private static final String TAG = "RewardEntity_BaseRewardEntity_TypeAdapterTAG";

    private StringBuilder sb = null;

    /**
     * A null value becomes JSON null; otherwise all six keys are written in a fixed order that
     * read does not depend on.
     */
    @Override
    public void write(JsonWriter out, RewardEntity.BaseRewardEntity value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
                out.name("rewardId").value(value.rewardId);
        out.name("activityId").value(value.activityId);
        out.name("rewardName").value(value.rewardName);
        out.name("title").value(value.title);
        out.name("listUrl").value(value.listUrl);
        out.name("status").value(value.status);
        out.endObject();
    }

    /**
     * Passes true, so a structural failure returns null.
     */
    @Override
    public RewardEntity.BaseRewardEntity readNullable(JsonReader in) throws IOException {
        return read(in, true);
    }

    /**
     * Passes false, so any result that is returned is never null.
     */
    @Override
    public RewardEntity.BaseRewardEntity read(JsonReader reader) throws IOException {
        return read(reader, false);
    }

    @Override
    public RewardEntity.BaseRewardEntity read(JsonReader in, boolean nullable) throws IOException {
        // Every field gets its sentinel before the reader is checked, so even a null reader yields
        // a usable object.
        RewardEntity.BaseRewardEntity obj = new RewardEntity.BaseRewardEntity();
        obj.rewardId = "";
        obj.activityId = "";
        obj.rewardName = "";
        obj.title = "";
        obj.listUrl = "";
        obj.status = -1;
        if (in == null) {
            return obj;
        }
        try {
            in.beginObject();
            while (in.hasNext()) {
                // Example: {"rewardId":"r1","status":"x"} sets rewardId to "r1", logs the status
                // failure and leaves status at -1; the other four strings stay "".
                switch (in.nextName()) {
                case "rewardId":
                    try {
                        // An explicit null is consumed without logging, and the "" default stays.
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            obj.rewardId = in.nextString();
                        }
                    } catch (Exception e) {
                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.BaseRewardEntity.rewardId\n" + e.getMessage());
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
                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.BaseRewardEntity.activityId\n" + e.getMessage());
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
                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.BaseRewardEntity.rewardName\n" + e.getMessage());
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
                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.BaseRewardEntity.title\n" + e.getMessage());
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
                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.BaseRewardEntity.listUrl\n" + e.getMessage());
                        in.skipValue();
                    }
                    break;
                case "status":
                    try {
                        // Only integral numbers or numeric strings are accepted here; 2.5, true or
                        // null are logged and skipped, leaving -1.
                        obj.status = in.nextInt();
                    } catch (Exception e) {
                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.BaseRewardEntity.status\n" + e.getMessage());
                        in.skipValue();
                    }
                    break;
                default:
                    // Unrecognised keys are skipped whole, including nested structures.
                    in.skipValue();
                    break;
                }
            }
            in.endObject();
        } catch (Exception e) {
            // When beginObject or the key loop fails structurally, the reader tries to skip the
            // current value. Nullable callers then get null, and the rest get the object with
            // defaults plus any fields read before the failure.
            if(nullable) {
                in.skipValue();
                obj = null;
            } else {
                in.skipValue();
            }
        }
        return obj;
    }
}
