/*
 * Dagger factory that creates a new ve a_2 on every get() call. It reads the application, executor
 * and clock providers at that moment and passes their values to the constructor.
 */
package com.google.android.libraries.navigation.internal.ve;

import android.app.Application;

import dagger.internal.Factory;
import com.google.android.libraries.navigation.internal.ss.b;

import java.util.concurrent.Executor;

/**
 * Factory to create {@link a_2} 's
 */

public final class d implements Factory {
  private final javax.inject.Provider<Application> a;
  private final javax.inject.Provider<Executor> b;
  private final javax.inject.Provider<b> c;

  private d(javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<Executor> executorProvider,
            javax.inject.Provider<b> clockProvider) {
    this.a = applicationProvider;
    this.b = executorProvider;
    this.c = clockProvider;
  }

  /**
   * All three providers are read on every call, so a provider that hands out new objects gives
   * each a_2 its own.
   */
  private final a_2 b() {
    return a(a.get(), b.get(), c.get());
  }

  /**
   * The providers are only stored here. They are not read until get() is called.
   */
  public static d a(javax.inject.Provider<Application> applicationProvider,
                    javax.inject.Provider<Executor> executorProvider,
                    javax.inject.Provider<b> clockProvider) {
    return new d(applicationProvider, executorProvider, clockProvider);
  }

  private static a_2 a(Application application,
                       Executor executor,
                       b clock) {
    return new a_2(application, executor, clock);
  }

  @Override
  public final Object get() {
    // The return type is Object because the raw Factory interface is implemented, so callers must
    // cast the result to a_2.
    return b();
  }

}
