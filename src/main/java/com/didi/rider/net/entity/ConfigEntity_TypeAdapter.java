/*
 * Converts ConfigEntity to and from JSON through Gson's streaming JsonWriter and JsonReader. The
 * nested ProblemList object and the three lists of RefuseOrderReasonItem are handed to adapters
 * looked up via JsonUtils.getTypeAdapter. Writing emits the int and string fields every time, and
 * the object and lists only when they are non-null. Reading first fills a model with defaults (-1
 * for ints, empty strings, empty lists) and then overwrites only the keys that parse; each field
 * failure is logged through JsonLogger and its value skipped, so the rest of the object still
 * loads. readNullable and read both go through read(in, nullable), which differs only in what it
 * returns when the object as a whole cannot be parsed.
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

@Keep
@JsonModel(version = 1, nullable = true)
public final class ConfigEntity_TypeAdapter extends NullableTypeAdapter<ConfigEntity> {

    private static final String TAG = "ConfigEntity_TypeAdapterTAG";

    private StringBuilder sb;

    /**
     * Keys are written in a fixed order, and string fields are written even when null, since
     * JsonWriter.value(String) writes a JSON null for null. The reader below keeps the "" default
     * when it meets that null, so a null string comes back as "" after a write-then-read.
     */
    @Override
    public void write(JsonWriter out, ConfigEntity value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        out.beginObject();
        out.name("tripLooperInterval").value(value.tripLooperInterval);
        out.name("checkIdentifyInterval").value(value.checkIdentifyInterval);
        out.name("configVersion").value(value.configVersion);
        // Left out entirely rather than written as null, so a later read keeps whatever default
        // the ProblemList adapter gave for a null reader.
        if (value.problemList != null) {
            out.name("problemList");
            JsonUtils.getTypeAdapter(ConfigEntity.ProblemList.class).write(out, value.problemList);
        }

        if (value.refuseOrderReasons != null) {
            // Each list becomes a JSON array written item by item by the RefuseOrderReasonItem
            // adapter. An empty list gives [] and a null list drops the key; the reader turns both
            // cases into an empty list.
            out.name("refuseOrderReasons").beginArray();
            TypeAdapter<ConfigEntity.RefuseOrderReasonItem> ItemAdapter = JsonUtils.getTypeAdapter(ConfigEntity.RefuseOrderReasonItem.class);
            for (ConfigEntity.RefuseOrderReasonItem itemValue : value.refuseOrderReasons) {
                ItemAdapter.write(out, itemValue);
            }
            out.endArray();
        }

        if (value.refuseCashOrderReasons != null) {
            out.name("refuseCashOrderReasons").beginArray();
            TypeAdapter<ConfigEntity.RefuseOrderReasonItem> ItemAdapter = JsonUtils.getTypeAdapter(ConfigEntity.RefuseOrderReasonItem.class);
            for (ConfigEntity.RefuseOrderReasonItem itemValue : value.refuseCashOrderReasons) {
                ItemAdapter.write(out, itemValue);
            }
            out.endArray();
        }

        if (value.refusePOSOrderReasons != null) {
            out.name("refusePOSOrderReasons").beginArray();
            TypeAdapter<ConfigEntity.RefuseOrderReasonItem> ItemAdapter = JsonUtils.getTypeAdapter(ConfigEntity.RefuseOrderReasonItem.class);
            for (ConfigEntity.RefuseOrderReasonItem itemValue : value.refusePOSOrderReasons) {
                ItemAdapter.write(out, itemValue);
            }
            out.endArray();
        }

        // The remaining ints and strings follow the same rule as the first three: the key is
        // always present, and a string may be JSON null.
        out.name("heatmapRange").value(value.heatmapRange);
        out.name("heatmapInterval").value(value.heatmapInterval);
        out.name("servicePhoneNumber").value(value.servicePhoneNumber);
        out.name("callPoliceUrl").value(value.callPoliceUrl);
        out.name("tripOverviewInterval").value(value.tripOverviewInterval);

        out.endObject();
    }

    /**
     * Nullable entry point: if the object cannot be parsed as a whole, the result is null rather
     * than a partly filled model.
     */
    @Override
    public ConfigEntity readNullable(JsonReader in) throws IOException {
        return read(in, true);
    }

    /**
     * Non-nullable entry point: a failure of the object as a whole still returns the model,
     * holding its defaults plus any fields set before the failure.
     */
    @Override
    public ConfigEntity read(JsonReader in) throws IOException {
        return read(in, false);
    }

    /**
     * Defaults are set before anything is read, so every key that is missing, null or malformed
     * leaves a known value. For input {"heatmapRange":"abc"}, nextInt throws, the error is logged,
     * the string is skipped, and heatmapRange stays -1 while every other field keeps its default.
     */
    @Override
    public ConfigEntity read(JsonReader in, boolean nullable) throws IOException {
        ConfigEntity model = new ConfigEntity();
        // -1 marks an int the input did not supply or that could not be parsed; nothing here tells
        // it apart from an explicit -1 in the input.
        model.tripLooperInterval = -1;
        model.checkIdentifyInterval = -1;
        model.configVersion = "";
        //problemList
        TypeAdapter<ConfigEntity.ProblemList> problemListTypeAdapter = JsonUtils.getTypeAdapter(ConfigEntity.ProblemList.class);
        // A null reader is passed so that the ProblemList adapter supplies its own default; the
        // same adapter is reused when the key is found.
        model.problemList = problemListTypeAdapter.read(null);
        //refuseOrderReasons
        model.refuseOrderReasons = new ArrayList<>();
        TypeAdapter<ConfigEntity.RefuseOrderReasonItem> refuseOrderReasonsTypeAdapter = JsonUtils.getTypeAdapter(ConfigEntity.RefuseOrderReasonItem.class);
        model.refuseCashOrderReasons = new ArrayList<>();
        TypeAdapter<ConfigEntity.RefuseOrderReasonItem> refuseCashOrderReasonsTypeAdapter = JsonUtils.getTypeAdapter(ConfigEntity.RefuseOrderReasonItem.class);
        model.refusePOSOrderReasons = new ArrayList<>();
        TypeAdapter<ConfigEntity.RefuseOrderReasonItem> refusePOSOrderReasonsTypeAdapter = JsonUtils.getTypeAdapter(ConfigEntity.RefuseOrderReasonItem.class);

        model.heatmapRange = -1;
        model.heatmapInterval = -1;
        model.servicePhoneNumber = "";
        model.callPoliceUrl = "";
        model.tripOverviewInterval = -1;


        // With a null reader, the defaults built above are returned unchanged and the nullable
        // flag plays no part.
        if (null == in) {
            return model;
        }
        try {
            in.beginObject();
            // Keys may come in any order; when a scalar key repeats, the later value overwrites
            // the earlier one.
            while (in.hasNext()) {
                String tagName = in.nextName();
                switch (tagName) {
                case "tripLooperInterval":
                    // nextInt also accepts a quoted number such as "30", but a fraction like 1.5,
                    // a JSON null or a non-numeric token makes it throw. The catch logs the error
                    // and skipValue consumes the bad value, so the reader stays lined up on the
                    // next key.
                    try {
                        model.tripLooperInterval = in.nextInt();
                    } catch (Exception exp) {
                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.ConfigEntity.tripLooperInterval\n"
                                + exp.getMessage());
                        in.skipValue();
                    }
                    break;
                case "checkIdentifyInterval":
                    try {
                        model.checkIdentifyInterval = in.nextInt();
                    } catch (Exception exp) {
                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.ConfigEntity.checkIdentifyInterval\n"
                                + exp.getMessage());
                        in.skipValue();
                    }
                    break;
                case "configVersion":
                    try {
                        // A JSON null is consumed and the break leaves the switch, keeping the ""
                        // default instead of storing null; for a number token, nextString returns
                        // its string form.
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                            break;
                        }
                        model.configVersion = in.nextString();
                    } catch (Exception exp) {
                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.ConfigEntity.configVersion\n"
                                + exp.getMessage());
                        in.skipValue();
                    }
                    break;
                case "problemList":
                    try {
                        // Only an object is passed to the nested adapter. A null or any other
                        // token is logged and consumed here, so problemList keeps its default.
                        JsonToken problemListValueToken = in.peek();
                        if (problemListValueToken != JsonToken.NULL) {
                            if (problemListValueToken == JsonToken.BEGIN_OBJECT) {
                                model.problemList = problemListTypeAdapter.read(in);
                            } else {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.ConfigEntity.problemList\nExpected JSONObject but was "
                                        + problemListValueToken);
                                in.skipValue();
                            }
                        } else {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.ConfigEntity.problemList\nExpected JSONObject but was JsonToken.NULL");
                            in.nextNull();
                        }
                    } catch (Exception exp) {
                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.ConfigEntity.problemList\n"
                                + exp.getMessage());
                        in.skipValue();
                    }
                    break;
                case "refuseOrderReasons":
                    try {
                        // Each of the three reason lists is parsed the same way. A null or a
                        // non-array value is logged and consumed, leaving the list empty; an array
                        // is read item by item.
                        JsonToken refuseOrderReasonsValueToken = in.peek();
                        if (refuseOrderReasonsValueToken != JsonToken.NULL) {
                            if (refuseOrderReasonsValueToken == JsonToken.BEGIN_ARRAY) {
                                in.beginArray();
                                while (in.hasNext()) {
                                    // Each item has its own try, so a failing item is logged and
                                    // skipValue is called, and the loop goes on to the next item
                                    // instead of dropping the whole list.
                                    try {
                                        model.refuseOrderReasons.add(refuseOrderReasonsTypeAdapter.read(in));
                                    } catch (Exception exp) {
                                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.ConfigEntity.refuseOrderReasons\n"
                                                + exp.getMessage());
                                        in.skipValue();
                                    }
                                }
                                in.endArray();
                            } else {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.ConfigEntity.refuseOrderReasons\nExpected JSONArray but was "
                                        + refuseOrderReasonsValueToken);
                                in.skipValue();
                            }
                        } else {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.ConfigEntity.refuseOrderReasons\nExpected JSONArray but was JsonToken.NULL");
                            in.nextNull();
                        }
                    } catch (Exception exp) {
                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.ConfigEntity.refuseOrderReasons\n"
                                + exp.getMessage());
                        in.skipValue();
                    }

                    break;
                case "refuseCashOrderReasons":
                    try {
                        // Same steps as refuseOrderReasons, appending to refuseCashOrderReasons
                        // with its own adapter.
                        JsonToken refuseRefuseCashOrderReasonsValueToken = in.peek();
                        if (refuseRefuseCashOrderReasonsValueToken != JsonToken.NULL) {
                            if (refuseRefuseCashOrderReasonsValueToken == JsonToken.BEGIN_ARRAY) {
                                in.beginArray();
                                while (in.hasNext()) {
                                    try {
                                        model.refuseCashOrderReasons.add(refuseCashOrderReasonsTypeAdapter.read(in));
                                    } catch (Exception exp) {
                                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.ConfigEntity.refuseCashOrderReasons\n"
                                                + exp.getMessage());
                                        in.skipValue();
                                    }
                                }
                                in.endArray();
                            } else {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.ConfigEntity.refuseCashOrderReasons\nExpected JSONArray but was "
                                        + refuseRefuseCashOrderReasonsValueToken);
                                in.skipValue();
                            }
                        } else {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.ConfigEntity.refuseCashOrderReasons\nExpected JSONArray but was JsonToken.NULL");
                            in.nextNull();
                        }
                    } catch (Exception exp) {
                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.ConfigEntity.refuseCashOrderReasons\n"
                                + exp.getMessage());
                        in.skipValue();
                    }
                    break;
                case "refusePOSOrderReasons":
                    try {
                        // Same steps again, appending to refusePOSOrderReasons.
                        JsonToken refuseRefusePOSOrderReasonsValueToken = in.peek();
                        if (refuseRefusePOSOrderReasonsValueToken != JsonToken.NULL) {
                            if (refuseRefusePOSOrderReasonsValueToken == JsonToken.BEGIN_ARRAY) {
                                in.beginArray();
                                while (in.hasNext()) {
                                    try {
                                        model.refusePOSOrderReasons.add(refusePOSOrderReasonsTypeAdapter.read(in));
                                    } catch (Exception exp) {
                                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.ConfigEntity.refusePOSOrderReasons\n"
                                                + exp.getMessage());
                                        in.skipValue();
                                    }
                                }
                                in.endArray();
                            } else {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.ConfigEntity.refusePOSOrderReasons\nExpected JSONArray but was "
                                        + refuseRefusePOSOrderReasonsValueToken);
                                in.skipValue();
                            }
                        } else {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.ConfigEntity.refusePOSOrderReasons\nExpected JSONArray but was JsonToken.NULL");
                            in.nextNull();
                        }
                    } catch (Exception exp) {
                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.ConfigEntity.refusePOSOrderReasons\n"
                                + exp.getMessage());
                        in.skipValue();
                    }
                    break;
                case "heatmapRange":
                    try {
                        // Same int handling as tripLooperInterval; a bad value leaves -1.
                        model.heatmapRange = in.nextInt();
                    } catch (Exception exp) {
                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.ConfigEntity.heatmapRange\n"
                                + exp.getMessage());
                        in.skipValue();
                    }
                    break;
                case "heatmapInterval":
                    try {
                        model.heatmapInterval = in.nextInt();
                    } catch (Exception exp) {
                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.ConfigEntity.heatmapInterval\n"
                                + exp.getMessage());
                        in.skipValue();
                    }
                    break;
                case "servicePhoneNumber":
                    try {
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                            break;
                        }
                        // Same null and string handling as configVersion.
                        model.servicePhoneNumber = in.nextString();
                    } catch (Exception exp) {
                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.ConfigEntity.servicePhoneNumber\n"
                                + exp.getMessage());
                        in.skipValue();
                    }
                    break;
                case "callPoliceUrl":
                    try {
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                            break;
                        }
                        model.callPoliceUrl = in.nextString();
                    } catch (Exception exp) {
                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.ConfigEntity.callPoliceUrl\n"
                                + exp.getMessage());
                        in.skipValue();
                    }
                    break;
                case "tripOverviewInterval":
                    try {
                        model.tripOverviewInterval = in.nextInt();
                    } catch (Exception exp) {
                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.ConfigEntity.tripOverviewInterval\n"
                                + exp.getMessage());
                        in.skipValue();
                    }
                    break;

                // Unknown keys are skipped whole, including nested objects or arrays, so extra
                // fields in the input do not stop parsing.
                default:
                    in.skipValue();
                    break;
                }
            }

            // Reaching endObject means every key was consumed. An exception not caught by a
            // field's own handler, for example from beginObject when the value is not an object,
            // jumps to the catch below.
            in.endObject();
        } catch (Exception exp) {
            // With nullable, the broken value is skipped and null is returned; without it, the
            // value is also skipped but the model built so far is returned. For input [1,2],
            // beginObject throws and skipValue consumes the array; read then gives an all-default
            // model and readNullable gives null.
            if (nullable) {
                in.skipValue();
                return null;
            } else {
                in.skipValue();
            }
        }
        // Fields absent from the input still hold the defaults set at the top.
        return model;
    }
}
