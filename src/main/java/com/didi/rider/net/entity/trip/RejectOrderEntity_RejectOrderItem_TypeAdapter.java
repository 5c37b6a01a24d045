/*
 * Converts RejectOrderEntity.RejectOrderItem to and from JSON with Gson's streaming API for the
 * nova JSON layer. Reading starts from an item whose deliveryID and judgeID are empty strings. It
 * matches each key by hash and then by equals, and overwrites only the fields that carry a
 * non-null string. A bad field value is logged with the field's full name and skipped. A failure
 * of the whole object gives null when lenient and the partly filled item otherwise.
 */
package com.didi.rider.net.entity.trip;

import androidx.annotation.Keep;

import com.didi.soda.nova.json.JsonLogger;
import com.didi.soda.nova.json.JsonModel;
import com.didi.soda.nova.json.NullableTypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonModel(
   version = 0,
   nullable = false
)
@Keep
public final class RejectOrderEntity_RejectOrderItem_TypeAdapter extends NullableTypeAdapter<RejectOrderEntity.RejectOrderItem> {
   private static final String TAG = "RejectOrderEntity_RejectOrderItem_TypeAdapterTAG";
   private StringBuilder sb;

   public RejectOrderEntity_RejectOrderItem_TypeAdapter() {
   }

   @Override
   public void write(JsonWriter out, RejectOrderEntity.RejectOrderItem value) throws IOException {
      // Emits deliveryID before judgeID. The reader matches keys by name, so key order does not
      // matter when reading back.
      if (value == null) {
         out.nullValue();
      } else {
         out.beginObject();
         out.name("deliveryID").value(value.deliveryID);
         out.name("judgeID").value(value.judgeID);
         out.endObject();
      }
   }

   @Override
   public RejectOrderEntity.RejectOrderItem readNullable(JsonReader in) throws IOException {
      // Lenient path, so a malformed object makes read return null instead of a half-filled item.
      return this.read(in, true);
   }

   @Override
   public RejectOrderEntity.RejectOrderItem read(JsonReader in, boolean lenient) throws IOException {
      RejectOrderEntity.RejectOrderItem value = new RejectOrderEntity.RejectOrderItem();
      // These empty strings remain when a key is missing, JSON null, or fails to parse.
      value.deliveryID = "";
      value.judgeID = "";
      // With no reader, the default item is returned in both modes.
      if (in != null) {
         try {
            in.beginObject();

            while(in.hasNext()) {
               String fieldName = in.nextName();
               byte fieldIndex = -1;
               // The switch narrows by String.hashCode of the key, and equals confirms it. A
               // different key with a colliding hash still falls to index -1 and is skipped.
               switch(fieldName.hashCode()) {
               case -1263726990:
                  if (fieldName.equals("judgeID")) {
                     fieldIndex = 1;
                  }
                  break;
               case 1077803023:
                  if (fieldName.equals("deliveryID")) {
                     fieldIndex = 0;
                  }
               }

               switch(fieldIndex) {
               case 0:
                  try {
                     // A JSON null is consumed so the stream stays in step, and deliveryID keeps
                     // its default.
                     if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                     } else {
                        value.deliveryID = in.nextString();
                     }
                  } catch (Exception fieldError) {
                     // Reached when the value cannot be read as a string, such as a nested object.
                     // The error is logged and the value skipped, so judgeID can still be read
                     // afterwards.
                     String ERROR_JSON_FIELD = "\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.RejectOrderEntity.RejectOrderItem.deliveryID\n" + fieldError.getMessage();
                     JsonLogger.log(ERROR_JSON_FIELD);
                     in.skipValue();
                  }
                  break;
               case 1:
                  try {
                     if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                     } else {
                        value.judgeID = in.nextString();
                     }
                  } catch (Exception fieldError) {
                     String ERROR_JSON_FIELD = "\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.RejectOrderEntity.RejectOrderItem.judgeID\n" + fieldError.getMessage();
                     JsonLogger.log(ERROR_JSON_FIELD);
                     in.skipValue();
                  }
                  break;
               // Unknown keys are skipped whole, with nested values included, so extra fields from
               // the server do not break parsing.
               default:
                  in.skipValue();
               }
            }

            in.endObject();
         } catch (Exception e) {
            // Whole-object failure, such as a value that is not an object. Lenient mode skips and
            // returns null. Non-lenient mode skips and returns the fields filled before the error.
            if (lenient) {
               in.skipValue();
               return null;
            }

            in.skipValue();
         }
      }

      return value;
   }

   @Override
   public RejectOrderEntity.RejectOrderItem read(JsonReader in) throws IOException {
      return this.read(in, false);
   }
}
