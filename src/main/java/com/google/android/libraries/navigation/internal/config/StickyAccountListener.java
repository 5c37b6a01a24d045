package com.google.android.libraries.navigation.internal.config;

/** Registered for a config package whose flags stay with the account they were first read for. */
interface StickyAccountListener {
}
