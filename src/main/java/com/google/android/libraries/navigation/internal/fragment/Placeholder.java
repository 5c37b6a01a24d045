/*
 * Declares a package-private final class with no members or behavior.
 */
package com.google.android.libraries.navigation.internal.fragment;

final class Placeholder {}
