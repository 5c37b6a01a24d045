/*
 * A contract pairing a check, canHandle, with an action, handle, on an Intent.
 */
package com.google.android.libraries.navigation.internal.hv;

import android.content.Intent;

public interface IntentHandler {
    boolean canHandle(Intent intent);

    void handle(Intent intent);
}
