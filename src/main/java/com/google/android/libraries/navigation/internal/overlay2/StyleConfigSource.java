/*
 * Single no-argument getter, so callers fetch the MapStyleConfig each time they need it.
 */
package com.google.android.libraries.navigation.internal.overlay2;

import com.google.android.libraries.navigation.internal.linestyle.MapStyleConfig;

/** The source of the overlay's styles: the map style configuration in force. */
interface StyleConfigSource {
    MapStyleConfig b();
}
