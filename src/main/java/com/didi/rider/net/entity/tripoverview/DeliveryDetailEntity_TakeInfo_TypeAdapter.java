/*
 * Converts a delivery's TakeInfo model to and from a JSON object using Gson's streaming reader and
 * writer, for six shop-side fields. write emits them under fixed keys. readNullable and read both
 * delegate to the two-argument read, which fills in defaults, maps each key to an index by its
 * hash plus an equals check, and reads each value on its own. A failing value is logged and
 * skipped, and a failure of the object as a whole returns null only for nullable reads.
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
public final class DeliveryDetailEntity_TakeInfo_TypeAdapter extends NullableTypeAdapter<DeliveryDetailEntity.TakeInfo> {
    private static final String TAG = "DeliveryDetailEntity_TakeInfo_TypeAdapterTAG";
    private StringBuilder sb;

    @Override
    public void write(JsonWriter out, DeliveryDetailEntity.TakeInfo value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("orderIndex");
        out.value(value.orderIndex);
        out.name("shopName");
        out.value(value.shopName);
        out.name("shopAddress");
        out.value(value.shopAddress);
        out.name("shopPhone");
        out.value(value.shopPhone);
        out.name("cashAdvances");
        out.value(value.cashAdvances);
        out.name("isShopPhoneProtect");
        out.value(value.isShopPhoneProtect);
        out.endObject();
    }

    @Override
    public DeliveryDetailEntity.TakeInfo readNullable(JsonReader in) throws IOException {
        return this.read(in, true);
    }

    @Override
    public DeliveryDetailEntity.TakeInfo read(JsonReader reader) throws IOException {
        return this.read(reader, false);
    }

    @Override
    public DeliveryDetailEntity.TakeInfo read(JsonReader in, boolean explicitField) throws IOException {
        // Every string starts as "" and isShopPhoneProtect starts as false, so a missing, null or
        // unreadable value never leaves a null string in the model.
        DeliveryDetailEntity.TakeInfo modelTakeInfo = new DeliveryDetailEntity.TakeInfo();
        modelTakeInfo.orderIndex = "";
        modelTakeInfo.shopName = "";
        modelTakeInfo.shopAddress = "";
        modelTakeInfo.shopPhone = "";
        modelTakeInfo.cashAdvances = "";
        boolean isShopPhoneProtect = false;
        modelTakeInfo.isShopPhoneProtect = isShopPhoneProtect;
        // A null reader leaves the defaults untouched, and they are returned as they are.
        if (in != null) {
            try {
                in.beginObject();

                while (in.hasNext()) {
                    String name = in.nextName();
                    byte fieldIndex = -1;
                    // Each label is the hashCode of the key its case compares, and the equals
                    // check rejects any other name that shares that hash. The last case has no
                    // break, but because it is last it leaves the switch the same way.
                    switch (name.hashCode()) {
                        case -2117936104:
                            if (name.equals("shopPhone")) {
                                fieldIndex = 3;
                            }
                            break;
                        case -1704983327:
                            if (name.equals("isShopPhoneProtect")) {
                                fieldIndex = 5;
                            }
                            break;
                        case -345481567:
                            if (name.equals("shopName")) {
                                fieldIndex = 1;
                            }
                            break;
                        case -74303458:
                            if (name.equals("shopAddress")) {
                                fieldIndex = 2;
                            }
                            break;
                        case 735908388:
                            if (name.equals("orderIndex")) {
                                fieldIndex = 0;
                            }
                            break;
                        case 908551300:
                            if (name.equals("cashAdvances")) {
                                fieldIndex = 4;
                            }
                    }

                    // Each branch breaks out of the switch, and the while loop then checks
                    // hasNext. Before that, each branch consumes the value by a read, nextNull or
                    // skipValue, so the next nextName call finds a name.
                    switch (fieldIndex) {
                        case 0:
                            try {
                                // A JSON null keeps the "" default. A number arrives as its text,
                                // so 3 becomes "3", because nextString accepts number tokens.
                                if (in.peek() == JsonToken.NULL) {
                                    in.nextNull();
                                } else {
                                    modelTakeInfo.orderIndex = in.nextString();
                                }
                            } catch (Exception e) {
                                StringBuilder message = new StringBuilder();
                                message.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.TakeInfo.orderIndex\n");
                                message.append(e.getMessage());
                                JsonLogger.log(message.toString());
                                in.skipValue();
                            }
                            break;
                        case 1:
                            try {
                                if (in.peek() == JsonToken.NULL) {
                                    in.nextNull();
                                } else {
                                    modelTakeInfo.shopName = in.nextString();
                                }
                            } catch (Exception e) {
                                StringBuilder message = new StringBuilder();
                                message.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.TakeInfo.shopName\n");
                                message.append(e.getMessage());
                                JsonLogger.log(message.toString());
                                in.skipValue();
                            }
                            break;
                        case 2:
                            try {
                                if (in.peek() == JsonToken.NULL) {
                                    in.nextNull();
                                } else {
                                    modelTakeInfo.shopAddress = in.nextString();
                                }
                            } catch (Exception e) {
                                StringBuilder message = new StringBuilder();
                                message.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.TakeInfo.shopAddress\n");
                                message.append(e.getMessage());
                                JsonLogger.log(message.toString());
                                in.skipValue();
                            }
                            break;
                        case 3:
                            try {
                                if (in.peek() == JsonToken.NULL) {
                                    in.nextNull();
                                } else {
                                    modelTakeInfo.shopPhone = in.nextString();
                                }
                            } catch (Exception e) {
                                StringBuilder message = new StringBuilder();
                                message.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.TakeInfo.shopPhone\n");
                                message.append(e.getMessage());
                                JsonLogger.log(message.toString());
                                in.skipValue();
                            }
                            break;
                        case 4:
                            try {
                                if (in.peek() == JsonToken.NULL) {
                                    in.nextNull();
                                } else {
                                    modelTakeInfo.cashAdvances = in.nextString();
                                }
                            } catch (Exception e) {
                                StringBuilder message = new StringBuilder();
                                message.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.TakeInfo.cashAdvances\n");
                                message.append(e.getMessage());
                                JsonLogger.log(message.toString());
                                in.skipValue();
                            }
                            break;
                        case 5:
                            try {
                                // A string goes through Boolean.parseBoolean, so "True" gives true
                                // and "1" gives false. A number is true when it is nonzero, so 1
                                // gives true and 0 gives false. Any other token is read with
                                // nextBoolean, which throws for an object or an array.
                                JsonToken token = in.peek();
                                if (token == JsonToken.NULL) {
                                    in.nextNull();
                                } else if (token == JsonToken.STRING) {
                                    modelTakeInfo.isShopPhoneProtect = Boolean.parseBoolean(in.nextString());
                                } else if (token == JsonToken.NUMBER) {
                                    modelTakeInfo.isShopPhoneProtect = in.nextInt() != 0;
                                } else {
                                    modelTakeInfo.isShopPhoneProtect = in.nextBoolean();
                                }
                            } catch (Exception e) {
                                StringBuilder message = new StringBuilder();
                                message.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.tripoverview.DeliveryDetailEntity.TakeInfo.isShopPhoneProtect\n");
                                message.append(e.getMessage());
                                JsonLogger.log(message.toString());
                                in.skipValue();
                            }
                            break;
                        default:
                            // Unknown keys are dropped silently, with no log entry.
                            in.skipValue();
                    }
                }

                // Closes the object only after every name inside it has been consumed.
                in.endObject();
            } catch (Exception e) {
                // A malformed object is skipped; nullable reads then yield null
                if (explicitField) {
                    in.skipValue();
                    return null;
                }

                // Without explicitField, the model returned below keeps the fields read before the
                // failure and the defaults for the rest.
                in.skipValue();
            }
        }

        return modelTakeInfo;
    }
}
