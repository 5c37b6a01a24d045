/*
 * Stateless singleton: the private constructor allows only the EMPTY instance, which
 * emptyRegistry() always returns.
 */
package com.google.android.libraries.navigation.internal.proto;

/**
 * The extensions known when a message is parsed; the stores parse with none.
 */
public final class ExtensionRegistry {
  private static final ExtensionRegistry EMPTY = new ExtensionRegistry();

  private ExtensionRegistry() {}

  public static ExtensionRegistry emptyRegistry() {
    return EMPTY;
  }
}
