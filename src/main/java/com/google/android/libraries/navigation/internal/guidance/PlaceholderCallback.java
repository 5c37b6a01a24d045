/*
 * An empty RouteMarker whose constructor accepts a TurnInstructions and keeps nothing from it.
 */
package com.google.android.libraries.navigation.internal.guidance;

import com.google.android.libraries.navigation.internal.db.RouteMarker;

final class PlaceholderCallback implements RouteMarker {
    PlaceholderCallback(TurnInstructions outer) {
    }
}
