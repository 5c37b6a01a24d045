/*
 * Converts CardListEntity.CardListItemEntity to and from a JSON object with the keys type, title,
 * text, url and imgUrl, using Gson's streaming API. write emits every field, and both public read
 * methods route to read(JsonReader, boolean). That method starts from defaults and overwrites each
 * key it can parse. A bad value in one key is logged through JsonLogger and skipped, so the
 * remaining keys of the card still load.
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
public final class CardListEntity_CardListItemEntity_TypeAdapter extends NullableTypeAdapter<CardListEntity.CardListItemEntity> {
    private StringBuilder sb;

    private static final String TAG = "CardListEntity_CardListItemEntity_TypeAdapterTAG";

    @Override
    public void write(JsonWriter out, CardListEntity.CardListItemEntity value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("type").value(value.type);
        out.name("title").value(value.title);
        out.name("text").value(value.text);
        out.name("url").value(value.url);
        out.name("imgUrl").value(value.imgUrl);
        out.endObject();
    }

    @Override
    public CardListEntity.CardListItemEntity readNullable(JsonReader in) throws IOException {
        return read(in, true);
    }

    @Override
    public CardListEntity.CardListItemEntity read(JsonReader in) throws IOException {
        return read(in, false);
    }

    @Override
    public CardListEntity.CardListItemEntity read(JsonReader in, boolean isNullable) throws IOException {
        // type defaults to -1 rather than 0, so a card with no type key or an unreadable type can
        // be told apart from one whose type really is 0. The text fields default to empty strings.
        CardListEntity.CardListItemEntity readResult = new CardListEntity.CardListItemEntity();
        readResult.type = -1;
        readResult.title = "";
        readResult.text = "";
        readResult.url = "";
        readResult.imgUrl = "";
        if (in == null) {
            return readResult;
        }

        try {
            in.beginObject();

            while (in.hasNext()) {
                switch (in.nextName()) {
                    case "type":
                        // There is no null check for the integer. {"type":null} makes nextInt
                        // throw, the catch logs it and skips the null, and type stays -1.
                        // {"type":"3"} reads as 3 because nextInt also parses quoted numbers.
                        try {
                            readResult.type = in.nextInt();
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.CardListEntity.CardListItemEntity.type\n"
                                    + e.getMessage());
                            in.skipValue();
                        }
                        break;
                    case "title":
                        try {
                            // A JSON null is consumed here and title stays "". A number such as 7
                            // is stored as the text "7".
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                                break;
                            }
                            readResult.title = in.nextString();
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.CardListEntity.CardListItemEntity.title\n"
                                    + e.getMessage());
                            in.skipValue();
                        }
                        break;
                    case "text":
                        try {
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                                break;
                            }
                            readResult.text = in.nextString();
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.CardListEntity.CardListItemEntity.text\n"
                                    + e.getMessage());
                            in.skipValue();
                        }
                        break;
                    case "url":
                        try {
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                                break;
                            }
                            readResult.url = in.nextString();
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.CardListEntity.CardListItemEntity.url\n"
                                    + e.getMessage());
                            in.skipValue();
                        }
                        break;
                    case "imgUrl":
                        try {
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                                break;
                            }
                            readResult.imgUrl = in.nextString();
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.CardListEntity.CardListItemEntity.imgUrl\n"
                                    + e.getMessage());
                            in.skipValue();
                        }
                        break;
                    default:
                        // Unknown keys are skipped together with their full value so that the next
                        // name can be read.
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
        } catch (Exception e) {
            // On a failure outside the per-key handlers, one value is skipped. readNullable then
            // returns null, while read returns the card with -1 and empty-string defaults wherever
            // no value was stored.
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
