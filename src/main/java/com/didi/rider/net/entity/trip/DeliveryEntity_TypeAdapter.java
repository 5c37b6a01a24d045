/*
 * Converts a DeliveryEntity to and from JSON with Gson's streaming JsonReader and JsonWriter.
 * write emits one object whose key names the read switch accepts back, including keys that differ
 * from the field names, such as isDelay for delay and deliveryMethod for deliverExtraInfo. It
 * hands the nested object to the DeliveryExtraEntity adapter obtained from JsonUtils. Reading goes
 * through read(in, nullable), which first fills each field it handles with a default and then
 * overwrites only the keys it finds and can parse. Each bad field is logged through JsonLogger and
 * its value skipped, so the loop goes on. readNullable and read differ only in whether a failure
 * of the object as a whole yields null or the partly filled entity.
 */
package com.didi.rider.net.entity.trip;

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

/**
 * Extends NullableTypeAdapter by supplying write, readNullable and read, with both read entry
 * points sharing the two-argument read.
 */
@JsonModel(version = 0, nullable = false)
@Keep
public final class DeliveryEntity_TypeAdapter extends NullableTypeAdapter<DeliveryEntity> {

    private static final String TAG = "DeliveryEntity_TypeAdapterTAG";

    private StringBuilder sb;

    @Override
    public void write(JsonWriter out, DeliveryEntity value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // String fields go through JsonWriter.value(String), which Gson turns into a null value
        // when the String is null, so such a field reads back as the default empty string.
        out.name("id").value(value.id);
        out.name("number").value(value.number);
        out.name("status").value(value.status);
        out.name("customerName").value(value.customerName);
        out.name("customerUsername").value(value.customerUsername);
        out.name("customerPhone").value(value.customerPhone);
        // Booleans go out as JSON true or false, one of the three encodings read accepts for these
        // fields.
        out.name("isPhoneProtect").value(value.isPhoneProtect);
        out.name("customerAddress").value(value.customerAddress);
        out.name("customerNotes").value(value.customerNotes);
        out.name("hideCustomerAddress").value(value.hideCustomerAddress);
        out.name("customerRemark").value(value.customerRemark);

        // The JSON key is isDelay while the field is delay, and read's switch uses the same key,
        // so renaming only one side would drop the value on a round trip.
        out.name("isDelay").value(value.delay);
        out.name("shopId").value(value.shopId);
        out.name("shopName").value(value.shopName);

        // shopPhone, customerID, checkTakenMeal, cashAdvances_display, cashReceivable_display and
        // deliveryModel are also wire names that differ from their fields, and each one matches a
        // case in read.
        out.name("shopPhone").value(value.shopPhoneNumber);
        out.name("orderType").value(value.orderType);
        out.name("cashAdvancesType").value(value.cashAdvancesType);
        out.name("cashAdvances").value(value.cashAdvances);
        out.name("imSecret").value(value.imSecret);
        out.name("customerID").value(value.customerId);
        out.name("customerHeaderImg").value(value.customerHeaderImg);
        out.name("cashReceivable").value(value.cashReceivable);
        out.name("shopReceivedMoney").value(value.shopReceivedMoney);
        out.name("currency").value(value.currency);

        out.name("checkTakenMeal").value(value.checkTakenDelivery);
        out.name("tipDesc").value(value.tipDesc);
        out.name("dynamicPricing").value(value.dynamicPricing);
        out.name("orderClass").value(value.orderClass);
        out.name("verifyCodeStatus").value(value.verifyCodeStatus);
        out.name("cashAdvances_display").value(value.cashAdvancesDisplay);
        out.name("cashReceivable_display").value(value.cashReceivableDisplay);
        out.name("popupTipDesc").value(value.popupTipDesc);

        // The nested key is written only when deliverExtraInfo is set. When the key is absent,
        // read keeps the default it asked the nested adapter for, so a null here does not come
        // back as null.
        if (value.deliverExtraInfo != null) {
            out.name("deliveryMethod");
            // The nested adapter writes the object value after the name set on the line above. The
            // two calls must stay in that order, because Gson's writer rejects a value inside an
            // object that has no name.
            JsonUtils.getTypeAdapter(DeliveryExtraEntity.class).write(out, value.deliverExtraInfo);
        }

        out.name("isShopPhoneProtect").value(value.isShopPhoneProtect);
        out.name("customerOrderID").value(value.customerOrderID);
        out.name("deliveryModel").value(value.deliveryMode);

        // Closes the object opened by beginObject, after the last pair has been written.
        out.endObject();
    }

    @Override
    public DeliveryEntity readNullable(JsonReader in) throws IOException {
        return read(in, true);
    }

    @Override
    public DeliveryEntity read(JsonReader in) throws IOException {
        return read (in, false);
    }

    @Override
    public DeliveryEntity read(JsonReader in, boolean nullable) throws IOException {
        // A new entity is built on each call and is returned even from the failure path when
        // nullable is false.
        DeliveryEntity value = new DeliveryEntity();
        //Setting Default Value
        value.id = "";
        value.number = "";
        // -1 is what each numeric field keeps when its key is missing, null or unreadable.
        value.status = -1;
        value.customerName = "";
        value.customerUsername = "";
        value.customerPhone = "";
        // false is kept by each boolean field when its key is missing, null or unparseable.
        value.isPhoneProtect = false;
        value.customerAddress = "";
        value.customerNotes = "";
        value.hideCustomerAddress = -1;
        value.customerRemark = "";
        value.delay = -1;
        value.shopId = "";
        value.shopName = "";
        value.shopPhoneNumber = "";
        value.orderType = -1;
        value.cashAdvancesType = -1;
        value.cashAdvances = -1;
        value.imSecret = "";
        value.customerId = "";
        value.customerHeaderImg = "";
        value.cashReceivable = -1;
        value.shopReceivedMoney = -1;
        value.currency = "";
        value.checkTakenDelivery = false;
        value.tipDesc = "";
        value.dynamicPricing = -1;
        value.orderClass = -1;
        value.verifyCodeStatus = -1;
        value.cashAdvancesDisplay = "";
        value.cashReceivableDisplay = "";
        value.popupTipDesc = "";

        // Fetched once and reused by the deliveryMethod case below, so the same adapter both
        // supplies the default and parses the nested object.
        final TypeAdapter<DeliveryExtraEntity> typeAdapter = JsonUtils.getTypeAdapter(DeliveryExtraEntity.class);
        // Asks the nested adapter for a value with no reader. For comparison, this class's own
        // read returns a defaults-only entity when it is given a null reader.
        value.deliverExtraInfo = typeAdapter.read(null);

        value.isShopPhoneProtect = false;
        value.customerOrderID = "";
        value.deliveryMode = -1;


        // Any exception that no field case catches, such as one from beginObject or endObject,
        // ends up in the outer catch.
        try {
            // Without a reader the entity keeps its default values
            if (in == null) {
                return value;
            }
            // Throws if the next token is not an object, for example a JSON null or an array, and
            // the outer catch then consumes that value.
            in.beginObject();
            // Every case must consume exactly one value, because the next turn calls nextName,
            // which fails if a value was left unread.
            while (in.hasNext()) {
                // Shared by the cases that have to branch on the value's type before consuming it.
                JsonToken token;
                // Key matching is exact and case-sensitive, so a key such as isdelay falls to the
                // default case and is skipped.
                switch (in.nextName()) {
                    case "id":
                        try {
                            // A JSON null for a string is consumed without change, so the default
                            // stays. A later duplicate key still overwrites an earlier one, but a
                            // later null does not clear it, e.g. {"id":"a","id":null} leaves id as
                            // a.
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                                break;
                            }
                            // nextString also accepts a number and returns its text, so "id":123
                            // yields "123", while a boolean, object or array makes it throw.
                            value.id = in.nextString();
                            break;
                        } catch (Exception e) {
                            // The log text carries the field path and the exception message. The
                            // value is still unread at this point, so skipValue consumes it and
                            // the reader stays in step for the next name.
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.DeliveryEntity.id\n" + e.getMessage());
                            in.skipValue();
                            break;
                        }
                    case "number":
                        try {
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                                break;
                            }
                            value.number = in.nextString();
                            break;
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.DeliveryEntity.number\n" + e.getMessage());
                            in.skipValue();
                            break;
                        }
                    // Numeric fields have no null check. A JSON null makes nextInt throw, so the
                    // null is logged and skipped and status stays -1, while a null string field
                    // passes without a log entry.
                    case "status":
                        try {
                            // Gson's nextInt also parses a quoted number such as "3". A value like
                            // 2.5, or one beyond the int range, throws NumberFormatException and
                            // leaves the default.
                            value.status = in.nextInt();
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.DeliveryEntity.status\n" + e.getMessage());
                            in.skipValue();
                        }

                        // One break serves both the normal path and the error path of the try
                        // above.
                        break;
                    case "customerName":
                        try {
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                                break;
                            }
                            value.customerName = in.nextString();
                            break;
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.DeliveryEntity.customerName\n" + e.getMessage());
                            in.skipValue();
                            break;
                        }
                    case "customerUsername":
                        try {
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                                break;
                            }
                            value.customerUsername = in.nextString();
                            break;
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.DeliveryEntity.customerUsername\n" + e.getMessage());
                            in.skipValue();
                            break;
                        }
                    case "customerPhone":
                        try {
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                                break;
                            }
                            value.customerPhone = in.nextString();
                            break;
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.DeliveryEntity.customerPhone\n" + e.getMessage());
                            in.skipValue();
                            break;
                        }
                    case "isPhoneProtect":
                        try {
                            // The boolean fields accept three encodings, checked in this order:
                            // string, then number, then a real boolean.
                            token = in.peek();
                            if (token == JsonToken.NULL) {
                                in.nextNull();
                                break;
                            }
                            if (token == JsonToken.STRING) {
                                // parseBoolean is true only for "true" in any letter case, so "1",
                                // "yes" or "" all give false with no log entry.
                                value.isPhoneProtect = Boolean.parseBoolean(in.nextString());
                                break;
                            }
                            if (token == JsonToken.NUMBER) {
                                // Any non-zero integer counts as true, e.g. 2 gives true and 0
                                // gives false, while a fraction such as 0.5 fails nextInt and is
                                // logged.
                                value.isPhoneProtect = (in.nextInt() != 0);
                            } else {
                                // Reached for real booleans and also for objects or arrays. Those
                                // make nextBoolean throw, and the catch then skips the whole
                                // nested value.
                                value.isPhoneProtect = (in.nextBoolean());
                            }
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.DeliveryEntity.isPhoneProtect\n" + e.getMessage());
                            in.skipValue();
                            break;
                        }

                        // Shared exit for the number and boolean paths, which do not break inside
                        // the try.
                        break;
                    case "customerAddress":
                        try {
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                                break;
                            }
                            value.customerAddress = in.nextString();
                            break;
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.DeliveryEntity.customerAddress\n" + e.getMessage());
                            in.skipValue();
                            break;
                        }
                    case "customerNotes":
                        try {
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                                break;
                            }
                            value.customerNotes = in.nextString();
                            break;
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.DeliveryEntity.customerNotes\n" + e.getMessage());
                            in.skipValue();
                            break;
                        }
                    case "hideCustomerAddress":
                        try {
                            // A value such as true also makes nextInt throw here, so after the log
                            // the field stays -1.
                            value.hideCustomerAddress = in.nextInt();
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.DeliveryEntity.hideCustomerAddress\n" + e.getMessage());
                            in.skipValue();
                        }

                        break;
                    case "customerRemark":
                        try {
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                                break;
                            }
                            value.customerRemark = in.nextString();
                            break;
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.DeliveryEntity.customerRemark\n" + e.getMessage());
                            in.skipValue();
                            break;
                        }
                    // The wire key isDelay fills the field delay, the same pairing that write
                    // uses.
                    case "isDelay":
                        try {
                            value.delay = in.nextInt();
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.DeliveryEntity.isDelay\n" + e.getMessage());
                            in.skipValue();
                        }
                        break;
                    case "shopId":
                        try {
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                                break;
                            }
                            value.shopId = in.nextString();
                            break;
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.DeliveryEntity.shopId\n" + e.getMessage());
                            in.skipValue();
                            break;
                        }
                    case "shopName":
                        try {
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                                break;
                            }
                            value.shopName = in.nextString();
                            break;
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.DeliveryEntity.shopName\n" + e.getMessage());
                            in.skipValue();
                            break;
                        }
                    // The key shopPhone fills shopPhoneNumber, matching the name write emits.
                    case "shopPhone":
                        try {
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                                break;
                            }
                            value.shopPhoneNumber = in.nextString();
                            break;
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.DeliveryEntity.shopPhone\n" + e.getMessage());
                            in.skipValue();
                            break;
                        }
                    case "orderType":
                        try {
                            value.orderType = in.nextInt();
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.DeliveryEntity.orderType\n" + e.getMessage());
                            in.skipValue();
                        }

                        break;
                    case "cashAdvancesType":
                        try {
                            value.cashAdvancesType = in.nextInt();
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.DeliveryEntity.cashAdvancesType\n" + e.getMessage());
                            in.skipValue();
                        }

                        break;
                    case "cashAdvances":
                        try {
                            // Read as a whole int, so a decimal amount such as 12.5 is rejected
                            // and logged, leaving -1.
                            value.cashAdvances = in.nextInt();
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.DeliveryEntity.cashAdvances\n" + e.getMessage());
                            in.skipValue();
                        }

                        break;
                    case "imSecret":
                        try {
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                                break;
                            }
                            value.imSecret = in.nextString();
                            break;
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.DeliveryEntity.imSecret\n" + e.getMessage());
                            in.skipValue();
                            break;
                        }
                    // The key customerID fills customerId, matching the name write emits.
                    case "customerID":
                        try {
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                                break;
                            }
                            value.customerId = in.nextString();
                            break;
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.DeliveryEntity.customerID\n" + e.getMessage());
                            in.skipValue();
                            break;
                        }
                    case "customerHeaderImg":
                        try {
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                                break;
                            }
                            value.customerHeaderImg = in.nextString();
                            break;
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.DeliveryEntity.customerHeaderImg\n" + e.getMessage());
                            in.skipValue();
                            break;
                        }
                    case "cashReceivable":
                        try {
                            // Follows the same integer rules as cashAdvances. A missing key and a
                            // rejected value both leave -1, so the entity alone cannot tell the
                            // two cases apart.
                            value.cashReceivable = in.nextInt();
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.DeliveryEntity.cashReceivable\n" + e.getMessage());
                            in.skipValue();
                        }

                        break;
                    case "shopReceivedMoney":
                        try {
                            value.shopReceivedMoney = in.nextInt();
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.DeliveryEntity.shopReceivedMoney\n" + e.getMessage());
                            in.skipValue();
                        }

                        break;
                    case "currency":
                        try {
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                                break;
                            }
                            value.currency = in.nextString();
                            break;
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.DeliveryEntity.currency\n" + e.getMessage());
                            in.skipValue();
                            break;
                        }
                    // The key checkTakenMeal fills checkTakenDelivery under the same
                    // three-encoding rules as isPhoneProtect.
                    case "checkTakenMeal":
                        try {
                            token = in.peek();
                            if (token == JsonToken.NULL) {
                                in.nextNull();
                                break;
                            }
                            if (token == JsonToken.STRING) {
                                value.checkTakenDelivery = Boolean.parseBoolean(in.nextString());
                                break;
                            }
                            if (token == JsonToken.NUMBER) {
                                value.checkTakenDelivery = (in.nextInt() != 0);
                            } else {
                                value.checkTakenDelivery = (in.nextBoolean());
                            }
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.DeliveryEntity.checkTakenMeal\n" + e.getMessage());
                            in.skipValue();
                            break;
                        }

                        break;
                    case "tipDesc":
                        try {
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                                break;
                            }
                            value.tipDesc = in.nextString();
                            break;
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.DeliveryEntity.tipDesc\n" + e.getMessage());
                            in.skipValue();
                            break;
                        }
                    case "dynamicPricing":
                        try {
                            value.dynamicPricing = in.nextInt();
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.DeliveryEntity.dynamicPricing\n" + e.getMessage());
                            in.skipValue();
                        }

                        break;
                    case "orderClass":
                        try {
                            value.orderClass = in.nextInt();
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.DeliveryEntity.orderClass\n" + e.getMessage());
                            in.skipValue();
                        }

                        break;
                    case "verifyCodeStatus":
                        try {
                            value.verifyCodeStatus = in.nextInt();
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.DeliveryEntity.verifyCodeStatus\n" + e.getMessage());
                            in.skipValue();
                        }

                        break;
                    // The underscore key fills cashAdvancesDisplay, and the text is stored as
                    // given, with no link to the numeric cashAdvances.
                    case "cashAdvances_display":
                        try {
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                                break;
                            }
                            value.cashAdvancesDisplay = in.nextString();
                            break;
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.DeliveryEntity.cashAdvances_display\n" + e.getMessage());
                            in.skipValue();
                            break;
                        }
                    case "cashReceivable_display":
                        try {
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                                break;
                            }
                            value.cashReceivableDisplay = in.nextString();
                            break;
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.DeliveryEntity.cashReceivable_display\n" + e.getMessage());
                            in.skipValue();
                            break;
                        }
                    case "popupTipDesc":
                        try {
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                                break;
                            }
                            value.popupTipDesc = in.nextString();
                            break;
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.DeliveryEntity.popupTipDesc\n" + e.getMessage());
                            in.skipValue();
                            break;
                        }
                    case "deliveryMethod":
                        try {
                            // The nested object is the only value whose token type is checked
                            // before it is read.
                            token = in.peek();
                            if (token == JsonToken.NULL) {
                                // Unlike the other fields, a null here is logged as an error
                                // before it is consumed, and deliverExtraInfo keeps the default
                                // set before the loop.
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.DeliveryEntity.deliveryMethod\nExpected JSONObject but was JsonToken.NULL");
                                in.nextNull();
                                break;
                            }
                            if (token == JsonToken.BEGIN_OBJECT) {
                                // The loop relies on the nested adapter consuming the whole
                                // object, so the next nextName call lines up with the following
                                // key.
                                value.deliverExtraInfo = typeAdapter.read(in);
                                break;
                            }
                            // Any other token, such as an array or a string, is logged together
                            // with its token name and then skipped.
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.DeliveryEntity.deliveryMethod\nExpected JSONObject but was " + token);
                            in.skipValue();
                            break;
                        } catch (Exception e) {
                            // Exceptions thrown while the nested adapter reads the object land
                            // here.
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.DeliveryEntity.deliveryMethod\n" + e.getMessage());
                            in.skipValue();
                            break;
                        }
                    // Follows the same three-encoding rules as isPhoneProtect and checkTakenMeal.
                    case "isShopPhoneProtect":
                        try {
                            token = in.peek();
                            if (token == JsonToken.NULL) {
                                in.nextNull();
                                break;
                            }
                            if (token == JsonToken.STRING) {
                                value.isShopPhoneProtect = Boolean.parseBoolean(in.nextString());
                                break;
                            }
                            if (token == JsonToken.NUMBER) {
                                value.isShopPhoneProtect = (in.nextInt() != 0);
                            } else {
                                value.isShopPhoneProtect = (in.nextBoolean());
                            }
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.DeliveryEntity.isShopPhoneProtect\n" + e.getMessage());
                            in.skipValue();
                            break;
                        }

                        break;
                    case "customerOrderID":
                        try {
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                                break;
                            }
                            value.customerOrderID = in.nextString();
                            break;
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.DeliveryEntity.customerOrderID\n" + e.getMessage());
                            in.skipValue();
                            break;
                        }
                    // The key deliveryModel fills deliveryMode, matching the name write emits.
                    case "deliveryModel":
                        try {
                            value.deliveryMode = in.nextInt();
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.DeliveryEntity.deliveryModel\n" + e.getMessage());
                            in.skipValue();
                        }

                        break;
                    default:
                        // Keys this adapter does not know are skipped along with their whole
                        // value, nested objects included, so extra keys do not break parsing.
                        in.skipValue();
                        break;
                }
            }
            // Consumes the closing brace, which is reached only after each pair inside has been
            // handled.
            in.endObject();
            return value;
        } catch (Exception e) {
            // Reached when the object itself cannot be read. For example, with a JSON null as
            // input, beginObject throws and skipValue consumes the null; readNullable then returns
            // null, while read returns the defaults-only entity.
            if (nullable) {
                in.skipValue();
                return null;
            }
            // Non-nullable mode returns the entity holding its defaults plus any fields set before
            // the failure.
            in.skipValue();
            return value;
        }
    }


}
