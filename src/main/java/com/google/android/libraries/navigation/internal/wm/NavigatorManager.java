/*
 * Keeps at most one Navigator and hands it to two kinds of waiters: NavigatorListener requests,
 * which can start a terms check, and NavigatorCallback subscriptions, which only wait. A request
 * made while no navigator exists queues its listener and, if it is the first in the queue, starts
 * the checker. The result comes back to a(v, int), which builds the navigator and drains both
 * queues through tasks posted to the callback executor. Every read and write of the shared fields
 * happens while holding the lock object b.
 */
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
public final class NavigatorManager {
  /**
   * Builds the navigator from a session; in this class it is called only from a(v, int).
   */
  private final NavigatorFactory c;
  private final Executor h;
  public final Executor a;
  /**
   * Session from the last terms result, stored on success and on failure alike; it goes with the
   * navigator to every NavigatorCallback.
   */
  private v e;
  /**
   * b guards d, e, f, g and i. h runs callbacks and a is the UI executor.
   */
  private final Object b = new Object();
  private Navigator d;
  /**
   * Listeners awaiting the outstanding terms check; its size going from 0 to 1 is what starts a
   * check.
   */
  private final ArrayList<NavigationApi.NavigatorListener> f = new ArrayList<>();
  /**
   * Callbacks waiting for a navigator; unlike f, it survives a failed check and is emptied only by
   * a() or by a success.
   */
  private final ArrayList<NavigatorCallback> g = new ArrayList<>();
  /**
   * Set by any request and never reset, not even by a().
   */
  private boolean i = false;

  public NavigatorManager(
      NavigatorFactory navigatorFactory, Executor callbackExecutor, Executor uiExecutor) {
    this.c = Preconditions.checkNotNull(navigatorFactory);
    this.h = Preconditions.checkNotNull(callbackExecutor);
    this.a = Preconditions.checkNotNull(uiExecutor);
  }

  /**
   * Queued NavigatorCallback callbacks are dropped without being called. d must implement bq or
   * the cast throws.
   */
  public final void a() {
    synchronized (b) {
      // Clearing first means callbacks queued before cleanup never fire, even if a later request
      // succeeds.
      g.clear();
      if (d != null) {
        ((bq) d).a();
        d.stopGuidance();
        d.cleanup();
        // From here on c() returns false, and the next request runs a new terms check.
        d = null;
      }
    }
  }

  /**
   * Delivers at once if a navigator exists, otherwise queues the callback until a(v, int) creates
   * one. The executor call is made outside the lock.
   */
  public final void a(NavigatorCallback navigatorCallback) {
    Navigator currentNavigator;
    v currentSession;

    // Navigator and session are read together under the lock, so the task always gets a matching
    // pair.
    synchronized (b) {
      currentNavigator = this.d;
      currentSession = this.e;
      if (currentNavigator == null) {
        // Duplicates are allowed: a callback added twice is called twice, and one b(callback)
        // removes only its first entry.
        this.g.add(navigatorCallback);
        return;
      }
    }

    this.h.execute(new DeliverNavigatorTask(navigatorCallback, currentNavigator, currentSession));
  }

  /**
   * Only removes a callback still queued; once a delivery task has been posted, removing it has no
   * effect.
   */
  public final void b(NavigatorCallback navigatorCallback) {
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
      TermsChecker termsChecker,
      NavigationApi.NavigatorListener navigatorListener,
      TermsAndConditionsCheckOption termsAndConditionsCheckOption) {
    synchronized (this.b) {
      // Set before the early return, so a request answered from an existing navigator also counts.
      i = true;
      Navigator navigator = this.d;
      if (navigator != null) {
        // On this path the session, checker and option passed in are ignored.
        h.execute(new NotifyListenerTask(navigatorListener, navigator));
        return;
      }

      f.add(navigatorListener);
      // Only the first queued listener starts a terms check. Later listeners wait for that same
      // result.
      if (f.size() == 1) {
        // Only the first request's session and option reach the checker; those of later queued
        // requests are dropped.
        termsChecker.a(new TermsResultCallback(this, navigationSession),
                termsAndConditionsCheckOption);
      }
    }
  }

  /**
   * True only while a navigator from a successful check exists and a() has not run since.
   */
  public final boolean c() {
    synchronized (b) {
      return d != null;
    }
  }

  /**
   * Reached on the UI executor through ApplyTermsResultTask. The navigator is built outside the
   * lock and only for code 0. On failure d becomes null, queued NavigatorCallback callbacks stay
   * queued, and listeners get onError.
   */
  final void a(
      v navigationSession, @NavigationApi.ErrorCode int errorCode) {
    Navigator newNavigator = null;
    if (errorCode == 0) {
      com.google.android.libraries.navigation.internal.tr.a_2.a();
      // Built before taking the lock, so a slow factory does not block other callers; if it
      // returns null, the flow below treats it like a failure: callbacks stay queued and listeners
      // get onError(0).
      newNavigator = c.a(navigationSession);
    }
    synchronized (b) {
      this.d = newNavigator;
      e = navigationSession;
      if (newNavigator != null) {
        // Copies are handed off so callbacks run on h without the lock, and new requests go into
        // the emptied lists.
        List<NavigatorCallback> currentCallbacks = new ArrayList<>(g);
        g.clear();
        h.execute(
            new DeliverToPendingCallbacksTask(currentCallbacks, newNavigator, navigationSession));
      }
      // Listeners are drained on success and on failure alike, so every queued request gets
      // exactly one answer.
      List<NavigationApi.NavigatorListener> currentListeners = new ArrayList<>(f);
      f.clear();
      h.execute(new NotifyQueuedListenersTask(
              currentListeners, newNavigator, errorCode));
    }
  }
}
