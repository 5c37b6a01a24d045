/*
 * Converts DeliveryExtraEntity to and from JSON with Gson's streaming reader and writer, as a
 * NullableTypeAdapter for the nova JSON layer. write emits both fields. read starts from an entity
 * whose fields are empty strings and overwrites each one a matching key supplies. A bad field
 * value is logged through JsonLogger and skipped. A failure of the whole object gives null in
 * lenient mode, or otherwise the partly filled entity.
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
public final class DeliveryExtraEntity_TypeAdapter extends NullableTypeAdapter<DeliveryExtraEntity> {
   private static final String TAG = "DeliveryExtraEntity_TypeAdapterTAG";
   private StringBuilder sb;

   public DeliveryExtraEntity_TypeAdapter() {
   }

   @Override
   public void write(JsonWriter out, DeliveryExtraEntity value) throws IOException {
      if (value == null) {
         out.nullValue();
      } else {
         out.beginObject();
         out.name("name").value(value.name);
         out.name("remark").value(value.remark);
         out.endObject();
      }
   }

   @Override
   public DeliveryExtraEntity readNullable(JsonReader in) throws IOException {
      return this.read(in, true);
   }

   @Override
   public DeliveryExtraEntity read(JsonReader in, boolean lenient) throws IOException {
      DeliveryExtraEntity value = new DeliveryExtraEntity();
      // Empty-string defaults remain when a key is absent, JSON null, or fails to parse.
      value.name = "";
      value.remark = "";
      // A null reader yields the default entity, not null, in both modes.
      if (in != null) {
         try {
            in.beginObject();

            while(in.hasNext()) {
               String fieldName = in.nextName();
               byte fieldIndex = -1;
               // The cases are the String.hashCode values of the literals checked inside them.
               // equals confirms each match because different names can share a hash. A name
               // matching neither keeps index -1.
               switch(fieldName.hashCode()) {
               case -934624384:
                  if (fieldName.equals("remark")) {
                     fieldIndex = 1;
                  }
                  break;
               case 3373707:
                  if (fieldName.equals("name")) {
                     fieldIndex = 0;
                  }
               }

               switch(fieldIndex) {
               case 0:
                  try {
                     // JSON null is consumed to keep the reader in step, and the empty default
                     // stays.
                     if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                     } else {
                        value.name = in.nextString();
                     }
                  } catch (Exception fieldError) {
                     // Reached when the value cannot be read as a string, such as an object or
                     // array. The error is logged with the field's full name and the value
                     // skipped, so later fields still parse.
                     String ERROR_JSON_FIELD = "\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.DeliveryExtraEntity.name\n" + fieldError.getMessage();
                     JsonLogger.log(ERROR_JSON_FIELD);
                     in.skipValue();
                  }
                  break;
               case 1:
                  try {
                     if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                     } else {
                        value.remark = in.nextString();
                     }
                  } catch (Exception fieldError) {
                     String ERROR_JSON_FIELD = "\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.trip.DeliveryExtraEntity.remark\n" + fieldError.getMessage();
                     JsonLogger.log(ERROR_JSON_FIELD);
                     in.skipValue();
                  }
                  break;
               // Unknown keys and index -1 are skipped whole, so extra server fields do not stop
               // parsing.
               default:
                  in.skipValue();
               }
            }

            in.endObject();
         } catch (Exception e) {
            // Whole-object failure. Lenient mode skips and returns null. Non-lenient mode skips
            // and returns the fields filled so far.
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
   public DeliveryExtraEntity read(JsonReader in) throws IOException {
      return this.read(in, false);
   }
}
