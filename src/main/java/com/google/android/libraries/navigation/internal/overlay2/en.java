package com.google.android.libraries.navigation.internal.overlay2;

import com.google.android.libraries.navigation.internal.linestyle.ag;

/** The source of the overlay's styles: the map style configuration in force. */
interface en {
    ag b();
}
