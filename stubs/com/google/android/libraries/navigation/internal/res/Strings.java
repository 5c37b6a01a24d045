// Stand-in for the navigation library's fixed distance strings (texts in nav_guidance_distances.xml, worded after their names).
package com.google.android.libraries.navigation.internal.res;

import com.google.android.libraries.navigation.R;

public final class Strings {
    private Strings() {
    }

    public static final int ONE_AND_HALF_KILOMETERS_NEAR = R.string.nav_one_and_half_kilometers_near;
    public static final int ONE_AND_HALF_KILOMETERS_MID = R.string.nav_one_and_half_kilometers_mid;
    public static final int ONE_AND_HALF_KILOMETERS_FAR = R.string.nav_one_and_half_kilometers_far;
    public static final int ONE_AND_HALF_KILOMETERS_FARTHER = R.string.nav_one_and_half_kilometers_farther;
    public static final int QUARTER_MILE_NEAR = R.string.nav_quarter_mile_near;
    public static final int QUARTER_MILE_MID = R.string.nav_quarter_mile_mid;
    public static final int QUARTER_MILE_FAR = R.string.nav_quarter_mile_far;
    public static final int QUARTER_MILE_FARTHER = R.string.nav_quarter_mile_farther;
    public static final int HALF_MILE_NEAR = R.string.nav_half_mile_near;
    public static final int HALF_MILE_MID = R.string.nav_half_mile_mid;
    public static final int HALF_MILE_FAR = R.string.nav_half_mile_far;
    public static final int HALF_MILE_FARTHER = R.string.nav_half_mile_farther;
    public static final int THREE_QUARTERS_MILE_NEAR = R.string.nav_three_quarters_mile_near;
    public static final int THREE_QUARTERS_MILE_MID = R.string.nav_three_quarters_mile_mid;
    public static final int THREE_QUARTERS_MILE_FAR = R.string.nav_three_quarters_mile_far;
    public static final int THREE_QUARTERS_MILE_FARTHER = R.string.nav_three_quarters_mile_farther;
    public static final int ONE_AND_HALF_MILES_NEAR = R.string.nav_one_and_half_miles_near;
    public static final int ONE_AND_HALF_MILES_MID = R.string.nav_one_and_half_miles_mid;
    public static final int ONE_AND_HALF_MILES_FAR = R.string.nav_one_and_half_miles_far;
    public static final int ONE_AND_HALF_MILES_FARTHER = R.string.nav_one_and_half_miles_farther;
}
