/*
 * Declares an interface with no members, so implementing it adds only a type.
 */
package com.google.android.libraries.navigation.internal.fragment;

public interface Marker2 {
}
