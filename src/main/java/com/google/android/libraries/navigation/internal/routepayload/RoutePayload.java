package com.google.android.libraries.navigation.internal.routepayload;

/**
 * The route payload that a logged event may carry.
 */
public final class RoutePayload {}
