package com.google.android.libraries.navigation.internal.visualelements;

import com.google.android.libraries.navigation.internal.events.EventCode;
import com.google.android.libraries.navigation.internal.keys.ClientEventKey;

/**
 * Its one field is set first, so 74998 is built before 20071 and 20072 when this class
 * initializes.
 */
public final class ScreenElementIds {
    public static final EventCode MULTIPLE_DESTINATIONS_SCREEN;

    // Keys not kept in a field are still constructed, in this order.
    static {
        MULTIPLE_DESTINATIONS_SCREEN = new ClientEventKey(74998);
        new ClientEventKey(20071);
        new ClientEventKey(20072);
    }
}
