/*
 * Streams a VehiclesEntity to and from JSON under the keys title, text, lists and url, passing
 * each list element to the adapter JsonUtils returns for VehicleItemEntity. Reading fills a target
 * preset to empty strings and an empty list. Each key is handled in its own try, so one bad value
 * is logged with its field path and skipped, and unknown keys are ignored. The nullable and plain
 * read overloads share one body and differ only when the object as a whole fails to parse.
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
public final class VehiclesEntity_TypeAdapter extends NullableTypeAdapter<VehiclesEntity> {
  private static final String TAG = "VehiclesEntity_TypeAdapterTAG";
  private StringBuilder sb;

  @Override
  public void write(JsonWriter out, VehiclesEntity value) throws IOException {
    if (value == null) {
    out.nullValue();
    return;
    }
    out.beginObject();
    out.name("title").value(value.title);
    out.name("text").value(value.text);
    if (value.lists!=null) {
      out.name("lists").beginArray();
      TypeAdapter<VehicleItemEntity> adapter_lists = JsonUtils.getTypeAdapter(VehicleItemEntity.class);
      for (VehicleItemEntity vehicleItemEntity : value.lists) {
        adapter_lists.write(out, vehicleItemEntity);
      }
      out.endArray();
    }
    out.name("url").value(value.url);
    out.endObject();
  }
  @Override
  public VehiclesEntity read(JsonReader in, boolean isNullable) throws IOException {
    // The presets give a missing key a usable value: {"title":"A"} reads as title "A", text "", an
    // empty lists and url "".
    VehiclesEntity target = new VehiclesEntity();
    target.title = "";
    target.text = "";
    target.lists = new ArrayList<>();
    // Fetched once per read and reused for every element of lists.
    TypeAdapter<VehicleItemEntity> adapter_lists = JsonUtils.getTypeAdapter(VehicleItemEntity.class);
    target.url = "";
    // A null reader returns the preset entity unchanged.
    if (in == null) {
      return target;
    }
    try {
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        int index = -1;
        // Unknown keys leave index at -1 and reach the default branch, which skips their value so
        // parsing can continue.
        switch (name) {
          case "title":
            index = 0;
            break;
          case "text":
            index = 1;
            break;
          case "lists":
            index = 2;
            break;
          case "url":
            index = 3;
            break;
        }
        switch (index) {
          case 0:
            try {
            // An explicit null is consumed without assignment, so the field keeps its empty-string
            // preset.
            if (in.peek() != JsonToken.NULL) {
            target.title = in.nextString();
            }else {
            in.nextNull();
            }
            } catch (Exception e) {
              JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.VehiclesEntity.title\n"+ e.getMessage());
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
              JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.VehiclesEntity.text\n"+ e.getMessage());
              in.skipValue();
            }
            break;
          case 2:
            try {
            // A null lists is logged and consumed, and a non-array lists is logged and skipped;
            // both leave the preset empty list.
            if (in.peek() == JsonToken.NULL) {
            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.VehiclesEntity.lists\nExpected JSONArray but was JsonToken.NULL");
            in.nextNull();
            } else if (in.peek() != JsonToken.BEGIN_ARRAY) {
            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.VehiclesEntity.lists\nExpected JSONArray but was "+ in.peek());
            in.skipValue();
            } else {
            in.beginArray();
            while (in.hasNext()) {
            // An element whose read throws is logged and skipped, and later elements are still
            // appended.
            try {
            target.lists.add(adapter_lists.read(in));
            } catch (Exception e) {
              JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.VehiclesEntity.lists\n"+ e.getMessage());
              in.skipValue();
            }
  }
            in.endArray();
            }
            } catch (Exception e) {
              JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.VehiclesEntity.lists\n"+ e.getMessage());
              in.skipValue();
            }
            break;
          case 3:
            try {
            // url is handled like title and text, so a JSON null keeps the empty-string preset.
            if (in.peek() != JsonToken.NULL) {
            target.url = in.nextString();
            }else {
            in.nextNull();
            }
            } catch (Exception e) {
              JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.VehiclesEntity.url\n"+ e.getMessage());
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
  public VehiclesEntity read(JsonReader in) throws IOException {
    return read(in, false);
  }
  @Override
  public VehiclesEntity readNullable(JsonReader in) throws IOException {
  return read(in, true);
  }
}
