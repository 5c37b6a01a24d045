/*
 * Declares the empty public class g, which has no members.
 */
package com.google.android.libraries.navigation.internal.labeling;

public class g {
}
