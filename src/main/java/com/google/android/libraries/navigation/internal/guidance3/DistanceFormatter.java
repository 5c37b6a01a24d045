package com.google.android.libraries.navigation.internal.guidance3;

import android.app.Application;

import com.google.android.libraries.navigation.internal.routing.RouteUnits;
import com.google.android.libraries.navigation.internal.res.Plurals;
import com.google.android.libraries.navigation.internal.res.Strings;
import com.google.android.libraries.navigation.internal.util.LogUtil2;
import com.google.android.libraries.navigation.internal.on.TextFormatter;
import com.google.android.libraries.navigation.internal.logging.Logger;

import java.util.ArrayList;

/**
 * Allows formatting of distances into strings, rounding distances to values
 * suited for the current units.
 */
public class DistanceFormatter {

    /**
     * Reports distances that no range can format.
     */
    private final static Logger logger =
            Logger.forClassName("com/google/android/libraries/navigation/internal/uh/a");

    /**
     * Describes how to format a string. It has a maximum distance in meters, up to
     * which the range is used. The maximum distance needs to be less than the maximum
     * distance of any following range, so that the ranges form one continuum.
     */
    abstract static class DistanceRange {
        /**
         * Exclusive upper bound in meters; a range covers distances below it and at or above the
         * previous range's bound.
         */
        private final int maxDistance;

        DistanceRange(int maxDistance) {
            this.maxDistance = maxDistance;
        }

        /**
         * Whether the passed distance would fall inside the range this object describes.
         *
         * @param distance The distance in meters to check.
         * @return True if it falls within the range; False if not.
         */
        final boolean isWithin(int distance) {
            // Strict comparison: a distance equal to maxDistance belongs to the next range, so 95
            // m skips the first meters range and reads as 100.
            return distance < this.maxDistance;
        }

        /**
         * Formats the passed distance as a string.
         *
         * @param distanceInMeters The distance in meters.
         * @param unitSystemName   Optional (nullable) extra argument, to be
         *                         injected in the string directly.
         * @return The formatted distance.
         */
        protected abstract String format(int distanceInMeters, String unitSystemName);
    }

    /**
     * An ordered list of distance ranges; the first range that contains a
     * distance formats it.
     */
    private static final class RangeList extends ArrayList<DistanceRange> {
        RangeList() {
        }
    }

    /**
     * Meter and kilometer ranges, first string variant.
     */
    private final RangeList metersNear = new RangeList();
    /**
     * Meter and kilometer ranges, second string variant.
     */
    private final RangeList metersMid = new RangeList();
    /**
     * Meter and kilometer ranges, third string variant.
     */
    private final RangeList metersFar = new RangeList();
    /**
     * Meter and kilometer ranges, fourth string variant.
     */
    private final RangeList metersFarther = new RangeList();

    /**
     * Feet and mile ranges, first string variant.
     */
    private final RangeList kmNear = new RangeList();
    /**
     * Feet and mile ranges, second string variant.
     */
    private final RangeList kmMid = new RangeList();
    /**
     * Feet and mile ranges, third string variant.
     */
    private final RangeList kmFar = new RangeList();
    /**
     * Feet and mile ranges, fourth string variant.
     */
    private final RangeList kmFarther = new RangeList();

    /**
     * Yard and mile ranges, first string variant.
     */
    private final RangeList milesNear = new RangeList();
    /**
     * Yard and mile ranges, second string variant.
     */
    private final RangeList milesMid = new RangeList();
    /**
     * Yard and mile ranges, third string variant.
     */
    private final RangeList milesFar = new RangeList();
    /**
     * Yard and mile ranges, fourth string variant.
     */
    private final RangeList milesFarther = new RangeList();

    /**
     * The application environment to fetch strings from.
     */
    public final Application application;

    /**
     * Resolves the units used for formatting.
     */
    private final TextFormatter prefs;

    /**
     * Initiates a distance formatter object.
     *
     * @param application A reference to the running application to get strings from.
     * @param prefs Resolves the units used for formatting.
     * @return A self-initialized distance formatter.
     */
    static DistanceFormatter create(Application application, TextFormatter prefs) {
        // The constructor is private, so this is the only way in, and it fills every range list
        // before returning; with empty lists every distance would format as an empty string.
        DistanceFormatter result = new DistanceFormatter(application, prefs);
        result.populateRanges();
        return result;
    }

    private DistanceFormatter(Application application, TextFormatter prefs) {
        this.application = application;
        this.prefs = prefs;
    }

    /**
     * Each list must be in ascending bound order, since the first match wins, and must end with an
     * Integer.MAX_VALUE bound so every smaller distance is handled. The parallel arrays hold Near,
     * Mid, Far and Farther resources in the same order as the lists.
     */
    private final void populateRanges() {
        RangeList[] metersRanges = {this.metersNear, this.metersMid, this.metersFar, this.metersFarther};
        int[] metersTexts = {Plurals.METERS_NEAR, Plurals.METERS_MID, Plurals.METERS_FAR, Plurals.METERS_FARTHER};
        int[] metersPlurals = {Plurals.KILOMETERS_NEAR, Plurals.KILOMETERS_MID, Plurals.KILOMETERS_FAR, Plurals.KILOMETERS_FARTHER};
        int[] metersStrings = {Strings.ONE_AND_HALF_KILOMETERS_NEAR, Strings.ONE_AND_HALF_KILOMETERS_MID, Strings.ONE_AND_HALF_KILOMETERS_FAR, Strings.ONE_AND_HALF_KILOMETERS_FARTHER};
        // The loop count of 4 must match the length of each parallel array.
        for (int i = 0; i < 4; i++) {
            // Fixed quantities: anything below 95 m, including 0 or a negative value, reads as 50;
            // 95 to 144 m reads as 100.
            metersRanges[i].add(new StringRange(95, metersTexts[i], 50));
            metersRanges[i].add(new StringRange(145, metersTexts[i], 100));
            metersRanges[i].add(new StringRange(190, metersTexts[i], 150));
            metersRanges[i].add(new StringRange(280, metersTexts[i], 200));
            metersRanges[i].add(new StringRange(370, metersTexts[i], 300));
            metersRanges[i].add(new StringRange(460, metersTexts[i], 400));
            metersRanges[i].add(new StringRange(550, metersTexts[i], 500));
            metersRanges[i].add(new StringRange(750, metersTexts[i], 600));
            metersRanges[i].add(new StringRange(950, metersTexts[i], 800));

            // 950 to 1299 m is divided by 1000 and rounded, so 1200 m reads as 1 kilometer.
            metersRanges[i].add(new QuantityRange(1300, metersPlurals[i], 1000));
            // 1300 to 1849 m uses a fixed string with no quantity.
            metersRanges[i].add(new StringRange(1850, metersStrings[i], null));
            // From 1850 m rounding resumes: 1850 / 1000 = 1.85, read as 2.
            metersRanges[i].add(new QuantityRange(Integer.MAX_VALUE, metersPlurals[i], 1000));
        }

        // These lists hold feet and mile resources; selectRanges picks them for ordinal 1.
        RangeList[] kmRanges = {this.kmNear, this.kmMid, this.kmFar, this.kmFarther};
        int[] kmTexts = {Plurals.FEET_NEAR, Plurals.FEET_MID, Plurals.FEET_FAR, Plurals.FEET_FARTHER};
        int[] kmPlurals = {Plurals.MILES_NEAR, Plurals.MILES_MID, Plurals.MILES_FAR, Plurals.MILES_FARTHER};
        int[] kmStrings1 = {Strings.QUARTER_MILE_NEAR, Strings.QUARTER_MILE_MID, Strings.QUARTER_MILE_FAR, Strings.QUARTER_MILE_FARTHER};
        int[] kmStrings2 = {Strings.HALF_MILE_NEAR, Strings.HALF_MILE_MID, Strings.HALF_MILE_FAR, Strings.HALF_MILE_FARTHER};
        int[] kmStrings3 = {Strings.THREE_QUARTERS_MILE_NEAR, Strings.THREE_QUARTERS_MILE_MID, Strings.THREE_QUARTERS_MILE_FAR, Strings.THREE_QUARTERS_MILE_FARTHER};
        int[] kmStrings4 = {Strings.ONE_AND_HALF_MILES_NEAR, Strings.ONE_AND_HALF_MILES_MID, Strings.ONE_AND_HALF_MILES_FAR, Strings.ONE_AND_HALF_MILES_FARTHER};
        for (int i = 0; i < 4; i++) {
            // Float bounds are truncated to int by the constructor, so 28.956001 becomes 28 and 28
            // m already reads as 100.
            kmRanges[i].add(new StringRange(28.956001f, kmTexts[i], 50));
            kmRanges[i].add(new StringRange(44.196f, kmTexts[i], 100));
            kmRanges[i].add(new StringRange(57.912003f, kmTexts[i], 150));
            kmRanges[i].add(new StringRange(85.344f, kmTexts[i], 200));
            kmRanges[i].add(new StringRange(112.776f, kmTexts[i], 300));
            kmRanges[i].add(new StringRange(140.20801f, kmTexts[i], 400));
            kmRanges[i].add(new StringRange(167.64f, kmTexts[i], 500));
            kmRanges[i].add(new StringRange(225.552f, kmTexts[i], 600));
            kmRanges[i].add(new StringRange(289.56f, kmTexts[i], 800));
            kmRanges[i].add(new StringRange(396.24f, kmTexts[i], 1000));

            // From 396 m up to 1527 m three fixed strings apply, with no quantity and no format
            // arguments.
            kmRanges[i].add(new StringRange(724.2048f, kmStrings1[i], null));
            kmRanges[i].add(new StringRange(1126.5408f, kmStrings2[i], null));
            kmRanges[i].add(new StringRange(1528.8768f, kmStrings3[i], null));
            // 1528 to 2091 m is divided by 1609.344 and rounded: 1528 gives 0.95 and 2091 gives
            // 1.30, both read as 1.
            kmRanges[i].add(new QuantityRange(2092.1472f, kmPlurals[i], 1609.344f));
            kmRanges[i].add(new StringRange(2896.819f, kmStrings4[i], null));
            // From 2896 m: 2896 / 1609.344 = 1.80, read as 2.
            kmRanges[i].add(new QuantityRange(Integer.MAX_VALUE, kmPlurals[i], 1609.344f));
        }

        // Reuses kmStrings1 to kmStrings4 and kmPlurals from the block above, so those arrays must
        // stay declared before this loop. Selected for ordinal 2.
        RangeList[] milesRanges = {this.milesNear, this.milesMid, this.milesFar, this.milesFarther};
        int[] milesTexts = {Plurals.YARDS_NEAR, Plurals.YARDS_MID, Plurals.YARDS_FAR, Plurals.YARDS_FARTHER};
        for (int i = 0; i < milesRanges.length; i++) {
            // Bounds truncate as above, so 86.868004 becomes 86; the fixed quantities end at 338
            // m, where the fixed strings take over.
            milesRanges[i].add(new StringRange(86.868004f, milesTexts[i], 50));
            milesRanges[i].add(new StringRange(132.58801f, milesTexts[i], 100));
            milesRanges[i].add(new StringRange(173.73601f, milesTexts[i], 150));
            milesRanges[i].add(new StringRange(256.032f, milesTexts[i], 200));
            milesRanges[i].add(new StringRange(338.328f, milesTexts[i], 300));

            milesRanges[i].add(new StringRange(724.2048f, kmStrings1[i], null));
            milesRanges[i].add(new StringRange(1126.5408f, kmStrings2[i], null));
            milesRanges[i].add(new StringRange(1528.8768f, kmStrings3[i], null));
            milesRanges[i].add(new QuantityRange(2092.1472f, kmPlurals[i], 1609.344f));
            milesRanges[i].add(new StringRange(2896.819f, kmStrings4[i], null));
            milesRanges[i].add(new QuantityRange(Integer.MAX_VALUE, kmPlurals[i], 1609.344f));
        }

    }

    /**
     * quantity picks the plural form and quantityText is the value inserted; with no
     * unitSystemName only one format argument is passed.
     */
    private final String formatQuantity(int resourceId, int quantity, Object quantityText, Object unitSystemName) {
        Object[] args = unitSystemName == null ? new Object[]{quantityText} : new Object[]{quantityText, unitSystemName};
        return this.application.getResources().getQuantityString(resourceId, quantity, args);
    }

    /**
     * Passes null as unitSystemName, so no resource receives a second format argument.
     */
    final String formatDistance(int distanceInMeters, RouteUnits.DistanceUnit units) {
        RangeList ranges = this.selectRanges(this.prefs.resolveUnits(units), true);
        return formatWithRanges(ranges, distanceInMeters, null);
    }

    /**
     * A range formatted with a fixed string, or with a plural for a fixed quantity.
     */
    final class StringRange extends DistanceRange {
        /**
         * Inner class so format can reach the enclosing application for resources.
         */
        private final int resId;
        /**
         * Null means a plain string resource; otherwise the fixed quantity shown, such as 50.
         */
        private final Integer quantityText;

        StringRange(int maxDistance, int resId, Integer quantityText) {
            super(maxDistance);
            this.resId = resId;
            this.quantityText = quantityText;
        }

        StringRange(float maxDistance, int resId, Integer quantityText) {
            this((int) maxDistance, resId, quantityText);
        }

        @Override
        protected final String format(int distanceInMeters, String unitSystemName) {
            if (this.quantityText == null) {
                return unitSystemName != null ? DistanceFormatter.this.application.getString(this.resId, unitSystemName) : DistanceFormatter.this.application.getString(this.resId);
            } else {
                // The fixed number serves as both plural quantity and inserted text, passed as a
                // String, so the plural's format specifier must accept a string.
                return DistanceFormatter.this.formatQuantity(
                        this.resId, this.quantityText, String.valueOf(this.quantityText), unitSystemName);
            }
        }
    }

    /**
     * A range formatted with a plural whose quantity is the distance divided by a divisor.
     */
    final class QuantityRange extends DistanceRange {
        private final int pluralResId;
        private final float divisor;

        QuantityRange(int maxDistance, int pluralResId, float divisor) {
            super(maxDistance);
            this.divisor = divisor;
            this.pluralResId = pluralResId;
        }

        /**
         * Truncates the float bound, so 2092.1472 becomes 2092.
         */
        QuantityRange(float maxDistance, int pluralResId, float divisor) {
            this((int) maxDistance, pluralResId, divisor);
        }

        @Override
        protected final String format(int distanceInMeters, String unitSystemName) {
            // Float division then Math.round, which rounds halves up: 2500 / 1000 = 2.5 reads as
            // 3. The inserted value here is an int, not a String.
            int distance = Math.round(distanceInMeters / this.divisor);
            return DistanceFormatter.this.formatQuantity(this.pluralResId, distance, distance, unitSystemName);
        }
    }


    /**
     * Keyed on ordinal, so reordering RouteUnits.DistanceUnit constants changes which list is
     * chosen; any ordinal other than 1 or 2 gets the meters list.
     */
    private final RangeList selectRanges(RouteUnits.DistanceUnit units, boolean concise) {
        switch (units.ordinal()) {
            case 1:
                return this.kmNear;
            case 2:
                return this.milesNear;
            default:
                return this.metersNear;
        }
    }

    /**
     * Scans in list order and returns the first matching range. Since each list ends at
     * Integer.MAX_VALUE, only a distance of exactly Integer.MAX_VALUE falls through.
     */
    private static String formatWithRanges(RangeList ranges, int distanceInMeters, String unitSystemName) {
        for (DistanceRange range : ranges) {
            if (range.isWithin(distanceInMeters)) {
                return range.format(distanceInMeters, null);
            }
        }
        LogUtil2.log(DistanceFormatter.logger, "Cannot format distance: %s", distanceInMeters);
        // Callers get an empty string, never null, when no range matches.
        return "";
    }
}
