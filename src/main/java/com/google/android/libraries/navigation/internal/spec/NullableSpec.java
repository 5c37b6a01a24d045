/*
 * Lets a spec report whether it may resolve to nothing; ArrayChecks.anyNullable asks this of every
 * argument.
 */
package com.google.android.libraries.navigation.internal.spec;

/** A spec that may resolve to no value. */
public interface NullableSpec {
    boolean isNullable();
}
