// Stand-in for the navigation library's chip colour resources (the colours in nav_ui_colors.xml).
package com.google.android.libraries.navigation.internal.chipresources;

import com.google.android.libraries.navigation.R;

public final class ChipColors {
    private ChipColors() {
    }

    public static final int chip_enabled_background = R.color.nav_chip_enabled_background;
    public static final int chip_enabled_background_alt = R.color.nav_chip_enabled_background_alt;
    public static final int chip_disabled_background = R.color.nav_chip_disabled_background;
    public static final int chip_selected_stroke = R.color.nav_chip_selected_stroke;
    public static final int chip_selected_stroke_alt = R.color.nav_chip_selected_stroke_alt;
}
