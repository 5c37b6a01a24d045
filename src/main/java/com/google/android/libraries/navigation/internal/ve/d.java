package com.google.android.libraries.navigation.internal.ve;

import android.app.Application;

import com.google.android.libraries.navigation.internal.aej.g;
import com.google.android.libraries.navigation.internal.ss.b;

import java.util.concurrent.Executor;

/**
 * Factory to create {@link a_2} 's
 */

public final class d implements g {
  private final com.google.android.libraries.navigation.internal.afh.a_2<Application> a;
  private final com.google.android.libraries.navigation.internal.afh.a_2<Executor> b;
  private final com.google.android.libraries.navigation.internal.afh.a_2<b> c;

  private d(com.google.android.libraries.navigation.internal.afh.a_2<Application> applicationProvider,
            com.google.android.libraries.navigation.internal.afh.a_2<Executor> executorProvider,
            com.google.android.libraries.navigation.internal.afh.a_2<b> clockProvider) {
    this.a = applicationProvider;
    this.b = executorProvider;
    this.c = clockProvider;
  }

  /**
   * Each call reads all three providers again and returns a new a_2.
   */
  private final a_2 b() {
    return a(a.a(), b.a(), c.a());
  }

  /**
   * The providers are only stored here. They are not read until a() is called.
   */
  public static d a(com.google.android.libraries.navigation.internal.afh.a_2<Application> applicationProvider,
                    com.google.android.libraries.navigation.internal.afh.a_2<Executor> executorProvider,
                    com.google.android.libraries.navigation.internal.afh.a_2<b> clockProvider) {
    return new d(applicationProvider, executorProvider, clockProvider);
  }

  private static a_2 a(Application application,
                       Executor executor,
                       b clock) {
    return new a_2(application, executor, clock);
  }

  /**
   * Every call returns a new a_2 rather than a shared instance.
   */
  @Override
  public final Object a() {
    return b();
  }

}
