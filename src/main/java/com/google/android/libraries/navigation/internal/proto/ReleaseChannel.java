/*
 * Enum with a single constant, so values() holds exactly one entry.
 */
package com.google.android.libraries.navigation.internal.proto;

/** The release channel that a build belongs to. */
public enum ReleaseChannel {
    RELEASE
}
