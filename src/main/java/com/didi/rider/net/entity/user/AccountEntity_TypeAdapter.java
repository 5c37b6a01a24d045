package com.didi.rider.net.entity.user;

import androidx.annotation.Keep;

import com.didi.soda.nova.json.JsonModel;
import com.didi.soda.nova.json.NullableTypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads and writes WithdrawEntity as a JSON object whose only key is "withdraw", mapped to the
 * money field.
 */
@Keep
@JsonModel(nullable = false, version = 0)
public final class AccountEntity_TypeAdapter extends NullableTypeAdapter<WithdrawEntity> {
	
	private static final String TAG = "AccountEntity_TypeAdapterTAG";
	
	private StringBuilder sb;
	
	
	@Override
	public void write(final JsonWriter writer, final WithdrawEntity value) throws IOException {
		if (value == null) {
			writer.nullValue();
			return;
		}
		writer.beginObject();
		writer.name("withdraw");
		writer.value(value.money);
		writer.endObject();
	}
	
	@Override
	public WithdrawEntity readNullable(final JsonReader reader) throws IOException {
		return read(reader, true);
	}
	
	@Override
	public WithdrawEntity read(final JsonReader reader, boolean nullable) throws IOException {
		final WithdrawEntity obj = new WithdrawEntity();
		// money starts as "" so a missing, null or unreadable "withdraw" value leaves an empty
		// string rather than null.
		obj.money = "";
		// A null reader gives the default object, not null, even through readNullable.
		if (reader == null) {
			return obj;
		}
		try {
			reader.beginObject();
			while (reader.hasNext()) {
				String currentNodeName = reader.nextName();
				switch (currentNodeName) {
					case "withdraw":
						try {
							if (reader.peek() == com.google.gson.stream.JsonToken.NULL) {
								reader.nextNull();
							} else {
								obj.money = reader.nextString();
							}
						} catch (Exception e) {
							com.didi.soda.nova.json.JsonLogger.log("\nJSONParserError ERROR_JSON_FIELD\ncom.didi.rider.net.entity.user.AccountEntity.withdraw\n" + e.getMessage());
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
	public WithdrawEntity read(final JsonReader reader) throws IOException {
		return read(reader, false);
	}
}
