/*
 * Converts WalletEntity objects to and from a JSON object with six keys using Gson's streaming
 * reader and writer. write emits every field, and both public read methods hand off to
 * read(JsonReader, boolean), which starts from default values and overwrites each key it
 * recognizes. A bad value in one key is logged through JsonLogger and skipped, so the other keys
 * still load. Only a failure outside the per-key handlers reaches the isNullable choice between
 * null and the partly filled entity.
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
@JsonModel(version = 1, nullable = true)
public final class AchievementEntity_TypeAdapter extends NullableTypeAdapter<WalletEntity> {
    private StringBuilder sb;

    private static final String TAG = "AchievementEntity_TypeAdapterTAG";

    @Override
    public void write(JsonWriter out, WalletEntity value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("fenAmount").value(value.fenAmount);
        out.name("currency").value(value.currency);
        out.name("deliveryCount").value(value.deliveryCount);
        out.name("onlineTimeStr").value(value.onlineTimeStr);
        out.name("fenAmount_display").value(value.fenAmountDisplay);
        out.name("walletUrl").value(value.walletUrl);
        out.endObject();
    }

    @Override
    public WalletEntity readNullable(JsonReader in) throws IOException {
        return read(in, true);
    }

    @Override
    public WalletEntity read(JsonReader in) throws IOException {
        return read(in, false);
    }

    @Override
    public WalletEntity read(JsonReader in, boolean isNullable) throws IOException {
        WalletEntity readResult = new WalletEntity();
        readResult.fenAmount = 0;
        readResult.currency = "";
        readResult.deliveryCount = 0;
        readResult.onlineTimeStr = "";
        readResult.fenAmountDisplay = "";
        readResult.walletUrl = "";
        // A null reader is not treated as an error: even readNullable returns the all-default
        // entity here.
        if (in == null) {
            return readResult;
        }

        try {
            in.beginObject();

            while (in.hasNext()) {
                switch (in.nextName()) {
                    case "fenAmount":
                        // Integer keys have no null check. A JSON null, a fraction such as 2.5 or
                        // a non-numeric string makes nextInt throw, and the catch logs it and
                        // skips the token, so fenAmount stays 0. A quoted "12" is parsed by
                        // nextInt and stores 12.
                        try {
                            readResult.fenAmount = in.nextInt();
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.AchievementEntity.fenAmount\n"
                                    + e.getMessage());
                            in.skipValue();
                        }
                        break;
                    case "currency":
                        try {
                            // A JSON null is consumed here because nextString would throw on it,
                            // so currency stays "". A number such as 5 comes back from nextString
                            // as the text "5".
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                                break;
                            }
                            readResult.currency = in.nextString();
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.AchievementEntity.currency\n"
                                    + e.getMessage());
                            in.skipValue();
                        }
                        break;
                    case "deliveryCount":
                        try {
                            readResult.deliveryCount = in.nextInt();
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.AchievementEntity.deliveryCount\n"
                                    + e.getMessage());
                            in.skipValue();
                        }
                        break;
                    case "onlineTimeStr":
                        try {
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                                break;
                            }
                            readResult.onlineTimeStr = in.nextString();
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.AchievementEntity.onlineTimeStr\n"
                                    + e.getMessage());
                            in.skipValue();
                        }
                        break;
                    case "fenAmount_display":
                        try {
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                                break;
                            }
                            readResult.fenAmountDisplay = in.nextString();
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.AchievementEntity.fenAmount_display\n"
                                    + e.getMessage());
                            in.skipValue();
                        }
                        break;
                    case "walletUrl":
                        try {
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                                break;
                            }
                            readResult.walletUrl = in.nextString();
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.AchievementEntity.walletUrl\n"
                                    + e.getMessage());
                            in.skipValue();
                        }
                        break;
                    // Unknown keys have their whole value skipped, nested objects and arrays
                    // included, so the next name can still be read.
                    default:
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
        } catch (Exception e) {
            // Skips one value, for example a string sent where "{" was expected. With isNullable
            // the result becomes null; otherwise the defaults and any fields set before the
            // failure are returned.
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
