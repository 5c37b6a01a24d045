/*
 * Holds only DistanceUnit, and the private constructor blocks instances; any use of ordinal()
 * depends on the three constants' order.
 */
package com.google.android.libraries.navigation.internal.routing;

/** The units that guidance reads distances in. */
public final class RouteUnits {
    private RouteUnits() {
    }

    /** In order: meters and kilometers, feet and miles, yards and miles. */
    public enum DistanceUnit {
        KILOMETERS,
        MILES_FEET,
        MILES_YARDS
    }
}
