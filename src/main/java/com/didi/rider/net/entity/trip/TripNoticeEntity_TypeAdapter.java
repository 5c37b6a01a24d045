/*
 * Converts TripNoticeEntity to and from a JSON object with the keys "noticeID", "noticeMsg" and
 * "ttsID". Two of these differ in case from the noticeId and ttsId fields, so write and read must
 * keep the same spelling. Reading starts each field at "" and replaces only values that parse as
 * strings, logging a bad field through JsonLogger and skipping it. The nullable flag decides
 * whether an input that is not an object yields null or the defaults.
 */
package com.didi.rider.net.entity.trip;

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
public final class TripNoticeEntity_TypeAdapter extends NullableTypeAdapter<TripNoticeEntity> {

    private final static String TAG = TripNoticeEntity_TypeAdapter.class.getSimpleName() + "TAG";

    private StringBuilder sb;


    /**
     * A null model is written as JSON null. Otherwise all three keys are always written, and a
     * null field becomes JSON null through Gson's writer.
     */
    @Override
    public void write(JsonWriter out, TripNoticeEntity model) throws IOException {
        if (model == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("noticeID").value(model.noticeId);
        out.name("noticeMsg").value(model.noticeMsg);
        out.name("ttsID").value(model.ttsId);
        out.endObject();
    }

    @Override
    public TripNoticeEntity readNullable(JsonReader in) throws IOException {
        return read(in, true);
    }

    /**
     * Defaults are set before the null-reader check, and nextString never yields null. Every
     * returned entity therefore holds three non-null strings.
     */
    @Override
    public TripNoticeEntity read(JsonReader reader, boolean isNullable) throws IOException {
        TripNoticeEntity tripNoticeEntity = new TripNoticeEntity();

        tripNoticeEntity.noticeId = "";
        tripNoticeEntity.noticeMsg = "";
        tripNoticeEntity.ttsId = "";

        if (reader == null) {
            return tripNoticeEntity;
        }
        // One try wraps beginObject and the loop. An input that is not an object, or an error
        // outside the field catches, is skipped, and the flag then picks null or the entity as
        // filled so far.
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                String field = reader.nextName();
                switch (field) {
                    case "noticeID":
                        try {
                            // A JSON null keeps "". nextString turns a number such as 1001 into
                            // "1001", while an object or a boolean throws, is logged with the
                            // field's path and is skipped.
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                                continue;
                            }
                            tripNoticeEntity.noticeId = reader.nextString();
                        } catch (Exception e) {
                            JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.trip.TripNoticeEntity.noticeID" + "\n" + e.getMessage());
                            reader.skipValue();
                        }
                        break;
                    case "noticeMsg":
                        try {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                                continue;
                            }
                            tripNoticeEntity.noticeMsg = reader.nextString();
                        } catch (Exception e) {
                            JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.trip.TripNoticeEntity.noticeMsg" + "\n" + e.getMessage());
                            reader.skipValue();
                        }
                        break;
                    // Duplicate keys are not rejected; the last value that parses wins.
                    case "ttsID":
                        try {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                                continue;
                            }
                            tripNoticeEntity.ttsId = reader.nextString();
                        } catch (Exception e) {
                            JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.trip.TripNoticeEntity.ttsID" + "\n" + e.getMessage());
                            reader.skipValue();
                        }
                        break;
                    default:
                        // Unknown keys are skipped so the loop keeps reading.
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
        } catch (Exception e) {
            // The nullable path discards partial results; the non-nullable path keeps fields
            // already read.
            if (isNullable) {
                reader.skipValue();
                return null;
            } else {
                reader.skipValue();
                return tripNoticeEntity;
            }
        }
        return tripNoticeEntity;
    }

    /**
     * Non-nullable entry point: it hands back an entity instead of null.
     */
    @Override
    public TripNoticeEntity read(JsonReader in) throws IOException {
        return read(in, false);
    }
}
