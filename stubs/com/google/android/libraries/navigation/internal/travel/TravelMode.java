// Stand-in for the navigation library's travel modes; a mode's number is its position here.
package com.google.android.libraries.navigation.internal.travel;

public enum TravelMode {
    DRIVE,
    BICYCLE,
    WALK,
    TRANSIT,
    TAXI,
    TWO_WHEELER,
    BIKESHARING,
    MIXED;

    // The mode of the number, or null for an unknown number.
    public static TravelMode forNumber(int number) {
        TravelMode[] modes = values();
        return number >= 0 && number < modes.length ? modes[number] : null;
    }
}
