/*
 * Package-private callback interface; an implementation receives the changed package's name as a
 * String.
 */
package com.google.android.libraries.navigation.internal.config;

/** Told when the flags of a config package changed. */
interface PackageChangeListener {
    void onChanged(String packageName);
}
