/*
 * Implements DataFetcher and its ao callback. The callback stores the status code from each
 * connectivity update in a volatile field. The constructor rejects a null primary config or
 * configuration supplier and keeps the clock and executor.
 */
package com.google.android.libraries.navigation.internal.refresh;

import com.google.android.libraries.navigation.internal.acb.bb;
import com.google.android.libraries.navigation.internal.el.aa;
import com.google.android.libraries.navigation.internal.el.an;
import com.google.android.libraries.navigation.internal.feature2.RefreshStatus;
import com.google.android.libraries.navigation.internal.pj.d;
import com.google.android.libraries.navigation.internal.pj.h;
import com.google.android.libraries.navigation.internal.pj.m;
import com.google.android.libraries.navigation.internal.ss.b;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.android.libraries.navigation.internal.yx.ky;

import java.util.Set;
import java.util.concurrent.Executor;

public final class DefaultDataFetcher implements DataFetcher {
  private final b clock;
  private final m primaryConfig;
  private final Executor executor;
  private final Set<Object> pendingRequests = ky.a();
  private final Set<Object> activeRequests = ky.a();
  private volatile int state;

  @Override
  public final void a(an connectivityStatus) {
    // The field is volatile, so a thread reading state sees the latest code written by this
    // callback.
    this.state = connectivityStatus.a();
  }

  public DefaultDataFetcher(
      m primaryConfig, h configurationSupplier, b clock,
      final Executor executor, Supplier<Boolean> enableReverseGeoCache) {
    // checkNotNull throws NullPointerException on null and otherwise returns its argument, so the
    // check and the assignment happen in one step.
    this.primaryConfig = Preconditions.checkNotNull(primaryConfig);
    // Only checked for null.
    h h = Preconditions.checkNotNull(configurationSupplier);
    this.clock = clock;
    this.executor = executor;
  }

  @Override
  public final d fetch(
      bb getDetailsRequests, RefreshStatus refreshStatus,
      aa listener,
      boolean isPrefetched) throws FetchException {
    throw new FetchException();
  }
}
