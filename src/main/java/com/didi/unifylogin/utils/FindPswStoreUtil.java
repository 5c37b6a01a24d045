/*
 * Stores the phone number for the forgotten-password step in a private preferences file under the
 * key "phone".
 */
package com.didi.unifylogin.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The phone number the forgotten-password step starts with, kept in the app's preferences.
 */
public final class FindPswStoreUtil {

    private final SharedPreferences preferences;

    private FindPswStoreUtil(Context context) {
        // Uses the application context, so the wrapper holds no reference to the caller's
        // activity.
        preferences = context.getApplicationContext().getSharedPreferences("login_find_password", Context.MODE_PRIVATE);
    }

    public static FindPswStoreUtil getInstance(Context context) {
        // Returns a new wrapper on each call; every wrapper reads and writes the same preferences
        // file.
        return new FindPswStoreUtil(context);
    }

    public void setPhone(String phone) {
        // apply writes asynchronously and reports no failure to the caller.
        preferences.edit().putString("phone", phone).apply();
    }
}
