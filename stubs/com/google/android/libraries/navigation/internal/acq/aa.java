// Stand-in for the navigation library's travel mode enum (a protobuf enum that is not in this tree).
package com.google.android.libraries.navigation.internal.acq;

public enum aa {
    DRIVE,
    BICYCLE,
    WALK,
    TRANSIT,
    TWO_WHEELER,
    TAXI,
    TAXICAB,
    MIXED,
    BIKESHARING
}
