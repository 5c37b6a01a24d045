package com.google.android.libraries.navigation.internal.callout;

/** The content of a route callout, handed to the {@link RouteViewFactory}. */
public class EmptyMessage {}
