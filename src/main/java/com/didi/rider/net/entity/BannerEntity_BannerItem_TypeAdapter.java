/*
 * Converts BannerEntity.BannerItem to and from a JSON object with the keys name, textDescription,
 * imageUrl and redirectUrl, using Gson's streaming API. write emits all four keys, and both public
 * read methods delegate to read(JsonReader, boolean). That method starts from empty strings and
 * overwrites each key it recognizes. Errors in one key are logged and skipped, so a single bad
 * value does not lose the rest of the item.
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

@Keep
@JsonModel(version = 0, nullable = false)
public final class BannerEntity_BannerItem_TypeAdapter extends NullableTypeAdapter<BannerEntity.BannerItem> {
    private StringBuilder sb;

    private static final String TAG = "BannerEntity_BannerItem_TypeAdapterTAG";

    @Override
    public void write(JsonWriter out, BannerEntity.BannerItem value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("name").value(value.name);
        out.name("textDescription").value(value.textContent);
        out.name("imageUrl").value(value.imageUrl);
        out.name("redirectUrl").value(value.redirectUrl);
        out.endObject();
    }

    @Override
    public BannerEntity.BannerItem readNullable(JsonReader in) throws IOException {
        return read(in, true);
    }

    @Override
    public BannerEntity.BannerItem read(JsonReader in) throws IOException {
        return read(in, false);
    }

    @Override
    public BannerEntity.BannerItem read(JsonReader in, boolean isNullable) throws IOException {
        BannerEntity.BannerItem readResult = new BannerEntity.BannerItem();
        readResult.name = "";
        readResult.textContent = "";
        readResult.imageUrl = "";
        readResult.redirectUrl = "";
        // With no reader, the empty-string item is returned as is, whether or not the caller asked
        // for nullable reading.
        if (in == null) {
            return readResult;
        }

        try {
            in.beginObject();

            while (in.hasNext()) {
                switch (in.nextName()) {
                    case "name":
                        try {
                            // A JSON null is consumed explicitly because nextString throws on it.
                            // A number is returned as its text, while a boolean, object or array
                            // makes nextString throw and is skipped in the catch.
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                                break;
                            }
                            readResult.name = in.nextString();
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.BannerEntity.BannerItem.name\n"
                                    + e.getMessage());
                            in.skipValue();
                        }
                        break;
                    case "textDescription":
                        try {
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                                break;
                            }
                            readResult.textContent = in.nextString();
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.BannerEntity.BannerItem.textDescription\n"
                                    + e.getMessage());
                            in.skipValue();
                        }
                        break;
                    case "imageUrl":
                        try {
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                                break;
                            }
                            readResult.imageUrl = in.nextString();
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.BannerEntity.BannerItem.imageUrl\n"
                                    + e.getMessage());
                            in.skipValue();
                        }
                        break;
                    case "redirectUrl":
                        try {
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                                break;
                            }
                            readResult.redirectUrl = in.nextString();
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.BannerEntity.BannerItem.redirectUrl\n"
                                    + e.getMessage());
                            in.skipValue();
                        }
                        break;
                    default:
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
        } catch (Exception e) {
            // Reached on a failure outside the per-key handlers, such as a non-object token where
            // "{" is expected, after which one value is skipped. readNullable callers then get
            // null, and read callers get the item with whatever fields were set.
            if (isNullable) {
                in.skipValue();
                readResult = null;
            } else {
                in.skipValue();
            }
        }
        return readResult;
    }
}
