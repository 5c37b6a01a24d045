package com.didi.rider.net.entity.user;

import androidx.annotation.Keep;

import com.didi.soda.nova.json.JsonModel;
import com.didi.soda.nova.json.NullableTypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads and writes LevelInfoEntity as an object with "level" and "title" keys; any other key is
 * skipped.
 */
@Keep
@JsonModel(nullable = false, version = 0)
public final class UserInfoEntity_LevelInfoEntity_TypeAdapter extends NullableTypeAdapter<UserInfoEntity.LevelInfoEntity> {
	
	private static final String TAG = "UserInfoEntity_LevelInfoEntity_TypeAdapterTAG";
	
	private StringBuilder sb;
	
	
	@Override
	public void write(final JsonWriter writer, final UserInfoEntity.LevelInfoEntity value) throws IOException {
		if (value == null) {
			writer.nullValue();
			return;
		}
		writer.beginObject();
		writer.name("level");
		writer.value(value.level);
		writer.name("title");
		writer.value(value.title);
		writer.endObject();
	}
	
	@Override
	public UserInfoEntity.LevelInfoEntity readNullable(final JsonReader reader) throws IOException {
		return read(reader, true);
	}
	
	@Override
	public UserInfoEntity.LevelInfoEntity read(final JsonReader reader, boolean nullable) throws IOException {
		final UserInfoEntity.LevelInfoEntity obj = new UserInfoEntity.LevelInfoEntity();
		// Both fields start as "" so a read never leaves them null, even when a key is missing,
		// null or cannot be read as a string.
		obj.level = "";
		obj.title = "";
		// A null reader gives these defaults, not null, even through readNullable.
		if (reader == null) {
			return obj;
		}
		try {
			reader.beginObject();
			while (reader.hasNext()) {
				String currentNodeName = reader.nextName();
				switch (currentNodeName) {
					case "level":
						// A bad value for one key is logged and skipped, so the remaining keys can
						// still be read.
						try {
							if (reader.peek() == com.google.gson.stream.JsonToken.NULL) {
								reader.nextNull();
							} else {
								obj.level = reader.nextString();
							}
						} catch (Exception e) {
							com.didi.soda.nova.json.JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.user.UserInfoEntity.LevelInfoEntity.level\n" + e.getMessage());
							reader.skipValue();
						}
						break;
					case "title":
						try {
							if (reader.peek() == com.google.gson.stream.JsonToken.NULL) {
								reader.nextNull();
							} else {
								obj.title = reader.nextString();
							}
						} catch (Exception e) {
							com.didi.soda.nova.json.JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.user.UserInfoEntity.LevelInfoEntity.title\n" + e.getMessage());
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
	public UserInfoEntity.LevelInfoEntity read(final JsonReader reader) throws IOException {
		return read(reader, false);
	}
}
