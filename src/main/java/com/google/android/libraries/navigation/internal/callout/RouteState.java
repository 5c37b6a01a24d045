package com.google.android.libraries.navigation.internal.callout;

/** The state of the route a callout is drawn for, handed to the {@link RouteViewFactory}. */
public class RouteState {}
