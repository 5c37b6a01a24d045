/*
 * Converts a raw stored flag value into a typed object, and throws bk when it cannot.
 */
package com.google.android.libraries.navigation.internal.config;

import com.google.android.libraries.navigation.internal.adh.bk;

/** Parses a flag's stored value (bytes of a message) into the flag's type. */
public interface FlagValueParser {
    Object a(Object value) throws bk;
}
