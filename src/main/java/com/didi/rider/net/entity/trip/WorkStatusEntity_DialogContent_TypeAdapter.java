/*
 * Converts WorkStatusEntity.DialogContent to and from JSON for Gson. write emits every scalar
 * field and adds content and button only when they are non-null, delegating each ActionEntity to
 * the adapter JsonUtils returns for that class. Reading always goes through read(reader,
 * isNullable): it first fills a DialogContent with defaults, then overwrites fields key by key,
 * logging and skipping any value that fails so one bad field doesn't lose the rest. The two public
 * read entry points differ only in what a failure of the whole object yields: readNullable gives
 * null, read(reader) gives the default or partly filled object.
 */
package com.didi.rider.net.entity.trip;

import androidx.annotation.Keep;

import com.didi.rider.net.entity.ActionEntity;
import com.didi.soda.nova.json.JsonModel;
import com.didi.soda.nova.json.JsonLogger;
import com.didi.soda.nova.json.JsonUtils;
import com.didi.soda.nova.json.NullableTypeAdapter;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

@JsonModel(version = 0, nullable = false)
@Keep
public final class WorkStatusEntity_DialogContent_TypeAdapter extends NullableTypeAdapter<WorkStatusEntity.DialogContent> {

    private static final String TAG = "WorkStatusEntity_DialogContent_TypeAdapterTAG";
    private StringBuilder sb;

    /**
     * A null value becomes a JSON null; otherwise type is written as a number and each string
     * through JsonWriter.value, which writes a JSON null for a null string.
     */
    @Override
    public void write(JsonWriter writer, WorkStatusEntity.DialogContent value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("title").value(value.title);
        writer.name("message").value(value.message);
        writer.name("checkText").value(value.checkText);
        writer.name("buttonText").value(value.buttonText);
        writer.name("type").value(value.type);
        writer.name("url").value(value.url);
        writer.name("agreeUrl").value(value.mAgreeUrl);
        // A null content or button list leaves its key out entirely rather than writing null.
        if (value.mContent != null) {
            writer.name("content");
            TypeAdapter<ActionEntity> contentTypeAdapter = JsonUtils.getTypeAdapter(ActionEntity.class);
            contentTypeAdapter.write(writer, value.mContent);

        }
        if (value.mButtons != null) {
            // Keeps list order, which getPositiveButton and getNegativeButton rely on when the
            // dialog is read back.
            writer.name("button").beginArray();
            TypeAdapter<ActionEntity> buttonsTypeAdapter = JsonUtils.getTypeAdapter(ActionEntity.class);
            for (ActionEntity element : value.mButtons) {
                buttonsTypeAdapter.write(writer, element);
            }

            writer.endArray();
        }

        writer.endObject();
    }

    @Override
    public WorkStatusEntity.DialogContent readNullable(JsonReader reader) throws IOException {
        // Nullable entry point: a value that can't be read as an object at all yields null instead
        // of defaults.
        return read(reader, true);
    }

    @Override
    public WorkStatusEntity.DialogContent read(JsonReader reader, boolean isNullable) throws IOException {
        // Defaults applied before any JSON is read: empty strings, type -1, content from the
        // ActionEntity adapter given a null reader, and an empty button list. Missing keys, JSON
        // nulls and failed values all leave these in place, so the strings and the button list are
        // never null in a returned object.
        WorkStatusEntity.DialogContent result = new WorkStatusEntity.DialogContent();
        result.title = "";
        result.message = "";
        result.checkText = "";
        result.buttonText = "";
        result.type = -1;
        result.url = "";
        result.mAgreeUrl = "";
        TypeAdapter<ActionEntity> contentTypeAdapter;
        contentTypeAdapter = JsonUtils.getTypeAdapter(ActionEntity.class);
        result.mContent = contentTypeAdapter.read(null);
        result.mButtons = new ArrayList<>();
        TypeAdapter<ActionEntity> buttonsTypeAdapter;
        buttonsTypeAdapter = JsonUtils.getTypeAdapter(ActionEntity.class);
        // A null reader skips parsing and returns the defaults, even on the nullable path.
        if (reader != null) {
            try {
                reader.beginObject();
                while (reader.hasNext()) {
                    String fieldName = reader.nextName();
                    // Keys seen twice are processed twice: scalar fields and content keep the last
                    // value, while button entries from both arrays are appended to the same list.
                    switch (fieldName) {
                        case "title":
                            try {
                                // A JSON null is consumed without assignment, keeping the
                                // empty-string default; nextString also accepts numbers, so
                                // "title": 12 yields "12", while an object or array throws and is
                                // skipped by the catch.
                                if (reader.peek() == JsonToken.NULL) {
                                    reader.nextNull();
                                } else {
                                    result.title = reader.nextString();
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.WorkStatusEntity.DialogContent.title\n" + e.getMessage());
                                reader.skipValue();
                            }
                            break;
                        case "message":
                            try {
                                if (reader.peek() == JsonToken.NULL) {
                                    reader.nextNull();
                                } else {
                                    result.message = reader.nextString();
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.WorkStatusEntity.DialogContent.message\n" + e.getMessage());
                                reader.skipValue();
                            }
                            break;
                        case "checkText":
                            try {
                                if (reader.peek() == JsonToken.NULL) {
                                    reader.nextNull();
                                } else {
                                    result.checkText = reader.nextString();
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.WorkStatusEntity.DialogContent.checkText\n" + e.getMessage());
                                reader.skipValue();
                            }
                            break;
                        case "buttonText":
                            try {
                                if (reader.peek() == JsonToken.NULL) {
                                    reader.nextNull();
                                } else {
                                    result.buttonText = reader.nextString();
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.WorkStatusEntity.DialogContent.buttonText\n" + e.getMessage());
                                reader.skipValue();
                            }
                            break;
                        case "type":
                            try {
                                // No null check here, so a JSON null throws, is logged and
                                // skipped, leaving -1; nextInt parses a quoted "2" as 2 but
                                // rejects 2.5, which also leaves -1.
                                result.type = reader.nextInt();
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.WorkStatusEntity.DialogContent.type\n" + e.getMessage());
                                reader.skipValue();
                            }
                            break;
                        case "url":
                            try {
                                if (reader.peek() == JsonToken.NULL) {
                                    reader.nextNull();
                                } else {
                                    result.url = reader.nextString();
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.WorkStatusEntity.DialogContent.url\n" + e.getMessage());
                                reader.skipValue();
                            }
                            break;
                        case "agreeUrl":
                            try {
                                if (reader.peek() == JsonToken.NULL) {
                                    reader.nextNull();
                                } else {
                                    result.mAgreeUrl = reader.nextString();
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.WorkStatusEntity.DialogContent.agreeUrl\n" + e.getMessage());
                                reader.skipValue();
                            }
                            break;
                        case "content":
                            try {
                                // Unlike the string fields, a JSON null here is logged as an
                                // error, though it is still consumed and the default content
                                // stays.
                                JsonToken token = reader.peek();
                                if (token == JsonToken.NULL) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.WorkStatusEntity.DialogContent.content\nExpected JSONObject but was JsonToken.NULL");
                                    reader.nextNull();
                                } else if (token == JsonToken.BEGIN_OBJECT) {
                                    // Only an opening brace is handed to the ActionEntity adapter,
                                    // whose result then replaces the default content.
                                    result.mContent = contentTypeAdapter.read(reader);
                                } else {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.WorkStatusEntity.DialogContent.content\nExpected JSONObject but was " + token);
                                    reader.skipValue();
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.WorkStatusEntity.DialogContent.content\n" + e.getMessage());
                                reader.skipValue();
                            }
                            break;
                        case "button":
                            try {
                                JsonToken token = reader.peek();
                                if (token == JsonToken.NULL) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.WorkStatusEntity.DialogContent.button\nExpected JSONArray but was JsonToken.NULL");
                                    reader.nextNull();
                                } else if (token == JsonToken.BEGIN_ARRAY) {
                                    // Entries are appended to the default empty list; a null, a
                                    // non-array or an array whose elements all fail leaves it
                                    // empty, so getPositiveButton returns null.
                                    reader.beginArray();
                                    while (reader.hasNext()) {
                                        try {
                                            result.mButtons.add(buttonsTypeAdapter.read(reader));
                                        } catch (Exception e) {
                                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.WorkStatusEntity.DialogContent.button\n" + e.getMessage());
                                            reader.skipValue();
                                        }
                                    }
                                    reader.endArray();
                                } else {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.WorkStatusEntity.DialogContent.button\nExpected JSONArray but was " + token);
                                    reader.skipValue();
                                }
                            } catch (Exception e) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.WorkStatusEntity.DialogContent.button\n" + e.getMessage());
                                reader.skipValue();
                            }
                            break;
                        // Unknown keys are skipped so extra fields from the server don't stop
                        // parsing.
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                // Consumes the closing brace so a caller parsing an enclosing object continues at
                // its next key.
                reader.endObject();
            } catch (Exception e) {
                if (isNullable) {
                    result = null;
                    reader.skipValue();
                } else {
                    reader.skipValue();
                }
            }
        }
        return result;
    }

    @Override
    public WorkStatusEntity.DialogContent read(JsonReader reader) throws IOException {
        // Non-nullable entry point: it never returns null, since even a failed object falls back
        // to the defaults.
        return read(reader, false);
    }
}
