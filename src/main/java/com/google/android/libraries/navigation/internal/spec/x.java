package com.google.android.libraries.navigation.internal.spec;

/** A spec answered for a request. */
public class x {
}
