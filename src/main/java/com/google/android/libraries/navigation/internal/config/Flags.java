package com.google.android.libraries.navigation.internal.config;

/**
 * The flags that the storage's database helper is opened with.
 */
public final class Flags {}
