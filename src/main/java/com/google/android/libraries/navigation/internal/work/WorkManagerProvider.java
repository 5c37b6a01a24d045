package com.google.android.libraries.navigation.internal.work;

import android.content.Context;

import androidx.work.WorkManager;

import com.google.android.libraries.navigation.internal.factories.Factory2;
import com.google.android.libraries.navigation.internal.inject.Preconditions;
import javax.inject.Provider;

public final class WorkManagerProvider implements Provider {

  private final Factory2<Context> contextProvider;

  /**
   * Private; instances come only from create.
   */
  private WorkManagerProvider(Factory2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    // The context is fetched on every get, so each call looks the WorkManager up again.
    return obtainWorkManager(contextProvider.get());
  }

  public static WorkManagerProvider create(Factory2<Context> contextProvider) {
    return new WorkManagerProvider(contextProvider);
  }

  private static WorkManager obtainWorkManager(Context context) {
    // A null instance fails here rather than reaching the caller.
    return Preconditions.checkNotNull(WorkManager.getInstance(context));
  }
}
