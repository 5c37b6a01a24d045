/*
 * Declares no members, so implementing it adds no methods.
 */
package com.google.android.libraries.navigation.internal.db;

public interface RouteMarker {
}
