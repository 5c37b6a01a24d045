/*
 * Streams a PosSettingEntity to and from JSON, with title and text as strings and the items list
 * stored under the JSON key lists. Each element goes through the adapter JsonUtils returns for
 * PosSettingItemEntity, so that adapter decides how an item is parsed. Reading follows a
 * default-then-fill pattern per field. Bad values are logged with their field path and skipped, a
 * null or non-array lists leaves the list empty, and unknown keys are ignored.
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
import java.util.ArrayList;

@JsonModel(version = 0, nullable = false)
@Keep
public final class PosSettingEntity_TypeAdapter extends NullableTypeAdapter<PosSettingEntity> {
  private static final String TAG = "PosSettingEntity_TypeAdapterTAG";
  private StringBuilder sb;

  @Override
  public void write(JsonWriter out, PosSettingEntity value) throws IOException {
    if (value == null) {
    out.nullValue();
    return;
    }
    out.beginObject();
    out.name("title").value(value.title);
    out.name("text").value(value.text);
    if (value.items!=null) {
      out.name("lists").beginArray();
      TypeAdapter<PosSettingEntity.PosSettingItemEntity> adapter_items = JsonUtils.getTypeAdapter(PosSettingEntity.PosSettingItemEntity.class);
      for (PosSettingEntity.PosSettingItemEntity posSettingItemEntity : value.items) {
        adapter_items.write(out, posSettingItemEntity);
      }
      out.endArray();
    }
    out.endObject();
  }
  @Override
  public PosSettingEntity read(JsonReader in, boolean isNullable) throws IOException {
    // items starts as an empty ArrayList, so a parsed entity never has a null list, and parsed
    // elements are appended to it.
    PosSettingEntity target = new PosSettingEntity();
    target.title = "";
    target.text = "";
    target.items = new ArrayList<>();
    // The element adapter is looked up once per read, before the null-reader check, and reused for
    // every element.
    TypeAdapter<PosSettingEntity.PosSettingItemEntity> adapter_items = JsonUtils.getTypeAdapter(PosSettingEntity.PosSettingItemEntity.class);
    if (in == null) {
      return target;
    }
    try {
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        int index = -1;
        switch (name) {
          case "title":
            index = 0;
            break;
          case "text":
            index = 1;
            break;
          // The JSON key lists fills the field items.
          case "lists":
            index = 2;
            break;
        }
        switch (index) {
          case 0:
            try {
            if (in.peek() != JsonToken.NULL) {
            target.title = in.nextString();
            }else {
            in.nextNull();
            }
            } catch (Exception e) {
              JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.PosSettingEntity.title\n"+ e.getMessage());
              in.skipValue();
            }
            break;
          case 1:
            try {
            if (in.peek() != JsonToken.NULL) {
            target.text = in.nextString();
            }else {
            in.nextNull();
            }
            } catch (Exception e) {
              JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.PosSettingEntity.text\n"+ e.getMessage());
              in.skipValue();
            }
            break;
          case 2:
            try {
            // A null lists is logged and consumed, keeping the empty list. Any other non-array
            // token is logged and skipped whole.
            if (in.peek() == JsonToken.NULL) {
            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.PosSettingEntity.lists\nExpected JSONArray but was JsonToken.NULL");
            in.nextNull();
            } else if (in.peek() != JsonToken.BEGIN_ARRAY) {
            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.PosSettingEntity.lists\nExpected JSONArray but was "+ in.peek());
            in.skipValue();
            } else {
            in.beginArray();
            while (in.hasNext()) {
            // Each element has its own try, so an element whose read throws is logged and skipped
            // while the rest are still added. For [a, bad, b], where bad throws, the list ends
            // with a and b.
            try {
            target.items.add(adapter_items.read(in));
            } catch (Exception e) {
              JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.PosSettingEntity.lists\n"+ e.getMessage());
              in.skipValue();
            }
  }
            in.endArray();
            }
            } catch (Exception e) {
              JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.PosSettingEntity.lists\n"+ e.getMessage());
              in.skipValue();
            }
            break;
          default:
            in.skipValue();
            break;
        }
      }
      in.endObject();
    } catch (Exception e) {
      if (isNullable) {
        in.skipValue();
        return null;
      }
      in.skipValue();
    }
    return target;
  }
  @Override
  public PosSettingEntity read(JsonReader in) throws IOException {
    return read(in, false);
  }
  @Override
  public PosSettingEntity readNullable(JsonReader in) throws IOException {
  return read(in, true);
  }
}
