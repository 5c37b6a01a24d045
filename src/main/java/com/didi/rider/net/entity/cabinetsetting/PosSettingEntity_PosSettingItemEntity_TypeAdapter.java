/*
 * Streams one PosSettingEntity.PosSettingItemEntity to and from JSON using the keys type, name,
 * checked and desc. Reading starts from default values and fills each recognised key. Any value
 * that fails is logged and skipped, and unknown keys are skipped too, so a partly malformed object
 * still yields an item. The two public read overloads share one body and differ only in whether a
 * failure of the whole object returns null or the partly filled item.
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

@JsonModel(version = 0, nullable = false)
@Keep
public final class PosSettingEntity_PosSettingItemEntity_TypeAdapter extends NullableTypeAdapter<PosSettingEntity.PosSettingItemEntity> {
  private static final String TAG = "PosSettingEntity_PosSettingItemEntity_TypeAdapterTAG";
  private StringBuilder sb;

  @Override
  public void write(JsonWriter out, PosSettingEntity.PosSettingItemEntity value) throws IOException {
    if (value == null) {
    out.nullValue();
    return;
    }
    out.beginObject();
    out.name("type").value(value.type);
    out.name("name").value(value.name);
    out.name("checked").value(value.checked);
    out.name("desc").value(value.desc);
    out.endObject();
  }
  @Override
  public PosSettingEntity.PosSettingItemEntity read(JsonReader in, boolean isNullable) throws IOException {
    // The defaults stand in for absent keys: {"type":3,"extra":1} yields type 3, name "", checked
    // -1 and desc "", with extra skipped.
    PosSettingEntity.PosSettingItemEntity target = new PosSettingEntity.PosSettingItemEntity();
    target.type = -1;
    target.name = "";
    target.checked = -1;
    target.desc = "";
    // A null reader gets the all-default item instead of an exception.
    if (in == null) {
      return target;
    }
    try {
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        int index = -1;
        // Maps the key to a branch number. Unknown keys keep -1 and fall to the default branch,
        // which skips their value.
        switch (name) {
          case "type":
            index = 0;
            break;
          case "name":
            index = 1;
            break;
          case "checked":
            index = 2;
            break;
          case "desc":
            index = 3;
            break;
        }
        switch (index) {
          case 0:
            // A non-numeric or null value makes nextInt throw. The catch logs the field path, and
            // skipValue moves past the value so the next key can still be read; for "type":null,
            // type stays -1.
            try {
            target.type = in.nextInt();
            } catch (Exception e) {
              JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.PosSettingEntity.PosSettingItemEntity.type\n"+ e.getMessage());
              in.skipValue();
            }
            break;
          case 1:
            try {
            // An explicit null is consumed and leaves the empty-string default, so reading never
            // sets name to null.
            if (in.peek() != JsonToken.NULL) {
            target.name = in.nextString();
            }else {
            in.nextNull();
            }
            } catch (Exception e) {
              JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.PosSettingEntity.PosSettingItemEntity.name\n"+ e.getMessage());
              in.skipValue();
            }
            break;
          case 2:
            try {
            target.checked = in.nextInt();
            } catch (Exception e) {
              JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.PosSettingEntity.PosSettingItemEntity.checked\n"+ e.getMessage());
              in.skipValue();
            }
            break;
          case 3:
            try {
            if (in.peek() != JsonToken.NULL) {
            target.desc = in.nextString();
            }else {
            in.nextNull();
            }
            } catch (Exception e) {
              JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.cabinetsetting.PosSettingEntity.PosSettingItemEntity.desc\n"+ e.getMessage());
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
  public PosSettingEntity.PosSettingItemEntity read(JsonReader in) throws IOException {
    return read(in, false);
  }
  @Override
  public PosSettingEntity.PosSettingItemEntity readNullable(JsonReader in) throws IOException {
  return read(in, true);
  }
}
