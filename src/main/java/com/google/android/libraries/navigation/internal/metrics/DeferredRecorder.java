/*
 * Stands in for a metrics registry that is built on a background task. The constructor submits the
 * provider call. Recording and logging calls are queued as listeners on that future and run on the
 * wrapped executor once it completes. Reads such as getCounter and getEventReporter, and listener
 * changes, wait for the delegate on the calling thread. The future is the only shared state, and a
 * failed resolution surfaces as IllegalStateException.
 */
package com.google.android.libraries.navigation.internal.metrics;

import com.google.android.libraries.navigation.internal.concurrent.ExecutorUtils;
import com.google.android.libraries.navigation.internal.concurrent.FutureUtils;
import com.google.android.libraries.navigation.internal.concurrent.ObservableFuture;
import com.google.android.libraries.navigation.internal.concurrent.TaskExecutor;
import com.google.android.libraries.navigation.internal.events.LogEvent;
import com.google.android.libraries.navigation.internal.executor.ResultConsumer;
import com.google.android.libraries.navigation.internal.logging.Logger;
import com.google.android.libraries.navigation.internal.metricdefs.FragmentMetrics;
import com.google.android.libraries.navigation.internal.metricsapi.EventReporter;
import com.google.android.libraries.navigation.internal.metricsapi.MetricsRegistry;
import com.google.android.libraries.navigation.internal.metricsapi.StateMutator;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.routepayload.RoutePayload;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Registry whose delegate is resolved on a background executor. Recording calls are
 * queued until the delegate is available; other calls go to it directly.
 */
public class DeferredRecorder implements MetricsRegistry {
  private static final Logger logger = Logger.create("com/google/android/libraries/navigation/internal/pv/g");

  private final ObservableFuture<MetricsRegistry> delegate;
  private final Executor executor;

  /**
   * Resolution starts here, so the provider runs once per instance, on the task executor and not
   * on the caller's thread.
   */
  public DeferredRecorder(Provider<? extends MetricsRegistry> resolver, TaskExecutor executors) {
    this.delegate = executors.submit(() -> resolve(resolver));
    this.executor = ExecutorUtils.wrap((Executor) executors);
  }

  static MetricsRegistry resolve(Provider<? extends MetricsRegistry> resolver) {
    return resolver.get();
  }

  /**
   * Blocks the caller until the delegate is resolved, if it is not yet.
   */
  @Override
  public final <CounterT, MetricT extends FragmentMetrics.MetricSpec<CounterT>> CounterT getCounter(MetricT spec) {
    return getDelegate().getCounter(spec);
  }

  @Override
  public final void updateState(FragmentMetrics.Dimension metrics, StateMutator mutator) {
    getDelegate().updateState(metrics, mutator);
  }

  @Override
  public final EventReporter getEventReporter() {
    return getDelegate().getEventReporter();
  }

  @Override
  public void addListener(FragmentMetrics.Listener listener) {
    getDelegate().addListener(listener);
  }

  @Override
  public void removeListener(FragmentMetrics.Listener listener) {
    getDelegate().removeListener(listener);
  }

  /**
   * Waits on the future directly. If resolution failed or the wait is interrupted, the call
   * returns without effect.
   */
  @Override
  public void setEnabled(boolean remove) {
    try {
      MetricsRegistry recorder = this.delegate.get();
      recorder.setEnabled(remove);
    } catch (ExecutionException ignored) {
    } catch (InterruptedException interruptedException) {}
  }


  @Override
  public final void logEvent(LogEvent entry, RoutePayload settings, boolean asBuffer) {
    dispatch(recorder -> recorder.logEvent(entry, settings, asBuffer));
  }

  @Override
  public final void logBytes(byte[] key, LogEvent entry) {
    dispatch(recorder -> recorder.logBytes(key, entry));
  }


  @Override
  public final void record(FragmentMetrics.BooleanMetric spec, boolean value) {
    dispatch(recorder -> recorder.record(spec, value));
  }

  @Override
  public final void record(FragmentMetrics.LongMetric spec, long delta) {
    dispatch(recorder -> recorder.record(spec, delta));
  }

  @Override
  public final void record(FragmentMetrics.IntPairMetric spec, int histogramValue, int bucketIndex) {
    dispatch(recorder -> recorder.record(spec, histogramValue, bucketIndex));
  }

  @Override
  public final void record(FragmentMetrics.LongPairMetric spec, long value, long bucketIndex) {
    dispatch(recorder -> recorder.record(spec, value, bucketIndex));
  }

  /**
   * Defers the call until resolution. If resolution failed, getDelegate throws on the executor
   * thread rather than to the original caller.
   */
  private final void dispatch(ResultConsumer<MetricsRegistry> r) {
    post(() -> r.accept(getDelegate()));
  }

  /**
   * Listeners on the future run once it completes, so calls posted before then wait for the
   * delegate.
   */
  private final void post(Runnable r) {
    this.delegate.addListener(r, this.executor);
  }

  /**
   * Returns the resolved delegate, waiting for resolution to finish if it has not yet.
   */
  private final MetricsRegistry getDelegate() {
    // A completed future is read without blocking or handling checked exceptions.
    if (this.delegate.isDone())
    {
      return FutureUtils.getDone(this.delegate);
    }

    return getDelegateNow();
  }
  

  /**
   * Blocks until resolution. A failed task becomes IllegalStateException. An interrupt sets the
   * thread's interrupt flag again before throwing, so callers further up can still see it.
   */
  private final MetricsRegistry getDelegateNow() {
    try {
      return this.delegate.get();
    } catch (ExecutionException e) {
      throw new IllegalStateException(e);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      throw new IllegalStateException(e);
    }
  }
}
