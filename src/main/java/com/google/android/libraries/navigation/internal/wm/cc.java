/*
 * Builds the navigator from a session. It queues ba().a() on the session's z() executor, then
 * constructs a bv from av() cast to ua.a_2 and six other session values, and calls aZ(). Before
 * returning, it copies navigator.a.n() into FleetEngine.a and registers the navigator with
 * FleetEngine.
 */
package com.google.android.libraries.navigation.internal.wm;

import com.google.android.libraries.navigation.FleetEngine;
import com.google.android.libraries.navigation.Navigator;
import com.google.android.libraries.navigation.internal.wk.v;

final class cc implements NavigatorFactory {
  @Override
  public final Navigator a(v navigationSession) {
    navigationSession.z().execute(() -> navigationSession.ba().a());
    com.google.android.libraries.navigation.internal.ua.a_2 driveEngine =
        (com.google.android.libraries.navigation.internal.ua.a_2) navigationSession.av();
    bv navigator =
        new bv(
            driveEngine,
            navigationSession.bc(),
            navigationSession.ba(),
            navigationSession.aW(),
            navigationSession.e(),
            navigationSession.be(),
            navigationSession.bf());
    navigationSession.aZ();
    // FleetEngine receives the navigator before NavigatorManager sees it.
    FleetEngine.a = navigator.a.n();
    FleetEngine.setNavigator(navigator);
    return navigator;
  }
}
