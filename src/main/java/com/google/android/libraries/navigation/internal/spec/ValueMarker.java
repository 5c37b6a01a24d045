/*
 * Declares an empty marker interface with no members to implement.
 */
package com.google.android.libraries.navigation.internal.spec;

public interface ValueMarker {}
