/*
 * Checks how DistanceFormatter words a distance given in meters; the function passed to create
 * maps the requested unit to the one used, and units -> units keeps the request.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import static org.junit.Assert.assertEquals;

import com.google.android.libraries.navigation.internal.routing.RouteUnits.DistanceUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DistanceFormatterTest {

    @Test
    public void metricDistancesRoundToTheirRangeAtExclusiveBounds() {
        DistanceFormatter formatter = DistanceFormatter.create(RuntimeEnvironment.getApplication(), units -> units);
        // The switch to 100 meters falls between 94 and 95, and the switch to one and a half
        // kilometers between 1299 and 1300.
        assertEquals("50 meters", formatter.formatDistance(94, DistanceUnit.KILOMETERS));
        assertEquals("100 meters", formatter.formatDistance(95, DistanceUnit.KILOMETERS));
        assertEquals("1 kilometer", formatter.formatDistance(1299, DistanceUnit.KILOMETERS));
        assertEquals("one and a half kilometers", formatter.formatDistance(1300, DistanceUnit.KILOMETERS));
        assertEquals("3 kilometers", formatter.formatDistance(2500, DistanceUnit.KILOMETERS));
        // A distance beyond every range yields an empty string.
        assertEquals("", formatter.formatDistance(Integer.MAX_VALUE, DistanceUnit.KILOMETERS));
    }

    @Test
    public void imperialDistancesUseTheResolvedUnitsAndTruncatedBounds() {
        // The preference turns any request into feet and miles.
        DistanceFormatter formatter =
                DistanceFormatter.create(RuntimeEnvironment.getApplication(), units -> DistanceUnit.MILES_FEET);
        // 28 m is about 92 feet, 396 m about 0.246 miles and 2000 m about 1.24 miles.
        assertEquals("100 feet", formatter.formatDistance(28, DistanceUnit.KILOMETERS));
        assertEquals("a quarter mile", formatter.formatDistance(396, DistanceUnit.KILOMETERS));
        assertEquals("1 mile", formatter.formatDistance(2000, DistanceUnit.KILOMETERS));

        DistanceFormatter yards =
                DistanceFormatter.create(RuntimeEnvironment.getApplication(), units -> units);
        // Here the request is kept: 300 m is about 328 yards and 1000 m about 0.62 miles.
        assertEquals("300 yards", yards.formatDistance(300, DistanceUnit.MILES_YARDS));
        assertEquals("half a mile", yards.formatDistance(1000, DistanceUnit.MILES_YARDS));
    }
}
