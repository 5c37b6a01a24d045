/*
 * Converts a reward level between its data object and a JSON object with the keys orderAmount,
 * rewardAmount_number and progressStatus. Writing emits all three keys in a fixed order, or a JSON
 * null for a null object. Both public read entry points pass through read(reader, nullable). That
 * method starts from default values and fills each recognised key separately, so one bad value
 * cannot spoil the others. The two entry points behave differently only when the object as a whole
 * cannot be parsed.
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

@JsonModel(version = 0, nullable = false)
@Keep
public final class RewardEntity_LevelEntity_TypeAdapter extends NullableTypeAdapter<RewardEntity.LevelEntity> {

    private static final String TAG = "RewardEntity_LevelEntity_TypeAdapterTAG";
    private StringBuilder sb;

    @Override
    public void write(JsonWriter writer, RewardEntity.LevelEntity object) throws IOException {
        if (object == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("orderAmount").value(object.orderAmount);
        // The field goes under the key rewardAmount_number, which is the key read() matches, so a
        // written object reads back into the same field.
        writer.name("rewardAmount_number").value(object.rewardAmountNumber);
        writer.name("progressStatus").value(object.progressStatus);
        writer.endObject();
    }

    @Override
    public RewardEntity.LevelEntity readNullable(JsonReader reader) throws IOException {
        return read(reader, true);
    }

    @Override
    public RewardEntity.LevelEntity read(JsonReader reader) throws IOException {
        return read(reader, false);
    }

    @Override
    public RewardEntity.LevelEntity read(JsonReader reader, boolean nullable) throws IOException {
        // These defaults stand in for a key that is absent, null or broken: -1 for the two ints
        // and an empty string for the amount, rather than Java's 0 or null.
        RewardEntity.LevelEntity model = new RewardEntity.LevelEntity();
        model.orderAmount = -1;
        model.rewardAmountNumber = "";
        model.progressStatus = -1;
        // A null reader skips all parsing, and the defaulted model is returned unchanged.
        if (reader != null) {
            try {
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();

                    switch(name) {
                        case "orderAmount" :
                            try {
                                // A JSON null or a fraction such as 2.5 makes nextInt throw. The
                                // catch logs it, and skipValue consumes the value so the loop can
                                // read the next name, leaving orderAmount at -1.
                                model.orderAmount = reader.nextInt();
                            } catch(Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.LevelEntity.orderAmount\n" + e.getMessage()); //msg: orderAmount, exp: e.getMessage()
                                reader.skipValue(); //just skip the broken json
                            }
                            break;
                        case "rewardAmount_number" :
                            try {
                                // An explicit null is consumed without logging and keeps the empty
                                // string. A number token is accepted as well, because nextString
                                // returns its text; for example 12.5 becomes "12.5".
                                if (reader.peek() == JsonToken.NULL) {
                                    reader.nextNull();
                                } else {
                                    model.rewardAmountNumber = reader.nextString();
                                }
                            } catch(Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.LevelEntity.rewardAmount_number\n" + e.getMessage()); //msg: rewardAmountNumber, exp: e.getMessage()
                                reader.skipValue(); //just skip the broken json
                            }
                            break;
                        case "progressStatus" :
                            try {
                                model.progressStatus = reader.nextInt();
                            } catch(Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.LevelEntity.progressStatus\n" + e.getMessage()); //msg: progressStatus, exp: e.getMessage()
                                reader.skipValue(); //just skip the broken json
                            }
                            break;
                        default:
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
