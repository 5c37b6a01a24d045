/*
 * Holds one shared RecorderFactory, created when this class is first loaded.
 */
package com.google.android.libraries.navigation.internal.metrics;

public final class FactoryHolder {

  public static final RecorderFactory factory = new RecorderFactory();
}
