// Stand-in for the Google services settings reader: a key's value from the settings provider, the default where
// the provider (absent here) gives none.
package com.google.android.libraries.navigation.internal.gservices;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.regex.Pattern;

public final class Gservices {
    public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");
    public static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|on|yes|y)$", Pattern.CASE_INSENSITIVE);

    private Gservices() {
    }

    public static String getString(ContentResolver resolver, String key, String defaultValue) {
        try (Cursor cursor = resolver.query(CONTENT_URI, null, null, new String[] {key}, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getColumnCount() > 1) {
                String value = cursor.getString(1);
                return value != null ? value : defaultValue;
            }
        } catch (RuntimeException e) {
            return defaultValue;
        }
        return defaultValue;
    }
}
