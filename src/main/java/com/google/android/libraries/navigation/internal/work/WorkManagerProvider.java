/*
 * Supplies the WorkManager for injection: each get call reads a Context from the wrapped provider,
 * asks WorkManager.getInstance for the instance tied to it, and throws a NullPointerException if
 * that call returns null.
 */
package com.google.android.libraries.navigation.internal.work;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WorkManagerProvider implements Provider {

  private final Provider<Context> contextProvider;

  private WorkManagerProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return obtainWorkManager(contextProvider.get());
  }

  public static WorkManagerProvider create(Provider<Context> contextProvider) {
    return new WorkManagerProvider(contextProvider);
  }

  private static WorkManager obtainWorkManager(Context context) {
    return Preconditions.checkNotNullFromProvides(WorkManager.getInstance(context));
  }
}
