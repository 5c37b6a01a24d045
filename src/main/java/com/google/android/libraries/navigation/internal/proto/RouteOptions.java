package com.google.android.libraries.navigation.internal.proto;

/** The message of the route options that a search request is built with. */
public final class RouteOptions {
}
