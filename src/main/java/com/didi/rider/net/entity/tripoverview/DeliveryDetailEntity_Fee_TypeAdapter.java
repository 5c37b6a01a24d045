/*
 * Converts DeliveryDetailEntity.Fee objects to and from JSON objects using Gson's streaming
 * JsonWriter and JsonReader. write emits each scalar field under a fixed key and the three lists
 * as arrays. The nested "sub" list is written element by element through the adapter that
 * JsonUtils returns for Fee. Reading starts from a Fee prefilled with defaults, then walks the
 * object's keys and overwrites a field only when its value parses. A field that fails is logged
 * through JsonLogger and its value skipped, so the remaining keys still load. readNullable and
 * read both call read(reader, isNullable), which differs only in what a failure of the whole
 * object returns.
 */
package com.didi.rider.net.entity.tripoverview;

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
import java.util.List;

/**
 * 业务数据解析类 DeliveryDetailEntity_Fee_TypeAdapter
 **/
@JsonModel(version = 0,
        nullable = false)

@Keep

final public class DeliveryDetailEntity_Fee_TypeAdapter extends NullableTypeAdapter<DeliveryDetailEntity.Fee> {

    private static final String TAG = "DeliveryDetailEntity_Fee_TypeAdapterTAG";
    private StringBuilder sb;

    @Override
    public final void write(JsonWriter jsonWriter, DeliveryDetailEntity.Fee entity) throws IOException {
        // A null entity is written as a JSON null, not as an empty object. Reading that null back
        // goes through the outer catch in read.
        if (null != entity) {
            jsonWriter.beginObject();
            // These keys must match the case labels in read. feeDisplay travels under
            // "fee_display", so renaming the key on only one side silently breaks round trips.
            // Null strings are passed to JsonWriter.value, which writes them as a null value.
            jsonWriter.name("name").value(entity.name);
            jsonWriter.name("aboutUrl").value(entity.aboutUrl);
            jsonWriter.name("currency").value(entity.currency);
            jsonWriter.name("fee").value(entity.fee);
            jsonWriter.name("desc").value(entity.desc);
            // A null list is left out entirely instead of being written as null, and read then
            // leaves that list as its empty default. An empty list is written as [].
            if (null != entity.content) {
                jsonWriter.name("content").beginArray();
                for (String __field__ : entity.content) {
                    jsonWriter.value(__field__);
                }
                jsonWriter.endArray();
            }
            if (null != entity.tags) {
                jsonWriter.name("tags").beginArray();
                for (String __field__ : entity.tags) {
                    jsonWriter.value(__field__);
                }
                jsonWriter.endArray();
            }
            // isRed and fee are primitives, so they are always written, including the -1 defaults
            // that read assigns when a key is missing.
            jsonWriter.name("isRed").value(entity.isRed);
            if (null != entity.sub) {
                jsonWriter.name("sub").beginArray();
                // Nested fees are written by the adapter looked up for Fee, so each element is
                // written by that adapter's write, and a null element goes to that write as well.
                TypeAdapter __adapter__ = JsonUtils.getTypeAdapter(DeliveryDetailEntity.Fee.class);
                for (DeliveryDetailEntity.Fee __field__ : entity.sub) {
                    __adapter__.write(jsonWriter, __field__);
                }
                jsonWriter.endArray();
            }
            jsonWriter.name("fee_display").value(entity.feeDisplay);
            jsonWriter.endObject();
        } else {
            jsonWriter.nullValue();
            return;
        }
    }

    /**
     * Lets a value that cannot be read as an object come back as null.
     */
    @Override
    final public DeliveryDetailEntity.Fee readNullable(JsonReader jsonReader) throws IOException {
        return read(jsonReader, true);
    }

    /**
     * The plain read returns the defaulted or partly filled entity instead of null when the object
     * fails.
     */
    @Override
    final public DeliveryDetailEntity.Fee read(JsonReader jsonReader) throws IOException {
        return read(jsonReader, false);
    }

    @Override
    public final DeliveryDetailEntity.Fee read(JsonReader jsonReader, boolean isNullable) throws IOException {
        // These defaults mark what was absent. A missing or null string stays "", fee and isRed
        // stay -1, and each list stays empty but non-null, because nextString never yields null.
        DeliveryDetailEntity.Fee entity = new DeliveryDetailEntity.Fee();
        entity.name = "";
        entity.aboutUrl = "";
        entity.currency = "";
        entity.fee = -1.0f;
        entity.desc = "";
        entity.content = new ArrayList<String>();
        entity.tags = new ArrayList<String>();
        entity.isRed = -1;
        entity.sub = new ArrayList<DeliveryDetailEntity.Fee>();
        // Looked up once per call, before any key is read, and reused for every element of "sub".
        TypeAdapter __adapter__ = JsonUtils.getTypeAdapter(DeliveryDetailEntity.Fee.class);
        entity.feeDisplay = "";
        // With a null reader, the defaulted entity is returned as is, even when isNullable is
        // true.
        if (null != jsonReader) {
            try {
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    // Keys match exactly and case-sensitively, and their order in the JSON does
                    // not matter. A repeated key overwrites a scalar but appends to a list, so two
                    // "content" arrays are concatenated.
                    switch (nextName) {
                        case "name": {
                            try {
                                // A JSON null is consumed and the default kept; this break leaves
                                // the switch at once. An object or array here makes nextString
                                // throw, and the catch logs it and skips the whole value. Gson
                                // accepts a number as its text, so 12 becomes "12".
                                if (jsonReader.peek() == JsonToken.NULL) {
                                    jsonReader.nextNull();
                                    break;
                                } else {
                                    entity.name = jsonReader.nextString();
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\n" + "com.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.Fee.name" + "\n" + e.getMessage());
                                jsonReader.skipValue();
                            }
                            break;
                        }
                        case "aboutUrl": {
                            try {
                                if (jsonReader.peek() == JsonToken.NULL) {
                                    jsonReader.nextNull();
                                    break;
                                } else {
                                    entity.aboutUrl = jsonReader.nextString();
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\n" + "com.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.Fee.aboutUrl" + "\n" + e.getMessage());
                                jsonReader.skipValue();
                            }
                            break;
                        }
                        case "currency": {
                            try {
                                if (jsonReader.peek() == JsonToken.NULL) {
                                    jsonReader.nextNull();
                                    break;
                                } else {
                                    entity.currency = jsonReader.nextString();
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\n" + "com.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.Fee.currency" + "\n" + e.getMessage());
                                jsonReader.skipValue();
                            }
                            break;
                        }
                        case "fee": {
                            try {
                                // There is no null check. A null or non-numeric value makes
                                // nextDouble throw, and the catch logs and consumes it, so fee
                                // stays -1.0. Gson also parses a quoted number, so "2.50" gives
                                // 2.5f.
                                entity.fee = (float) jsonReader.nextDouble();
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\n" + "com.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.Fee.fee" + "\n" + e.getMessage());
                                jsonReader.skipValue();
                            }
                            break;
                        }
                        case "desc": {
                            try {
                                if (jsonReader.peek() == JsonToken.NULL) {
                                    jsonReader.nextNull();
                                    break;
                                } else {
                                    entity.desc = jsonReader.nextString();
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\n" + "com.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.Fee.desc" + "\n" + e.getMessage());
                                jsonReader.skipValue();
                            }
                            break;
                        }
                        case "content": {
                            try {
                                // There are three outcomes: a null is logged and consumed, any
                                // other non-array token is logged and skipped whole, and an array
                                // is read element by element into the prefilled list.
                                JsonToken peek = jsonReader.peek();
                                if (peek == JsonToken.NULL) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\n" + "com.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.Fee.content" + "\n" + "Expected JSONArray but was " + "JsonToken.NULL");
                                    jsonReader.nextNull();
                                } else if (peek != JsonToken.BEGIN_ARRAY) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\n" + "com.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.Fee.content" + "\n" + "Expected JSONArray but was " + peek);
                                    jsonReader.skipValue();
                                } else {
                                    jsonReader.beginArray();
                                    while (jsonReader.hasNext()) {
                                        // The try is per element, so a bad element is logged and
                                        // skipped without losing its neighbours. For example,
                                        // ["a", {}, "b"] yields [a, b].
                                        try {
                                            entity.content.add(jsonReader.nextString());
                                        } catch (Exception e) {
                                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\n" + "com.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.Fee.content" + "\n" + e.getMessage());
                                            jsonReader.skipValue();
                                        }
                                    }
                                    jsonReader.endArray();
                                }
                            } catch (Exception e) {
                                // Reached when the array itself cannot be walked. Elements added
                                // before the failure stay in the list.
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\n" + "com.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.Fee.content" + "\n" + e.getMessage());
                                jsonReader.skipValue();
                            }
                            break;
                        }
                        case "tags": {
                            try {
                                // Same three-way handling as "content", applied to tags.
                                JsonToken peek = jsonReader.peek();
                                if (peek == JsonToken.NULL) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\n" + "com.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.Fee.tags" + "\n" + "Expected JSONArray but was " + "JsonToken.NULL");
                                    jsonReader.nextNull();
                                } else if (peek != JsonToken.BEGIN_ARRAY) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\n" + "com.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.Fee.tags" + "\n" + "Expected JSONArray but was " + peek);
                                    jsonReader.skipValue();
                                } else {
                                    jsonReader.beginArray();
                                    while (jsonReader.hasNext()) {
                                        try {
                                            entity.tags.add(jsonReader.nextString());
                                        } catch (Exception e) {
                                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\n" + "com.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.Fee.tags" + "\n" + e.getMessage());
                                            jsonReader.skipValue();
                                        }
                                    }
                                    jsonReader.endArray();
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\n" + "com.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.Fee.tags" + "\n" + e.getMessage());
                                jsonReader.skipValue();
                            }
                            break;
                        }
                        case "isRed": {
                            try {
                                // nextInt rejects fractions and values outside the int range. For
                                // example, 2.5 throws, is logged and skipped, and isRed stays -1.
                                // A quoted "1" is accepted and gives 1.
                                entity.isRed = jsonReader.nextInt();
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\n" + "com.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.Fee.isRed" + "\n" + e.getMessage());
                                jsonReader.skipValue();
                            }
                            break;
                        }
                        case "sub": {
                            try {
                                JsonToken peek = jsonReader.peek();
                                if (peek == JsonToken.NULL) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\n" + "com.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.Fee.sub" + "\n" + "Expected JSONArray but was " + "JsonToken.NULL");
                                    jsonReader.nextNull();
                                } else if (peek != JsonToken.BEGIN_ARRAY) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\n" + "com.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.Fee.sub" + "\n" + "Expected JSONArray but was " + peek);
                                    jsonReader.skipValue();
                                } else {
                                    jsonReader.beginArray();
                                    while (jsonReader.hasNext()) {
                                        // Each nested fee goes through the looked-up adapter's
                                        // plain read, and the raw List cast lets its untyped
                                        // result be added. An element that throws is logged and
                                        // skipped, so one bad nested fee does not drop its
                                        // siblings.
                                        try {
                                            ((List) entity.sub).add(__adapter__.read(jsonReader));
                                        } catch (Exception e) {
                                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\n" + "com.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.Fee.sub" + "\n" + e.getMessage());
                                            jsonReader.skipValue();
                                        }
                                    }
                                    jsonReader.endArray();
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\n" + "com.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.Fee.sub" + "\n" + e.getMessage());
                                jsonReader.skipValue();
                            }
                            break;
                        }
                        case "fee_display": {
                            try {
                                // Read like the other string fields; the JSON key differs from the
                                // field name feeDisplay.
                                if (jsonReader.peek() == JsonToken.NULL) {
                                    jsonReader.nextNull();
                                    break;
                                } else {
                                    entity.feeDisplay = jsonReader.nextString();
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\n" + "com.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.Fee.fee_display" + "\n" + e.getMessage());
                                jsonReader.skipValue();
                            }
                            break;
                        }
                        default: {
                            // Extra keys are skipped together with their whole value, nested or
                            // not, so unexpected fields do not stop the parse.
                            jsonReader.skipValue();
                            break;
                        }
                    }
                }
                // Runs only after every key has been consumed. An exception that escapes a case,
                // such as one from skipValue inside an inner catch, jumps to the outer catch
                // instead.
                jsonReader.endObject();
            } catch (Exception e) {
                // Example: for null or "x" in this position, beginObject throws and skipValue
                // consumes the value. readNullable then returns null, while read returns the
                // all-default entity. A failure partway through keeps the fields parsed so far.
                if (isNullable) {
                    jsonReader.skipValue();
                    return null;
                } else {
                    jsonReader.skipValue();
                }
            }
        }
        return entity;
    }
}
