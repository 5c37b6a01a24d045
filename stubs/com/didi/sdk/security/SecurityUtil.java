// Stand-in for the maker's security SDK ids (not available): one random id for this installation,
// kept in the app's preferences, serves as both the security uuid and the uuid.
package com.didi.sdk.security;

import android.content.Context;
import android.content.SharedPreferences;

import com.didi.foundation.sdk.application.FoundationApplicationListener;

import java.util.UUID;

public final class SecurityUtil {

    public static synchronized String getSuuid() {
        SharedPreferences preferences = FoundationApplicationListener.getApplication()
                .getSharedPreferences("security_sdk", Context.MODE_PRIVATE);
        String id = preferences.getString("suuid", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("suuid", id).apply();
        }
        return id;
    }

    public static String getUuid() {
        return getSuuid();
    }
}
