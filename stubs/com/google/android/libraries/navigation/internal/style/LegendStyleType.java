// Stand-in for the navigation library's legend style types; a type's number is its position here.
package com.google.android.libraries.navigation.internal.style;

public enum LegendStyleType {
    LEGEND_STYLE_UNDEFINED,
    LEGEND_STYLE_PRIMARY_ROUTE_SLOW,
    LEGEND_STYLE_JAMCIDENT,
    LEGEND_STYLE_ROAD_CLOSURE,
    LEGEND_STYLE_SPOTLIGHT_PIN,
    LEGEND_STYLE_SPOTLIGHT_PIN_LABEL_LAYOUT;

    // The type of a number, or null for a number that names none.
    public static LegendStyleType forNumber(int number) {
        LegendStyleType[] values = values();
        return number >= 0 && number < values.length ? values[number] : null;
    }
}
