/*
 * Works out the error code for a navigator request in a fixed order: terms acceptance, then fine
 * location permission, then the guidance state's d() value. When the terms are already accepted it
 * goes straight to the permission step; otherwise the dialog c is shown on the Activity with a new
 * bi listener for the answer. Each path that finishes in this class calls the callback once with
 * 0, 1, 2 or 4. Only a 0 result goes on to read the wn.a_2 state from d, write it back and log it
 * through the session's event sink.
 */
package com.google.android.libraries.navigation.internal.wm;

import android.Manifest;
import android.app.Activity;

import com.google.android.libraries.navigation.NavigationApi;
import com.google.android.libraries.navigation.TermsAndConditionsCheckOption;
import com.google.android.libraries.navigation.internal.wk.v;
import com.google.common.base.Preconditions;

/** Checks ToS acceptance and location permissions. */
public final class TermsAndPermissionsChecker implements TermsChecker {

  /**
   * a is null when built through the two-argument factory.
   */
  private final Activity a;
  /**
   * Every value this class reads at check time comes from here, through H(), be(), aG() and B(),
   * and none of them is cached.
   */
  private final v b;
  private final cs c;
  /**
   * Built by both factories from the session's G() and m(); it is read and written back only after
   * a 0 result.
   */
  private final com.google.android.libraries.navigation.internal.wn.b d;
  /**
   * Taken from the session's aN() and asked only about ACCESS_FINE_LOCATION.
   */
  private final com.google.android.libraries.navigation.internal.li.a_2 e;

  /**
   * Both factories build d and e from the same session, so a checker always reads and writes
   * through that one session; they differ only in the Activity.
   */
  public static TermsChecker a(
      Activity activity, v navigationSession, cs termsDialog) {
    return new TermsAndPermissionsChecker(
        activity,
        navigationSession,
        termsDialog,
        new com.google.android.libraries.navigation.internal.wn.b(
            navigationSession.G(), navigationSession.m()),
        navigationSession.aN());
  }

  /**
   * With no Activity, no terms dialog can be shown. The check then succeeds only if terms were
   * already accepted.
   */
  public static TermsChecker a(
      v navigationSession, cs termsDialog) {
    return new TermsAndPermissionsChecker(
        null,
        navigationSession,
        termsDialog,
        new com.google.android.libraries.navigation.internal.wn.b(
            navigationSession.G(), navigationSession.m()),
        navigationSession.aN());
  }

  private TermsAndPermissionsChecker(
      Activity activity,
      v navigationSession,
      cs termsDialog,
      com.google.android.libraries.navigation.internal.wn.b termsStore,
      com.google.android.libraries.navigation.internal.li.a_2 permissionChecker) {
    this.a = activity;
    // Only the Activity may be null; any other null argument throws NullPointerException here
    // instead of failing partway through a check.
    this.b = Preconditions.checkNotNull(navigationSession);
    this.c = Preconditions.checkNotNull(termsDialog);
    this.d = Preconditions.checkNotNull(termsStore);
    this.e = Preconditions.checkNotNull(permissionChecker);
  }

  @Override
  public void a(
      ErrorCodeCallback callback, TermsAndConditionsCheckOption termsAndConditionsCheckOption) {
    // Checked before anything else, so a null callback fails even on a path where no dialog or
    // permission check would run.
    Preconditions.checkNotNull(callback);
    if (b.H().b()) {
      // Terms have already been accepted, go straight to the location permission check.
      a(callback);
      return;
    }

    // Without an Activity to host the dialog, 2 is reported, the same as a declined terms
    // response.
    if (a == null) {
      callback.a(2);
      return;
    }

    // A new bi on each call ties the dialog's answer to this checker and this particular callback.
    bi responseListener = new bi(this, callback);
    // The three nulls are passed as they are. The user's answer comes back through bi.
    c.a(
        a,
        b.be(),
        b.H(),
        null,
        null,
        null,
        responseListener,
        termsAndConditionsCheckOption);
  }

  /**
   * Traces: no fine location gives 4; permission granted but d() returning 5 gives 1; d()
   * returning 0 gives 0, then the state is saved and logged.
   */
  void a(ErrorCodeCallback callback) {
    // Fine location permission is required. Without it, 4 is reported before the guidance state is
    // touched.
    if (!e.a(Manifest.permission.ACCESS_FINE_LOCATION)) {
      callback.a(4);
      return;
    }

    // Read only after the permission passes; a session without an mp.e guidance state fails
    // checkState here with IllegalStateException.
    com.google.android.libraries.navigation.internal.mp.e guidanceState = a(b);
    // A non-zero d() reports 1, and the terms state is then neither saved nor logged.
    if (guidanceState.d() != 0) {
      // Can't turn guidance on.
      a(callback, 1);
      return;
    }

    // The callback hears 0 before the state from d is read, written back and logged.
    a(callback, 0);
    // Logging comes after the write, so an exception thrown while writing skips the log events.
    com.google.android.libraries.navigation.internal.wn.a_2 dayState = d.a();
    d.a(dayState);
    a(dayState);
  }

  /**
   * Always logs g_. It also logs h_ when state.a is set and i_ when state.b is set.
   */
  private void a(com.google.android.libraries.navigation.internal.wn.a_2 state) {
    // All events go to the one sink from the session's B(); e.g. a state with a set and b clear
    // logs g_ and then h_.
    com.google.android.libraries.navigation.internal.pj.m eventSink = b.B();
    eventSink.a(
        new com.google.android.libraries.navigation.internal.pn.m()
            .a(com.google.android.libraries.navigation.internal.zn.i.g_).a());
    if (state.a) {
      eventSink.a(
          new com.google.android.libraries.navigation.internal.pn.m()
              .a(com.google.android.libraries.navigation.internal.zn.i.h_).a());
    }
    if (state.b) {
      eventSink.a(
          new com.google.android.libraries.navigation.internal.pn.m()
              .a(com.google.android.libraries.navigation.internal.zn.i.i_).a());
    }
  }

  /**
   * Every result after the permission check first passes null to the guidance state's e.a_2
   * setter.
   */
  private void a(ErrorCodeCallback callback, @NavigationApi.ErrorCode int errorCode) {
    // The setter runs before the callback, so it has already been called when the callback hears
    // the result.
    a(b).a((com.google.android.libraries.navigation.internal.mp.e.a_2) null);
    callback.a(errorCode);
  }

  /**
   * The checkState check requires aG() to be non-null and an mp.e before the cast.
   */
  private static com.google.android.libraries.navigation.internal.mp.e a(v navigationSession) {
    // Looked up afresh on every call, so paths through a(ErrorCodeCallback, int) fetch aG() twice.
    com.google.android.libraries.navigation.internal.mo.b guidanceState = navigationSession.aG();
    Preconditions.checkState(
        guidanceState != null
            && guidanceState instanceof com.google.android.libraries.navigation.internal.mp.e);
    return (com.google.android.libraries.navigation.internal.mp.e) guidanceState;
  }
}
