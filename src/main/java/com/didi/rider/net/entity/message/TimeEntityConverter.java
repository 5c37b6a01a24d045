/*
 * Stores a TimeEntity property as a JSON string column and parses it back with a shared Gson.
 */
package com.didi.rider.net.entity.message;

import android.text.TextUtils;

import com.didi.rider.net.entity.TimeEntity;
import com.google.gson.Gson;

import io.objectbox.converter.PropertyConverter;

class TimeEntityConverter implements PropertyConverter<TimeEntity, String> {

    private static Gson sGson = new Gson();

    @Override
    public TimeEntity convertToEntityProperty(String databaseValue) {
        // A null or empty column yields a null property. A null property is written as the text
        // null, which Gson reads back as null.
        if (TextUtils.isEmpty(databaseValue)) {
            return null;
        }
        return sGson.fromJson(databaseValue, TimeEntity.class);
    }

    @Override
    public String convertToDatabaseValue(TimeEntity entityProperty) {
        return sGson.toJson(entityProperty);
    }

}
