package com.google.android.libraries.navigation.internal.curvular;

/** A view model that property bindings read from. */
public interface Point2D extends ManeuverType {
}
