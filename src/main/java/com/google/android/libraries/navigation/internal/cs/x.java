package com.google.android.libraries.navigation.internal.cs;

import com.google.android.libraries.navigation.internal.acq.aa;
import com.google.android.libraries.navigation.internal.yx.dw;

/**
 * Common travel mode sets.
 */
public final class x {
    public static final dw<aa> a;

    static {
        // This set is built but not kept.
        dw.a(aa.DRIVE, aa.TAXI, aa.TWO_WHEELER);
        // a leaves out TAXI but includes WALK and BICYCLE.
        a = dw.a(aa.DRIVE, aa.WALK, aa.BICYCLE, aa.TWO_WHEELER);
    }

    /**
     * Returns true if the given travel mode is one of the cycling modes.
     */
    public static boolean a(aa mode) {
        // BIKESHARING also counts as cycling.
        return mode == aa.BICYCLE || mode == aa.BIKESHARING;
    }

    /**
     * Is it a mode that takes place in a motor vehicle? */
    public static boolean b(aa mode) {
        // This is the same test as u.a, so the two must change together.
        return mode == aa.DRIVE || mode == aa.TWO_WHEELER;
    }
}
