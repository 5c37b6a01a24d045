/*
 * Converts a delivery's SendInfo model to and from a JSON object using Gson's streaming reader and
 * writer. write emits the eight fields under fixed keys. Both read entry points lead into the
 * two-argument read, which starts from a model filled with defaults, maps each key to a field
 * index by its hash plus an equals check, and reads that one field on its own. A bad field value
 * is logged through JsonLogger and skipped, so the rest of the object still parses, while unknown
 * keys are skipped silently. The explicitField flag only matters when the object as a whole fails
 * to parse.
 */
package com.didi.rider.net.entity.tripoverview;

import androidx.annotation.Keep;

import com.didi.soda.nova.json.JsonLogger;
import com.didi.soda.nova.json.JsonModel;
import com.didi.soda.nova.json.NullableTypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonModel(type = 0, nullable = false)
@Keep
public final class DeliveryDetailEntity_SendInfo_TypeAdapter extends NullableTypeAdapter<DeliveryDetailEntity.SendInfo> {
    private static final String TAG = "DeliveryDetailEntity_SendInfo_TypeAdapterTAG";
    private StringBuilder sb;

    @Override
    public void write(JsonWriter out, DeliveryDetailEntity.SendInfo value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("customerName");
        out.value(value.customerName);
        out.name("customerPhone");
        out.value(value.customerPhone);
        out.name("customerPoiName");
        out.value(value.customerPoiName);
        out.name("customerAddress");
        out.value(value.customerAddress);
        out.name("customerPoiAddress");
        out.value(value.customerPoiAddress);
        out.name("cashReceivable");
        out.value(value.cashReceivable);
        out.name("hideCustomerAddress");
        out.value(value.hideCustomerAddress);
        out.name("isPhoneProtect");
        out.value(value.isPhoneProtect);
        out.endObject();
    }

    @Override
    public DeliveryDetailEntity.SendInfo readNullable(JsonReader in) throws IOException {
        return this.read(in, true);
    }

    @Override
    public DeliveryDetailEntity.SendInfo read(JsonReader reader) throws IOException {
        return this.read(reader, false);
    }

    @Override
    public DeliveryDetailEntity.SendInfo read(JsonReader in, boolean explicitField) throws IOException {
        // Defaults are set first so that any key that is missing, null or unreadable leaves a
        // known value: empty strings, -1 for hideCustomerAddress and false for isPhoneProtect, and
        // never a null string.
        DeliveryDetailEntity.SendInfo modelSendInfo = new DeliveryDetailEntity.SendInfo();
        modelSendInfo.customerName = "";
        modelSendInfo.customerPhone = "";
        modelSendInfo.customerPoiName = "";
        modelSendInfo.customerAddress = "";
        modelSendInfo.customerPoiAddress = "";
        modelSendInfo.cashReceivable = "";
        modelSendInfo.hideCustomerAddress = -1;
        boolean isPhoneProtect = false;
        modelSendInfo.isPhoneProtect = isPhoneProtect;
        // A null reader skips parsing, and the model comes back holding only its defaults.
        if (in != null) {
            try {
                in.beginObject();
                while (in.hasNext()) {
                    String mName = in.nextName();
                    // fieldIndex stays -1 for an unknown key, and the second switch sends that to
                    // its default branch.
                    byte fieldIndex = -1;
                    // Each case label must be the hashCode of the key that case compares; the
                    // equals check stops a different name with the same hash from being taken for
                    // that key. Adding a field needs both a label here and a branch in the switch
                    // below.
                    switch (mName.hashCode()) {
                        case -2137117548:
                            if (mName.equals("hideCustomerAddress")) {
                                fieldIndex = 6;
                            }
                            break;
                        case -1692152885:
                            if (mName.equals("isPhoneProtect")) {
                                fieldIndex = 7;
                            }
                            break;
                        case 236371510:
                            if (mName.equals("customerAddress")) {
                                fieldIndex = 3;
                            }
                            break;
                        case 481089736:
                            if (mName.equals("customerPoiAddress")) {
                                fieldIndex = 4;
                            }
                            break;
                        case 761879983:
                            if (mName.equals("cashReceivable")) {
                                fieldIndex = 5;
                            }
                            break;
                        case 900157321:
                            if (mName.equals("customerName")) {
                                fieldIndex = 0;
                            }
                            break;
                        case 982486583:
                            if (mName.equals("customerPoiName")) {
                                fieldIndex = 2;
                            }
                            break;
                        case 2137131056:
                            if (mName.equals("customerPhone")) {
                                fieldIndex = 1;
                            }
                            break;
                    }
                    // Every branch ends in continue, which goes back to the hasNext loop. Each
                    // branch first consumes the value by a read, nextNull or skipValue, so the
                    // reader is positioned at the next name.
                    switch (fieldIndex) {
                        case 0:
                            try {
                                // A JSON null is consumed and ignored, which keeps the "" default.
                                // nextString also accepts a number token and returns its text, so
                                // 12.5 becomes "12.5"; an object or array makes it throw, and
                                // control goes to the catch.
                                if (in.peek() == JsonToken.NULL) {
                                    in.nextNull();
                                    continue;
                                }
                                modelSendInfo.customerName = in.nextString();
                                continue;
                            } catch (Exception e) {
                                StringBuilder message = new StringBuilder();
                                message.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.SendInfo.customerName\n");
                                message.append(e.getMessage());
                                JsonLogger.log(message.toString());
                                in.skipValue();
                                continue;
                            }
                        case 1:
                            try {
                                if (in.peek() == JsonToken.NULL) {
                                    in.nextNull();
                                    continue;
                                }
                                modelSendInfo.customerPhone = in.nextString();
                                continue;
                            } catch (Exception e) {
                                StringBuilder message = new StringBuilder();
                                message.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.SendInfo.customerPhone\n");
                                message.append(e.getMessage());
                                JsonLogger.log(message.toString());
                                in.skipValue();
                                continue;
                            }
                        case 2:
                            try {
                                if (in.peek() == JsonToken.NULL) {
                                    in.nextNull();
                                    continue;
                                }
                                modelSendInfo.customerPoiName = in.nextString();
                                continue;
                            } catch (Exception e) {
                                StringBuilder message = new StringBuilder();
                                message.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.SendInfo.customerPoiName\n");
                                message.append(e.getMessage());
                                JsonLogger.log(message.toString());
                                in.skipValue();
                                continue;
                            }
                        case 3:
                            try {
                                if (in.peek() == JsonToken.NULL) {
                                    in.nextNull();
                                    continue;
                                }
                                modelSendInfo.customerAddress = in.nextString();
                                continue;
                            } catch (Exception e) {
                                StringBuilder message = new StringBuilder();
                                message.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.SendInfo.customerAddress\n");
                                message.append(e.getMessage());
                                JsonLogger.log(message.toString());
                                in.skipValue();
                                continue;
                            }
                        case 4:
                            try {
                                if (in.peek() == JsonToken.NULL) {
                                    in.nextNull();
                                    continue;
                                }
                                modelSendInfo.customerPoiAddress = in.nextString();
                                continue;
                            } catch (Exception e) {
                                StringBuilder message = new StringBuilder();
                                message.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.SendInfo.customerPoiAddress\n");
                                message.append(e.getMessage());
                                JsonLogger.log(message.toString());
                                in.skipValue();
                                continue;
                            }
                        case 5:
                            try {
                                if (in.peek() == JsonToken.NULL) {
                                    in.nextNull();
                                    continue;
                                }
                                modelSendInfo.cashReceivable = in.nextString();
                                continue;
                            } catch (Exception e) {
                                StringBuilder message = new StringBuilder();
                                message.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.SendInfo.cashReceivable\n");
                                message.append(e.getMessage());
                                JsonLogger.log(message.toString());
                                in.skipValue();
                                continue;
                            }
                        case 6:
                            try {
                                // There is no null check here: a JSON null makes nextInt throw, so
                                // it is logged and skipped, and the field keeps -1. nextInt also
                                // accepts a quoted integer such as "3" but throws for 1.5.
                                modelSendInfo.hideCustomerAddress = in.nextInt();
                                continue;
                            } catch (Exception e) {
                                StringBuilder message = new StringBuilder();
                                message.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.SendInfo.hideCustomerAddress\n");
                                message.append(e.getMessage());
                                JsonLogger.log(message.toString());
                                in.skipValue();
                                continue;
                            }
                        case 7:
                            try {
                                // Three encodings are accepted. A string goes through
                                // Boolean.parseBoolean, so "TRUE" gives true and "yes" gives
                                // false. A number is true when it is nonzero, so 2 gives true and
                                // 0 gives false. Anything else is read as a JSON boolean, and a
                                // token that is not one throws into the catch.
                                JsonToken token = in.peek();
                                if (token == JsonToken.NULL) {
                                    in.nextNull();
                                } else if (token == JsonToken.STRING) {
                                    modelSendInfo.isPhoneProtect = Boolean.parseBoolean(in.nextString());
                                } else if (token == JsonToken.NUMBER) {
                                    modelSendInfo.isPhoneProtect = in.nextInt() != 0;
                                } else {
                                    modelSendInfo.isPhoneProtect = in.nextBoolean();
                                }
                                continue;
                            } catch (Exception e) {
                                StringBuilder message = new StringBuilder();
                                message.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.SendInfo.isPhoneProtect\n");
                                message.append(e.getMessage());
                                JsonLogger.log(message.toString());
                                in.skipValue();
                                continue;
                            }
                        default:
                            // Unknown keys are dropped without logging.
                            in.skipValue();
                            continue;
                    }
                }
                // This line is reached only after every name has been consumed; it closes the
                // object so the reader moves past it.
                in.endObject();
            } catch (Exception e) {
                // A malformed object is skipped; nullable reads then yield null
                if (explicitField) {
                    in.skipValue();
                    return null;
                }

                // Without explicitField, the model is still returned below, keeping the fields
                // read before the failure and the defaults for the rest.
                in.skipValue();
            }
        }

        return modelSendInfo;
    }
}
