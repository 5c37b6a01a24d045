/*
 * Converts TripFeeSummary objects to and from JSON with Gson's streaming API. Each element of the
 * fee list is passed to the DeliveryDetailEntity.Fee adapter obtained from JsonUtils. read starts
 * from defaults, replaces the fields whose keys parse, and logs and skips bad values one field at
 * a time. readNullable and the one-argument read share that logic and differ only in whether a
 * failed object becomes null.
 */
package com.didi.rider.net.entity.triplist;

import androidx.annotation.Keep;

import com.didi.rider.net.entity.tripoverview.DeliveryDetailEntity;
import com.didi.soda.nova.json.JsonLogger;
import com.didi.soda.nova.json.JsonModel;
import com.didi.soda.nova.json.JsonUtils;
import com.didi.soda.nova.json.NullableTypeAdapter;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The key totalFee_display maps to the field totalFeeDisplay; the other keys match their field
 * names.
 */
@JsonModel(version = 0, nullable = false)
@Keep
public final class TripIncomeDetailEntity_TypeAdapter extends NullableTypeAdapter<TripFeeSummary> {
    private static final String TAG = "TripIncomeDetailEntity_TypeAdapterTAG";
    private java.lang.StringBuilder sb;

    /**
     * A null value becomes JSON null. currency, feeRuleUrl and totalFee_display are always
     * written, as JSON null when the field is null.
     */
    @Override
    public void write(JsonWriter writer, TripFeeSummary value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();


        writer.name("currency").value(value.currency);
        writer.name("totalFee").value(value.totalFee);
        // A null feeList omits the key, while an empty list writes []. read turns both a missing
        // key and [] into an empty list.
        if (value.feeList != null) {
            writer.name("feeList").beginArray();
            com.google.gson.TypeAdapter<DeliveryDetailEntity.Fee> adapter_feeList = JsonUtils.getTypeAdapter(DeliveryDetailEntity.Fee.class);
            for (DeliveryDetailEntity.Fee item_feeList : value.feeList) {
                adapter_feeList.write(writer, item_feeList);
            }
            writer.endArray();
        }
        writer.name("feeRuleUrl").value(value.feeRuleUrl);
        writer.name("totalFee_display").value(value.totalFeeDisplay);
        writer.endObject();
    }

    /**
     * With maybeNull=true, a failure outside the per-field handlers makes the result null.
     */
    @Override
    public TripFeeSummary readNullable(com.google.gson.stream.JsonReader reader) throws IOException {
        return read(reader, true);
    }

    @Override
    public TripFeeSummary read(com.google.gson.stream.JsonReader reader, boolean maybeNull) throws IOException {
        com.didi.rider.net.entity.triplist.TripFeeSummary target = new com.didi.rider.net.entity.triplist.TripFeeSummary();

        target.currency = "";
        // -1 marks a totalFee that was not sent or failed to parse. The fee is read as an int, so
        // "totalFee": 12.5 is logged and leaves -1.
        target.totalFee = -1;
        // The list starts empty rather than null, so feeList holds a list even when the key is
        // absent, null or malformed.
        target.feeList = new java.util.ArrayList<com.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.Fee>();
        TypeAdapter<DeliveryDetailEntity.Fee> adapterForJsonField_feeList = JsonUtils.getTypeAdapter(DeliveryDetailEntity.Fee.class);

        target.feeRuleUrl = "";
        target.totalFeeDisplay = "";
        // A null reader returns the defaults, with feeList empty.
        if (reader == null) {
            return target;
        }
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                switch (name) {
                    case "currency":
                        try {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                target.currency = reader.nextString();
                            }
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripIncomeDetailEntity.currency\n" + e.getMessage());
                            reader.skipValue();
                        }
                        break;

                    case "totalFee":
                        try {
                            target.totalFee = reader.nextInt();
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripIncomeDetailEntity.totalFee\n" + e.getMessage());
                            reader.skipValue();
                        }
                        break;

                    case "feeList":
                        try {
                            JsonToken token = reader.peek();
                            // JSON null is logged as an error and leaves the empty list in place.
                            if (token == JsonToken.NULL) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripIncomeDetailEntity.feeList\nExpected JSONArray but was JsonToken.NULL");
                                reader.nextNull();
                            } else if (token == JsonToken.BEGIN_ARRAY) {
                                reader.beginArray();
                                while (reader.hasNext()) {
                                    // Each element is read in its own try. When one element
                                    // throws, it is logged, skipValue is called and the loop
                                    // continues with the next element. Elements added before a
                                    // later failure stay in the list.
                                    try {
                                        target.feeList.add(adapterForJsonField_feeList.read(reader));
                                    } catch (Exception e) {
                                        JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripIncomeDetailEntity.feeList\n" + e.getMessage());
                                        reader.skipValue();
                                    }
                                }
                                reader.endArray();
                            } else {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripIncomeDetailEntity.feeList\nExpected JSONArray but was " + token);
                                reader.skipValue();
                            }
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripIncomeDetailEntity.feeList\n" + e.getMessage());
                            reader.skipValue();
                        }
                        break;

                    case "feeRuleUrl":
                        try {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                target.feeRuleUrl = reader.nextString();
                            }
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripIncomeDetailEntity.feeRuleUrl\n" + e.getMessage());
                            reader.skipValue();
                        }
                        break;

                    case "totalFee_display":
                        try {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                target.totalFeeDisplay = reader.nextString();
                            }
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.triplist.TripIncomeDetailEntity.totalFee_display\n" + e.getMessage());
                            reader.skipValue();
                        }
                        break;

                    // Unknown keys are skipped whole.
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
        } catch (Exception e) {
            // If the object itself cannot be read, for instance when the value is an array, the
            // reader skips it. maybeNull then chooses between null and the partly filled summary,
            // whose feeList keeps any elements already added.
            if (maybeNull) {
                reader.skipValue();
                target = null;
            } else {
                reader.skipValue();
            }
        }
        return target;
    }

    /**
     * Standard Gson entry point; it returns a TripFeeSummary even when the object fails to parse.
     */
    @Override
    public TripFeeSummary read(com.google.gson.stream.JsonReader reader) throws IOException {
        return read(reader, false);
    }


}
