/*
 * Declares a final class bb that implements an and adds no members.
 */
package com.google.android.libraries.navigation.internal.nh;

public final class bb implements an {
}
