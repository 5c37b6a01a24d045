/*
 * Converts MenuItemEntity to and from JSON through Gson's streaming reader and writer, using the
 * same keys as the entity's SerializedName annotations. Reading starts from a fully defaulted
 * instance and fills only the keys it finds. A field that cannot be read is logged through
 * JsonLogger and skipped, and the rest of the object is still read. read and readNullable both go
 * through read(reader, nullable), and they differ only when the object as a whole cannot be
 * parsed.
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

@JsonModel(nullable = false, version = 0)
@Keep
public final class MenuItemEntity_TypeAdapter extends NullableTypeAdapter<MenuItemEntity> {
    private static final String TAG = "MenuItemEntity_TypeAdapterTAG";

    private StringBuilder sb;

    @Override
    public void write(final JsonWriter writer, final MenuItemEntity value) throws IOException {
        // A null entity is written as JSON null rather than as an empty object.
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        // The int type is written under "id", the same key that read maps back to type, so a
        // written item reads back with the same type.
        writer.name("id").value(value.type);
        writer.name("title").value(value.title);
        writer.name("subTitle").value(value.subTitle);
        writer.name("url").value(value.url);
        writer.name("iconUrl").value(value.iconUrl);
        writer.name("iconFontText").value(value.iconFontText);
        writer.name("iconFontColor").value(value.iconFontColor);
        writer.name("segLine").value(value.segLine);
        writer.name("redDotTips").value(value.redDotTips);
        writer.endObject();
    }

    @Override
    public MenuItemEntity readNullable(final JsonReader reader) throws IOException {
        return read(reader, true);
    }

    @Override
    public MenuItemEntity read(final JsonReader reader) throws IOException {
        return read(reader, false);
    }

    @Override
    public MenuItemEntity read(final JsonReader reader, boolean nullable) throws IOException {
        // Defaults mark data that is missing: -1 for each int and "" for each string, so an absent
        // key leaves these values rather than 0 or null. For example, {"title":"Wallet"} yields
        // type -1, title "Wallet", every other string "", and segLine and redDotTips both -1.
        final MenuItemEntity instance = new MenuItemEntity();
        instance.type = -1;
        instance.title = "";
        instance.subTitle = "";
        instance.url = "";
        instance.iconUrl = "";
        instance.iconFontText = "";
        instance.iconFontColor = "";
        instance.segLine = -1;
        instance.redDotTips = -1;
        // With no reader, the all-default instance is returned, even when nullable is true.
        if (null == reader) {
            return instance;
        }
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                // Keys may come in any order. A key that appears twice keeps the last value that
                // could be read.
                switch (reader.nextName()) {
                    case "id":
                        try {
                            // nextInt fails on a non-numeric value such as "abc" or on a number
                            // outside the int range. The catch logs the error, skipValue moves the
                            // reader past the value, and type keeps -1.
                            instance.type = reader.nextInt();
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.MenuItemEntity.id\n" + e.getMessage());
                            reader.skipValue();
                        }
                        break;
                    case "title":
                        try {
                            // A JSON null is consumed and title stays "". Because strings are only
                            // ever assigned from nextString, parsing never leaves a string field
                            // null.
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                instance.title = reader.nextString();
                            }
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.MenuItemEntity.title\n" + e.getMessage());
                            reader.skipValue();
                        }
                        break;
                    case "subTitle":
                        try {
                            // Uses the same null handling as title, as do url, iconUrl,
                            // iconFontText and iconFontColor below.
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                instance.subTitle = reader.nextString();
                            }
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.MenuItemEntity.subTitle\n" + e.getMessage());
                            reader.skipValue();
                        }
                        break;
                    case "url":
                        try {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                instance.url = reader.nextString();
                            }
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.MenuItemEntity.url\n" + e.getMessage());
                            reader.skipValue();
                        }
                        break;
                    case "iconUrl":
                        try {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                instance.iconUrl = reader.nextString();
                            }
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.MenuItemEntity.iconUrl\n" + e.getMessage());
                            reader.skipValue();
                        }
                        break;
                    case "iconFontText":
                        try {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                instance.iconFontText = reader.nextString();
                            }
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.MenuItemEntity.iconFontText\n" + e.getMessage());
                            reader.skipValue();
                        }
                        break;
                    case "iconFontColor":
                        try {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                instance.iconFontColor = reader.nextString();
                            }
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.MenuItemEntity.iconFontColor\n" + e.getMessage());
                            reader.skipValue();
                        }
                        break;
                    case "segLine":
                        try {
                            // Follows the same rule as "id": if nextInt fails, segLine keeps -1,
                            // and redDotTips below works the same way.
                            instance.segLine = reader.nextInt();
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.MenuItemEntity.segLine\n" + e.getMessage());
                            reader.skipValue();
                        }
                        break;
                    case "redDotTips":
                        try {
                            instance.redDotTips = reader.nextInt();
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.MenuItemEntity.redDotTips\n" + e.getMessage());
                            reader.skipValue();
                        }
                        break;
                    default:
                        // Any other key is skipped as a whole, including nested objects or arrays,
                        // so extra keys do not disturb parsing.
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
        } catch (Exception e) {
            // readNullable reports such a failure as null. read instead returns the instance with
            // whatever fields were filled before the failure.
            if (nullable) {
                reader.skipValue();
                return null;
            }
            reader.skipValue();
        }
        return instance;
    }
}
