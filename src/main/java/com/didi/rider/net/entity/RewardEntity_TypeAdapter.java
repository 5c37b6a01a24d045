/*
 * Converts a reward between its data object and a JSON object holding two int keys, type and
 * status, plus three optional nested objects under bd, cd and dd. The nested objects are handled
 * by adapters looked up through JsonUtils for each nested class. Writing delegates each present
 * nested object to its adapter. Reading asks the same adapters for starting values, then parses
 * each key independently, so a bad nested value is logged and skipped. As in the sibling adapters,
 * the nullable flag only decides between null and a partly filled model when the outer object
 * itself cannot be read.
 */
package com.didi.rider.net.entity;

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
public final class RewardEntity_TypeAdapter extends NullableTypeAdapter<RewardEntity> {

    private static final String TAG = "RewardEntity_TypeAdapterTAG";
    private StringBuilder sb;

    @Override
    public void write(JsonWriter writer, RewardEntity object) throws IOException {
        if (object == null) {
            writer.nullValue();
            return;
        }
        // type and status are written every time. A nested reward is written only when it is
        // non-null, so a null nested field produces no key at all rather than a JSON null.
        writer.beginObject();
        writer.name("type").value(object.type);
        writer.name("status").value(object.status);
        if (object.bdReward != null) {
            writer.name("bd");
            // The nested adapter writes its object into the same writer, directly after the name
            // just emitted, so the name and value form one member of this object.
            JsonUtils.getTypeAdapter(com.didi.rider.net.entity.RewardEntity.BDEntity.class).write(writer, object.bdReward);
        }
        if (object.cdReward != null) {
            writer.name("cd");
            JsonUtils.getTypeAdapter(com.didi.rider.net.entity.RewardEntity.CDEntity.class).write(writer, object.cdReward);
        }
        if (object.ddReward != null) {
            writer.name("dd");
            JsonUtils.getTypeAdapter(com.didi.rider.net.entity.RewardEntity.DDEntity.class).write(writer, object.ddReward);
        }
        writer.endObject();
    }

    @Override
    public RewardEntity readNullable(JsonReader reader) throws IOException {
        return read(reader, true);
    }

    @Override
    public RewardEntity read(JsonReader reader) throws IOException {
        return read(reader, false);
    }

    @Override
    public RewardEntity read(JsonReader reader, boolean nullable) throws IOException {
        RewardEntity model = new RewardEntity();
        // -1 marks a type or status that was absent, null or not an integer.
        model.type = -1;
        model.status = -1;
        // Each nested adapter is fetched once per call and reused. It is first called with a null
        // reader to give each nested field its starting value, then used again below for the
        // matching key. What read(null) returns is decided by those adapters.
        TypeAdapter<RewardEntity.BDEntity> bdEntityTypeAdapter = JsonUtils.getTypeAdapter(com.didi.rider.net.entity.RewardEntity.BDEntity.class);
        model.bdReward = bdEntityTypeAdapter.read(null);
        TypeAdapter<RewardEntity.CDEntity> cDEntityTypeAdapter = JsonUtils.getTypeAdapter(com.didi.rider.net.entity.RewardEntity.CDEntity.class);
        model.cdReward = cDEntityTypeAdapter.read(null);
        TypeAdapter<RewardEntity.DDEntity> dDEntityTypeAdapter = JsonUtils.getTypeAdapter(com.didi.rider.net.entity.RewardEntity.DDEntity.class);
        model.ddReward = dDEntityTypeAdapter.read(null);
        if (reader != null) {
            try {
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();

                    switch(name) {
                        case "type" :
                            try {
                                // A null or non-integer value makes nextInt throw. The catch logs
                                // it and skips the value, so type stays -1.
                                model.type = reader.nextInt();
                            } catch(Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.type\n" + e.getMessage()); //msg: type, exp: e.getMessage()
                                reader.skipValue(); //just skip the broken json
                            }
                            break;
                        case "status" :
                            try {
                                model.status = reader.nextInt();
                            } catch(Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.status\n" + e.getMessage()); //msg: status, exp: e.getMessage()
                                reader.skipValue(); //just skip the broken json
                            }
                            break;
                        case "bd" :
                            try {
                                // The bd value has three cases. A JSON null is logged as an error
                                // and consumed, and bdReward keeps its starting value from
                                // read(null) rather than becoming null. An object is handed to the
                                // nested adapter's non-nullable read. Any other token, such as a
                                // string or array, is logged with the token kind and skipped.
                                JsonToken sub = reader.peek();
                                if (sub == JsonToken.NULL) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.bd\nExpected JSONObject but was JsonToken.NULL");
                                    reader.nextNull();
                                } else if (sub == JsonToken.BEGIN_OBJECT) {
                                    model.bdReward = bdEntityTypeAdapter.read(reader);
                                } else {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.bd\nExpected JSONObject but was " + sub); //msg: bdReward, exp: "Expected JSONObject but was " + sub
                                    reader.skipValue(); //just skip the broken json
                                }
                            } catch(Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.bd\n" + e.getMessage()); //msg: bdReward, exp: e.getMessage()
                                reader.skipValue(); //just skip the broken json
                            }
                            break;
                        case "cd" :
                            try {
                                // This handles cd exactly as bd is handled, but for cdReward and
                                // its adapter.
                                JsonToken sub = reader.peek();
                                if (sub == JsonToken.NULL) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.cd\nExpected JSONObject but was JsonToken.NULL");
                                    reader.nextNull();
                                } else if (sub == JsonToken.BEGIN_OBJECT) {
                                    model.cdReward = cDEntityTypeAdapter.read(reader);
                                } else {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.cd\nExpected JSONObject but was " + sub); //msg: cdReward, exp: "Expected JSONObject but was " + sub
                                    reader.skipValue(); //just skip the broken json
                                }
                            } catch(Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.cd\n" + e.getMessage()); //msg: cdReward, exp: e.getMessage()
                                reader.skipValue(); //just skip the broken json
                            }
                            break;
                        case "dd" :
                            try {
                                // This handles dd exactly as bd is handled, but for ddReward and
                                // its adapter.
                                JsonToken sub = reader.peek();
                                if (sub == JsonToken.NULL) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.dd\nExpected JSONObject but was JsonToken.NULL");
                                    reader.nextNull();
                                } else if (sub == JsonToken.BEGIN_OBJECT) {
                                    model.ddReward = dDEntityTypeAdapter.read(reader);
                                } else {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.dd\nExpected JSONObject but was " + sub); //msg: ddReward, exp: "Expected JSONObject but was " + sub
                                    reader.skipValue(); //just skip the broken json
                                }
                            } catch(Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.dd\n" + e.getMessage()); //msg: ddReward, exp: e.getMessage()
                                reader.skipValue(); //just skip the broken json
                            }
                            break;
                        default:
                            // Keys other than the five above are skipped, so extra keys in a
                            // response do not break parsing.
                            reader.skipValue(); //skip unknown field
                            break;
                    }
                }
                reader.endObject();
            } catch (Exception erre) {
                if (nullable) {
                    reader.skipValue(); //just skip the broken object json
                    return null;
                }
                reader.skipValue(); //just skip the broken object json
            }
        }
        return model;
    }

}
