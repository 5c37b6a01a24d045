package com.google.android.libraries.navigation.internal.dq;

/**
 * The value that the f and i events carry and that a_2.d() supplies.
 */
public class c {
}
