// Stand-in for the navigation library's chip palette: the chip colours of the light and dark themes.
package com.google.android.libraries.navigation.internal.palette;

import com.google.android.libraries.navigation.R;
import com.google.android.libraries.navigation.internal.colorpairs.ColorPairs;
import com.google.android.libraries.navigation.internal.spec.ColorSpec;
import com.google.android.libraries.navigation.internal.spec.ResourceRef;

/**
 * Selected background and enabled text pair two colour resources through ColorPairs, while stroke,
 * selected text and disabled text use one each.
 */
public final class ChipPalette {
    private ChipPalette() {
    }

    public static ColorSpec selectedChipBackground() {
        return ColorPairs.of(ResourceRef.color(R.color.nav_chip_selected_background),
                ResourceRef.color(R.color.nav_chip_selected_background_alt));
    }

    public static ColorSpec defaultChipStroke() {
        return ResourceRef.color(R.color.nav_chip_stroke);
    }

    public static ColorSpec selectedChipText() {
        return ResourceRef.color(R.color.nav_chip_selected_text);
    }

    public static ColorSpec enabledChipText() {
        return ColorPairs.of(ResourceRef.color(R.color.nav_text_primary), ResourceRef.color(R.color.nav_chip_text_alt));
    }

    public static ColorSpec disabledChipText() {
        return ResourceRef.color(R.color.nav_text_secondary);
    }
}
