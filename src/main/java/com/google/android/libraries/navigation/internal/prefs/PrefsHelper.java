package com.google.android.libraries.navigation.internal.prefs;

import android.content.SharedPreferences;

import com.google.android.libraries.navigation.internal.base.Absent;
import com.google.common.base.Supplier;
import com.google.android.libraries.navigation.internal.base.ValueFuture;

/**
 * Helpers for shared preferences suppliers.
 */
public class PrefsHelper {

    /**
     * Wraps a present {@link ValueFuture} of preferences into a supplier; otherwise returns
     * {@link Absent}.
     */
    static ValueFuture<Supplier<SharedPreferences>> optionalPrefs(
            ValueFuture<SharedPreferences> sharedPreferencesFuture) {
        // A present future is wrapped, not read, so the preferences are only fetched when the
        // supplier is called.
        if (sharedPreferencesFuture.isPresent()) {
            return ValueFuture.of(DelegatingProvider.wrap(sharedPreferencesFuture));
        }
        // Unchecked cast through the raw type so the single Absent instance fits this generic
        // return type.
        return (ValueFuture<Supplier<SharedPreferences>>) (ValueFuture) Absent.INSTANCE;
    }
}
