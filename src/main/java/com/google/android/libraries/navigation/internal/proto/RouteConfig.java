package com.google.android.libraries.navigation.internal.proto;

/** The message of the routing configuration that a search request is built with. */
public final class RouteConfig {
}
