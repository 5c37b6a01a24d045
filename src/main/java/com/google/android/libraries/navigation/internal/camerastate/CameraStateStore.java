/*
 * Stores and restores a camera position in a SharedPreferences file opened once at construction,
 * with CameraStatePrefs handling the key-value layout. Saving stamps the state with the clock's
 * current reading, and clearing removes every stored key. Restoring fills a caller-supplied
 * builder with either the stored state or, when nothing valid is stored, a default position built
 * from the name provider, then returns one of three codes from h. An expiry check, active only
 * when the gate reports true, makes an old stored state return the same code as a saved tracking
 * flag.
 */
package com.google.android.libraries.navigation.internal.camerastate;

import android.content.SharedPreferences;
import android.os.StrictMode;

import com.google.android.libraries.navigation.internal.proto.en;
import com.google.android.libraries.navigation.internal.ei.e;
import com.google.android.libraries.navigation.internal.ei.h;
import com.google.android.libraries.navigation.internal.eo.u;
import com.google.android.libraries.navigation.internal.eq.k;
import com.google.android.libraries.navigation.internal.pj.m;
import com.google.android.libraries.navigation.internal.zn.i;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Implements {@link e} using SharedPreferences for persistence.
 */
public final class CameraStateStore implements e {

  // Default age after which a stored camera state counts as expired.
  private static final long MAX_AGE_SECONDS = TimeUnit.HOURS.toSeconds(1);

  private final com.google.android.libraries.navigation.internal.mn.a_2 nameProvider;
  private final com.google.android.libraries.navigation.internal.l.b gate;
  private final SharedPreferences prefs;
  private final com.google.android.libraries.navigation.internal.ss.b clock;
  private final javax.inject.Provider<en> hintProvider;
  private final m eventSink;
  private final Executor executor;

  public CameraStateStore(
      com.google.android.libraries.navigation.internal.ss.b clock,
      com.google.android.libraries.navigation.internal.mn.a_2 nameProvider,
      com.google.android.libraries.navigation.internal.l.b gate,
      javax.inject.Provider<en> hintProvider,
      com.google.android.libraries.navigation.internal.nu.a_2 prefsFactory,
      m eventSink,
      Executor executor) {
    this.nameProvider = nameProvider;
    this.gate = gate;

    // Allow disk reads while the shared preferences are opened.
    StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
    StrictMode.setThreadPolicy(
        new StrictMode.ThreadPolicy.Builder(oldPolicy).permitDiskReads().build());
    prefs = prefsFactory.a("camera", 0);
    StrictMode.setThreadPolicy(oldPolicy);

    this.clock = clock;
    this.hintProvider = hintProvider;
    this.eventSink = eventSink;
    this.executor = executor;
  }

  @Override
  public void a(
      com.google.android.libraries.navigation.internal.eq.b cameraState, boolean enableTracking) {
    // The stored timestamp is a clock.a() reading; isExpired later subtracts it from another
    // clock.a() reading and treats the difference as milliseconds, so both readings must come from
    // the same clock and unit.
    CameraStatePrefs.writeState(
        prefs, new k(cameraState, enableTracking, clock.a()));
  }

  @Override
  public void a() {
    // After clearing, the next read finds no lat key, readState returns null, and restoring takes
    // the default-position branch.
    prefs.edit().clear().apply();
  }

  @Override
  public int a(com.google.android.libraries.navigation.internal.eq.a_2 cameraStateBuilder) {

    // readState returns null when lat, lng, zoom, tilt or bearing is missing or has the wrong
    // type.
    k snap = CameraStatePrefs.readState(prefs);
    // If saved values are missing or malformed, return the default initial position.
    if (snap == null) {
      // Log the event.
      if (eventSink != null) {
        // The null check on eventSink guards reportHint, which calls eventSink directly.
        executor.execute(this::reportHint);
      }

      // When no name provider was given, u.a receives null.
      cameraStateBuilder.a(u.a(nameProvider != null ? nameProvider.a() : null));
      return h.a;
    }
    // Got valid saved values.
    cameraStateBuilder.a(snap.a);
    // The builder already holds the stored state at this point, so an expired result still leaves
    // the stored position in it.
    if (isExpired(gate, hintProvider != null ? hintProvider.get() : null, clock.a(), snap.c)) {
      return h.b;
    }
    // The saved tracking flag decides the result.
    if (snap.b) {
      return h.b;
    } else {
      return h.c;
    }
  }

  /** Logs that no saved camera state was found. */
  /* package */ void reportHint() {
    eventSink.a(new com.google.android.libraries.navigation.internal.pn.m().a(i.A).a());
  }

  private static boolean isExpired(
      com.google.android.libraries.navigation.internal.l.b gate, en hint, long nowMs,
      long positionMs) {
    // Without a gate, or when the gate reports false, a stored state never expires, however old it
    // is.
    if (gate != null && gate.a()) {
      long maxAgeSeconds = MAX_AGE_SECONDS;
      // The hint replaces the one-hour default only when bit value 8 of its a field is set and its
      // c is zero or more; with c = 0, any state whose age is zero or more seconds counts as
      // expired.
      if (hint != null && (hint.a & 8) != 0 && hint.c >= 0) {
        maxAgeSeconds = hint.c;
      }

      // Example: nowMs 7,260,000 and positionMs 3,600,000 give 3,660 s, which is at least 3,600,
      // so the state is expired. toSeconds truncates, so a gap of 3,599,999 ms gives 3,599 s and
      // the state is not expired.
      long ageSeconds = TimeUnit.MILLISECONDS.toSeconds(nowMs - positionMs);
      return ageSeconds >= maxAgeSeconds;
    }
    return false;
  }
}
