/*
 * Converts UnconfirmedDeliveryEntity objects to and from JSON with Gson's streaming JsonReader and
 * JsonWriter, mapping each Java field to a fixed JSON key. Several keys differ from the field
 * names. write emits the fields in a fixed order and hands the nested deliverExtraInfo to the
 * adapter that JsonUtils supplies for DeliveryExtraEntity. Reading goes through read(reader,
 * isNullable), which first fills every field with a default and then overwrites fields from
 * matching keys. A value that fails to parse is logged and skipped, so one bad field does not
 * abort the rest. The two public read entry points differ only in whether a failure of the whole
 * object yields null or the partly filled object.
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
 * Adapter for a single entity type, plugged into the NullableTypeAdapter base. The base sees this
 * class through three overrides: write, readNullable and read(reader). Both read overrides funnel
 * into read(reader, isNullable), so the default values and the key-to-field mapping live in one
 * place. Any new field must be added to write, to the defaults block and to the switch, or it will
 * not round-trip.
 */
@JsonModel(nullable = false, version = 0)
@Keep
public final class UnconfirmedDeliveryEntity_TypeAdapter extends NullableTypeAdapter<UnconfirmedDeliveryEntity> {
    private static final String TAG = "UnconfirmedDeliveryEntity_TypeAdapterTAG";

    /**
     * Scratch buffer for the current error message only. Each failing field assigns a fresh
     * StringBuilder before appending, so text from one error never leaks into the next. The buffer
     * is an instance field, so all calls on the same adapter instance share it.
     */
    private StringBuilder sb;

    /**
     * Serialises one entity as a flat JSON object whose keys match the case labels in read. A
     * value written here under one key is therefore read back into the same field. Renaming a key
     * on only one side silently drops that field on the next read.
     */
    @Override
    public void write(JsonWriter writer, UnconfirmedDeliveryEntity object) throws IOException {
        // A null entity becomes a JSON null token, not an empty object. Read turns that null back
        // into either null or a default-filled entity, depending on which read entry point is
        // used.
        if (object == null) {
            writer.nullValue();
            return;
        }
        // Keys are written in declaration order with no checks. Field values are passed straight
        // to JsonWriter.value. Gson writes a null String as JSON null, which read later maps back
        // to the empty-string default rather than to null.
        writer.beginObject();
        // A string field; nothing is trimmed or converted on the way out.
        writer.name("poiId").value(object.poiId);
        // lat and lng go out as JSON numbers through the double overload of value. The -1 default
        // given in read is written like any other number.
        writer.name("lat").value(object.lat);
        writer.name("lng").value(object.lng);
        // Integer fields are written as JSON numbers. The -1 that read assigns when a key is
        // missing is written unchanged, so a default survives a write-then-read cycle as -1.
        writer.name("isConfirm").value(object.isConfirm);
        writer.name("confirmCountDown").value(object.confirmCountDown);
        writer.name("finishDist").value(object.finishDist);
        writer.name("distType").value(object.distType);
        writer.name("title").value(object.title);
        writer.name("subtitle").value(object.subtitle);
        writer.name("totalPricing").value(object.totalPricing);
        writer.name("estimatedIncomeDes").value(object.estimatedIncomeDes);
        writer.name("notice").value(object.notice);
        // Booleans are always written as true or false literals, although read also accepts
        // strings and numbers for these keys.
        writer.name("unsafeOrder").value(object.unsafeOrder);
        writer.name("safetyTips").value(object.safetyTips);
        writer.name("isEnhanceNotice").value(object.isEnhanceNotice);
        writer.name("id").value(object.id);
        writer.name("number").value(object.number);
        writer.name("status").value(object.status);
        writer.name("customerName").value(object.customerName);
        writer.name("customerUsername").value(object.customerUsername);
        writer.name("customerPhone").value(object.customerPhone);
        writer.name("isPhoneProtect").value(object.isPhoneProtect);
        writer.name("customerAddress").value(object.customerAddress);
        writer.name("customerNotes").value(object.customerNotes);
        writer.name("hideCustomerAddress").value(object.hideCustomerAddress);
        writer.name("customerRemark").value(object.customerRemark);
        // The JSON key isDelay maps to the Java field delay, which holds an int, not a boolean.
        // Read uses the same key in its isDelay case.
        writer.name("isDelay").value(object.delay);
        writer.name("shopId").value(object.shopId);
        writer.name("shopName").value(object.shopName);
        // The key shopPhone carries the shopPhoneNumber field. The switch in read uses the same
        // short key.
        writer.name("shopPhone").value(object.shopPhoneNumber);
        writer.name("orderType").value(object.orderType);
        writer.name("cashAdvancesType").value(object.cashAdvancesType);
        writer.name("cashAdvances").value(object.cashAdvances);
        writer.name("imSecret").value(object.imSecret);
        // The JSON key uses capital ID while the Java field is customerId. The switch in read
        // matches the exact-case key customerID.
        writer.name("customerID").value(object.customerId);
        writer.name("customerHeaderImg").value(object.customerHeaderImg);
        writer.name("cashReceivable").value(object.cashReceivable);
        writer.name("shopReceivedMoney").value(object.shopReceivedMoney);
        writer.name("currency").value(object.currency);
        // The key checkTakenMeal feeds the boolean field checkTakenDelivery in both directions.
        writer.name("checkTakenMeal").value(object.checkTakenDelivery);
        writer.name("tipDesc").value(object.tipDesc);
        writer.name("dynamicPricing").value(object.dynamicPricing);
        writer.name("orderClass").value(object.orderClass);
        writer.name("verifyCodeStatus").value(object.verifyCodeStatus);
        // These display keys contain underscores, unlike the camel-case Java fields
        // cashAdvancesDisplay and cashReceivableDisplay.
        writer.name("cashAdvances_display").value(object.cashAdvancesDisplay);
        writer.name("cashReceivable_display").value(object.cashReceivableDisplay);
        writer.name("popupTipDesc").value(object.popupTipDesc);
        // The nested object is written only when present. A null deliverExtraInfo leaves the
        // deliveryMethod key out entirely instead of writing null. On the next read the field then
        // keeps the default taken from the nested adapter.
        if (object.deliverExtraInfo != null) {
            writer.name("deliveryMethod");
            // The nested adapter is fetched from JsonUtils on every write. The nested value is
            // written in place right after its name, so the writer stays inside this object.
            JsonUtils.getTypeAdapter(DeliveryExtraEntity.class).write(writer, object.deliverExtraInfo);
        }
        writer.name("isShopPhoneProtect").value(object.isShopPhoneProtect);
        writer.name("customerOrderID").value(object.customerOrderID);
        // The key deliveryModel maps to the int field deliveryMode.
        writer.name("deliveryModel").value(object.deliveryMode);

        // Closes the object opened by beginObject. Every path that gets past the null check
        // reaches this call.
        writer.endObject();
    }

    /**
     * Nullable entry point: a failure of the whole object, such as a top-level JSON null, yields
     * null instead of a default-filled entity.
     */
    @Override
    public UnconfirmedDeliveryEntity readNullable(JsonReader reader) throws IOException {
        // Delegates with isNullable true; the shared read does all the parsing.
        return read(reader, true);
    }

    /**
     * Builds an entity in three stages: assign defaults, return early if there is no reader, then
     * walk the JSON object and overwrite each field whose key appears. Each field has its own
     * try/catch, so one malformed value leaves only that field at its previous value. An outer try
     * handles failures of the object as a whole.
     */
    @Override
    public UnconfirmedDeliveryEntity read(JsonReader reader, boolean isNullable) throws IOException {
        // The entity is created before anything is read, so every return path except the nullable
        // failure hands back an object with all fields set.
        UnconfirmedDeliveryEntity object = new UnconfirmedDeliveryEntity();
        // String fields default to the empty string, so callers see "" rather than null when a key
        // is missing or explicitly null.
        object.poiId = "";
        // Numeric fields default to -1, which stays in place when the key is absent, null or
        // unparseable. For example, input with no lat key leaves lat at -1.
        object.lat = -1;
        object.lng = -1;
        object.isConfirm = -1;
        object.confirmCountDown = -1;
        object.finishDist = "";
        object.distType = -1;
        object.title = "";
        object.subtitle = "";
        object.totalPricing = -1;
        object.estimatedIncomeDes = "";
        object.notice = "";
        // Boolean fields default to false, and keep false on null or on a value that fails to
        // parse.
        object.unsafeOrder = false;
        object.safetyTips = "";
        object.isEnhanceNotice = false;
        object.id = "";
        object.number = "";
        object.status = -1;
        object.customerName = "";
        object.customerUsername = "";
        object.customerPhone = "";
        object.isPhoneProtect = false;
        object.customerAddress = "";
        object.customerNotes = "";
        // hideCustomerAddress is an int with a -1 default, not a boolean, so read uses nextInt for
        // it rather than the multi-form boolean parsing.
        object.hideCustomerAddress = -1;
        object.customerRemark = "";
        object.delay = -1;
        object.shopId = "";
        object.shopName = "";
        object.shopPhoneNumber = "";
        object.orderType = -1;
        object.cashAdvancesType = -1;
        object.cashAdvances = -1;
        object.imSecret = "";
        object.customerId = "";
        object.customerHeaderImg = "";
        object.cashReceivable = -1;
        object.shopReceivedMoney = -1;
        object.currency = "";
        object.checkTakenDelivery = false;
        object.tipDesc = "";
        object.dynamicPricing = -1;
        object.orderClass = -1;
        object.verifyCodeStatus = -1;
        object.cashAdvancesDisplay = "";
        object.cashReceivableDisplay = "";
        object.popupTipDesc = "";
        // Looked up once per read and reused both for the default below and in the deliveryMethod
        // case.
        TypeAdapter  TPDeliveryExtraEntity = JsonUtils.getTypeAdapter(DeliveryExtraEntity.class);
            // The nested default comes from calling the DeliveryExtraEntity adapter with a null
            // reader. Whatever that adapter returns for no input becomes deliverExtraInfo when the
            // JSON has no usable deliveryMethod object. Inside this class the same call shape,
            // with reader null, returns a default-filled instance.
            object.deliverExtraInfo = (DeliveryExtraEntity) TPDeliveryExtraEntity.read(null);
        object.isShopPhoneProtect = false;
        object.customerOrderID = "";
        object.deliveryMode = -1;
        // With no reader there is nothing to parse. The fully defaulted entity is returned, which
        // is exactly how the nested default above is produced when the nested adapter follows the
        // same pattern.
        if (reader == null) {
            return object;
        }
        // The outer try catches anything thrown outside the per-field handlers. That covers
        // beginObject on a non-object token, a failure in hasNext or nextName, and a skipValue
        // inside a field handler that itself throws.
        try {
            // Requires the current token to be an object start. A top-level JSON null or array
            // throws here and goes straight to the outer catch.
            reader.beginObject();
            // Keys are processed in the order they appear. If a key repeats, the later value
            // overwrites the earlier one, and a later value that fails to parse leaves the earlier
            // one in place.
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // Matching is exact and case-sensitive on the JSON key, so customerId would not
                // match the customerID case and would be skipped by the default branch.
                switch (_name) {
                    // String-field pattern: null keeps the default, a scalar is stored, and
                    // anything else is logged and skipped.
                    case "poiId":
                        try {
                            // A JSON null is consumed explicitly so the reader advances, and the
                            // field keeps its "" default instead of becoming null.
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                // Gson's nextString also accepts number tokens and returns their
                                // text. For example, poiId 12345 is stored as "12345". An object
                                // or array throws instead.
                                object.poiId = reader.nextString();
                            }
                        } catch (Exception _exp) {
                            // A new builder per error keeps this message independent of any
                            // earlier one.
                            sb = new StringBuilder();
                            // The message names the error kind and the fully qualified field,
                            // followed by the exception message on the next line.
                            sb.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity.poiId\n");
                            sb.append(_exp.getMessage());

                            JsonLogger.log(sb.toString());
                            // Discards the offending value, including a whole nested object or
                            // array, so the next nextName call lands on the following key.
                            reader.skipValue();
                        }
                        break;
                    // lat is read with nextDouble, which accepts a number or a numeric string. For
                    // example, "31.2" yields 31.2. There is no null check, so a JSON null throws,
                    // is logged, is skipped and leaves -1.
                    case "lat":
                        try {
                            object.lat = reader.nextDouble();
                        } catch (Exception _exp) {
                            sb = new StringBuilder();
                            sb.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity.lat\n");
                            sb.append(_exp.getMessage());

                            JsonLogger.log(sb.toString());
                            reader.skipValue();
                        }
                        break;
                    case "lng":
                        try {
                            // Same handling as lat. If either coordinate fails, only that one
                            // stays -1, so lat can be valid while lng is still -1.
                            object.lng = reader.nextDouble();
                        } catch (Exception _exp) {
                            sb = new StringBuilder();
                            sb.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity.lng\n");
                            sb.append(_exp.getMessage());

                            JsonLogger.log(sb.toString());
                            reader.skipValue();
                        }
                        break;
                    // Integer-field pattern with no null branch. nextInt accepts 1, "1" and 1.0,
                    // but throws on 1.5, on null and on values beyond the int range such as
                    // 3000000000. Each failure is logged and skipped, and the field keeps -1.
                    case "isConfirm":
                        try {
                            // A quoted numeric string such as "0" is parsed to 0 by Gson's
                            // nextInt, so a string-typed server value still fills this int field.
                            object.isConfirm = reader.nextInt();
                        } catch (Exception _exp) {
                            sb = new StringBuilder();
                            sb.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity.isConfirm\n");
                            sb.append(_exp.getMessage());

                            JsonLogger.log(sb.toString());
                            reader.skipValue();
                        }
                        break;
                    case "confirmCountDown":
                        try {
                            // Same integer handling. For example, a countdown of 30.0 reads as 30,
                            // while 30.5 fails and leaves the -1 default.
                            object.confirmCountDown = reader.nextInt();
                        } catch (Exception _exp) {
                            sb = new StringBuilder();
                            sb.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity.confirmCountDown\n");
                            sb.append(_exp.getMessage());

                            JsonLogger.log(sb.toString());
                            reader.skipValue();
                        }
                        break;
                    case "finishDist":
                        try {
                            // Null check first: unlike the int fields, a null here is consumed
                            // quietly without a log entry.
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                object.finishDist = reader.nextString();
                            }
                        } catch (Exception _exp) {
                            sb = new StringBuilder();
                            sb.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity.finishDist\n");
                            sb.append(_exp.getMessage());

                            JsonLogger.log(sb.toString());
                            reader.skipValue();
                        }
                        break;
                    case "distType":
                        try {
                            // A JSON null is not special-cased for int fields. nextInt throws on
                            // it, the catch logs the error and skipValue consumes the null.
                            object.distType = reader.nextInt();
                        } catch (Exception _exp) {
                            sb = new StringBuilder();
                            sb.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity.distType\n");
                            sb.append(_exp.getMessage());

                            JsonLogger.log(sb.toString());
                            reader.skipValue();
                        }
                        break;
                    case "title":
                        try {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                object.title = reader.nextString();
                            }
                        } catch (Exception _exp) {
                            sb = new StringBuilder();
                            sb.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity.title\n");
                            sb.append(_exp.getMessage());

                            JsonLogger.log(sb.toString());
                            reader.skipValue();
                        }
                        break;
                    case "subtitle":
                        try {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                object.subtitle = reader.nextString();
                            }
                        } catch (Exception _exp) {
                            sb = new StringBuilder();
                            sb.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity.subtitle\n");
                            sb.append(_exp.getMessage());

                            JsonLogger.log(sb.toString());
                            reader.skipValue();
                        }
                        break;
                    // totalPricing is an int, so a fractional amount such as 12.5 cannot be
                    // stored. It is logged and skipped, and the field stays -1.
                    case "totalPricing":
                        try {
                            object.totalPricing = reader.nextInt();
                        } catch (Exception _exp) {
                            sb = new StringBuilder();
                            sb.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity.totalPricing\n");
                            sb.append(_exp.getMessage());

                            JsonLogger.log(sb.toString());
                            reader.skipValue();
                        }
                        break;
                    case "estimatedIncomeDes":
                        try {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                object.estimatedIncomeDes = reader.nextString();
                            }
                        } catch (Exception _exp) {
                            sb = new StringBuilder();
                            sb.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity.estimatedIncomeDes\n");
                            sb.append(_exp.getMessage());

                            JsonLogger.log(sb.toString());
                            reader.skipValue();
                        }
                        break;
                    case "notice":
                        try {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                object.notice = reader.nextString();
                            }
                        } catch (Exception _exp) {
                            sb = new StringBuilder();
                            sb.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity.notice\n");
                            sb.append(_exp.getMessage());

                            JsonLogger.log(sb.toString());
                            reader.skipValue();
                        }
                        break;
                    // Boolean-field pattern. The token type is peeked once and dispatched: null
                    // keeps false, a string is parsed by text, a number is compared with zero, and
                    // anything else goes to nextBoolean.
                    case "unsafeOrder":
                        try {
                            JsonToken peek = reader.peek();
                            if (peek == JsonToken.NULL) {
                                reader.nextNull();
                            } else if (peek == JsonToken.STRING) {
                                // Boolean.parseBoolean is true only for "true" in any letter case.
                                // "TRUE" gives true, while "yes" or "1" as strings give false
                                // without any error being logged.
                                object.unsafeOrder = Boolean.parseBoolean(reader.nextString());
                            } else if (peek == JsonToken.NUMBER) {
                                // Numeric booleans: any non-zero int is true. For example, 2 gives
                                // true and 0 gives false. A fraction such as 0.5 makes nextInt
                                // throw, so the value is skipped and the field stays false.
                                object.unsafeOrder = reader.nextInt() != 0;
                            } else {
                                // The remaining tokens are true or false literals, or an object or
                                // array start. The latter makes nextBoolean throw, which is then
                                // logged and skipped.
                                object.unsafeOrder = reader.nextBoolean();
                            }
                        } catch (Exception _exp) {
                            sb = new StringBuilder();
                            sb.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity.unsafeOrder\n");
                            sb.append(_exp.getMessage());

                            JsonLogger.log(sb.toString());
                            reader.skipValue();
                        }
                        break;
                    case "safetyTips":
                        try {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                object.safetyTips = reader.nextString();
                            }
                        } catch (Exception _exp) {
                            sb = new StringBuilder();
                            sb.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity.safetyTips\n");
                            sb.append(_exp.getMessage());

                            JsonLogger.log(sb.toString());
                            reader.skipValue();
                        }
                        break;
                    case "isEnhanceNotice":
                        try {
                            JsonToken peek = reader.peek();
                            if (peek == JsonToken.NULL) {
                                reader.nextNull();
                            } else if (peek == JsonToken.STRING) {
                                // Same string rule: "false" or any unrecognised text gives false.
                                object.isEnhanceNotice = Boolean.parseBoolean(reader.nextString());
                            } else if (peek == JsonToken.NUMBER) {
                                // 1 gives true. A negative number such as -1 is also non-zero and
                                // gives true.
                                object.isEnhanceNotice = reader.nextInt() != 0;
                            } else {
                                object.isEnhanceNotice = reader.nextBoolean();
                            }
                        } catch (Exception _exp) {
                            sb = new StringBuilder();
                            sb.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity.isEnhanceNotice\n");
                            sb.append(_exp.getMessage());

                            JsonLogger.log(sb.toString());
                            reader.skipValue();
                        }
                        break;
                    // id is parsed as a string. A numeric id such as 987 arrives as "987" through
                    // nextString.
                    case "id":
                        try {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                object.id = reader.nextString();
                            }
                        } catch (Exception _exp) {
                            sb = new StringBuilder();
                            sb.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity.id\n");
                            sb.append(_exp.getMessage());

                            JsonLogger.log(sb.toString());
                            reader.skipValue();
                        }
                        break;
                    case "number":
                        try {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                object.number = reader.nextString();
                            }
                        } catch (Exception _exp) {
                            sb = new StringBuilder();
                            sb.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity.number\n");
                            sb.append(_exp.getMessage());

                            JsonLogger.log(sb.toString());
                            reader.skipValue();
                        }
                        break;
                    case "status":
                        try {
                            // status follows the integer pattern. A missing or invalid status is
                            // indistinguishable from an explicit -1 sent by the server.
                            object.status = reader.nextInt();
                        } catch (Exception _exp) {
                            sb = new StringBuilder();
                            sb.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity.status\n");
                            sb.append(_exp.getMessage());

                            JsonLogger.log(sb.toString());
                            reader.skipValue();
                        }
                        break;
                    case "customerName":
                        try {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                object.customerName = reader.nextString();
                            }
                        } catch (Exception _exp) {
                            sb = new StringBuilder();
                            sb.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity.customerName\n");
                            sb.append(_exp.getMessage());

                            JsonLogger.log(sb.toString());
                            reader.skipValue();
                        }
                        break;
                    case "customerUsername":
                        try {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                object.customerUsername = reader.nextString();
                            }
                        } catch (Exception _exp) {
                            sb = new StringBuilder();
                            sb.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity.customerUsername\n");
                            sb.append(_exp.getMessage());

                            JsonLogger.log(sb.toString());
                            reader.skipValue();
                        }
                        break;
                    case "customerPhone":
                        try {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                object.customerPhone = reader.nextString();
                            }
                        } catch (Exception _exp) {
                            sb = new StringBuilder();
                            sb.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity.customerPhone\n");
                            sb.append(_exp.getMessage());

                            JsonLogger.log(sb.toString());
                            reader.skipValue();
                        }
                        break;
                    case "isPhoneProtect":
                        try {
                            JsonToken peek = reader.peek();
                            if (peek == JsonToken.NULL) {
                                reader.nextNull();
                            } else if (peek == JsonToken.STRING) {
                                // Same tolerant boolean parsing as unsafeOrder, so "true", true
                                // and 1 all set isPhoneProtect.
                                object.isPhoneProtect = Boolean.parseBoolean(reader.nextString());
                            } else if (peek == JsonToken.NUMBER) {
                                object.isPhoneProtect = reader.nextInt() != 0;
                            } else {
                                object.isPhoneProtect = reader.nextBoolean();
                            }
                        } catch (Exception _exp) {
                            sb = new StringBuilder();
                            sb.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity.isPhoneProtect\n");
                            sb.append(_exp.getMessage());

                            JsonLogger.log(sb.toString());
                            reader.skipValue();
                        }
                        break;
                    case "customerAddress":
                        try {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                object.customerAddress = reader.nextString();
                            }
                        } catch (Exception _exp) {
                            sb = new StringBuilder();
                            sb.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity.customerAddress\n");
                            sb.append(_exp.getMessage());

                            JsonLogger.log(sb.toString());
                            reader.skipValue();
                        }
                        break;
                    case "customerNotes":
                        try {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                object.customerNotes = reader.nextString();
                            }
                        } catch (Exception _exp) {
                            sb = new StringBuilder();
                            sb.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity.customerNotes\n");
                            sb.append(_exp.getMessage());

                            JsonLogger.log(sb.toString());
                            reader.skipValue();
                        }
                        break;
                    case "hideCustomerAddress":
                        try {
                            // Parsed as an int, so a JSON true or false here throws, is logged and
                            // skipped, and the field stays -1.
                            object.hideCustomerAddress = reader.nextInt();
                        } catch (Exception _exp) {
                            sb = new StringBuilder();
                            sb.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity.hideCustomerAddress\n");
                            sb.append(_exp.getMessage());

                            JsonLogger.log(sb.toString());
                            reader.skipValue();
                        }
                        break;
                    case "customerRemark":
                        try {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                object.customerRemark = reader.nextString();
                            }
                        } catch (Exception _exp) {
                            sb = new StringBuilder();
                            sb.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity.customerRemark\n");
                            sb.append(_exp.getMessage());

                            JsonLogger.log(sb.toString());
                            reader.skipValue();
                        }
                        break;
                    // The JSON key isDelay fills the int field delay, mirroring the write side. A
                    // boolean value fails nextInt and leaves -1.
                    case "isDelay":
                        try {
                            object.delay = reader.nextInt();
                        } catch (Exception _exp) {
                            sb = new StringBuilder();
                            sb.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity.isDelay\n");
                            sb.append(_exp.getMessage());

                            JsonLogger.log(sb.toString());
                            reader.skipValue();
                        }
                        break;
                    case "shopId":
                        try {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                object.shopId = reader.nextString();
                            }
                        } catch (Exception _exp) {
                            sb = new StringBuilder();
                            sb.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity.shopId\n");
                            sb.append(_exp.getMessage());

                            JsonLogger.log(sb.toString());
                            reader.skipValue();
                        }
                        break;
                    case "shopName":
                        try {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                object.shopName = reader.nextString();
                            }
                        } catch (Exception _exp) {
                            sb = new StringBuilder();
                            sb.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity.shopName\n");
                            sb.append(_exp.getMessage());

                            JsonLogger.log(sb.toString());
                            reader.skipValue();
                        }
                        break;
                    // The JSON key shopPhone fills shopPhoneNumber. A JSON null keeps "".
                    case "shopPhone":
                        try {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                object.shopPhoneNumber = reader.nextString();
                            }
                        } catch (Exception _exp) {
                            sb = new StringBuilder();
                            sb.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity.shopPhone\n");
                            sb.append(_exp.getMessage());

                            JsonLogger.log(sb.toString());
                            reader.skipValue();
                        }
                        break;
                    case "orderType":
                        try {
                            object.orderType = reader.nextInt();
                        } catch (Exception _exp) {
                            sb = new StringBuilder();
                            sb.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity.orderType\n");
                            sb.append(_exp.getMessage());

                            JsonLogger.log(sb.toString());
                            reader.skipValue();
                        }
                        break;
                    case "cashAdvancesType":
                        try {
                            object.cashAdvancesType = reader.nextInt();
                        } catch (Exception _exp) {
                            sb = new StringBuilder();
                            sb.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity.cashAdvancesType\n");
                            sb.append(_exp.getMessage());

                            JsonLogger.log(sb.toString());
                            reader.skipValue();
                        }
                        break;
                    case "cashAdvances":
                        try {
                            // Integer-only: an amount such as 12.50 is rejected by nextInt, logged
                            // and skipped, while 1250 is stored as is.
                            object.cashAdvances = reader.nextInt();
                        } catch (Exception _exp) {
                            sb = new StringBuilder();
                            sb.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity.cashAdvances\n");
                            sb.append(_exp.getMessage());

                            JsonLogger.log(sb.toString());
                            reader.skipValue();
                        }
                        break;
                    case "imSecret":
                        try {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                object.imSecret = reader.nextString();
                            }
                        } catch (Exception _exp) {
                            sb = new StringBuilder();
                            sb.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity.imSecret\n");
                            sb.append(_exp.getMessage());

                            JsonLogger.log(sb.toString());
                            reader.skipValue();
                        }
                        break;
                    // Exact-case key customerID fills customerId. A payload using customerId falls
                    // through to the default branch.
                    case "customerID":
                        try {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                object.customerId = reader.nextString();
                            }
                        } catch (Exception _exp) {
                            sb = new StringBuilder();
                            sb.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity.customerID\n");
                            sb.append(_exp.getMessage());

                            JsonLogger.log(sb.toString());
                            reader.skipValue();
                        }
                        break;
                    case "customerHeaderImg":
                        try {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                object.customerHeaderImg = reader.nextString();
                            }
                        } catch (Exception _exp) {
                            sb = new StringBuilder();
                            sb.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity.customerHeaderImg\n");
                            sb.append(_exp.getMessage());

                            JsonLogger.log(sb.toString());
                            reader.skipValue();
                        }
                        break;
                    case "cashReceivable":
                        try {
                            // Same integer handling as cashAdvances. For example, "800" as a
                            // quoted string is accepted and stored as 800.
                            object.cashReceivable = reader.nextInt();
                        } catch (Exception _exp) {
                            sb = new StringBuilder();
                            sb.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity.cashReceivable\n");
                            sb.append(_exp.getMessage());

                            JsonLogger.log(sb.toString());
                            reader.skipValue();
                        }
                        break;
                    case "shopReceivedMoney":
                        try {
                            object.shopReceivedMoney = reader.nextInt();
                        } catch (Exception _exp) {
                            sb = new StringBuilder();
                            sb.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity.shopReceivedMoney\n");
                            sb.append(_exp.getMessage());

                            JsonLogger.log(sb.toString());
                            reader.skipValue();
                        }
                        break;
                    case "currency":
                        try {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                object.currency = reader.nextString();
                            }
                        } catch (Exception _exp) {
                            sb = new StringBuilder();
                            sb.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity.currency\n");
                            sb.append(_exp.getMessage());

                            JsonLogger.log(sb.toString());
                            reader.skipValue();
                        }
                        break;
                    // The key checkTakenMeal fills checkTakenDelivery with the same multi-form
                    // boolean parsing as the other flags.
                    case "checkTakenMeal":
                        try {
                            JsonToken peek = reader.peek();
                            if (peek == JsonToken.NULL) {
                                reader.nextNull();
                            } else if (peek == JsonToken.STRING) {
                                // Only text equal to "true", ignoring case, sets the flag.
                                object.checkTakenDelivery = Boolean.parseBoolean(reader.nextString());
                            } else if (peek == JsonToken.NUMBER) {
                                object.checkTakenDelivery = reader.nextInt() != 0;
                            } else {
                                object.checkTakenDelivery = reader.nextBoolean();
                            }
                        } catch (Exception _exp) {
                            sb = new StringBuilder();
                            sb.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity.checkTakenMeal\n");
                            sb.append(_exp.getMessage());

                            JsonLogger.log(sb.toString());
                            reader.skipValue();
                        }
                        break;
                    case "tipDesc":
                        try {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                object.tipDesc = reader.nextString();
                            }
                        } catch (Exception _exp) {
                            sb = new StringBuilder();
                            sb.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity.tipDesc\n");
                            sb.append(_exp.getMessage());

                            JsonLogger.log(sb.toString());
                            reader.skipValue();
                        }
                        break;
                    case "dynamicPricing":
                        try {
                            object.dynamicPricing = reader.nextInt();
                        } catch (Exception _exp) {
                            sb = new StringBuilder();
                            sb.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity.dynamicPricing\n");
                            sb.append(_exp.getMessage());

                            JsonLogger.log(sb.toString());
                            reader.skipValue();
                        }
                        break;
                    case "orderClass":
                        try {
                            object.orderClass = reader.nextInt();
                        } catch (Exception _exp) {
                            sb = new StringBuilder();
                            sb.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity.orderClass\n");
                            sb.append(_exp.getMessage());

                            JsonLogger.log(sb.toString());
                            reader.skipValue();
                        }
                        break;
                    case "verifyCodeStatus":
                        try {
                            object.verifyCodeStatus = reader.nextInt();
                        } catch (Exception _exp) {
                            sb = new StringBuilder();
                            sb.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity.verifyCodeStatus\n");
                            sb.append(_exp.getMessage());

                            JsonLogger.log(sb.toString());
                            reader.skipValue();
                        }
                        break;
                    // The underscore key cashAdvances_display fills cashAdvancesDisplay.
                    case "cashAdvances_display":
                        try {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                object.cashAdvancesDisplay = reader.nextString();
                            }
                        } catch (Exception _exp) {
                            sb = new StringBuilder();
                            sb.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity.cashAdvances_display\n");
                            sb.append(_exp.getMessage());

                            JsonLogger.log(sb.toString());
                            reader.skipValue();
                        }
                        break;
                    // The underscore key cashReceivable_display fills cashReceivableDisplay.
                    case "cashReceivable_display":
                        try {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                object.cashReceivableDisplay = reader.nextString();
                            }
                        } catch (Exception _exp) {
                            sb = new StringBuilder();
                            sb.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity.cashReceivable_display\n");
                            sb.append(_exp.getMessage());

                            JsonLogger.log(sb.toString());
                            reader.skipValue();
                        }
                        break;
                    case "popupTipDesc":
                        try {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                object.popupTipDesc = reader.nextString();
                            }
                        } catch (Exception _exp) {
                            sb = new StringBuilder();
                            sb.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity.popupTipDesc\n");
                            sb.append(_exp.getMessage());

                            JsonLogger.log(sb.toString());
                            reader.skipValue();
                        }
                        break;
                    // Object-field case: only a JSON object replaces the nested default. Null and
                    // other token types are logged with the token type and leave the default in
                    // place.
                    case "deliveryMethod":
                        try {
                            JsonToken peek = reader.peek();
                            // Unlike the string fields, a null here is reported as an error,
                            // because an object was expected. The null is then consumed so the
                            // loop can continue.
                            if (peek == JsonToken.NULL) {
                                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity.deliveryMethod\nExpected JSONObject but was JsonToken.NULL");
                                reader.nextNull();
                            } else if (peek == JsonToken.BEGIN_OBJECT) {
                                // The shared nested adapter reads the whole object and leaves the
                                // reader positioned after it. If it throws, the catch below logs
                                // the error and calls skipValue.
                                object.deliverExtraInfo = (DeliveryExtraEntity) TPDeliveryExtraEntity.read(reader);
                            } else {
                                sb = new StringBuilder();
                                sb.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity.deliveryMethod\nExpected JSONObject but was ");
                                sb.append(peek);
                                JsonLogger.log(sb.toString());
                                reader.skipValue();
                            }
                        } catch (Exception _exp) {
                            sb = new StringBuilder();
                            sb.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity.deliveryMethod\n");
                            sb.append(_exp.getMessage());

                            JsonLogger.log(sb.toString());
                            reader.skipValue();
                        }
                        break;
                    case "isShopPhoneProtect":
                        try {
                            JsonToken peek = reader.peek();
                            if (peek == JsonToken.NULL) {
                                reader.nextNull();
                            } else if (peek == JsonToken.STRING) {
                                // The same three-way boolean parsing as the other flags; "false",
                                // 0 and false all store false.
                                object.isShopPhoneProtect = Boolean.parseBoolean(reader.nextString());
                            } else if (peek == JsonToken.NUMBER) {
                                object.isShopPhoneProtect = reader.nextInt() != 0;
                            } else {
                                object.isShopPhoneProtect = reader.nextBoolean();
                            }
                        } catch (Exception _exp) {
                            sb = new StringBuilder();
                            sb.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity.isShopPhoneProtect\n");
                            sb.append(_exp.getMessage());

                            JsonLogger.log(sb.toString());
                            reader.skipValue();
                        }
                        break;
                    case "customerOrderID":
                        try {
                            // A null keeps the "" default. A number such as 42 becomes "42"
                            // through nextString.
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                object.customerOrderID = reader.nextString();
                            }
                        } catch (Exception _exp) {
                            sb = new StringBuilder();
                            sb.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity.customerOrderID\n");
                            sb.append(_exp.getMessage());

                            JsonLogger.log(sb.toString());
                            reader.skipValue();
                        }
                        break;
                    case "deliveryModel":
                        try {
                            // The JSON key deliveryModel fills the int field deliveryMode,
                            // matching the write side.
                            object.deliveryMode = reader.nextInt();
                        } catch (Exception _exp) {
                            sb = new StringBuilder();
                            sb.append("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity.deliveryModel\n");
                            sb.append(_exp.getMessage());

                            JsonLogger.log(sb.toString());
                            reader.skipValue();
                        }
                        break;
                    // Unknown keys are skipped with no log entry, so extra fields from the server
                    // never break parsing.
                    default:
                        reader.skipValue();
                        break;
                }
            }
            // Consumes the closing brace. After this the reader is positioned just past the object
            // for the caller.
            reader.endObject();
        } catch (Exception _exp) {
            // Nullable mode: skipValue moves the reader past the current value, such as the
            // top-level null, and the partly filled entity is discarded in favour of null.
            if (isNullable) {
                reader.skipValue();
                return null;
            }
            // Non-nullable mode also advances the reader past the current value, then falls
            // through to return the entity. For a top-level null that entity holds only the
            // defaults.
            reader.skipValue();
        }
        // Returns the entity with every field either parsed from the JSON or left at its default.
        return object;
    }

    /**
     * Plain Gson entry point: it never returns null for a non-null reader, since failures of the
     * whole object yield the default-filled or partly filled entity.
     */
    @Override
    public UnconfirmedDeliveryEntity read(JsonReader reader) throws IOException {
        // Delegates with isNullable false, so a top-level JSON null becomes a default-filled
        // entity instead of null.
        return read(reader, false);
    }

}
