// Stand-in for the navigation library's chip style resources.
package com.google.android.libraries.navigation.internal.chipresources;

import com.google.android.libraries.navigation.R;

public final class ChipStyles {
    private ChipStyles() {
    }

    public static final int gmm_chip_text_appearance = R.style.NavText_Chip;
}
