/*
 * Converts one OrderPreferenceEntity.PreferenceEntity to and from JSON through Gson's streaming
 * API. Writing always emits title, type and url, and adds switcher only when it is set, delegating
 * it to the adapter obtained for SwitchEntity. Reading starts from defaults, then overwrites each
 * field from its key. Errors are caught key by key, so one bad value does not lose the rest of the
 * object. read(in) and readNullable differ only in what a failure of the whole object returns.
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
public final class OrderPreferenceEntity_PreferenceEntity_TypeAdapter extends NullableTypeAdapter<OrderPreferenceEntity.PreferenceEntity> {
  private static final String TAG = "OrderPreferenceEntity_PreferenceEntity_TypeAdapterTAG";
  private StringBuilder sb;


  /**
   * JsonWriter writes a null title or url as a JSON null, so those keys appear even when unset,
   * unlike switcher, which is left out when null.
   */
  @Override public void write(JsonWriter writer, OrderPreferenceEntity.PreferenceEntity value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("title");
    writer.value(value.title);
    writer.name("type");
    writer.value(value.type);
    writer.name("url");
    writer.value(value.url);
    if(value.switcher != null){
      writer.name("switcher");
      JsonUtils.getTypeAdapter(OrderPreferenceEntity.SwitchEntity.class).write(writer,value.switcher);
    }
    writer.endObject();
  }

  @Override public OrderPreferenceEntity.PreferenceEntity readNullable(JsonReader in) throws IOException {
    return read(in, true);
  }

  @Override public OrderPreferenceEntity.PreferenceEntity read(JsonReader in, boolean forceNullObject) throws IOException {
    OrderPreferenceEntity.PreferenceEntity value = new OrderPreferenceEntity.PreferenceEntity();
    // Defaults that stay when a key is absent, null or unreadable: empty strings for the texts and
    // -1 for type.
    value.title = "";
    value.type = -1;
    value.url = "";
    TypeAdapter<OrderPreferenceEntity.SwitchEntity> switchEntityTypeAdapter = JsonUtils.getTypeAdapter(OrderPreferenceEntity.SwitchEntity.class);
    // switcher starts as whatever the SwitchEntity adapter returns for a null reader; the
    // SwitchEntity adapter in this package returns status -1 with empty texts in that case.
    value.switcher = switchEntityTypeAdapter.read(null);
    if (in != null) {
      try {
        in.beginObject();
        while (in.hasNext()) {
          String _name = in.nextName();
          switch (_name) {
            case "title" :
              try {
                // A null title is consumed and ignored without logging, which keeps the empty
                // default; a number is accepted by nextString as its text, so 5 becomes "5".
                if (in.peek() == JsonToken.NULL) {
                  in.nextNull();
                } else {
                  value.title = in.nextString();
                }
              } catch(Exception e){
                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.OrderPreferenceEntity.PreferenceEntity.title\n"+e.getMessage());
                in.skipValue();
              }
              break;
            case "type" :
              try {
                // nextInt also accepts a quoted integer such as "3". A null, a fraction such as
                // 3.5 or a non-numeric string makes it throw, and the catch logs the error, skips
                // the value and leaves type at -1.
                value.type = in.nextInt();
              } catch(Exception e){
                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.OrderPreferenceEntity.PreferenceEntity.type\n"+e.getMessage());
                in.skipValue();
              }
              break;
            case "url" :
              try {
                if (in.peek() == JsonToken.NULL) {
                  in.nextNull();
                } else {
                  value.url = in.nextString();
                }
              } catch(Exception e){
                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.OrderPreferenceEntity.PreferenceEntity.url\n"+e.getMessage());
                in.skipValue();
              }
              break;
            case "switcher" :
              try {
                JsonToken token = in.peek();
                if (token == JsonToken.NULL) {
                  // Unlike title and url, a null switcher is logged as an error, though it is
                  // still consumed and the default switch is kept.
                  JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.OrderPreferenceEntity.PreferenceEntity.switcher\nExpected JSONObject but was JsonToken.NULL");
                  in.nextNull();
                } else {
                  if (token == JsonToken.BEGIN_OBJECT) {
                    value.switcher = switchEntityTypeAdapter.read(in);
                  } else {
                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.OrderPreferenceEntity.PreferenceEntity.switcher\nExpected JSONObject but was "+token);
                    in.skipValue();
                  }
                }
              } catch(Exception e){
                JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.OrderPreferenceEntity.PreferenceEntity.switcher\n"+e.getMessage());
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

  @Override public OrderPreferenceEntity.PreferenceEntity read(JsonReader in) throws IOException {
    return read(in, false);
  }
}
