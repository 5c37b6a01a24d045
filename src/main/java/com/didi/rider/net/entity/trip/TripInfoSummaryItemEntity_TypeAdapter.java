/*
 * Converts TitleSubtitle to and from a JSON object with "title" and "subtitle" string keys.
 * Writing emits both keys. Reading starts each field at "" and overwrites only values that parse,
 * logging bad ones through JsonLogger under the TripInfoSummaryItemEntity path. readNullable and
 * read differ only in what an unreadable object yields: null or the entity.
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
public final class TripInfoSummaryItemEntity_TypeAdapter extends NullableTypeAdapter<TitleSubtitle> {

    private final static String TAG = TripInfoSummaryItemEntity_TypeAdapter.class.getSimpleName() + "TAG";

    private StringBuilder sb;


    /**
     * A null model is written as JSON null. A null title or subtitle comes out as JSON null
     * through Gson's writer, which read turns back into "".
     */
    @Override
    public void write(JsonWriter out, TitleSubtitle model) throws IOException {
        if (model == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("title").value(model.title);
        out.name("subtitle").value(model.subtitle);
        out.endObject();
    }

    @Override
    public TitleSubtitle readNullable(JsonReader in) throws IOException {
        return read(in, true);
    }


    /**
     * Both fields default to "", so a null reader or a missing key leaves "" rather than null.
     */
    @Override
    public TitleSubtitle read(JsonReader reader, boolean isNullable) throws IOException {
        TitleSubtitle tripInfoSummaryItemEntity = new TitleSubtitle();

        tripInfoSummaryItemEntity.title = "";
        tripInfoSummaryItemEntity.subtitle = "";
        if (reader == null) {
            return tripInfoSummaryItemEntity;
        }
        // One try covers beginObject and the loop. A non-object input, or a failure outside the
        // field catches, therefore ends parsing: the nullable path returns null and the other
        // returns the entity as filled so far.
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                String field = reader.nextName();
                switch (field) {
                    case "title":
                        try {
                            // This continue moves to the next key of the while loop and bypasses
                            // the break; a null keeps "". nextString returns a number as text, so
                            // 5 becomes "5".
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                                continue;
                            }
                            tripInfoSummaryItemEntity.title = reader.nextString();
                        } catch (Exception e) {
                            JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.trip.TripInfoSummaryItemEntity.title" + "\n" + e.getMessage());
                            reader.skipValue();
                        }
                        break;
                    case "subtitle":
                        try {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                                continue;
                            }
                            tripInfoSummaryItemEntity.subtitle = reader.nextString();
                        } catch (Exception e) {
                            JsonLogger.log("\n" + "JSONParserError ERROR_JSON_FIELD" + "\n" + "com.didi.rider.net.entity.trip.TripInfoSummaryItemEntity.subtitle" + "\n" + e.getMessage());
                            reader.skipValue();
                        }
                        break;
                    default:
                        // Unknown keys are skipped so they cannot break the loop.
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
        } catch (Exception e) {
            if (isNullable) {
                reader.skipValue();
                return null;
            } else {
                reader.skipValue();
                return tripInfoSummaryItemEntity;
            }
        }
        return tripInfoSummaryItemEntity;
    }

    /**
     * Non-nullable entry point: it returns the default or partly filled entity instead of null.
     */
    @Override
    public TitleSubtitle read(JsonReader in) throws IOException {
        return read(in, false);
    }
}
