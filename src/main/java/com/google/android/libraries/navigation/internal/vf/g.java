/*
 * Builds e trackers. The constructor null-checks the five providers with indices 1 to 5. Each a()
 * call reads fresh values from the providers, checks them and the first three arguments with
 * indices 1 to 8, and passes them to e. The tag argument is not checked.
 */
package com.google.android.libraries.navigation.internal.vf;

import com.google.android.libraries.navigation.internal.acq.aa;
import com.google.android.libraries.navigation.internal.mr.s;
import com.google.android.libraries.navigation.internal.executor.al;

import java.util.EnumSet;

public final class g {

  private final javax.inject.Provider<com.google.android.libraries.navigation.internal.mb.e> a;
  private final javax.inject.Provider<com.google.android.libraries.navigation.internal.mr.g> b;
  private final javax.inject.Provider<s> c;
  private final javax.inject.Provider<al> d;
  private final javax.inject.Provider<com.google.android.libraries.navigation.internal.gw.b> e;

  public g(javax.inject.Provider<com.google.android.libraries.navigation.internal.mb.e> mapHolder,
           javax.inject.Provider<com.google.android.libraries.navigation.internal.mr.g> routeMapHolder,
           javax.inject.Provider<s> statusHolder,
           javax.inject.Provider<al> legHolder,
           javax.inject.Provider<com.google.android.libraries.navigation.internal.gw.b> listenerHolder){
    // The index in each check names which argument was null; a null status provider, for example,
    // reports index 3.
    this.a = a(mapHolder, 1);
    this.b = a(routeMapHolder, 2);
    this.c = a(statusHolder, 3);
    this.d = a(legHolder, 4);
    this.e = a(listenerHolder, 5);
  }

  public final e a(h pathPoints,
                   com.google.android.libraries.navigation.internal.fq.i layer,
                   EnumSet<aa> travelModes,
                   String tag) {
    // The providers are read again on every build, so each tracker gets whatever they return at
    // that moment.
    com.google.android.libraries.navigation.internal.mb.e eventBus = a(a.get(), 1);
    // Checked, but not passed to the tracker.
    com.google.android.libraries.navigation.internal.mr.g map = a(b.get(), 2);
    s status = a(c.get(), 3);
    al leg = a(d.get(), 4);
    com.google.android.libraries.navigation.internal.gw.b listenerRegistry = a(e.get(), 5);

    // The indices continue at 6 to 8 for the call's own arguments; a null tag is passed through
    // unchecked.
    h pathPointsChecked = a(pathPoints, 6);
    com.google.android.libraries.navigation.internal.fq.i layerChecked = a(layer, 7);
    EnumSet<aa> travelModesChecked = a(travelModes, 8);
    return new e(eventBus,
                                  status, leg, listenerRegistry, pathPointsChecked,
            layerChecked, travelModesChecked, tag);
  }

  /**
   * Throws NullPointerException with the argument index in its message; a null layer, for example,
   * ends the message with "Argument index: 7". The 93 only sets the builder's starting capacity.
   */
  private static <T> T a(T arg, int argIndex) {
    if (arg == null) {
      throw new NullPointerException(
              new StringBuilder(93)
                      .append(
                              "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                      .append(argIndex)
                      .toString());
    }
    return arg;
  }
}
