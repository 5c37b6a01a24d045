/*
 * Converts UserInfoEntity objects to and from JSON objects through a Gson JsonReader and
 * JsonWriter, mapping each field to a fixed key. Some keys differ from the field name, such as
 * realname for name and headImg for portraitUrl. Writing emits every scalar field in a fixed order
 * and emits the two nested entities only when they are non-null, passing them to adapters fetched
 * from JsonUtils. Reading starts from a model filled with defaults and overwrites a field only
 * when its key arrives with a usable value; a bad value is logged through JsonLogger and skipped,
 * so the rest of the object still parses. The two public read entry points share one routine and
 * differ only in whether a broken top-level value yields null or the partly filled model.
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

/**
 * Keep tells code shrinking to leave this adapter in place. Read and write each build or stream
 * their own data and use no instance field, so calls do not depend on one another.
 */
@Keep
@JsonModel(version = 1, nullable = true)
public final class UserInfoEntity_TypeAdapter extends NullableTypeAdapter<UserInfoEntity> {

    private StringBuilder sb;

    private static final String TAG = "UserInfoEntity_TypeAdapterTAG";

    @Override
    public void write(JsonWriter out, UserInfoEntity value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("ID").value(value.id);
        out.name("phone").value(value.phone);
        out.name("realname").value(value.name);
        out.name("nickname").value(value.nickName);
        out.name("headImg").value(value.portraitUrl);
        out.name("countyGroupID").value(value.countyGroupId);
        out.name("countyID").value(value.countyId);
        out.name("cityID").value(value.cityID);
        out.name("areaID").value(value.areaID);
        out.name("status").value(value.status);
        out.name("workType").value(value.workType);
        out.name("channel").value(value.channel);
        out.name("level").value(value.level);
        out.name("levelUrl").value(value.levelUrl);
        out.name("vehicleType").value(value.vehicleType);
        out.name("navType").value(value.navType);
        out.name("countryCode").value(value.countryCode);
        out.name("country").value(value.country);
        out.name("ttsSwitch").value(value.ttsSwitch);
        // riderCenter goes under a key that differs from its field name. When it is null the key
        // is left out entirely, so readers see no key rather than a null.
        if (value.riderCenter != null) {
            out.name("didiSelect");
            JsonUtils.getTypeAdapter(UserInfoEntity.RiderCenterEntity.class).write(out, value.riderCenter);
        }

        out.name("levelTitle").value(value.levelTitle);
        out.name("certsUrl").value(value.certsUrl);
        out.name("levelVersion").value(value.levelVersion);
        // levelInfo is also omitted when null; on read, a missing key keeps the default built at
        // the start of read.
        if (value.levelInfo != null) {
            out.name("levelInfo");
            JsonUtils.getTypeAdapter(UserInfoEntity.LevelInfoEntity.class).write(out, value.levelInfo);
        }

        out.name("vendorCode").value(value.vendorCode);
        out.name("vendorRiderLabel").value(value.vendorRiderLabel);
        out.name("vendorRiderLabelUrl").value(value.vendorRiderLabelUrl);

        out.endObject();
    }

    @Override
    public UserInfoEntity readNullable(JsonReader in) throws IOException {
        // Nullable entry point: a top-level value that cannot be read as an object yields null
        // instead of a default-filled model.
        return read(in, true);
    }

    @Override
    public UserInfoEntity read(JsonReader in) throws IOException {
        // Standard Gson entry point: when a parse failure reaches the outer catch, this returns
        // the model with whatever fields were filled before the failure, instead of null.
        return read(in, false);
    }

    @Override
    public UserInfoEntity read(JsonReader in, boolean nullable) throws IOException {
        // Every field gets a default before any input is read, so a key that is missing, null or
        // rejected leaves a known value: an empty string, -1 for each numeric field and false for
        // ttsSwitch.
        UserInfoEntity model = new UserInfoEntity();
        model.id = "";
        model.phone = "";
        model.name = "";
        model.nickName = "";
        model.portraitUrl = "";
        model.countyGroupId = "";
        model.countyId = "";
        model.cityID = "";
        model.areaID = "";
        model.status = -1;
        model.workType = -1;
        model.channel = -1;
        model.level = "";
        model.levelUrl = "";
        model.vehicleType = "";
        model.navType = -1;
        model.countryCode = "";
        model.country = "";
        model.ttsSwitch = false;
        // The rider center adapter is fetched once up front and reused in the loop. riderCenter
        // itself is not assigned here, so when its key is absent or null it keeps whatever the new
        // entity already holds.
        TypeAdapter<UserInfoEntity.RiderCenterEntity> riderCenterTypeAdapter = JsonUtils.getTypeAdapter(UserInfoEntity.RiderCenterEntity.class);

        model.levelTitle = "";
        model.certsUrl = "";
        model.levelVersion = -1;
        final TypeAdapter<UserInfoEntity.LevelInfoEntity> levelInfoTypeAdapter = JsonUtils.getTypeAdapter(UserInfoEntity.LevelInfoEntity.class);
        // Calling the nested adapter with a null reader makes whatever it returns for no input the
        // default levelInfo, which stays in place when the key is absent, null or malformed.
        model.levelInfo = levelInfoTypeAdapter.read(null);

        model.vendorCode = "";
        model.vendorRiderLabel = "";
        model.vendorRiderLabelUrl = "";


        try {
            // A null reader is accepted and yields the all-default model, including the levelInfo
            // default built above.
            if (in == null) {
                return model;
            }
            // beginObject throws if the top-level token is not an object, which lands in the outer
            // catch. For example, a top-level array is skipped, and the method then returns null
            // when nullable is true and the default model otherwise.
            in.beginObject();
            while (in.hasNext()) {
                // Each known key has its own try block, so a bad value loses only that field. The
                // catch logs the field path with the error message and calls skipValue to consume
                // the offending value, so the next nextName lines up with the following key.
                switch (in.nextName()) {
                    case "ID":
                        try {
                            // An explicit JSON null is consumed but not assigned, so the field
                            // keeps its empty-string default instead of becoming null; every
                            // string key below follows the same pattern. A numeric ID such as
                            // 12345 is also accepted, because nextString returns a number's text.
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                            } else {
                                model.id = in.nextString();
                            }
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.user.UserInfoEntity.ID\n" + e.getMessage());
                            in.skipValue();
                        }
                        break;
                    case "phone":
                        try {
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                            } else {
                                model.phone = in.nextString();
                            }
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.user.UserInfoEntity.phone\n" + e.getMessage());
                            in.skipValue();
                        }
                        break;
                    case "realname":
                        try {
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                            } else {
                                model.name = in.nextString();
                            }
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.user.UserInfoEntity.realname\n" + e.getMessage());
                            in.skipValue();
                        }
                        break;
                    case "nickname":
                        try {
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                            } else {
                                model.nickName = in.nextString();
                            }
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.user.UserInfoEntity.nickname\n" + e.getMessage());
                            in.skipValue();
                        }
                        break;
                    case "headImg":
                        try {
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                            } else {
                                model.portraitUrl = in.nextString();
                            }
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.user.UserInfoEntity.headImg\n" + e.getMessage());
                            in.skipValue();
                        }
                        break;
                    case "countyGroupID":
                        try {
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                            } else {
                                model.countyGroupId = in.nextString();
                            }
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.user.UserInfoEntity.countyGroupID\n" + e.getMessage());
                            in.skipValue();
                        }
                        break;
                    case "countyID":
                        try {
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                            } else {
                                model.countyId = in.nextString();
                            }
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.user.UserInfoEntity.countyID\n" + e.getMessage());
                            in.skipValue();
                        }
                        break;
                    case "cityID":
                        try {
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                            } else {
                                model.cityID = in.nextString();
                            }
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.user.UserInfoEntity.cityID\n" + e.getMessage());
                            in.skipValue();
                        }
                        break;
                    case "areaID":
                        try {
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                            } else {
                                model.areaID = in.nextString();
                            }
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.user.UserInfoEntity.areaID\n" + e.getMessage());
                            in.skipValue();
                        }
                        break;
                    case "status":
                        try {
                            // Numeric fields have no null check. A JSON null makes nextInt throw;
                            // the catch logs it and skips the null, and status stays -1. A quoted
                            // number such as "3" still parses to 3, while a fractional 2.5 fails
                            // and also leaves -1.
                            model.status = in.nextInt();
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.user.UserInfoEntity.status\n" + e.getMessage());
                            in.skipValue();
                        }
                        break;
                    case "workType":
                        try {
                            model.workType = in.nextInt();
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.user.UserInfoEntity.workType\n" + e.getMessage());
                            in.skipValue();
                        }
                        break;
                    case "channel":
                        try {
                            model.channel = in.nextInt();
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.user.UserInfoEntity.channel\n" + e.getMessage());
                            in.skipValue();
                        }
                        break;
                    case "level":
                        try {
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                            } else {
                                model.level = in.nextString();
                            }
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.user.UserInfoEntity.level\n" + e.getMessage());
                            in.skipValue();
                        }
                        break;
                    case "levelUrl":
                        try {
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                            } else {
                                model.levelUrl = in.nextString();
                            }
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.user.UserInfoEntity.levelUrl\n" + e.getMessage());
                            in.skipValue();
                        }
                        break;

                    case "vehicleType":
                        try {
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                            } else {
                                model.vehicleType = in.nextString();
                            }
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.user.UserInfoEntity.vehicleType\n" + e.getMessage());
                            in.skipValue();
                        }
                        break;
                    case "navType":
                        try {
                            // Same rules as status: a null or fractional value is logged and
                            // leaves navType at -1.
                            model.navType = in.nextInt();
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.user.UserInfoEntity.navType\n" + e.getMessage());
                            in.skipValue();
                        }
                        break;

                    case "countryCode":
                        try {
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                            } else {
                                model.countryCode = in.nextString();
                            }
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.user.UserInfoEntity.countryCode\n" + e.getMessage());
                            in.skipValue();
                        }
                        break;
                    case "country":
                        try {
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                            } else {
                                model.country = in.nextString();
                            }
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.user.UserInfoEntity.country\n" + e.getMessage());
                            in.skipValue();
                        }
                        break;
                    case "ttsSwitch":
                        try {
                            // ttsSwitch accepts several shapes. Null keeps false. A string goes
                            // through Boolean.parseBoolean, so "TRUE" gives true but "1" or "yes"
                            // gives false. An integer is true when nonzero, so 2 gives true and 0
                            // gives false, while 0.5 makes nextInt throw and leaves false.
                            // Anything else must be a JSON boolean; an object or array makes
                            // nextBoolean throw and is skipped.
                            JsonToken jsonToken = in.peek();
                            if (jsonToken == JsonToken.NULL) {
                                in.nextNull();
                            } else if (jsonToken == JsonToken.STRING) {
                                model.ttsSwitch = Boolean.parseBoolean(in.nextString());
                            } else if (jsonToken == JsonToken.NUMBER) {
                                final int data = in.nextInt();
                                model.ttsSwitch = (data != 0);
                            } else {
                                model.ttsSwitch = in.nextBoolean();
                            }

                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.user.UserInfoEntity.ttsSwitch\n" + e.getMessage());
                            in.skipValue();
                        }
                        break;
                    case "didiSelect":
                        try {
                            // Here a null is silent and leaves riderCenter unset, unlike levelInfo
                            // below, which logs a null. Only an object is passed on. The cast to
                            // the concrete rider center adapter is needed to reach readNullable,
                            // which TypeAdapter does not declare, and a failure inside it is
                            // caught like any field error.
                            JsonToken jsonToken = in.peek();
                            if (jsonToken == JsonToken.NULL) {
                                in.nextNull();
                            } else if (jsonToken == JsonToken.BEGIN_OBJECT) {
                                model.riderCenter = ((UserInfoEntity_RiderCenterEntity_TypeAdapter) riderCenterTypeAdapter).readNullable(in);
                            } else {
                                // A string, number, array or boolean is logged with its token type
                                // and skipped, leaving riderCenter unchanged.
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.user.UserInfoEntity.didiSelect\n" + "Expected JSONObject but was " + jsonToken);
                                in.skipValue();
                            }

                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.user.UserInfoEntity.didiSelect\n" + e.getMessage());
                            in.skipValue();
                        }
                        break;

                    case "levelTitle":
                        try {
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                            } else {
                                model.levelTitle = in.nextString();
                            }
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.user.UserInfoEntity.levelTitle\n" + e.getMessage());
                            in.skipValue();
                        }
                        break;

                    case "certsUrl":
                        try {
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                            } else {
                                model.certsUrl = in.nextString();
                            }
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.user.UserInfoEntity.certsUrl\n" + e.getMessage());
                            in.skipValue();
                        }
                        break;
                    case "levelVersion":
                        try {
                            model.levelVersion = in.nextInt();
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.user.UserInfoEntity.levelVersion\n" + e.getMessage());
                            in.skipValue();
                        }
                        break;
                    case "levelInfo":
                        try {
                            JsonToken jsonToken = in.peek();
                            if (jsonToken == JsonToken.NULL) {
                                // A null levelInfo is logged as an error but otherwise treated
                                // like a missing key: the null is consumed and the default from
                                // the start of read stays.
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.user.UserInfoEntity.levelInfo\n" + "Expected JSONObject but was JsonToken.NULL");
                                in.nextNull();
                            } else if (jsonToken == JsonToken.BEGIN_OBJECT) {
                                // Unlike riderCenter, the nested object goes through the plain
                                // TypeAdapter.read held in the local variable, so no cast is
                                // needed.
                                model.levelInfo = levelInfoTypeAdapter.read(in);
                            } else {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.user.UserInfoEntity.levelInfo\n" + "Expected JSONObject but was " + jsonToken);
                                in.skipValue();
                            }

                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.user.UserInfoEntity.levelInfo\n" + e.getMessage());
                            in.skipValue();
                        }
                        break;

                    case "vendorCode":
                        try {
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                            } else {
                                model.vendorCode = in.nextString();
                            }
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.user.UserInfoEntity.vendorCode\n" + e.getMessage());
                            in.skipValue();
                        }
                        break;
                    case "vendorRiderLabel":
                        try {
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                            } else {
                                model.vendorRiderLabel = in.nextString();
                            }
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.user.UserInfoEntity.vendorRiderLabel\n" + e.getMessage());
                            in.skipValue();
                        }
                        break;
                    case "vendorRiderLabelUrl":
                        try {
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                            } else {
                                model.vendorRiderLabelUrl = in.nextString();
                            }
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.user.UserInfoEntity.vendorRiderLabelUrl\n" + e.getMessage());
                            in.skipValue();
                        }
                        break;

                    default:
                        // Unknown keys are skipped whole, including any nested objects or arrays,
                        // so added keys do not break parsing.
                        in.skipValue();
                        break;
                }
            }
            // Reaching endObject means every key in the object was consumed, either by a case or
            // by skipValue.
            in.endObject();
        } catch (Exception e) {
            // Reached for errors outside the per-field handlers, such as a non-object top-level
            // value or malformed syntax between keys. skipValue steps past the rest of the value;
            // nullable callers then get null, while others get the model as filled so far.
            if (nullable) {
                in.skipValue();
                return null;
            } else {
                in.skipValue();
            }
        }
        // Any field not reached before a failure keeps the default set at the start.
        return model;
    }
}
