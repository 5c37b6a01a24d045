package com.google.android.libraries.navigation.internal.wm;

import com.google.android.libraries.navigation.NavigationApi;
import com.google.android.libraries.navigation.Navigator;
import com.google.android.libraries.navigation.TermsAndConditionsCheckOption;
import com.google.android.libraries.navigation.internal.wk.v;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Manages the navigator instance and requests for the instance. */
public final class bl {
  private final bt c;
  private final Executor h;
  public final Executor a;
  private v e;
  /**
   * b guards d, e, f, g and i. h runs callbacks and a is the UI executor.
   */
  private final Object b = new Object();
  private Navigator d;
  private final ArrayList<NavigationApi.NavigatorListener> f = new ArrayList<>();
  private final ArrayList<bs> g = new ArrayList<>();
  private boolean i = false;

  public bl(
      bt navigatorFactory, Executor callbackExecutor, Executor uiExecutor) {
    this.c = Preconditions.checkNotNull(navigatorFactory);
    this.h = Preconditions.checkNotNull(callbackExecutor);
    this.a = Preconditions.checkNotNull(uiExecutor);
  }

  /**
   * Queued bs callbacks are dropped without being called. d must implement bq or the cast throws.
   */
  public final void a() {
    synchronized (b) {
      g.clear();
      if (d != null) {
        ((bq) d).a();
        d.stopGuidance();
        d.cleanup();
        d = null;
      }
    }
  }

  /**
   * Delivers at once if a navigator exists, otherwise queues the callback until a(v, int) creates
   * one. The executor call is made outside the lock.
   */
  public final void a(bs navigatorCallback) {
    Navigator currentNavigator;
    v currentSession;

    synchronized (b) {
      currentNavigator = this.d;
      currentSession = this.e;
      if (currentNavigator == null) {
        this.g.add(navigatorCallback);
        return;
      }
    }

    this.h.execute(new bk(navigatorCallback, currentNavigator, currentSession));
  }

  public final void b(bs navigatorCallback) {
    synchronized (this.b) {
      this.g.remove(navigatorCallback);
    }
  }

  /**
   * True once any navigator request has been made, whether or not it succeeded.
   */
  public final boolean b() {
    synchronized (this.b) {
      return this.i;
    }
  }

  public final void a(
      v navigationSession,
      bh termsChecker,
      NavigationApi.NavigatorListener navigatorListener,
      TermsAndConditionsCheckOption termsAndConditionsCheckOption) {
    synchronized (this.b) {
      i = true;
      Navigator navigator = this.d;
      if (navigator != null) {
        h.execute(new bn(navigatorListener, navigator));
        return;
      }

      f.add(navigatorListener);
      // Only the first queued listener starts a terms check. Later listeners wait for that same
      // result.
      if (f.size() == 1) {
        termsChecker.a(new bm(this, navigationSession),
                termsAndConditionsCheckOption);
      }
    }
  }

  public final boolean c() {
    synchronized (b) {
      return d != null;
    }
  }

  /**
   * Reached on the UI executor through bp. The navigator is built outside the lock and only for
   * code 0. On failure d becomes null, queued bs callbacks stay queued, and listeners get onError.
   */
  final void a(
      v navigationSession, @NavigationApi.ErrorCode int errorCode) {
    Navigator newNavigator = null;
    if (errorCode == 0) {
      com.google.android.libraries.navigation.internal.tr.a_2.a();
      newNavigator = c.a(navigationSession);
    }
    synchronized (b) {
      this.d = newNavigator;
      e = navigationSession;
      if (newNavigator != null) {
        // Copies are handed off so callbacks run on h without the lock, and new requests go into
        // the emptied lists.
        List<bs> currentCallbacks = new ArrayList<>(g);
        g.clear();
        h.execute(
            new bo(currentCallbacks, newNavigator, navigationSession));
      }
      List<NavigationApi.NavigatorListener> currentListeners = new ArrayList<>(f);
      f.clear();
      h.execute(new br(
              currentListeners, newNavigator, errorCode));
    }
  }
}
