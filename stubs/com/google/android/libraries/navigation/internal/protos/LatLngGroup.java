// Stand-in for the navigation library's route leg message (not in this tree): the leg's travel mode number.
package com.google.android.libraries.navigation.internal.protos;

public final class LatLngGroup {
    /** The travel mode's number (see travel.TravelMode). */
    public int travelMode;
}
