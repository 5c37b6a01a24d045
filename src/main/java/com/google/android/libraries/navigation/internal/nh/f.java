/*
 * Creates Cronet engines only from the Java fallback provider, built against the context held in
 * b. a() builds from the builder that b() returns. b() checks the provider's name and enabled
 * state and throws IllegalStateException when either check fails; otherwise it flips the two flags
 * and only then asks the provider for a builder. The constructor stores its arguments without
 * checks, so null arguments are not rejected here.
 */
package com.google.android.libraries.navigation.internal.nh;

import android.content.Context;

import com.google.android.libraries.navigation.internal.za.d;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.chromium.net.CronetProvider;
import org.chromium.net.ExperimentalCronetEngine;
import org.chromium.net.impl.JavaCronetProvider;

/**
 * Builds {@link ExperimentalCronetEngine} instances from the fallback Java Cronet provider.
 */
public class f {

  private static final d f = d.a("com/google/android/libraries/navigation/internal/nh/f");
  /**
   * Starts false and is set true each time the provider check in b() passes; nothing in this class
   * sets it back to false.
   */
  private final AtomicBoolean j = new AtomicBoolean(false);
  /**
   * Public and starts true; b() sets it false after the provider check passes but before the
   * builder is created, so it stays false even if createBuilder throws.
   */
  public final AtomicBoolean e = new AtomicBoolean(true);
  public final Context a;
  public final Context b;
  private final com.google.android.libraries.navigation.internal.mo.p g;
  private final com.google.android.libraries.navigation.internal.ne.b h;
  public final com.google.android.libraries.navigation.internal.ma.d c;
  private final Executor i;
  private final dagger.Lazy<com.google.android.libraries.navigation.internal.mo.y> k;
  private final dagger.Lazy<com.google.android.libraries.navigation.internal.mo.j> l;
  private final dagger.Lazy<i> m;
  private final com.google.android.libraries.navigation.internal.mt.e n;
  public final com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord d_3;
  private final dagger.Lazy<com.google.android.libraries.navigation.internal.nq.d> o;

  f(
      Context applicationContext, Context context,
      com.google.android.libraries.navigation.internal.mo.p settings,
      com.google.android.libraries.navigation.internal.ne.b config,
      com.google.android.libraries.navigation.internal.ma.d clock, Executor executor,
      dagger.Lazy<com.google.android.libraries.navigation.internal.mo.y> yFactory,
      dagger.Lazy<com.google.android.libraries.navigation.internal.mo.j> jFactory,
      dagger.Lazy<i> iFactory,
      com.google.android.libraries.navigation.internal.mt.e flags,
      com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord featureChecker,
      dagger.Lazy<com.google.android.libraries.navigation.internal.nq.d> dFactory) {
    this.a = applicationContext;
    this.b = context;
    this.g = settings;
    this.h = config;
    this.c = clock;
    this.i = executor;
    this.k = yFactory;
    this.l = jFactory;
    this.m = iFactory;
    this.n = flags;
    this.d_3 = featureChecker;
    this.o = dFactory;
  }

  /**
   * Builds a new engine from the builder returned by {@link #b()}.
   *
   * @return the built engine.
   */
  public ExperimentalCronetEngine a() {
    // Each call makes a new provider and a new builder, so repeated calls return separate engines.
    return b().build();
  }

  /**
   * Returns a builder from the fallback Java Cronet provider.
   *
   * @throws IllegalStateException if the fallback provider is missing or disabled.
   */
  protected final ExperimentalCronetEngine.Builder b() {
    CronetProvider provider = new JavaCronetProvider(b);
    // Both conditions must hold: a provider whose name differs in any way, even in case, or that
    // reports itself disabled leads to the exception, and neither flag is changed.
    if (!provider.getName().equals("Fallback-Cronet-Provider") || !provider.isEnabled()) {
      throw new IllegalStateException("Fallback CronetEngine provider not found");
    }
    e.set(false);
    j.set(true);
    Object obj = provider.createBuilder();

    // The cast throws ClassCastException if the provider's builder is not an
    // ExperimentalCronetEngine.Builder.
    return (ExperimentalCronetEngine.Builder) obj;
  }
}
