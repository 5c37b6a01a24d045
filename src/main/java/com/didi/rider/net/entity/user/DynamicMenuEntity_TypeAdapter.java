package com.didi.rider.net.entity.user;

import androidx.annotation.Keep;

import com.didi.soda.nova.json.JsonModel;
import com.didi.soda.nova.json.NullableTypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Maps the "vendorCodeDisplay" JSON key to an int field; all other keys are skipped.
 */
@Keep
@JsonModel(nullable = false, version = 0)
public final class DynamicMenuEntity_TypeAdapter extends NullableTypeAdapter<DynamicMenuEntity> {
	
	private static final String TAG = "DynamicMenuEntity_TypeAdapterTAG";
	
	private StringBuilder sb;
	
	
	@Override
	public void write(final JsonWriter writer, final DynamicMenuEntity value) throws IOException {
		if (value == null) {
			writer.nullValue();
			return;
		}
		writer.beginObject();
		writer.name("vendorCodeDisplay");
		writer.value(value.vendorCodeDisplay);
		writer.endObject();
	}
	
	@Override
	public DynamicMenuEntity readNullable(final JsonReader reader) throws IOException {
		return read(reader, true);
	}
	
	@Override
	public DynamicMenuEntity read(final JsonReader reader, boolean nullable) throws IOException {
		final DynamicMenuEntity obj = new DynamicMenuEntity();
		// -1 marks the value as absent and stays when the key is missing or cannot be read as an
		// int.
		obj.vendorCodeDisplay = -1;
		if (reader == null) {
			return obj;
		}
		try {
			reader.beginObject();
			while (reader.hasNext()) {
				String currentNodeName = reader.nextName();
				switch (currentNodeName) {
					case "vendorCodeDisplay":
						try {
							// nextInt also accepts a numeric string such as "3". A JSON null or a
							// fraction throws, is logged and skipped, and -1 is kept.
							obj.vendorCodeDisplay = reader.nextInt();
						} catch (Exception e) {
							com.didi.soda.nova.json.JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.user.DynamicMenuEntity.vendorCodeDisplay\n" + e.getMessage());
							reader.skipValue();
						}
						break;
					default:
						reader.skipValue();
				}
			}
			reader.endObject();
		} catch (Exception e) {
			if (nullable) {
				reader.skipValue();
				return null;
			}
			reader.skipValue();
		}
		return obj;
	}
	
	@Override
	public DynamicMenuEntity read(final JsonReader reader) throws IOException {
		return read(reader, false);
	}
}
