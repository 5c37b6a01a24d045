// Stand-in for Google Play services' maps initializer: there is no maps renderer to start.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    /**
     * Always returns 0 and starts nothing, unlike the real initializer.
     */
    public static int initialize(Context context) {
        return 0;
    }
}
