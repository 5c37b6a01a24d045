/*
 * Receives broadcasts. When g.a accepts the intent and g.b returns a non-null value, it wraps that
 * value in a ul.a_2 and passes it to b on field a.
 */
package com.google.android.libraries.navigation.internal.uy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.navigation.internal.ru.g;
import com.google.android.libraries.navigation.internal.za.d;

public class a_2 extends BroadcastReceiver {
    private static final d b = d.a("com/google/android/libraries/navigation/internal/uy/a");
    public com.google.android.libraries.navigation.internal.mb.e a;

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        // Runs first on every broadcast. Field a is never assigned in this class, so it must be
        // set before a matching intent reaches a(g).
        com.google.android.libraries.navigation.internal.aeh.a_2.a(this, context);
        Intent intent2 = intent;
        if (intent2 != null && g.a(intent2)) {
            g nextNavInfo = g.b(intent2);
            if (nextNavInfo == null) {
                return;
            }
            a(nextNavInfo);
        }
    }

    void a(g nextNavInfo) {
        this.a.b(new com.google.android.libraries.navigation.internal.ul.a_2(nextNavInfo));
    }
}
