/*
 * Declares a class with no members, so its instances carry no state.
 */
package com.google.android.libraries.navigation.internal.route2;

public class ai {
}
