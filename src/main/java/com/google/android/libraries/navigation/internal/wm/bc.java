/*
 * Builds the text of a guided navigation header from the active route and shows or hides a header
 * controller. An active-route change feeds the route to the guided header g_3 and step-list
 * presenter h, then p() rebuilds three texts: l_2 from h, m as distance and arrival time, and n as
 * l_2 joined to m. The header controller j is shown only while two flags are both true: o, set
 * between a() and b(), and a, set after a bus event. a(Context, ...) must run before the other
 * methods, since every collaborator field starts null.
 */
package com.google.android.libraries.navigation.internal.wm;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;

import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.Executor;

public final class bc
    implements com.google.android.libraries.navigation.internal.it.c,
        com.google.android.libraries.navigation.internal.iu.a_2.a_3,
        com.google.android.libraries.navigation.internal.vt.a_2 {

  private Context b;
  private com.google.android.libraries.navigation.internal.mb.e c;
  private com.google.android.libraries.navigation.internal.on.b d;
  private com.google.android.libraries.navigation.internal.ss.b e;
  private Executor f;
  private com.google.android.libraries.navigation.internal.ja.e g_3;
  private com.google.android.libraries.navigation.internal.vt.b i;
  private com.google.android.libraries.navigation.internal.iu.a_2 j;
  private CharSequence l_2;
  /**
   * Set true by bf after a ul.m event whose d() is true, and reset to false when an active route
   * with b() false arrives.
   */
  public boolean a = false;
  private boolean o = false;
  /**
   * Whether j is currently shown; o() and q() check it so each show or hide call pair runs once
   * per change.
   */
  private boolean p = false;
  private CharSequence n;
  private String m;
  private com.google.android.libraries.navigation.internal.iz.a_2 k;
  private com.google.android.libraries.navigation.internal.ja.i h;

  public final void a(
      Context context,
      com.google.android.libraries.navigation.internal.mb.e eventBus,
      com.google.android.libraries.navigation.internal.on.b textFormatter,
      com.google.android.libraries.navigation.internal.ss.b clock,
      Executor executor,
      com.google.android.libraries.navigation.internal.ja.e guidedHeader,
      com.google.android.libraries.navigation.internal.iu.a_2 headerController,
      com.google.android.libraries.navigation.internal.ja.i stepListPresenter) {
    this.b = context;
    this.c = eventBus;
    this.d = textFormatter;
    this.e = clock;
    this.f = executor;
    this.g_3 = guidedHeader;
    this.h = stepListPresenter;
    this.i = new f();
    this.j = headerController;
    guidedHeader.a(com.google.android.libraries.navigation.internal.zz.bn.a);
  }

  @Override
  public final Boolean c() {
    return false;
  }

  @Override
  public final CharSequence h() {
    return l_2;
  }

  @Override
  public final String i() {
    return m;
  }

  @Override
  public final CharSequence k() {
    return n;
  }

  @Override
  public final com.google.android.libraries.navigation.internal.jc.f m() {
    return h;
  }

  @Override
  public final void a(
      com.google.android.libraries.navigation.internal.iz.a_2 newActiveRoute,
      com.google.android.libraries.navigation.internal.iz.a_2 oldActiveRoute) {
    // An unusable route only clears a and hides the header; k and the three texts keep their
    // previous values.
    if (!newActiveRoute.b()) {
      a = false;
      q();
      return;
    }
    k = newActiveRoute;
    g_3.a(newActiveRoute);
    // Runs after g_3.a, so h receives g_3.h_2 as it stands once g_3 has been given the new route.
    h.a(newActiveRoute, g_3.h_2, false, this);
    // p() reads k, so k must be assigned first.
    p();
  }

  private final void p() {
    // Going through the comparison helper keeps the existing object when the text has not really
    // changed.
    l_2 = a(l_2, h.a.a());
    com.google.android.libraries.navigation.internal.tv.a_2 routeSegment =
        k.l.l.c();
    int remainingSeconds = routeSegment.b();
    int remainingDistance = routeSegment.h;
    // Distance and arrival time are only shown when both are known.
    if (remainingSeconds == -1 || remainingDistance == -1) {
      m = null;
      n = null;
      return;
    }

    String formattedDistance =
        d.a(remainingDistance, routeSegment.a.F, true, true);
    // e.a() is in milliseconds, so for example 1,000,000 ms gives 1000 s, and 600 remaining
    // seconds gives an ETA of 1600 s.
    long currentTimeSeconds = e.a() / 1000L;
    long eta = currentTimeSeconds + remainingSeconds;
    String formattedEta = a(b, eta, routeSegment.a.f());
    m = formattedDistance + "  •  " + formattedEta;
    n = a(n, TextUtils.concat(l_2, "  •  ", m));
  }

  /**
   * The zone names are compared in short form (style 0 is TimeZone.SHORT), with daylight time
   * taken from the current moment, not the arrival time. If the names match, the time is formatted
   * without a zone. Otherwise it is formatted in the route's zone, and that zone's name is passed
   * with it to the string resource hj.g.ac.
   */
  private static String a(Context context, long timestamp, TimeZone zone) {
    Date currentDate = new Date();
    TimeZone defaultTimeZone = TimeZone.getDefault();
    String defaultZoneName =
        defaultTimeZone.getDisplayName(defaultTimeZone.inDaylightTime(currentDate), 0);
    String providedZoneName = zone.getDisplayName(zone.inDaylightTime(currentDate), 0);
    if (defaultZoneName.equals(providedZoneName)) {
      return com.google.android.libraries.navigation.internal.on.l.a(context, timestamp);
    }

    String arrivalTime =
        com.google.android.libraries.navigation.internal.on.l.a(context, timestamp, zone);
    return context.getString(
        com.google.android.libraries.navigation.internal.hj.g.ac, arrivalTime, providedZoneName);
  }

  /** Keeps the current text unless the replacement differs in content or foreground colors. */
  private static CharSequence a(CharSequence current, CharSequence replacement) {
    // A null on either side returns the replacement, so a null replacement clears the text.
    if (current == null || replacement == null) {
      return replacement;
    }

    // contentEquals compares only characters and ignores spans.
    if (!current.toString().contentEquals(replacement)) {
      return replacement;
    }

    // With equal characters, if either value has no spans there is nothing more to compare, so the
    // current object is kept.
    if (!(current instanceof Spanned) || !(replacement instanceof Spanned)) {
      return current;
    }

    CharacterStyle[] currentCharacterStyles =
        ((Spanned) current).getSpans(0, current.length(), CharacterStyle.class);
    CharacterStyle[] replacementCharacterStyles =
        ((Spanned) replacement).getSpans(0, replacement.length(), CharacterStyle.class);
    if (currentCharacterStyles.length != replacementCharacterStyles.length) {
      return replacement;
    }

    // Spans are paired by array index. Only pairs where both wrap a ForegroundColorSpan are
    // compared, so other style differences keep current. Example: two color spans with the same
    // colors at index 0 and a bold span on one side against a color span on the other at index 1
    // keep current.
    for (int i = 0; i < currentCharacterStyles.length; i++) {
      if (currentCharacterStyles[i].getUnderlying() instanceof ForegroundColorSpan
          && replacementCharacterStyles[i].getUnderlying() instanceof ForegroundColorSpan) {
        if (((ForegroundColorSpan) currentCharacterStyles[i].getUnderlying()).getForegroundColor()
            != (
                (ForegroundColorSpan)
                        replacementCharacterStyles[i].getUnderlying())
                    .getForegroundColor()) {
          return replacement;
        }
      }
    }

    return current;
  }

  @Override
  public final com.google.android.libraries.navigation.internal.st.ck.b d() {
    return null;
  }

  @Override
  public final com.google.android.libraries.navigation.internal.st.ck.b e() {
    return null;
  }

  @Override
  public final com.google.android.libraries.navigation.internal.jg.d f() {
    return null;
  }

  @Override
  public final void g() {}

  @Override
  public final void a(Configuration configuration) {}

  @Override
  public final CharSequence l() {
    return null;
  }

  @Override
  public final void a(Bundle bundle) {
    // Registers this object on bus c through be, so ul.m events reach a(ul.m) on the UI thread.
    be.a(c, this);
  }

  public final void a(com.google.android.libraries.navigation.internal.ul.m event) {
    if (event.d()) {
      // Setting a and trying to show are handed to executor f instead of running inline.
      f.execute(new bf(this));
    }
  }

  /**
   * Package-private so that bf can call it after setting a.
   */
  final void o() {
    if (o && a && !p) {
      j.a();
      j.m();
      p = true;
    }
  }

  private final void q() {
    // Hides once either flag drops, but only if the header is currently shown.
    if (p && (!o || !a)) {
      j.b();
      j.c(null);
      p = false;
    }
  }

  @Override
  public final void a() {
    o = true;
    o();
  }

  @Override
  public final void b() {
    o = false;
    q();
  }

  @Override
  public final void b(Bundle bundle) {
    // j is null until a(Context, ...) has run.
    if (j != null) {
      j.b(bundle);
    }
  }

  @Override
  public final void j() {
    c.a(this);
  }

  @Override
  public final com.google.android.libraries.navigation.internal.vt.b n() {
    return i;
  }
}
