/*
 * Converts BannerEntity to and from JSON, passing each element of the "text" and "image" arrays to
 * the TypeAdapter that JsonUtils.getTypeAdapter returns for BannerEntity.BannerItem. write leaves
 * out a list that is null, and read starts from two empty lists. Errors are contained at three
 * levels: one bad element, one bad key and one bad object. The first two levels are logged through
 * JsonLogger, and every level skips the offending value so parsing can go on.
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
@JsonModel(version = 0, nullable = false)
public final class BannerEntity_TypeAdapter extends NullableTypeAdapter<BannerEntity> {
    private StringBuilder sb;

    private static final String TAG = "BannerEntity_TypeAdapterTAG";

    @Override
    public void write(JsonWriter out, BannerEntity value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // A null list is left out entirely, key included, rather than written as null. An empty
        // list is written as [].
        if (value.textBanners != null) {
            out.name("text").beginArray();
            // The element adapter is looked up once per list and reused for every item in that
            // list.
            TypeAdapter<BannerEntity.BannerItem> textBannersExist = JsonUtils.getTypeAdapter(BannerEntity.BannerItem.class);
            for (BannerEntity.BannerItem item : value.textBanners) {
                textBannersExist.write(out, item);
            }
            out.endArray();
        }
        if (value.imageBanners != null) {
            out.name("image").beginArray();
            TypeAdapter<BannerEntity.BannerItem> imageBannersExist = JsonUtils.getTypeAdapter(BannerEntity.BannerItem.class);
            for (BannerEntity.BannerItem item : value.imageBanners) {
                imageBannersExist.write(out, item);
            }
            out.endArray();
        }
        out.endObject();
    }

    @Override
    public BannerEntity readNullable(JsonReader in) throws IOException {
        return read(in, true);
    }

    @Override
    public BannerEntity read(JsonReader in) throws IOException {
        return read(in, false);
    }

    @Override
    public BannerEntity read(JsonReader in, boolean isNullable) throws IOException {
        // Both lists start empty, and both element adapters are looked up before the null-reader
        // check. As a result, a null reader still gets an entity with two empty lists.
        BannerEntity readResult = new BannerEntity();
        readResult.textBanners = new ArrayList<>();
        TypeAdapter<BannerEntity.BannerItem> textBannersExist = JsonUtils.getTypeAdapter(BannerEntity.BannerItem.class);
        readResult.imageBanners = new ArrayList<>();
        TypeAdapter<BannerEntity.BannerItem> imageBannersExist = JsonUtils.getTypeAdapter(BannerEntity.BannerItem.class);
        if (in == null) {
            return readResult;
        }

        try {
            in.beginObject();

            while (in.hasNext()) {
                switch (in.nextName()) {
                    case "text":
                        try {
                            JsonToken nextToken = in.peek();
                            // A null or non-array value is logged and consumed, and the list stays
                            // empty. For example, "text": {} logs "Expected JSONArray but was
                            // BEGIN_OBJECT" and skips the whole object.
                            if (nextToken == JsonToken.NULL) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.BannerEntity.text\nExpected JSONArray but was JsonToken.NULL");
                                in.nextNull();
                                break;
                            }
                            if (nextToken != JsonToken.BEGIN_ARRAY) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.BannerEntity.text\nExpected JSONArray but was "
                                        + nextToken);
                                in.skipValue();
                                break;
                            }
                            in.beginArray();
                            while (in.hasNext()) {
                                // Each element is read with read, not readNullable. If reading an
                                // element throws, that element is logged, its value is skipped and
                                // the loop continues, so [good, bad, good] keeps the two good
                                // entries in order.
                                try {
                                    readResult.textBanners.add(textBannersExist.read(in));
                                } catch (Exception e) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.BannerEntity.text\n"
                                            + e.getMessage());
                                    in.skipValue();
                                }
                            }
                            in.endArray();
                        } catch (Exception e) {
                            // Reached when the array itself breaks off partway. Entries added to
                            // textBanners before the failure stay in the list.
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.BannerEntity.text\n"
                                    + e.getMessage());
                            in.skipValue();
                        }
                        break;
                    // Handled the same way as "text", but fills imageBanners.
                    case "image":
                        try {
                            JsonToken nextToken = in.peek();
                            if (nextToken == JsonToken.NULL) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.BannerEntity.image\nExpected JSONArray but was JsonToken.NULL");
                                in.nextNull();
                                break;
                            }
                            if (nextToken != JsonToken.BEGIN_ARRAY) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.BannerEntity.image\nExpected JSONArray but was "
                                        + nextToken);
                                in.skipValue();
                                break;
                            }
                            in.beginArray();
                            while (in.hasNext()) {
                                try {
                                    readResult.imageBanners.add(imageBannersExist.read(in));
                                } catch (Exception e) {
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.BannerEntity.image\n"
                                            + e.getMessage());
                                    in.skipValue();
                                }
                            }
                            in.endArray();
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.BannerEntity.image\n"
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
            // Only failures outside the per-key handlers reach this point. readNullable callers
            // get null, and read callers get the entity with whatever lists were filled, possibly
            // both empty.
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
