/*
 * Builds an AppInfo for dependency injection, resolving the Context from its provider each time
 * get is called.
 */
package com.google.android.libraries.navigation.internal.usagereporting;

import android.content.Context;

import javax.inject.Provider;

/** Provider for AppInfo. */
public final class AppInfoProvider implements Provider {
  private final Provider<Context> contextProvider;

  /**
   * Private, so instances come only from create. Each get call builds a new AppInfo.
   */
  private AppInfoProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  private AppInfo provideAppInfo() {
    return newAppInfo(contextProvider.get());
  }

  @Override
  public Object get() {
    return provideAppInfo();
  }

  public static AppInfoProvider create(Provider<Context> contextProvider) {
    return new AppInfoProvider(contextProvider);
  }

  private static AppInfo newAppInfo(Context context) {
    return new AppInfo(context);
  }
}
