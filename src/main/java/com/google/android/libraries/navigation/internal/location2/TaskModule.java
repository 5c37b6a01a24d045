/*
 * Supplies the PlatformService binding. provideTask wraps the application's AppContext in a new
 * DefaultPlatformService on each call.
 */
package com.google.android.libraries.navigation.internal.location2;

import android.app.Application;

import com.google.android.libraries.navigation.internal.app.AppContext;
import com.google.android.libraries.navigation.internal.platform.DefaultPlatformService;
import com.google.android.libraries.navigation.internal.platform.PlatformService;

public class TaskModule {
  static PlatformService provideTask(Application application) {
    return new DefaultPlatformService(AppContext.from(application));
  }
}
