/*
 * Converts a ProblemList to and from JSON with Gson's streaming reader and writer. Four lists map
 * to four JSON arrays, and the keys differ from the field names: toTake is "take", toDeliver is
 * "send", arriveAtTake is "toB" and arriveAtDeliver is "toC". Each element is handed to the
 * ProblemItem adapter looked up through JsonUtils. Reading starts from four empty lists and fills
 * only the keys that are present. A malformed field or element is logged through JsonLogger and
 * skipped instead of aborting the whole read. The two public read entry points differ only in what
 * an object-level failure returns.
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
import java.util.List;


@JsonModel(version = 0, nullable = false)
@Keep()
public final class ConfigEntity_ProblemList_TypeAdapter extends NullableTypeAdapter<ConfigEntity.ProblemList> {
    private static final String TAG = "ConfigEntity_ProblemList_TypeAdapterTAG";
    private StringBuilder sb;

    @Override
    public void write(JsonWriter out, ConfigEntity.ProblemList obj) throws IOException {
        // A missing object is written as JSON null, not as an empty object.
        if (obj == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // A null list leaves its key out entirely, while an empty list writes []. Because read
        // pre-creates every list, both come back as an empty list, so null does not survive a
        // round trip.
        if (obj.toTake != null) {
            out.name("take").beginArray();
            // The raw TypeAdapter makes this write an unchecked call; every item, including a null
            // one, is passed to the ProblemItem adapter unchanged.
            TypeAdapter typeAdapter = JsonUtils.getTypeAdapter(ConfigEntity.ProblemItem.class);
            for (ConfigEntity.ProblemItem item : obj.toTake) {
                typeAdapter.write(out, item);
            }
            out.endArray();
        }
        if (obj.toDeliver != null) {
            out.name("send").beginArray();
            TypeAdapter typeAdapter = JsonUtils.getTypeAdapter(ConfigEntity.ProblemItem.class);
            for (ConfigEntity.ProblemItem item : obj.toDeliver) {
                typeAdapter.write(out, item);
            }
            out.endArray();
        }
        if (obj.arriveAtTake != null) {
            // The key "toB" belongs to arriveAtTake; it must match the case label in read, or the
            // data written here will not be read back.
            out.name("toB").beginArray();
            TypeAdapter typeAdapter = JsonUtils.getTypeAdapter(ConfigEntity.ProblemItem.class);
            for (ConfigEntity.ProblemItem item : obj.arriveAtTake) {
                typeAdapter.write(out, item);
            }
            out.endArray();
        }
        if (obj.arriveAtDeliver != null) {
            out.name("toC").beginArray();
            TypeAdapter typeAdapter = JsonUtils.getTypeAdapter(ConfigEntity.ProblemItem.class);
            for (ConfigEntity.ProblemItem item : obj.arriveAtDeliver) {
                typeAdapter.write(out, item);
            }
            out.endArray();
        }
        out.endObject();
    }

    /**
     * Nullable entry point: if the object itself cannot be parsed, the caller gets null instead of
     * a partly filled instance.
     */
    @Override
    public ConfigEntity.ProblemList readNullable(JsonReader in) throws IOException {
        return read(in, true);
    }

    @Override
    public ConfigEntity.ProblemList read(JsonReader in, boolean nullable) throws IOException {
        ConfigEntity.ProblemList list;
        list = new ConfigEntity.ProblemList();
        // All four lists are created before parsing, so a key that is absent, null or malformed
        // still yields an empty list and callers can iterate without null checks.
        list.toTake = new ArrayList<>();
        TypeAdapter toTakeAdapter = JsonUtils.getTypeAdapter(ConfigEntity.ProblemItem.class);
        list.toDeliver = new ArrayList<>();
        TypeAdapter toDeliverAdapter = JsonUtils.getTypeAdapter(ConfigEntity.ProblemItem.class);
        list.arriveAtTake = new ArrayList<>();
        TypeAdapter arriveAtTakeAdapter = JsonUtils.getTypeAdapter(ConfigEntity.ProblemItem.class);
        list.arriveAtDeliver = new ArrayList<>();
        TypeAdapter arriveAtDeliverAdapter = JsonUtils.getTypeAdapter(ConfigEntity.ProblemItem.class);
        // A null reader skips parsing, and the default object with four empty lists is returned
        // even when nullable is true.
        if (in != null) {
            try {
                in.beginObject();
                while (in.hasNext()) {
                    String name = in.nextName();
                    switch (name) {
                        case "take":
                            try {
                                // Peeking first separates null, array and wrong-type values before
                                // any token is consumed.
                                JsonToken token = in.peek();
                                // An explicit null is logged and consumed, and the list stays
                                // empty.
                                if (token == JsonToken.NULL) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.ConfigEntity.ProblemList.take\nExpected JSONArray but was JsonToken.NULL");
                                    in.nextNull();
                                } else if (token == JsonToken.BEGIN_ARRAY) {
                                    in.beginArray();
                                    while (in.hasNext()) {
                                        // Each element has its own try, so one bad element is
                                        // logged and skipped while the rest still load; for
                                        // example [a, bad, c] yields two items.
                                        try {
                                            ((List) list.toTake).add(toTakeAdapter.read(in));
                                        } catch (Exception innerEx) {
                                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.ConfigEntity.ProblemList.take\n" + innerEx.getMessage());
                                            in.skipValue();
                                        }
                                    }
                                    in.endArray();
                                } else {
                                    // A non-array value such as "take": "x" is logged with its
                                    // token type, here STRING, and then skipped so the reader
                                    // stays aligned on the next key.
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.ConfigEntity.ProblemList.take\nExpected JSONArray but was " + token);
                                    in.skipValue();
                                }
                            } catch (Exception ex) {
                                // Catches failures outside the per-element handling, such as in
                                // beginArray or endArray, logs them and skips the value.
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.ConfigEntity.ProblemList.take\n" + ex.getMessage());
                                in.skipValue();
                            }
                            break;
                        case "send":
                            try {
                                JsonToken token = in.peek();
                                if (token == JsonToken.NULL) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.ConfigEntity.ProblemList.send\nExpected JSONArray but was JsonToken.NULL");
                                    in.nextNull();
                                } else if (token == JsonToken.BEGIN_ARRAY) {
                                    in.beginArray();
                                    while (in.hasNext()) {
                                        try {
                                            ((List) list.toDeliver).add(toDeliverAdapter.read(in));
                                        } catch (Exception innerEx) {
                                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.ConfigEntity.ProblemList.send\n" + innerEx.getMessage());
                                            in.skipValue();
                                        }
                                    }
                                    in.endArray();
                                } else {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.ConfigEntity.ProblemList.send\nExpected JSONArray but was " + token);
                                    in.skipValue();
                                }
                            } catch (Exception ex) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.ConfigEntity.ProblemList.send\n" + ex.getMessage());
                                in.skipValue();
                            }
                            break;
                        case "toB":
                            try {
                                JsonToken token = in.peek();
                                if (token == JsonToken.NULL) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.ConfigEntity.ProblemList.toB\nExpected JSONArray but was JsonToken.NULL");
                                    in.nextNull();
                                } else if (token == JsonToken.BEGIN_ARRAY) {
                                    in.beginArray();
                                    while (in.hasNext()) {
                                        try {
                                            ((List) list.arriveAtTake).add(arriveAtTakeAdapter.read(in));
                                        } catch (Exception innerEx) {
                                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.ConfigEntity.ProblemList.toB\n" + innerEx.getMessage());
                                            in.skipValue();
                                        }
                                    }
                                    in.endArray();
                                } else {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.ConfigEntity.ProblemList.toB\nExpected JSONArray but was " + token);
                                    in.skipValue();
                                }
                            } catch (Exception ex) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.ConfigEntity.ProblemList.toB\n" + ex.getMessage());
                                in.skipValue();
                            }
                            break;
                        case "toC":
                            try {
                                JsonToken token = in.peek();
                                if (token == JsonToken.NULL) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.ConfigEntity.ProblemList.toC\nExpected JSONArray but was JsonToken.NULL");
                                    in.nextNull();
                                } else if (token == JsonToken.BEGIN_ARRAY) {
                                    in.beginArray();
                                    while (in.hasNext()) {
                                        try {
                                            ((List) list.arriveAtDeliver).add(arriveAtDeliverAdapter.read(in));
                                        } catch (Exception innerEx) {
                                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.ConfigEntity.ProblemList.toC\n" + innerEx.getMessage());
                                            in.skipValue();
                                        }
                                    }
                                    in.endArray();
                                } else {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.ConfigEntity.ProblemList.toC\nExpected JSONArray but was " + token);
                                    in.skipValue();
                                }
                            } catch (Exception ex) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.ConfigEntity.ProblemList.toC\n" + ex.getMessage());
                                in.skipValue();
                            }
                            break;
                        // Unknown keys are skipped, so extra server fields do not break parsing.
                        default:
                            in.skipValue();
                    }
                }
                in.endObject();
            } catch (Exception e) {
                // In that case readNullable returns null, while read(in) returns the default or
                // partly filled list.
                if (nullable) {
                    in.skipValue();
                    return null;
                }
                in.skipValue();
            }
        }
        return list;
    }

    /**
     * Standard Gson entry point; with a non-null reader it never returns null and falls back to
     * whatever was parsed so far.
     */
    @Override
    public ConfigEntity.ProblemList read(JsonReader in) throws IOException {
        return read(in, false);
    }
}
