package com.google.android.libraries.navigation.internal.route2;

import com.google.android.libraries.navigation.internal.acj.cd;
import com.google.android.libraries.navigation.internal.acj.cl;
import com.google.android.libraries.navigation.internal.acj.cz;
import com.google.android.libraries.navigation.internal.acj.db;
import com.google.common.base.MoreObjects;

import java.util.List;

/** Utility class to wrap the {@link cz} proto. */
public final class RouteResult {
  /** The original proto wrapped by this class. */
  public final cz proto;

  private final boolean offlineRoute;

  /** The paths of the route. */
  public final RoutePath[] paths;

  public RouteResult(cz proto) {
    // Routes made through this constructor are reported as not offline.
    this(proto, /* offlineRoute= */ false);
  }

  public RouteResult(
      cz proto,
      boolean offlineRoute) {
    this.proto = proto;
    this.offlineRoute = offlineRoute;
    // One RoutePath is built per proto path, in the same order; a proto with no paths gives an
    // empty array.
    paths = new RoutePath[proto.f.size()];
    for (int i = 0; i < paths.length; i++) {
      paths[i] = new RoutePath(proto.f.get(i));
    }
  }

  public String describe() {
    String[] pathDescriptions = new String[paths.length];
    for (int i = 0; i < paths.length; ++i) {
      pathDescriptions[i] = paths[i].getDescription();
    }
    return MoreObjects.toStringHelper(this)
        .add("isOfflineRoute", offlineRoute)
        .add("paths", pathDescriptions)
        .toString();
  }

  public cd getDetails() {
    return proto.e == null ? cd.l : proto.e;
  }

  /**
   * Whether the route has ride details. Bikesharing routes must also be accepted by the
   * classifier.
   */
  public boolean hasRideDetails() {
    com.google.android.libraries.navigation.internal.acq.aa travelMode =
        com.google.android.libraries.navigation.internal.acq.aa.a(getDetails().b);
    if ((travelMode == null
            ? com.google.android.libraries.navigation.internal.acq.aa.DRIVE
            : travelMode)
        == com.google.android.libraries.navigation.internal.acq.aa.BIKESHARING) {
      // Bikesharing needs both bit 0x80 and a valid classifier result, and the classifier is not
      // called when the bit is clear. Other modes need only the bit, and an unrecognised mode
      // counts as DRIVE.
      if ((proto.a & 0x80) == 0) return false;

      return BikeshareClassifier.classifyBikeshare(this).valid;
    }
    return (proto.a & 0x80) != 0;
  }

  /** Returns the extra info if present, otherwise null. */
  public cl getExtraInfo() {
    // The result is null only when bit 0x20000 is unset. When the bit is set but the field is
    // null, the default instance is returned.
    return ((proto.a & 0x20000) != 0)
        ? (proto.n != null
            ? proto.n
            : cl.l)
        : null;
  }

  /** Whether there is a text guidance summary. */
  public boolean hasTextSummary() {
    return (proto.a & 1) != 0;
  }

  public String getTextSummary() {
    return proto.b_4;
  }

  /** Whether there is a HTML guidance summary. */
  public boolean hasHtmlSummary() {
    return (proto.a & 2) != 0;
  }

  public String getHtmlSummary() {
    return proto.c_3;
  }

  private List<db> getBadges() {
    return proto.s;
  }

  /** Returns {@code true} if the route has a badge of the given type. */
  public boolean hasBadge(db.a_2 badgeType) {
    return containsBadge(getBadges(), badgeType);
  }

  private static boolean containsBadge(List<db> badges, db.a_2 type) {
    for (db badge : badges) {
      db.a_2 badgeType = db.a_2.a(badge.b);
      // Unrecognised badge types count as UNKNOWN_BADGE_TYPE, so asking for that type also matches
      // them.
      if (badgeType == null) {
        badgeType = db.a_2.UNKNOWN_BADGE_TYPE;
      }
      if (badgeType == type) {
        return true;
      }
    }
    return false;
  }
}
