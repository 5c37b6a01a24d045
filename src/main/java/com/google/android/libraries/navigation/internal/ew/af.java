package com.google.android.libraries.navigation.internal.ew;

/** One item of an {@link ai}. */
public class af {
}
