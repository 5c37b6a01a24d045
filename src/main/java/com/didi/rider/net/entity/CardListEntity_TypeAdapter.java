/*
 * Converts a CardListEntity to and from JSON, where cardList is the only field handled and each
 * element is handed to the item adapter returned by JsonUtils.getTypeAdapter. Reading does not
 * fail on bad input: a bad field, element or unexpected token is passed to JsonLogger and skipped
 * instead of thrown. The nullable flag, set by readNullable or read, decides what a value that is
 * not an object, or one that breaks mid-parse, produces: null, or a default object with an empty
 * list.
 */
package com.didi.rider.net.entity;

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

@Keep
@JsonModel(version = 0, nullable = false)
public final class CardListEntity_TypeAdapter extends NullableTypeAdapter<CardListEntity> {
    private static final String TAG = "CardListEntity_TypeAdapterTAG";
    private StringBuilder sb;
    
    @Override
    public void write(JsonWriter writer, CardListEntity value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        
        writer.beginObject();
        // A null list writes no "cardList" key, while an empty list writes []; both read back as
        // an empty list.
        if (value.cardList != null) {
            writer.name("cardList").beginArray();
            TypeAdapter<CardListEntity.CardListItemEntity> adapter = JsonUtils.getTypeAdapter(CardListEntity.CardListItemEntity.class);
            for (CardListEntity.CardListItemEntity item : value.cardList) {
                adapter.write(writer, item);
            }
            writer.endArray();
        }
        writer.endObject();
    }
    
    @Override
    public CardListEntity readNullable(JsonReader reader) throws IOException {
        return read(reader, true);
    }
    
    @Override
    public CardListEntity read(JsonReader reader) throws IOException {
        return read(reader, false);
    }
    
    @Override
    public CardListEntity read(JsonReader reader, boolean nullable) throws IOException {
        String name;
        CardListEntity object = new CardListEntity();
        // Because the list starts empty, a returned object never has a null cardList, even when
        // the key is absent, null or of the wrong type.
        object.cardList = new ArrayList<>();
        
        TypeAdapter<CardListEntity.CardListItemEntity> cardListAdapter = JsonUtils.getTypeAdapter(CardListEntity.CardListItemEntity.class);
        // A null reader returns the default object even when nullable is true, because this check
        // runs before any nullable handling.
        if (reader == null) {
            return object;
        }
        
        try {
            reader.beginObject();
        } catch (Exception e) {
            // beginObject rejected the token, for example a JSON null or a bare string; skipValue
            // consumes it so the enclosing parse can go on.
            if (nullable) {
                reader.skipValue();
                return null;
            }
            reader.skipValue();
            return object;
        }
        
        try {
            while (reader.hasNext()) {
                name = reader.nextName();
                
                int cardListIndex;
                // The hash case only narrows the match and equals confirms it; when equals fails,
                // control falls through into default and the key counts as unknown (-1).
                switch (name.hashCode()) {
                    case -8480818:
                        if (name.equals("cardList")) {
                            cardListIndex = 0;
                            break;
                        }
                    default:
                        cardListIndex = -1;
                        break;
                }
                
                switch (cardListIndex) {
                    case 0:
                        try {
                            // Peeking first sends each token kind down its own path: null is
                            // logged and consumed, an array is read element by element, and
                            // anything else is logged and skipped.
                            final JsonToken nextToken = reader.peek();
                            switch (nextToken) {
                                case NULL:
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.CardListEntity.cardList\nExpected JSONArray but was JsonToken.NULL");
                                    reader.nextNull();
                                    break;
                                case BEGIN_ARRAY:
                                    reader.beginArray();
                                    while (reader.hasNext()) {
                                        try {
                                            object.cardList.add(cardListAdapter.read(reader));
                                        } catch (Exception e) {
                                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.CardListEntity.cardList\n"
                                                    + e.getMessage());
                                            reader.skipValue();
                                            continue;
                                        }
                                    }
                                    reader.endArray();
                                    break;
                                default:
                                    JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.CardListEntity.cardList\nExpected JSONArray but was "
                                            + nextToken);
                                    reader.skipValue();
                                    break;
                            }
                            // Leaves the switch on cardListIndex so a handled field never reaches
                            // the skipValue in default.
                            break;
                        } catch (Exception e) {
                            JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.CardListEntity.cardList\n"
                                    + e.getMessage());
                            reader.skipValue();
                            break;
                        }
                    default:
                        // Keys other than cardList are skipped whole, including nested objects or
                        // arrays.
                        reader.skipValue();
                        break;
                }
            }
            
            reader.endObject();
            return object;
        } catch (Exception e) {
            // malformed object: skip the rest of it
            if (nullable) {
                reader.skipValue();
                return null;
            }
            // Without nullable, the caller gets the object holding whatever elements were added
            // before the failure.
            reader.skipValue();
            return object;
        }
    }
}
