// Stand-in for the navigation library's distance plurals (texts in nav_guidance_distances.xml, worded after their names).
package com.google.android.libraries.navigation.internal.res;

import com.google.android.libraries.navigation.R;

public final class Plurals {
    private Plurals() {
    }

    public static final int METERS_NEAR = R.plurals.nav_meters_near;
    public static final int METERS_MID = R.plurals.nav_meters_mid;
    public static final int METERS_FAR = R.plurals.nav_meters_far;
    public static final int METERS_FARTHER = R.plurals.nav_meters_farther;
    public static final int KILOMETERS_NEAR = R.plurals.nav_kilometers_near;
    public static final int KILOMETERS_MID = R.plurals.nav_kilometers_mid;
    public static final int KILOMETERS_FAR = R.plurals.nav_kilometers_far;
    public static final int KILOMETERS_FARTHER = R.plurals.nav_kilometers_farther;
    public static final int FEET_NEAR = R.plurals.nav_feet_near;
    public static final int FEET_MID = R.plurals.nav_feet_mid;
    public static final int FEET_FAR = R.plurals.nav_feet_far;
    public static final int FEET_FARTHER = R.plurals.nav_feet_farther;
    public static final int MILES_NEAR = R.plurals.nav_miles_near;
    public static final int MILES_MID = R.plurals.nav_miles_mid;
    public static final int MILES_FAR = R.plurals.nav_miles_far;
    public static final int MILES_FARTHER = R.plurals.nav_miles_farther;
    public static final int YARDS_NEAR = R.plurals.nav_yards_near;
    public static final int YARDS_MID = R.plurals.nav_yards_mid;
    public static final int YARDS_FAR = R.plurals.nav_yards_far;
    public static final int YARDS_FARTHER = R.plurals.nav_yards_farther;
}
