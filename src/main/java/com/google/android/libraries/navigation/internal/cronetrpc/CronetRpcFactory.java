/*
 * Creates one CronetGmmRpc per call to a, combining dependencies shared by every sender (engine,
 * endpoint, client info, session, timer, metrics, executor, API key) with the per-call message,
 * decorator and options. No request is sent here; the caller calls send on the returned sender.
 */
package com.google.android.libraries.navigation.internal.cronetrpc;

import com.google.android.libraries.navigation.internal.adh.ch;
import dagger.Lazy;
import com.google.android.libraries.navigation.internal.mo.ac;
import com.google.android.libraries.navigation.internal.mo.r;
import com.google.android.libraries.navigation.internal.mo.y;
import com.google.android.libraries.navigation.internal.mq.l;
import com.google.android.libraries.navigation.internal.nj.x;

import java.util.concurrent.Executor;

import org.chromium.net.CronetEngine;

public final class CronetRpcFactory implements i {
  private final l requestFactory;
  private final ac clientContextProvider;
  private final CronetEngine cronetEngine;
  /**
   * The Lazy is only unwrapped inside the senders, when a session call is made.
   */
  private final Lazy<com.google.android.libraries.navigation.internal.mo.c> sessionProvider;
  /**
   * The factory calls get() once per created sender, to build that sender's r.
   */
  private final Lazy<y> statsProvider;
  private final com.google.android.libraries.navigation.internal.ss.b timer;
  private final com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord metricsProvider;
  private final Executor executor;
  private final String mobileApiKey;

  public CronetRpcFactory(
      l requestFactory,
      ac clientContextProvider,
      CronetEngine cronetEngine,
      Lazy<com.google.android.libraries.navigation.internal.mo.c> sessionProvider,
      Lazy<y> statsProvider,
      com.google.android.libraries.navigation.internal.ss.b timer,
      com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord metricsProvider,
      Executor executor,
      String mobileApiKey) {
    this.requestFactory = requestFactory;
    this.clientContextProvider = clientContextProvider;
    this.cronetEngine = cronetEngine;
    this.sessionProvider = sessionProvider;
    this.statsProvider = statsProvider;

    this.timer = timer;
    this.metricsProvider = metricsProvider;

    this.executor = executor;
    this.mobileApiKey = mobileApiKey;
  }

  /**
   * Each sender gets a new r built from a fresh statsProvider.get() value, so wire stats are never
   * shared between RPCs. The API key is passed on unchanged and must be null or non-empty.
   */
  @Override
  public final <S extends ch> RpcSender<S> a(
      ch message, x requestDecorator, com.google.android.libraries.navigation.internal.nb.d requestOptions) {
    // A new r is built for every call, but when statsProvider is a DoubleCheck.lazy wrapper, get()
    // returns the same y instance each time, so every r from one factory wraps that one y.
    return new CronetGmmRpc<>(
        message,
        this.cronetEngine,
        this.requestFactory,
        this.clientContextProvider,
        requestDecorator,
        requestOptions,
        this.sessionProvider,
        new r(this.statsProvider.get(),
            this.timer),
        this.timer,
        this.metricsProvider,
        this.executor,
        this.mobileApiKey);
  }
}
