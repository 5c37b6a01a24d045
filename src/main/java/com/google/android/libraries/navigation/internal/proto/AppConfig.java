/*
 * Cannot be instantiated; only its nested Settings class can be created.
 */
package com.google.android.libraries.navigation.internal.proto;

/**
 * The application's config; its settings are handed on as they are.
 */
public final class AppConfig {
  private AppConfig() {}

  public static final class Settings {}
}
