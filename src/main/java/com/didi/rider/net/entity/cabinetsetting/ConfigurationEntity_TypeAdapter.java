/*
 * Converts CabinetSettingEntity to and from JSON through Gson's streaming API, handing each of its
 * five nested object fields to the adapter that JsonUtils.getTypeAdapter returns for that field's
 * class. Writing emits only the fields that are set. Reading first fills every field with what its
 * nested adapter returns for a null reader, then overwrites fields from the matching keys of one
 * JSON object. A key whose value is not an object is logged and skipped, and parsing goes on. Both
 * public read entry points funnel into read(in, forceNullObject), which decides whether a failure
 * of the whole object yields null or the partly filled value.
 */
package com.didi.rider.net.entity.cabinetsetting;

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

@Keep
@JsonModel(version = 0, nullable = false)
public final class ConfigurationEntity_TypeAdapter extends NullableTypeAdapter<CabinetSettingEntity> {
  private static final String TAG = "ConfigurationEntity_TypeAdapterTAG";
  private StringBuilder sb;


  /**
   * A null value becomes a JSON null; otherwise each null field is left out of the object rather
   * than written as null, so a value with only cabinets set produces {"cabinets":{...}} and one
   * with no fields set produces {}.
   */
  @Override public void write(JsonWriter writer, CabinetSettingEntity value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    if(value.cabinets != null){
      writer.name("cabinets");
      JsonUtils.getTypeAdapter(CabinetsEntity.class).write(writer,value.cabinets);
    }
    if(value.vehicles != null){
      writer.name("vehicles");
      JsonUtils.getTypeAdapter(VehiclesEntity.class).write(writer,value.vehicles);
    }
    if(value.receiveType != null){
      writer.name("receiveType");
      JsonUtils.getTypeAdapter(OrderWayEntity.class).write(writer,value.receiveType);
    }
    if(value.orderPreference != null){
      writer.name("orderPreference");
      JsonUtils.getTypeAdapter(OrderPreferenceEntity.class).write(writer,value.orderPreference);
    }
    if(value.changeCity != null){
      writer.name("changeCity");
      JsonUtils.getTypeAdapter(ChangeCityEntity.class).write(writer,value.changeCity);
    }
    writer.endObject();
  }

  /**
   * Passes forceNullObject as true, so a JSON value that cannot be read as an object gives null
   * instead of an entity holding defaults.
   */
  @Override public CabinetSettingEntity readNullable(JsonReader in) throws IOException {
    return read(in, true);
  }

  @Override public CabinetSettingEntity read(JsonReader in, boolean forceNullObject) throws IOException {
    // Each field gets a default from read(null) on its nested adapter before any JSON is consumed,
    // so a key that is missing, null or malformed leaves that default in place; the adapters are
    // fetched once here and reused in the switch below.
    CabinetSettingEntity value = new CabinetSettingEntity();
    TypeAdapter<CabinetsEntity> cabinetsEntityTypeAdapter = JsonUtils.getTypeAdapter(CabinetsEntity.class);
    value.cabinets = cabinetsEntityTypeAdapter.read(null);
    TypeAdapter<VehiclesEntity> vehiclesEntityTypeAdapter = JsonUtils.getTypeAdapter(VehiclesEntity.class);
    value.vehicles = vehiclesEntityTypeAdapter.read(null);
    TypeAdapter<OrderWayEntity> typeAdapter = JsonUtils.getTypeAdapter(OrderWayEntity.class);
    value.receiveType = typeAdapter.read(null);
    TypeAdapter<OrderPreferenceEntity> orderPreferenceEntityTypeAdapter = JsonUtils.getTypeAdapter(OrderPreferenceEntity.class);
    value.orderPreference = orderPreferenceEntityTypeAdapter.read(null);
    TypeAdapter<ChangeCityEntity> changeCityEntityTypeAdapter = JsonUtils.getTypeAdapter(ChangeCityEntity.class);
    value.changeCity = changeCityEntityTypeAdapter.read(null);
    // A null reader skips parsing and returns the defaults alone.
    if (in != null) {
      try {
        in.beginObject();
        while (in.hasNext()) {
          String _name = in.nextName();
          // Keys are matched exactly and case-sensitively; an unknown key is skipped whole, and a
          // key that repeats overwrites the earlier result because each case simply assigns again.
          switch (_name) {
            case "cabinets" :
              try {
                JsonToken token = in.peek();
                // An explicit null is logged as an error but consumed with nextNull, which keeps
                // the reader aligned and leaves the default from above in the field.
                if (token == JsonToken.NULL) {
                  JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.ConfigurationEntity.cabinets\nExpected JSONObject but was JsonToken.NULL");
                  in.nextNull();
                } else {
                  if (token == JsonToken.BEGIN_OBJECT) {
                    value.cabinets = cabinetsEntityTypeAdapter.read(in);
                  } else {
                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.ConfigurationEntity.cabinets\nExpected JSONObject but was "+token);
                    in.skipValue();
                  }
                }
              } catch(Exception e){
                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.ConfigurationEntity.cabinets\n"+e.getMessage());
                in.skipValue();
              }
              break;
            case "vehicles" :
              try {
                JsonToken token = in.peek();
                if (token == JsonToken.NULL) {
                  JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.ConfigurationEntity.vehicles\nExpected JSONObject but was JsonToken.NULL");
                  in.nextNull();
                } else {
                  if (token == JsonToken.BEGIN_OBJECT) {
                    value.vehicles = vehiclesEntityTypeAdapter.read(in);
                  } else {
                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.ConfigurationEntity.vehicles\nExpected JSONObject but was "+token);
                    in.skipValue();
                  }
                }
              } catch(Exception e){
                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.ConfigurationEntity.vehicles\n"+e.getMessage());
                in.skipValue();
              }
              break;
            case "receiveType" :
              try {
                JsonToken token = in.peek();
                if (token == JsonToken.NULL) {
                  JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.ConfigurationEntity.receiveType\nExpected JSONObject but was JsonToken.NULL");
                  in.nextNull();
                } else {
                  if (token == JsonToken.BEGIN_OBJECT) {
                    value.receiveType = typeAdapter.read(in);
                  } else {
                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.ConfigurationEntity.receiveType\nExpected JSONObject but was "+token);
                    in.skipValue();
                  }
                }
              } catch(Exception e){
                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.ConfigurationEntity.receiveType\n"+e.getMessage());
                in.skipValue();
              }
              break;
            case "orderPreference" :
              try {
                JsonToken token = in.peek();
                if (token == JsonToken.NULL) {
                  JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.ConfigurationEntity.orderPreference\nExpected JSONObject but was JsonToken.NULL");
                  in.nextNull();
                } else {
                  if (token == JsonToken.BEGIN_OBJECT) {
                    value.orderPreference = orderPreferenceEntityTypeAdapter.read(in);
                  } else {
                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.ConfigurationEntity.orderPreference\nExpected JSONObject but was "+token);
                    in.skipValue();
                  }
                }
              } catch(Exception e){
                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.ConfigurationEntity.orderPreference\n"+e.getMessage());
                in.skipValue();
              }
              break;
            case "changeCity" :
              try {
                JsonToken token = in.peek();
                if (token == JsonToken.NULL) {
                  JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.ConfigurationEntity.changeCity\nExpected JSONObject but was JsonToken.NULL");
                  in.nextNull();
                } else {
                  if (token == JsonToken.BEGIN_OBJECT) {
                    value.changeCity = changeCityEntityTypeAdapter.read(in);
                  } else {
                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.ConfigurationEntity.changeCity\nExpected JSONObject but was "+token);
                    in.skipValue();
                  }
                }
              } catch(Exception e){
                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.ConfigurationEntity.changeCity\n"+e.getMessage());
                in.skipValue();
              }
              break;
            default:
              in.skipValue();
              break;
          }
        }
        in.endObject();
      } catch(Exception e) {
        if(forceNullObject) {
          in.skipValue();
          return null;
        }
        in.skipValue();
      }
    }
    return value;
  }

  /**
   * The plain Gson entry point passes false, so it returns an entity even when the JSON is not a
   * readable object.
   */
  @Override public CabinetSettingEntity read(JsonReader in) throws IOException {
    return read(in, false);
  }
}
