/*
 * Converts RewardEntity.CDEntity objects to and from JSON with Gson's streaming JsonWriter and
 * JsonReader. write emits the scalar fields by name. For each of the three lists it hands every
 * element to that element type's adapter, taken from JsonUtils, and it leaves out any list that is
 * null. Both public read methods go through read(JsonReader, boolean), which fills a fresh object
 * with defaults and then walks the object's names. It overwrites only the fields whose values
 * parse, logging and skipping any bad value through JsonLogger. The flag decides whether input
 * that is not a readable object yields the defaulted object or null.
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
import java.util.ArrayList;

/**
 * Extends NullableTypeAdapter, so one parsing routine serves both a nullable read and a strict
 * read that returns a defaulted object when input is unusable.
 */
@JsonModel(version=0, nullable=false)
@Keep
public final class RewardEntity_CDEntity_TypeAdapter extends NullableTypeAdapter<RewardEntity.CDEntity> {
    private static final String TAG = "RewardEntity_CDEntity_TypeAdapterTAG";

    private StringBuilder sb;

    /**
     * A null entity becomes a single JSON null. Otherwise every scalar field is written in a fixed
     * order, and a string field that is null is passed to JsonWriter.value as is.
     */
    @Override
    public void write(JsonWriter __jw, RewardEntity.CDEntity __jb) throws IOException {
        if(__jb == null) {
            __jw.nullValue();
            return;
        }
        __jw.beginObject();
        __jw.name("currency").value(__jb.currency);
        __jw.name("currencySymbol").value(__jb.currencySymbol);
        __jw.name("currencyText").value(__jb.currencyText);
        __jw.name("tipType").value(__jb.tipType);
        __jw.name("tipMessage").value(__jb.tipMessage);
        __jw.name("url").value(__jb.url);
        __jw.name("detailUrl").value(__jb.detailUrl);
        __jw.name("currentOrderAmount").value(__jb.currentOrderAmount);
        // A list is written only when it is non-null, so a null list drops its key entirely. Read
        // turns an absent key into an empty list, so a null list comes back empty after a round
        // trip.
        if(__jb.timeRange != null){
            __jw.name("timeRange").beginArray();
            // The element adapter is looked up on each write call, and every element, null or not,
            // is passed to it unchanged.
            TypeAdapter<RewardEntity.TimeRangeEntity> __ValjsonAdapter = JsonUtils.getTypeAdapter(RewardEntity.TimeRangeEntity.class);
            for(RewardEntity.TimeRangeEntity __Valjb:__jb.timeRange){
                __ValjsonAdapter.write(__jw, __Valjb);
            }
            __jw.endArray();
        }
        if(__jb.levelList != null){
            __jw.name("levelList").beginArray();
            TypeAdapter<RewardEntity.LevelEntity> __ValjsonAdapter = JsonUtils.getTypeAdapter(RewardEntity.LevelEntity.class);
            for(RewardEntity.LevelEntity __Valjb:__jb.levelList){
                __ValjsonAdapter.write(__jw, __Valjb);
            }
            __jw.endArray();
        }
        if(__jb.effectiveHourList != null){
            // The field effectiveHourList goes out under the key effectiveHours, the same key read
            // matches. Renaming only one side would lose the list on the next read.
            __jw.name("effectiveHours").beginArray();
            TypeAdapter<RewardEntity.EffectiveHourEntity> __ValjsonAdapter = JsonUtils.getTypeAdapter(RewardEntity.EffectiveHourEntity.class);
            for(RewardEntity.EffectiveHourEntity __Valjb:__jb.effectiveHourList){
                __ValjsonAdapter.write(__jw, __Valjb);
            }
            __jw.endArray();
        }
        // The remaining scalars come after the lists. Read matches keys by name in any order, so
        // the order here matters only to anyone comparing output text.
        __jw.name("listUrlTip").value(__jb.listUrlTip);
        __jw.name("rewardId").value(__jb.rewardId);
        __jw.name("activityId").value(__jb.activityId);
        __jw.name("rewardName").value(__jb.rewardName);
        __jw.name("title").value(__jb.title);
        __jw.name("listUrl").value(__jb.listUrl);
        __jw.name("status").value(__jb.status);
        __jw.endObject();
    }

    @Override
    public RewardEntity.CDEntity readNullable(JsonReader __jr) throws IOException {
        // Returns null, rather than a defaulted object, when the input is not a readable object.
        // For example, a JSON null as the next token gives null here.
        return read(__jr, true);
    }

    @Override
    public RewardEntity.CDEntity read(JsonReader __jr, boolean nullable) throws IOException {
        // Every field gets its default before any input is examined, so a key that is missing,
        // null or unparseable leaves that default in place. Whenever this method returns an
        // object, its strings and lists are therefore non-null.
        RewardEntity.CDEntity __jb = new RewardEntity.CDEntity();
        __jb.currency = "";
        __jb.currencySymbol = "";
        __jb.currencyText = "";
        // The numeric fields start at -1, not 0, so an absent or unreadable number can be told
        // apart from an explicit 0 in the input.
        __jb.tipType = -1;
        __jb.tipMessage = "";
        __jb.url = "";
        __jb.detailUrl = "";
        __jb.currentOrderAmount = -1;
        // Each call creates new empty lists, so parsed objects never share a list instance.
        __jb.timeRange = new ArrayList<RewardEntity.TimeRangeEntity>();
        // The three element adapters are fetched once, before the loop, and reused for every
        // element of their array.
        TypeAdapter<RewardEntity.TimeRangeEntity> __ValjsonAdapter = JsonUtils.getTypeAdapter(RewardEntity.TimeRangeEntity.class);
        __jb.levelList = new ArrayList<RewardEntity.LevelEntity>();
        TypeAdapter<RewardEntity.LevelEntity> __ValjsonAdapter1 = JsonUtils.getTypeAdapter(RewardEntity.LevelEntity.class);
        __jb.effectiveHourList = new ArrayList<RewardEntity.EffectiveHourEntity>();
        TypeAdapter<RewardEntity.EffectiveHourEntity> __ValjsonAdapter2 = JsonUtils.getTypeAdapter(RewardEntity.EffectiveHourEntity.class);
        __jb.listUrlTip = "";
        __jb.rewardId = "";
        __jb.activityId = "";
        __jb.rewardName = "";
        __jb.title = "";
        __jb.listUrl = "";
        __jb.status = -1;
        // A null reader skips parsing entirely, and the all-defaults object is returned whatever
        // the nullable flag is.
        if(__jr != null) {
            // The labeled block lets any error the reader cannot recover from jump straight to the
            // shared failure handling after it with break parse. The only normal exit is the
            // return once the closing brace has been consumed.
            parse:
            {
                try {
                    // If the next token is not the start of an object, such as a JSON null or a
                    // string, beginObject throws. Parsing is then abandoned without touching any
                    // field.
                    __jr.beginObject();
                } catch (Exception __e) {
                    break parse;
                }
                while(true){
                    String __name;
                    try {
                        // When hasNext is false the closing brace comes next. endObject consumes
                        // it, leaving the reader just past this object for the caller.
                        if (!__jr.hasNext()) {
                            __jr.endObject();
                            return __jb;
                        }
                        // If hasNext or nextName throws, for example on input that ends
                        // mid-object, parsing is abandoned and the fields read so far are kept.
                        __name = __jr.nextName();
                    } catch (Exception __e) {
                        break parse;
                    }
                    // Keys match by exact, case-sensitive name. If a key appears twice, the later
                    // value wins for a scalar, while a repeated list key appends to the same list.
                    switch(__name){
                        case "currency":
                            try {
                                // A JSON null is consumed and the field keeps its empty-string
                                // default instead of becoming null.
                                if(__jr.peek() == JsonToken.NULL) {
                                    __jr.nextNull();
                                    continue;
                                }
                                // Gson's nextString also accepts a number token and returns its
                                // text, so 42 is stored as "42". An object or an array throws and
                                // goes to the catch below.
                                __jb.currency = __jr.nextString();
                            } catch (Exception __e) {
                                // To recover from one bad field, the handler logs the field path
                                // with the exception message and skips the offending value, so the
                                // loop resumes at the next key. The whole parse is abandoned only
                                // if the skip itself throws.
                                try {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.CDEntity.currency\n" + __e.getMessage());
                                    __jr.skipValue();
                                } catch (Exception __f) {
                                    break parse;
                                }
                            }
                            continue;
                        case "currencySymbol":
                            try {
                                if(__jr.peek() == JsonToken.NULL) {
                                    __jr.nextNull();
                                    continue;
                                }
                                __jb.currencySymbol = __jr.nextString();
                            } catch (Exception __e) {
                                try {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.CDEntity.currencySymbol\n" + __e.getMessage());
                                    __jr.skipValue();
                                } catch (Exception __f) {
                                    break parse;
                                }
                            }
                            continue;
                        case "currencyText":
                            try {
                                if(__jr.peek() == JsonToken.NULL) {
                                    __jr.nextNull();
                                    continue;
                                }
                                __jb.currencyText = __jr.nextString();
                            } catch (Exception __e) {
                                try {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.CDEntity.currencyText\n" + __e.getMessage());
                                    __jr.skipValue();
                                } catch (Exception __f) {
                                    break parse;
                                }
                            }
                            continue;
                        case "tipType":
                            try {
                                // There is no null check here. A JSON null makes nextInt throw,
                                // the catch logs it and skipValue consumes the null, so tipType
                                // stays -1. A value of 7 sets 7, while an object or text such as
                                // "abc" is logged and skipped the same way.
                                __jb.tipType = __jr.nextInt();
                            } catch (Exception __e) {
                                try {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.CDEntity.tipType\n" + __e.getMessage());
                                    __jr.skipValue();
                                } catch (Exception __f) {
                                    break parse;
                                }
                            }
                            continue;
                        case "tipMessage":
                            try {
                                if(__jr.peek() == JsonToken.NULL) {
                                    __jr.nextNull();
                                    continue;
                                }
                                __jb.tipMessage = __jr.nextString();
                            } catch (Exception __e) {
                                try {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.CDEntity.tipMessage\n" + __e.getMessage());
                                    __jr.skipValue();
                                } catch (Exception __f) {
                                    break parse;
                                }
                            }
                            continue;
                        case "url":
                            try {
                                if(__jr.peek() == JsonToken.NULL) {
                                    __jr.nextNull();
                                    continue;
                                }
                                __jb.url = __jr.nextString();
                            } catch (Exception __e) {
                                try {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.CDEntity.url\n" + __e.getMessage());
                                    __jr.skipValue();
                                } catch (Exception __f) {
                                    break parse;
                                }
                            }
                            continue;
                        case "detailUrl":
                            try {
                                if(__jr.peek() == JsonToken.NULL) {
                                    __jr.nextNull();
                                    continue;
                                }
                                __jb.detailUrl = __jr.nextString();
                            } catch (Exception __e) {
                                try {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.CDEntity.detailUrl\n" + __e.getMessage());
                                    __jr.skipValue();
                                } catch (Exception __f) {
                                    break parse;
                                }
                            }
                            continue;
                        case "currentOrderAmount":
                            try {
                                // Uses the same int handling as tipType: a null or non-numeric
                                // value is logged and skipped, leaving -1.
                                __jb.currentOrderAmount = __jr.nextInt();
                            } catch (Exception __e) {
                                try {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.CDEntity.currentOrderAmount\n" + __e.getMessage());
                                    __jr.skipValue();
                                } catch (Exception __f) {
                                    break parse;
                                }
                            }
                            continue;
                        case "timeRange":
                            try {
                                // Peeking first handles the two wrong shapes without an exception.
                                // A JSON null is logged and then consumed, and any other non-array
                                // value is logged and skipped whole. In both cases timeRange keeps
                                // what it already held, an empty list unless the key appeared
                                // earlier.
                                JsonToken __token = __jr.peek();
                                if (__token == JsonToken.NULL) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.CDEntity.timeRange\nExpected JSONArray but was JsonToken.NULL");
                                    __jr.nextNull();
                                    continue;
                                }
                                if (__token != JsonToken.BEGIN_ARRAY) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.CDEntity.timeRange\nExpected JSONArray but was " + __token);
                                    __jr.skipValue();
                                    continue;
                                }
                                // Each element is read with the TimeRangeEntity adapter and
                                // appended in input order, so an array of two entries becomes a
                                // list of two in the same order.
                                __jr.beginArray();
                                while(__jr.hasNext()) {
                                    try {
                                        __jb.timeRange.add(__ValjsonAdapter.read(__jr));
                                    } catch (Exception __e) {
                                        // a failure here falls through to the array-level handler below
                                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.CDEntity.timeRange\n" + __e.getMessage());
                                        // This catch covers only the current element. After
                                        // logging, skipValue is called so the loop moves on and
                                        // the rest of the array is still collected.
                                        __jr.skipValue();
                                    }
                                }
                                // endArray closes the array, returning the reader to the object
                                // level for the next key.
                                __jr.endArray();
                            } catch (Exception __e) {
                                // Reached when peek, beginArray, hasNext or endArray throws, or
                                // when a skip inside the element loop throws. The value is then
                                // skipped, and elements already added stay in the list.
                                try {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.CDEntity.timeRange\n" + __e.getMessage());
                                    __jr.skipValue();
                                } catch (Exception __f) {
                                    break parse;
                                }
                            }
                            continue;
                        case "levelList":
                            try {
                                // Uses the same array handling as timeRange, with LevelEntity
                                // elements added to levelList.
                                JsonToken __token = __jr.peek();
                                if (__token == JsonToken.NULL) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.CDEntity.levelList\nExpected JSONArray but was JsonToken.NULL");
                                    __jr.nextNull();
                                    continue;
                                }
                                if (__token != JsonToken.BEGIN_ARRAY) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.CDEntity.levelList\nExpected JSONArray but was " + __token);
                                    __jr.skipValue();
                                    continue;
                                }
                                __jr.beginArray();
                                while(__jr.hasNext()) {
                                    try {
                                        __jb.levelList.add(__ValjsonAdapter1.read(__jr));
                                    } catch (Exception __e) {
                                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.CDEntity.levelList\n" + __e.getMessage());
                                        __jr.skipValue();
                                    }
                                }
                                __jr.endArray();
                            } catch (Exception __e) {
                                try {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.CDEntity.levelList\n" + __e.getMessage());
                                    __jr.skipValue();
                                } catch (Exception __f) {
                                    break parse;
                                }
                            }
                            continue;
                        case "effectiveHours":
                            try {
                                // Uses the same array handling again. The JSON key effectiveHours
                                // fills the field effectiveHourList, and the log lines name the
                                // key rather than the field.
                                JsonToken __token = __jr.peek();
                                if (__token == JsonToken.NULL) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.CDEntity.effectiveHours\nExpected JSONArray but was JsonToken.NULL");
                                    __jr.nextNull();
                                    continue;
                                }
                                if (__token != JsonToken.BEGIN_ARRAY) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.CDEntity.effectiveHours\nExpected JSONArray but was " + __token);
                                    __jr.skipValue();
                                    continue;
                                }
                                __jr.beginArray();
                                while(__jr.hasNext()) {
                                    try {
                                        __jb.effectiveHourList.add(__ValjsonAdapter2.read(__jr));
                                    } catch (Exception __e) {
                                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.CDEntity.effectiveHours\n" + __e.getMessage());
                                        __jr.skipValue();
                                    }
                                }
                                __jr.endArray();
                            } catch (Exception __e) {
                                try {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.CDEntity.effectiveHours\n" + __e.getMessage());
                                    __jr.skipValue();
                                } catch (Exception __f) {
                                    break parse;
                                }
                            }
                            continue;
                        case "listUrlTip":
                            try {
                                // The six string fields from listUrlTip through listUrl repeat the
                                // currency handling: null keeps "", a string or number replaces
                                // it, and anything else is logged and skipped.
                                if(__jr.peek() == JsonToken.NULL) {
                                    __jr.nextNull();
                                    continue;
                                }
                                __jb.listUrlTip = __jr.nextString();
                            } catch (Exception __e) {
                                try {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.CDEntity.listUrlTip\n" + __e.getMessage());
                                    __jr.skipValue();
                                } catch (Exception __f) {
                                    break parse;
                                }
                            }
                            continue;
                        case "rewardId":
                            try {
                                if(__jr.peek() == JsonToken.NULL) {
                                    __jr.nextNull();
                                    continue;
                                }
                                __jb.rewardId = __jr.nextString();
                            } catch (Exception __e) {
                                try {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.CDEntity.rewardId\n" + __e.getMessage());
                                    __jr.skipValue();
                                } catch (Exception __f) {
                                    break parse;
                                }
                            }
                            continue;
                        case "activityId":
                            try {
                                if(__jr.peek() == JsonToken.NULL) {
                                    __jr.nextNull();
                                    continue;
                                }
                                __jb.activityId = __jr.nextString();
                            } catch (Exception __e) {
                                try {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.CDEntity.activityId\n" + __e.getMessage());
                                    __jr.skipValue();
                                } catch (Exception __f) {
                                    break parse;
                                }
                            }
                            continue;
                        case "rewardName":
                            try {
                                if(__jr.peek() == JsonToken.NULL) {
                                    __jr.nextNull();
                                    continue;
                                }
                                __jb.rewardName = __jr.nextString();
                            } catch (Exception __e) {
                                try {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.CDEntity.rewardName\n" + __e.getMessage());
                                    __jr.skipValue();
                                } catch (Exception __f) {
                                    break parse;
                                }
                            }
                            continue;
                        case "title":
                            try {
                                if(__jr.peek() == JsonToken.NULL) {
                                    __jr.nextNull();
                                    continue;
                                }
                                __jb.title = __jr.nextString();
                            } catch (Exception __e) {
                                try {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.CDEntity.title\n" + __e.getMessage());
                                    __jr.skipValue();
                                } catch (Exception __f) {
                                    break parse;
                                }
                            }
                            continue;
                        case "listUrl":
                            try {
                                if(__jr.peek() == JsonToken.NULL) {
                                    __jr.nextNull();
                                    continue;
                                }
                                __jb.listUrl = __jr.nextString();
                            } catch (Exception __e) {
                                try {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.CDEntity.listUrl\n" + __e.getMessage());
                                    __jr.skipValue();
                                } catch (Exception __f) {
                                    break parse;
                                }
                            }
                            continue;
                        case "status":
                            try {
                                // status uses the same int handling as tipType, so a missing, null
                                // or non-numeric value leaves -1.
                                __jb.status = __jr.nextInt();
                            } catch (Exception __e) {
                                try {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.RewardEntity.CDEntity.status\n" + __e.getMessage());
                                    __jr.skipValue();
                                } catch (Exception __f) {
                                    break parse;
                                }
                            }
                            continue;
                        default:
                            try {
                                // An unknown key has its whole value skipped, nested objects and
                                // arrays included, so keys this adapter does not list do not
                                // disturb parsing.
                                __jr.skipValue();
                            } catch (Exception __e) {
                                // If skipping an unknown value throws, parsing stops and moves to
                                // the shared failure path after the block.
                                break parse;
                            }
                            continue;
                    }
                }
            }
            // parsing failed: skip the rest of the value
            if (nullable) {
                // With nullable set, the failure path returns null. For input null, beginObject
                // throws, break parse jumps here, skipValue consumes the null, and readNullable
                // returns null.
                __jr.skipValue();
                return null;
            }
            // A strict read performs the same skip but still returns the object. Fields parsed
            // before the failure keep their values and the rest keep their defaults. An
            // IOException thrown by this skip reaches the caller.
            __jr.skipValue();
        }
        // Reached right after the strict-mode skip, or directly when the reader is null.
        return __jb;
    }

    @Override
    public RewardEntity.CDEntity read(JsonReader __jr) throws IOException {
        // This is the TypeAdapter.read entry point. It passes nullable false, so input null gives
        // a fully defaulted CDEntity rather than null.
        return read(__jr, false);
    }
}
