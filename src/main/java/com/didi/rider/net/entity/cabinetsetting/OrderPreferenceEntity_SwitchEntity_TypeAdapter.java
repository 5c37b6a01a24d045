/*
 * Converts an OrderPreferenceEntity.SwitchEntity to and from JSON through Gson's streaming API,
 * mapping status, onText and offText to the keys status, on and off. Reading begins from defaults
 * and overwrites them key by key, logging and skipping any value that fails to parse; a null
 * reader returns the defaults unchanged.
 */
package com.didi.rider.net.entity.cabinetsetting;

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
public final class OrderPreferenceEntity_SwitchEntity_TypeAdapter extends NullableTypeAdapter<OrderPreferenceEntity.SwitchEntity> {
  private static final String TAG = "OrderPreferenceEntity_SwitchEntity_TypeAdapterTAG";
  private StringBuilder sb;


  /**
   * All three keys are always written; a null text comes out as a JSON null.
   */
  @Override public void write(JsonWriter writer, OrderPreferenceEntity.SwitchEntity value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("status");
    writer.value(value.status);
    writer.name("on");
    writer.value(value.onText);
    writer.name("off");
    writer.value(value.offText);
    writer.endObject();
  }

  @Override public OrderPreferenceEntity.SwitchEntity readNullable(JsonReader in) throws IOException {
    return read(in, true);
  }

  @Override public OrderPreferenceEntity.SwitchEntity read(JsonReader in, boolean forceNullObject) throws IOException {
    OrderPreferenceEntity.SwitchEntity value = new OrderPreferenceEntity.SwitchEntity();
    // Defaults kept when a key is absent, null or unreadable; -1 is neither SWITCH_ON nor
    // SWITCH_OFF, so a missing status differs from both.
    value.status = -1;
    value.onText = "";
    value.offText = "";
    if (in != null) {
      try {
        in.beginObject();
        while (in.hasNext()) {
          String _name = in.nextName();
          switch (_name) {
            case "status" :
              try {
                // A quoted integer such as "1" is accepted; anything non-integral, including null,
                // throws, and the catch logs and skips it, leaving status at -1.
                value.status = in.nextInt();
              } catch(Exception e){
                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.OrderPreferenceEntity.SwitchEntity.status\n"+e.getMessage());
                in.skipValue();
              }
              break;
            case "on" :
              try {
                // A null text is consumed silently, and the empty default stays.
                if (in.peek() == JsonToken.NULL) {
                  in.nextNull();
                } else {
                  value.onText = in.nextString();
                }
              } catch(Exception e){
                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.OrderPreferenceEntity.SwitchEntity.on\n"+e.getMessage());
                in.skipValue();
              }
              break;
            case "off" :
              try {
                if (in.peek() == JsonToken.NULL) {
                  in.nextNull();
                } else {
                  value.offText = in.nextString();
                }
              } catch(Exception e){
                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.OrderPreferenceEntity.SwitchEntity.off\n"+e.getMessage());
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
   * Passes false, so for a non-null reader this path only ever returns an entity, never null.
   */
  @Override public OrderPreferenceEntity.SwitchEntity read(JsonReader in) throws IOException {
    return read(in, false);
  }
}
