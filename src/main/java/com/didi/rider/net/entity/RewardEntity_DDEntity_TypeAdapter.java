/*
 * Converts a DDEntity to and from JSON with Gson's streaming JsonWriter and JsonReader, handling
 * thirteen fields as one JSON object. write emits each scalar field and, when present, the two
 * lists, and hands each list element to the adapter JsonUtils returns for TimeRangeEntity or
 * EffectiveHourEntity. The effectiveHourList field uses the JSON key effectiveHours on both the
 * write and read paths. read and readNullable both call read(reader, nullable), which first fills
 * an instance with defaults and then overwrites only the keys it finds and can parse. Bad values
 * are logged through JsonLogger and skipped, so one broken field does not spoil the rest; nullable
 * only decides what a wholly unreadable object returns.
 */
package com.didi.rider.net.entity;

import androidx.annotation.Keep;

import com.didi.rider.net.entity.RewardEntity.DDEntity;
import com.didi.rider.net.entity.RewardEntity.EffectiveHourEntity;
import com.didi.rider.net.entity.RewardEntity.TimeRangeEntity;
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

/**
 * As a NullableTypeAdapter it offers readNullable and a two-argument read besides Gson's read and
 * write. All three reads share one implementation, and no read or write depends on any instance
 * field.
 */
@JsonModel(
        version = 0,
        nullable = false
)
@Keep
public final class RewardEntity_DDEntity_TypeAdapter extends NullableTypeAdapter<DDEntity> {
    private static final String TAG = "RewardEntity_DDEntity_TypeAdapterTAG";
    private StringBuilder sb;

    @Override
    public void write(JsonWriter writer, DDEntity value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            writer.beginObject();
            writer.name("detailUrl").value(value.detailUrl);
            // A null list leaves the key out rather than writing null. On reading, a missing key
            // just keeps the empty default list, whereas an explicit null is logged as a parse
            // error.
            if (value.timeRange != null) {
                writer.name("timeRange").beginArray();
                // The element adapter is looked up only once the list is known to be non-null, and
                // one lookup serves every element.
                TypeAdapter<TimeRangeEntity> timeRangeItemAdapter = JsonUtils.getTypeAdapter(TimeRangeEntity.class);

                for (TimeRangeEntity lItem : value.timeRange) {
                    timeRangeItemAdapter.write(writer, lItem);
                }

                writer.endArray();
            }

            if (value.effectiveHourList != null) {
                // The field is stored in effectiveHourList but written under effectiveHours, the
                // key the reader matches. Renaming only one side would drop the list when the JSON
                // is read back.
                writer.name("effectiveHours").beginArray();
                TypeAdapter<EffectiveHourEntity> effectiveHourItemAdapter = JsonUtils.getTypeAdapter(EffectiveHourEntity.class);

                for (EffectiveHourEntity lItem : value.effectiveHourList) {
                    effectiveHourItemAdapter.write(writer, lItem);
                }

                writer.endArray();
            }

            // The remaining fields are always written, in this fixed order. The reader does not
            // depend on key order, because it looks up each name on its own.
            writer.name("isArea").value(value.isArea);
            writer.name("needApply").value(value.needApply);
            writer.name("applyTipMessage").value(value.applyTipMessage);
            writer.name("listUrlTip").value(value.listUrlTip);
            writer.name("rewardId").value(value.rewardId);
            writer.name("activityId").value(value.activityId);
            writer.name("rewardName").value(value.rewardName);
            writer.name("title").value(value.title);
            writer.name("listUrl").value(value.listUrl);
            writer.name("status").value(value.status);
            writer.endObject();
        }
    }

    @Override
    public DDEntity readNullable(JsonReader reader) throws IOException {
        // Parses exactly as read does. The only difference is when the object as a whole fails:
        // this returns null instead of a partly filled instance.
        return this.read(reader, true);
    }

    @Override
    public DDEntity read(JsonReader reader) throws IOException {
        // Non-nullable read: a failing object still returns an instance holding defaults plus
        // whatever fields were parsed before the failure.
        return this.read(reader, false);
    }

    @Override
    public DDEntity read(JsonReader reader, boolean nullable) throws IOException {
        // Every field gets a default before any input is read. A key that is absent, null or
        // unparseable therefore leaves these values in place rather than Java's null: empty
        // strings, empty lists and false.
        DDEntity instance = new DDEntity();
        instance.detailUrl = "";
        instance.timeRange = new ArrayList();
        // Both element adapters are fetched once per call, even if their keys never appear, and
        // reused for every element of the matching array.
        TypeAdapter<TimeRangeEntity> timeRangeAdapter = JsonUtils.getTypeAdapter(TimeRangeEntity.class);
        instance.effectiveHourList = new ArrayList();
        TypeAdapter<EffectiveHourEntity> effectiveHourListAdapter = JsonUtils.getTypeAdapter(EffectiveHourEntity.class);
        instance.isArea = false;
        instance.needApply = false;
        instance.applyTipMessage = "";
        instance.listUrlTip = "";
        instance.rewardId = "";
        instance.activityId = "";
        instance.rewardName = "";
        instance.title = "";
        instance.listUrl = "";
        // Only status defaults to -1 rather than 0, so a missing or unreadable status can be told
        // apart from an explicit 0.
        instance.status = -1;
        // With no reader there is nothing to parse, so the all-defaults instance is returned
        // whatever nullable is.
        if (reader == null) {
            return instance;
        } else {
            try {
                // If the next token is not an object, beginObject throws and control jumps to the
                // outer catch.
                reader.beginObject();

                while (reader.hasNext()) {
                    // Duplicate keys are handled in arrival order. A later string or scalar
                    // overwrites an earlier one, but a repeated array key appends to the same
                    // list: two timeRange arrays of 2 and 3 items leave 5.
                    String nextName = reader.nextName();
                    int fieldIndex = -1;
                    // Names are matched first on hashCode and then confirmed with equals. An
                    // unknown name that happens to share a hash keeps fieldIndex at -1 and is
                    // skipped. The index numbers only link this switch to the next one.
                    switch (nextName.hashCode()) {
                        case -1973090466:
                            if (nextName.equals("detailUrl")) {
                                fieldIndex = 0;
                            }
                            break;
                        case -1180652329:
                            if (nextName.equals("isArea")) {
                                fieldIndex = 3;
                            }
                            break;
                        case -892481550:
                            if (nextName.equals("status")) {
                                fieldIndex = 12;
                            }
                            break;
                        case -598052614:
                            if (nextName.equals("applyTipMessage")) {
                                fieldIndex = 5;
                            }
                            break;
                        case -239581014:
                            if (nextName.equals("rewardId")) {
                                fieldIndex = 7;
                            }
                            break;
                        case 24096368:
                            if (nextName.equals("timeRange")) {
                                fieldIndex = 1;
                            }
                            break;
                        case 110371416:
                            if (nextName.equals("title")) {
                                fieldIndex = 10;
                            }
                            break;
                        case 181956593:
                            if (nextName.equals("listUrl")) {
                                fieldIndex = 11;
                            }
                            break;
                        case 420218602:
                            if (nextName.equals("listUrlTip")) {
                                fieldIndex = 6;
                            }
                            break;
                        case 1048639608:
                            if (nextName.equals("needApply")) {
                                fieldIndex = 4;
                            }
                            break;
                        case 1226808744:
                            if (nextName.equals("effectiveHours")) {
                                fieldIndex = 2;
                            }
                            break;
                        case 1691029082:
                            if (nextName.equals("rewardName")) {
                                fieldIndex = 9;
                            }
                            break;
                        case 2048619658:
                            if (nextName.equals("activityId")) {
                                fieldIndex = 8;
                            }
                            break;
                        default:
                            break;
                    }

                    JsonToken peek;
                    switch (fieldIndex) {
                        case 0:
                            try {
                                // JSON null consumes the token and keeps the empty-string default.
                                // A number is accepted, because nextString returns its text. A
                                // boolean, object or array makes nextString throw, which lands in
                                // the catch.
                                if (reader.peek() == JsonToken.NULL) {
                                    reader.nextNull();
                                } else {
                                    instance.detailUrl = reader.nextString();
                                }
                            } catch (Exception e) {
                                // The failure is logged with the field's full path, and skipValue
                                // consumes the offending value so the loop can move on to the next
                                // key. detailUrl keeps whatever it held before.
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.DDEntity.detailUrl\n"
                                        + e.getMessage());
                                reader.skipValue();
                            }
                            break;
                        case 1:
                            try {
                                peek = reader.peek();
                                if (peek == JsonToken.NULL) {
                                    // Unlike the string fields, a null here is reported as an
                                    // error, though the list stays empty.
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.DDEntity.timeRange\nExpected JSONArray but was JsonToken.NULL");
                                    reader.nextNull();
                                } else if (peek != JsonToken.BEGIN_ARRAY) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.DDEntity.timeRange\nExpected JSONArray but was "
                                            + peek);
                                    // A scalar or object in place of the array is skipped whole.
                                    // For example, "timeRange": "none" logs STRING as the token
                                    // type and leaves the list empty.
                                    reader.skipValue();
                                } else {
                                    reader.beginArray();

                                    while (reader.hasNext()) {
                                        try {
                                            // Elements are added as they parse. If item 3 of 5
                                            // throws, items 1 and 2 stay in the list, the catch
                                            // calls skipValue, and the loop continues with
                                            // hasNext.
                                            instance.timeRange.add(timeRangeAdapter.read(reader));
                                        } catch (Exception e) {
                                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.DDEntity.timeRange\n"
                                                    + e.getMessage());
                                            reader.skipValue();
                                        }
                                    }

                                    reader.endArray();
                                }
                            } catch (Exception e) {
                                // Reached when beginArray, hasNext or endArray throws. Elements
                                // already added stay in the list.
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.DDEntity.timeRange\n"
                                        + e.getMessage());
                                reader.skipValue();
                            }
                            break;
                        // effectiveHourList is filled with exactly the same null, non-array and
                        // per-element rules as timeRange.
                        case 2:
                            try {
                                peek = reader.peek();
                                if (peek == JsonToken.NULL) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.DDEntity.effectiveHours\nExpected JSONArray but was JsonToken.NULL");
                                    reader.nextNull();
                                } else if (peek != JsonToken.BEGIN_ARRAY) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.DDEntity.effectiveHours\nExpected JSONArray but was "
                                            + peek);
                                    reader.skipValue();
                                } else {
                                    reader.beginArray();

                                    while (reader.hasNext()) {
                                        try {
                                            instance.effectiveHourList.add(effectiveHourListAdapter.read(reader));
                                        } catch (Exception e) {
                                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.DDEntity.effectiveHours\n"
                                                    + e.getMessage());
                                            reader.skipValue();
                                        }
                                    }

                                    reader.endArray();
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.DDEntity.effectiveHours\n"
                                        + e.getMessage());
                                reader.skipValue();
                            }
                            break;
                        case 3:
                            try {
                                peek = reader.peek();
                                if (peek == JsonToken.NULL) {
                                    reader.nextNull();
                                } else if (peek == JsonToken.STRING) {
                                    String tmpString = reader.nextString();
                                    // Boolean.parseBoolean returns true only for "true", ignoring
                                    // case. So "TRUE" gives true, while "1" or "yes" give false.
                                    instance.isArea = Boolean.parseBoolean(tmpString);
                                } else if (peek == JsonToken.NUMBER) {
                                    // Any non-zero number counts as true
                                    instance.isArea = reader.nextInt() != 0;
                                } else {
                                    // Any other token goes to nextBoolean, which throws for an
                                    // object or array. Those values end in the catch and isArea
                                    // stays false.
                                    instance.isArea = reader.nextBoolean();
                                }
                            } catch (Exception e) {
                                // Also reached for a fractional number such as 1.5, or one outside
                                // int range, since nextInt cannot return either as an int. isArea
                                // then keeps its earlier value.
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.DDEntity.isArea\n"
                                        + e.getMessage());
                                reader.skipValue();
                            }
                            break;
                        // needApply follows the same string, number and boolean rules as isArea,
                        // including false for unrecognised strings.
                        case 4:
                            try {
                                peek = reader.peek();
                                if (peek == JsonToken.NULL) {
                                    reader.nextNull();
                                } else if (peek == JsonToken.STRING) {
                                    String tmpString = reader.nextString();
                                    instance.needApply = Boolean.parseBoolean(tmpString);
                                } else if (peek == JsonToken.NUMBER) {
                                    instance.needApply = reader.nextInt() != 0;
                                } else {
                                    instance.needApply = reader.nextBoolean();
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.DDEntity.needApply\n"
                                        + e.getMessage());
                                reader.skipValue();
                            }
                            break;
                        // Cases 5 to 11, applyTipMessage through listUrl, share detailUrl's rules.
                        // Null keeps the empty string, numbers become their text, and other token
                        // types are logged and skipped.
                        case 5:
                            try {
                                if (reader.peek() == JsonToken.NULL) {
                                    reader.nextNull();
                                } else {
                                    instance.applyTipMessage = reader.nextString();
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.DDEntity.applyTipMessage\n"
                                        + e.getMessage());
                                reader.skipValue();
                            }
                            break;
                        case 6:
                            try {
                                if (reader.peek() == JsonToken.NULL) {
                                    reader.nextNull();
                                } else {
                                    instance.listUrlTip = reader.nextString();
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.DDEntity.listUrlTip\n"
                                        + e.getMessage());
                                reader.skipValue();
                            }
                            break;
                        case 7:
                            try {
                                if (reader.peek() == JsonToken.NULL) {
                                    reader.nextNull();
                                } else {
                                    instance.rewardId = reader.nextString();
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.DDEntity.rewardId\n"
                                        + e.getMessage());
                                reader.skipValue();
                            }
                            break;
                        case 8:
                            try {
                                if (reader.peek() == JsonToken.NULL) {
                                    reader.nextNull();
                                } else {
                                    instance.activityId = reader.nextString();
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.DDEntity.activityId\n"
                                        + e.getMessage());
                                reader.skipValue();
                            }
                            break;
                        case 9:
                            try {
                                if (reader.peek() == JsonToken.NULL) {
                                    reader.nextNull();
                                } else {
                                    instance.rewardName = reader.nextString();
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.DDEntity.rewardName\n"
                                        + e.getMessage());
                                reader.skipValue();
                            }
                            break;
                        case 10:
                            try {
                                if (reader.peek() == JsonToken.NULL) {
                                    reader.nextNull();
                                } else {
                                    instance.title = reader.nextString();
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.DDEntity.title\n"
                                        + e.getMessage());
                                reader.skipValue();
                            }
                            break;
                        case 11:
                            try {
                                if (reader.peek() == JsonToken.NULL) {
                                    reader.nextNull();
                                } else {
                                    instance.listUrl = reader.nextString();
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.DDEntity.listUrl\n"
                                        + e.getMessage());
                                reader.skipValue();
                            }
                            break;
                        case 12:
                            try {
                                // status has no null check. A JSON null makes nextInt throw, so it
                                // is logged and skipped and status stays -1. nextInt also parses a
                                // numeric string, so "2" gives 2, while "2.5" or plain text
                                // throws.
                                instance.status = reader.nextInt();
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.DDEntity.status\n"
                                        + e.getMessage());
                                reader.skipValue();
                            }
                            break;
                        default:
                            // Keys that are unknown, or whose hash matched but whose text did not,
                            // have their whole value skipped, including any nested object or array
                            // beneath them.
                            reader.skipValue();
                            break;
                    }
                }

                // The closing brace is consumed only after every key has been handled. An
                // exception here also goes to the outer catch.
                reader.endObject();
            } catch (Exception e) {
                // A broken object is skipped; a nullable read then yields null
                if (nullable) {
                    // skipValue is called on both paths before returning. An IOException thrown by
                    // skipValue itself is not caught and leaves this method.
                    reader.skipValue();
                    return null;
                }

                // The non-nullable path falls through and returns the instance: fields parsed
                // before the failure, defaults for the rest.
                reader.skipValue();
            }

            // Reached both after a clean parse and after a non-nullable failure, so read returns
            // an instance rather than null whenever it returns normally.
            return instance;
        }
    }
}
