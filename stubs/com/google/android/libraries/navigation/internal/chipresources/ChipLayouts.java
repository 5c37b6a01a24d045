// Stand-in for the navigation library's chip layout resources.
package com.google.android.libraries.navigation.internal.chipresources;

import com.google.android.libraries.navigation.R;

public final class ChipLayouts {
    private ChipLayouts() {
    }

    public static final int chip_assistive_internal = R.layout.chip_assistive_internal;
}
