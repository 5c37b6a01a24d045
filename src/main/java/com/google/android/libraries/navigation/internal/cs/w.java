/*
 * Picks delay-style colors and collects route label strings. The color methods turn a cf.b and a
 * day flag into a resource id, then resolve it through Resources. a(av) returns an ordered list
 * from the route's label fields, while b(av) walks route, trip, leg and step groups into a set;
 * both turn each acj.av into strings with ev.e.a.
 */
package com.google.android.libraries.navigation.internal.cs;

import android.content.res.Resources;

import com.google.android.libraries.navigation.internal.aci.cv;
import com.google.android.libraries.navigation.internal.acj.bo;
import com.google.android.libraries.navigation.internal.acj.cd;
import com.google.android.libraries.navigation.internal.acj.cf;
import com.google.android.libraries.navigation.internal.route2.al;
import com.google.android.libraries.navigation.internal.route2.av;
import com.google.android.libraries.navigation.internal.yx.ee;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Delay Styles util.
 */
public final class w {
  public static int a(Resources res, cf.b delayStyle, boolean dayMode) {
    // The 0 fills the unused int; getColor throws Resources.NotFoundException if the id does not
    // exist.
    return res.getColor(a(delayStyle, 0, dayMode));
  }

  private static int a(cf.b delayStyle, int unusedMode, boolean dayMode) {
    // A missing delay style is treated as no data.
    if (delayStyle == null) delayStyle = cf.b.DELAY_NODATA;
    // Ordinals 1 to 3 each pick their own day/night pair and every other ordinal uses the e/f
    // pair; for example, ordinal 2 with dayMode false returns ca.b.b.
    switch (delayStyle.ordinal()) {
      case 1:
        return dayMode
            ? com.google.android.libraries.navigation.internal.h.a_2.c
            : com.google.android.libraries.navigation.internal.h.a_2.d;
      case 2:
        return dayMode
            ? com.google.android.libraries.navigation.internal.ca.b.a
            : com.google.android.libraries.navigation.internal.ca.b.b;
      case 3:
        return dayMode
            ? com.google.android.libraries.navigation.internal.h.a_2.a
            : com.google.android.libraries.navigation.internal.h.a_2.b;
      default:
        return dayMode
            ? com.google.android.libraries.navigation.internal.h.a_2.e
            : com.google.android.libraries.navigation.internal.h.a_2.f;
    }
  }

  // The realtime status map is built here but not kept.
  static {
    ee.a(
        bo.ON_TIME, cv.a_2.ON_TIME,
        bo.EARLY, cv.a_2.CHANGED,
        bo.LATE, cv.a_2.CHANGED,
        bo.REALTIME_ONLY, cv.a_2.ON_TIME);
  }

  /**
   * Returns a list of labels of a route.
   *
   * @param route The route to get route labels for.
   */
  public static List<String> a(av route) {
    List<String> allLabels = new ArrayList<>();

    // The k label group is read only when bit 4096 of route.a.a is set; a null k then falls back
    // to acj.av.y.
    if ((route.a.a & 4096) != 0) {
      allLabels.addAll(com.google.android.libraries.navigation.internal.ev.e.a(
          route.a.k == null ? com.google.android.libraries.navigation.internal.acj.av.y : route.a.k));
    }
    // A null g is read as cf.j each time; its c_3 flag chooses list e when true and d otherwise.
    List<com.google.android.libraries.navigation.internal.acj.av> routeLabels =
        ((route.a.g == null ? cf.j : route.a.g).c_3)
            ? (route.a.g == null ? cf.j : route.a.g).e
            : (route.a.g == null ? cf.j : route.a.g).d;
    for (com.google.android.libraries.navigation.internal.acj.av searchResultProto : routeLabels) {
      allLabels.addAll(com.google.android.libraries.navigation.internal.ev.e.a(searchResultProto));
    }

    return allLabels;
  }

  /**
   * Returns a set of labels of a route including route labels and step labels.
   *
   * @param route The route to get labels for.
   */
  public static Set<String> b(av route) {
    try {
      HashSet<String> allLabels = new HashSet<>();

      // Add route labels
      if ((route.a.a & 8) != 0) {
        a(route.a.e == null ? cd.l : route.a.e, allLabels);
      }

      for (int i = 0; i < route.b.length; i++) {
        com.google.android.libraries.navigation.internal.gq.x trip = route.b[i];

        // Add trip labels
        if ((trip.a.a & 1) != 0) {
          a(trip.a.b == null ? cd.l : trip.a.b, allLabels);
        }

        for (int legIndex = 0; legIndex < trip.a.c.size(); ++legIndex) {
          // trip.b() must hold at least trip.a.c.size() legs, or this index throws
          // ArrayIndexOutOfBoundsException.
          al leg = trip.b()[legIndex];

          // Add leg labels
          if ((leg.a.a & 2) != 0) {
            a(leg.a.b_4 == null ? cd.l : leg.a.b_4, allLabels);
          }

          for (int stepIndex = 0; stepIndex < leg.a.c_3.size(); ++stepIndex) {
            cd latLngGroup = leg.a(stepIndex);
            // Steps whose group is null are skipped.
            if (latLngGroup != null) {
              // Add step labels
              a(latLngGroup, allLabels);
            }
          }
        }
      }
      return allLabels;
    } finally {
    }
  }

  private static void a(cd latLngGroup, Set<String> cumulator) {
    // A null group or an empty h adds nothing; the HashSet keeps one copy of a label found at
    // several levels.
    if (latLngGroup != null && latLngGroup.h.size() > 0) {
      for (com.google.android.libraries.navigation.internal.acj.av searchResultProto : latLngGroup.h) {
        cumulator.addAll(com.google.android.libraries.navigation.internal.ev.e.a(searchResultProto));
      }
    }
  }
}
