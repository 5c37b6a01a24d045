// Stand-in for the map style's legend styles (styleproto.LegendStyle), which is not in this tree.
package com.google.android.libraries.navigation.internal.styleproto;

public enum LegendStyle {
    LEGEND_STYLE_MANEUVER_CALLOUT,
    LEGEND_STYLE_MANEUVER_CALLOUT_TITLE
}
