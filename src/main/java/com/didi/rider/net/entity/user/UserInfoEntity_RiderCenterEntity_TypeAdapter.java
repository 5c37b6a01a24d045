package com.didi.rider.net.entity.user;

import androidx.annotation.Keep;

import com.didi.soda.nova.json.JsonModel;
import com.didi.soda.nova.json.NullableTypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads and writes RiderCenterEntity with the keys "type", "color", "url" and "text". Keys are
 * matched by name, so the order on input does not matter.
 */
@Keep
@JsonModel(nullable = false, version = 0)
public final class UserInfoEntity_RiderCenterEntity_TypeAdapter extends NullableTypeAdapter<UserInfoEntity.RiderCenterEntity> {
	
	private static final String TAG = "UserInfoEntity_RiderCenterEntity_TypeAdapterTAG";
	
	private StringBuilder sb;
	
	
	@Override
	public void write(final JsonWriter writer, final UserInfoEntity.RiderCenterEntity value) throws IOException {
		if (value == null) {
			writer.nullValue();
			return;
		}
		writer.beginObject();
		writer.name("type");
		writer.value(value.type);
		writer.name("color");
		writer.value(value.color);
		writer.name("url");
		writer.value(value.url);
		writer.name("text");
		writer.value(value.text);
		writer.endObject();
	}
	
	@Override
	public UserInfoEntity.RiderCenterEntity readNullable(final JsonReader reader) throws IOException {
		return read(reader, true);
	}
	
	@Override
	public UserInfoEntity.RiderCenterEntity read(final JsonReader reader, boolean nullable) throws IOException {
		final UserInfoEntity.RiderCenterEntity obj = new UserInfoEntity.RiderCenterEntity();
		// type defaults to -1 and the strings to "", so after a read a missing key shows as -1 or
		// "", never null.
		obj.type = -1;
		obj.color = "";
		obj.url = "";
		obj.text = "";
		// A null reader gives these defaults, not null, even through readNullable.
		if (reader == null) {
			return obj;
		}
		try {
			reader.beginObject();
			while (reader.hasNext()) {
				String currentNodeName = reader.nextName();
				switch (currentNodeName) {
					case "type":
						try {
							// nextInt accepts an int or a numeric string. A JSON null, a fraction
							// or a value beyond int range throws, is logged and skipped, and -1 is
							// kept.
							obj.type = reader.nextInt();
						} catch (Exception e) {
							com.didi.soda.nova.json.JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.user.UserInfoEntity.RiderCenterEntity.type\n" + e.getMessage());
							reader.skipValue();
						}
						break;
					case "color":
						try {
							// The string fields check for JSON null first, so null keeps ""
							// without logging an error, unlike type.
							if (reader.peek() == com.google.gson.stream.JsonToken.NULL) {
								reader.nextNull();
							} else {
								obj.color = reader.nextString();
							}
						} catch (Exception e) {
							com.didi.soda.nova.json.JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.user.UserInfoEntity.RiderCenterEntity.color\n" + e.getMessage());
							reader.skipValue();
						}
						break;
					case "url":
						try {
							if (reader.peek() == com.google.gson.stream.JsonToken.NULL) {
								reader.nextNull();
							} else {
								obj.url = reader.nextString();
							}
						} catch (Exception e) {
							com.didi.soda.nova.json.JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.user.UserInfoEntity.RiderCenterEntity.url\n" + e.getMessage());
							reader.skipValue();
						}
						break;
					case "text":
						try {
							if (reader.peek() == com.google.gson.stream.JsonToken.NULL) {
								reader.nextNull();
							} else {
								obj.text = reader.nextString();
							}
						} catch (Exception e) {
							com.didi.soda.nova.json.JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.user.UserInfoEntity.RiderCenterEntity.text\n" + e.getMessage());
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
	public UserInfoEntity.RiderCenterEntity read(final JsonReader reader) throws IOException {
		return read(reader, false);
	}
}
