package com.google.android.libraries.navigation.internal.ck;

/** Describes the maneuver of a guidance step. */
public interface ManeuverDescriptor {
}
