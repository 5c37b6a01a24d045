package com.google.android.libraries.navigation.internal.flags2;

/** Flag values that a test run sets from a file, in place of the flag store's. */
final class HermeticFileOverrides {
}
