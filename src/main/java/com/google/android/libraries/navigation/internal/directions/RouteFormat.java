package com.google.android.libraries.navigation.internal.directions;

/** The format that a route row's text is shown in. */
public interface RouteFormat {
}
