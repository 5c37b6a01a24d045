/*
 * Holds one shared TaskFactoryProvider instance, created when the class is initialized.
 */
package com.google.android.libraries.navigation.internal.location2;

public final class FactoryHolder {
  public static final TaskFactoryProvider factory = new TaskFactoryProvider();
}
