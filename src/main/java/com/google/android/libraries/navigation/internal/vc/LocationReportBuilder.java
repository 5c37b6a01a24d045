/*
 * Converts location fixes into source-tagged fix messages (ab), then delta-encodes each into a p
 * message and queues it in pending. addUpdate uses view.d(), view.m and the config flags to pick
 * the snapped fix, the raw fix or both. fillLocation and fillMessage write absolute fields and set
 * a presence bit for each. appendDelta reads those bits and writes absolute values for a source's
 * first update, or differences from that source's stored baseline afterwards. builders,
 * deltaBaselines, pending, count and serializedSize persist across calls; drain hands over the
 * queue and resets the per-source state.
 */
package com.google.android.libraries.navigation.internal.vc;

import android.location.Location;

import com.google.android.libraries.navigation.internal.acq.aa;
import com.google.android.libraries.navigation.internal.adh.cs;
import com.google.android.libraries.navigation.internal.adh.ds;
import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.zq.ab;
import com.google.android.libraries.navigation.internal.zq.ac;
import com.google.android.libraries.navigation.internal.zq.as;
import com.google.android.libraries.navigation.internal.zq.p;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Turns location fixes into delta-encoded location protos and collects them until they are drained.
 */
final class LocationReportBuilder {

  /**
   * Its a.p, a.q and a.r flags decide which fix addUpdate keeps when both are built; it is also
   * passed to every per-source m.
   */
  private final n config;
  /**
   * Passed to each per-source m; it is not read directly here.
   */
  private final com.google.android.libraries.navigation.internal.vc.p primaryState;
  /**
   * Its field a is copied into every fix as field o (bit 0x4000), which appendDelta requires.
   */
  private final com.google.android.libraries.navigation.internal.vc.p secondaryState;
  /**
   * Supplies the travel mode (options.a) for every fix, and is passed to each per-source m.
   */
  private final b options;

  /**
   * Incremented once per appended delta. drain does not reset it.
   */
  public int count;
  /**
   * Running total of the serialized sizes of appended deltas. drain does not reset it.
   */
  public int serializedSize;

  /**
   * One m per source, created lazily by appendDelta. Its only use is the status attached to each
   * delta.
   */
  private final Map<ac, m> builders;
  /**
   * Per-source mutable builder holding the last absolute values sent. Deltas are computed against
   * it, and it is updated field by field as changes go out.
   */
  private final Map<ac, p.b> deltaBaselines;
  /**
   * Deltas appended since the last drain, in append order.
   */
  private List<p> pending;

  /**
   * Both maps start empty, so the first update of each source is encoded with absolute values.
   */
  LocationReportBuilder(n config, com.google.android.libraries.navigation.internal.vc.p primaryState,
                        com.google.android.libraries.navigation.internal.vc.p secondaryState,
                        b options) {
    this.config = config;
    this.primaryState = primaryState;
    this.secondaryState = secondaryState;
    this.options = options;

    builders = new EnumMap<>(ac.class);
    deltaBaselines = new EnumMap<>(ac.class);
    pending = new ArrayList<>();
  }

  /**
   * Builds up to two fixes and appends one or both. For example, with both fixes built, config.a.r
   * true and config.a.p false, only the snapped fix is appended; with r and q both false, only the
   * raw fix is appended.
   */
  final void addUpdate(boolean reliable, long timeMs,
                       com.google.android.libraries.navigation.internal.gr.f view) {
    Location rawLocation = view.m;
    boolean success = view.d();
    ab primaryUpdate = null;
    ab secondaryUpdate = null;

    // Success with a separate raw location: the snapped fix comes from view and the raw fix from
    // view.m.
    if (success && rawLocation != null) {
      primaryUpdate =
        buildMessage(ac.CLIENT_SNAPPED, reliable, timeMs, view);
      secondaryUpdate =
        buildLocationMessage(ac.RAW, reliable, timeMs, rawLocation);
    } else if (view.d()) {
      primaryUpdate =
        buildMessage(ac.CLIENT_SNAPPED_ONLY, reliable, timeMs, view);
    } else {
      secondaryUpdate =
        buildLocationMessage(
          ac.RAW_ONLY, reliable, timeMs, rawLocation != null ? rawLocation : view);
    }

    if (primaryUpdate == null && secondaryUpdate != null) {
      appendDelta(secondaryUpdate);
    } else if (secondaryUpdate == null && primaryUpdate != null) {
      appendDelta(primaryUpdate);
    } else if (config.a.r && !config.a.p
               && primaryUpdate != null) {
      appendDelta(primaryUpdate);
    } else if (!config.a.r && !config.a.q && secondaryUpdate != null) {
      appendDelta(secondaryUpdate);
    } else if (primaryUpdate != null && secondaryUpdate != null) {
      appendDelta(secondaryUpdate);
      appendDelta(primaryUpdate);
    }
  }

  /**
   * Builds a fix from view, including the sensor extras that fillMessage adds.
   */
  private ab buildMessage(ac source, boolean reliable, long timeMs,
                          com.google.android.libraries.navigation.internal.gr.f view) {
    ab.a_2 builder = (ab.a_2) ab.p.s();

    fillMessage(builder, source, reliable, timeMs, view);

    return (ab) builder.t();
  }

  /**
   * Sensor sources also get bit 0x100 and, when view.w() is non-null, battery bit 0x10.
   * appendDelta reads bit 0x100 only for sensor sources and passes its absence to checkState for the
   * others, so isSensorSource must agree in both places.
   */
  private void fillMessage(ab.a_2 builder, ac source, boolean reliable, long timeMs,
                           com.google.android.libraries.navigation.internal.gr.f view) {
    fillLocation(builder, source, reliable, timeMs, view);

    if (isSensorSource(source)) {
      // view.g() is stored as field j. appendDelta sends it only on a source's first update or
      // when it changes.
      boolean locationFlag = view.g();
      if (builder.c_3) {
        builder.p();
        builder.c_3 = false;
      }
      ab flagMsg = (ab) builder.b_4;
      flagMsg.a |= 0x100;
      flagMsg.j = locationFlag;

      Long batteryValue = view.w();
      if (batteryValue != null) {
        long battery = batteryValue;
        if (builder.c_3) {
          builder.p();
          builder.c_3 = false;
        }
        ab batteryMsg = (ab) builder.b_4;
        batteryMsg.a |= 0x10;
        batteryMsg.f = battery;
      }
    }
  }

  /**
   * Builds a fix without the extras that fillMessage adds. The source passed here must be
   * non-sensor, or appendDelta's bit 0x100 check throws.
   */
  private ab buildLocationMessage(ac source, boolean reliable, long timeMs, Location location) {
    ab.a_2 builder = (ab.a_2) ab.p.s();

    fillLocation(builder, source, reliable, timeMs, location);

    return (ab) builder.t();
  }

  /**
   * Always sets bits 1, 2, 4, 8, 0x80 and 0x4000, which appendDelta checks for. Accuracy, bearing,
   * speed and altitude are set only when available.
   */
  private void fillLocation(ab.a_2 builder, ac source, boolean reliable, long timeMs, Location location) {
    // Copy-on-write: detach the message from an earlier build before changing it.
    if (builder.c_3) {
      builder.p();
      builder.c_3 = false;
    }
    ab reliableMsg = (ab) builder.b_4;
    reliableMsg.a |= 2;
    reliableMsg.c = reliable;

    // Time is stored as a ds value; appendDelta converts it back to milliseconds.
    ds time = com.google.android.libraries.navigation.internal.adk.a_2.a(timeMs);
    if (builder.c_3) {
      builder.p();
      builder.c_3 = false;
    }
    ab timeMsg = (ab) builder.b_4;
    time.getClass();
    timeMsg.d = time;
    timeMsg.a |= 4;

    if (builder.c_3) {
      builder.p();
      builder.c_3 = false;
    }
    ab sourceMsg = (ab) builder.b_4;
    sourceMsg.b = source.h;
    sourceMsg.a |= 1;

    // Latitude and longitude are kept as doubles in fields a and b; appendDelta scales them to E7
    // integers.
    com.google.android.libraries.navigation.internal.adz.a_2.a_3 latLngBuilder = (com.google.android.libraries.navigation.internal.adz.a_2.a_3) com.google.android.libraries.navigation.internal.adz.a_2.c.s();
    double latitude = location.getLatitude();
    if (latLngBuilder.c_3) {
      latLngBuilder.p();
      latLngBuilder.c_3 = false;
    }
    com.google.android.libraries.navigation.internal.adz.a_2 latitudeMsg = (com.google.android.libraries.navigation.internal.adz.a_2) latLngBuilder.b_4;
    latitudeMsg.a = latitude;

    double longitude = location.getLongitude();
    if (latLngBuilder.c_3) {
      latLngBuilder.p();
      latLngBuilder.c_3 = false;
    }
    com.google.android.libraries.navigation.internal.adz.a_2 longitudeMsg = (com.google.android.libraries.navigation.internal.adz.a_2) latLngBuilder.b_4;
    longitudeMsg.b = longitude;

    if (builder.c_3) {
      builder.p();
      builder.c_3 = false;
    }
    ab positionMsg = (ab) builder.b_4;
    com.google.android.libraries.navigation.internal.adz.a_2 latLng = (com.google.android.libraries.navigation.internal.adz.a_2) latLngBuilder.t();
    latLng.getClass();
    positionMsg.e = latLng;
    positionMsg.a |= 8;

    if (location.hasAccuracy()) {
      float accuracy = location.getAccuracy();
      // A zero or negative accuracy is treated as absent. It is stored in tenths: 4.56 m becomes
      // round(45.6) = 46.
      if (accuracy > 0.0f) {
        int rounded = Math.round(accuracy * 10.0f);
        if (builder.c_3) {
          builder.p();
          builder.c_3 = false;
        }
        ab accuracyMsg = (ab) builder.b_4;
        accuracyMsg.a |= 0x20;
        accuracyMsg.g = rounded;

        if (builder.c_3) {
          builder.p();
          builder.c_3 = false;
        }
        // Bit 0x40 is set with the fixed value 68 whenever accuracy is set.
        ab accuracyKindMsg = (ab) builder.b_4;
        accuracyKindMsg.a |= 0x40;
        accuracyKindMsg.h = 68;
      }
    }

    aa travelMode = options.a;
    if (builder.c_3) {
      builder.p();
      builder.c_3 = false;
    }
    ab travelModeMsg = (ab) builder.b_4;
    travelModeMsg.i = travelMode.k;
    travelModeMsg.a |= 0x80;

    // Bearing is kept for sensor sources, or when the speed is at least 3.0 m/s. A raw fix at 2.5
    // m/s with a bearing omits it.
    if (location.hasBearing() && (isSensorSource(source) ||
                                  (location.hasSpeed() && location.getSpeed() >= 3.0f))) {
      int rounded = Math.round(location.getBearing());
      if (builder.c_3) {
        builder.p();
        builder.c_3 = false;
      }
      ab bearingMsg = (ab) builder.b_4;
      bearingMsg.a |= 0x200;
      bearingMsg.k = rounded;
    }

    if (location.hasSpeed()) {
      // Speed is stored in tenths: 13.44 m/s becomes round(134.4) = 134.
      int rounded = Math.round(location.getSpeed() * 10.0f);
      if (builder.c_3) {
        builder.p();
        builder.c_3 = false;
      }
      ab speedMsg = (ab) builder.b_4;
      speedMsg.a |= 0x400;
      speedMsg.l = rounded;
    }

    if (location.hasAltitude()) {
      // Altitude is rounded to whole meters; Math.round returns a long, which is narrowed to int.
      int rounded = (int) (Math.round(location.getAltitude()));
      if (builder.c_3) {
        builder.p();
        builder.c_3 = false;
      }
      ab altitudeMsg = (ab) builder.b_4;
      altitudeMsg.a |= 0x800;
      altitudeMsg.m = rounded;
    }

    int stateValue = secondaryState.a;
    if (builder.c_3) {
      builder.p();
      builder.c_3 = false;
    }
    ab stateMsg = (ab) builder.b_4;
    stateMsg.a |= 0x4000;
    stateMsg.o = stateValue;
  }

  /**
   * Decided by ordinal, so reordering ac changes the result, and any ordinal above 6 throws.
   * fillMessage, fillLocation and appendDelta must all agree on it.
   */
  private static boolean isSensorSource(ac source) {
    switch (source.ordinal()) {
      case 0:
      case 1:
      case 2:
      case 5:
        return false;
      case 3:
      case 4:
      case 6:
        return true;
      default:
        throw new RuntimeException();
    }
  }

  /**
   * Only the sign of the altitude is kept here; appendDelta stores the magnitude separately.
   */
  private static p.a_2 altitudeBand(int d) {
    if (d > 0) {
      return p.a_2.ABOVE;
    } else if (d < 0) {
      return p.a_2.BELOW;
    } else {
      return p.a_2.GROUND;
    }
  }

  /**
   * Appends an update for its source. The first update of a source carries absolute values; later
   * ones carry only the fields that changed, as differences from the stored baseline.
   */
  private void appendDelta(ab update) {
    // A source code that ac.a cannot map falls back to UNKNOWN. The same key is used for both
    // maps.
    ac parsedSource = ac.a(update.b);
    ac source = parsedSource == null ? ac.UNKNOWN : parsedSource;

    p.b builder = (p.b) p.s
      .s();

    // Per-source state is created on first sight and dropped only by drain.
    m perSourceState = builders.get(source);
    if (perSourceState == null) {
      perSourceState = new m(config, options, primaryState);
      builders.put(source, perSourceState);
    }

    p.b baselineBuilder = deltaBaselines.get(ac.a(update.b) == null ? ac.UNKNOWN : ac.a(update.b));
    // No baseline means this is the first update for this source since construction or the last
    // drain.
    boolean isFirst = baselineBuilder == null;
    if (isFirst) {
      baselineBuilder = (p.b) p.s.s();
      deltaBaselines.put(
        ac.a(update.b) == null ? ac.UNKNOWN : ac.a(update.b), baselineBuilder);
    }

    boolean sensorSource = isSensorSource(source);

    // Each checkState throws IllegalStateException when a required field bit is missing from the
    // update.
    Preconditions.checkState(
      (update.a & 1) != 0);
    // Copy-on-write: detach the message from an earlier build before changing it.
    if (builder.c_3) {
      builder.p();
      builder.c_3 = false;
    }
    p deltaSource = (p) builder.b_4;
    deltaSource.b = source.h;
    deltaSource.a |= 1;
    if (baselineBuilder.c_3) {
      baselineBuilder.p();
      baselineBuilder.c_3 = false;
    }
    p baselineSource = (p) baselineBuilder.b_4;
    baselineSource.b = source.h;
    baselineSource.a |= 1;

    Preconditions.checkState((update.a & 2) != 0);
    boolean reliable = update.c;

    // Reliability is sent on the first update and then only when it flips.
    if (isFirst || reliable != ((p) baselineBuilder.b_4).c) {
      if (builder.c_3) {
        builder.p();
        builder.c_3 = false;
      }
      p delta = (p) builder.b_4;
      delta.a |= 2;
      delta.c = reliable;
      if (baselineBuilder.c_3) {
        baselineBuilder.p();
        baselineBuilder.c_3 = false;
      }
      p baseline = (p) baselineBuilder.b_4;
      baseline.a |= 2;
      baseline.c = reliable;
    }
    Preconditions.checkState((update.a & 4) != 0);
    long timeMs = com.google.android.libraries.navigation.internal.adk.a_2.a(
      update.d == null ? ds.c : update.d);
    if (isFirst) {
      if (builder.c_3) {
        builder.p();
        builder.c_3 = false;
      }
      p delta = (p) builder.b_4;
      delta.a |= 4;
      delta.d = timeMs;
      if (baselineBuilder.c_3) {
        baselineBuilder.p();
        baselineBuilder.c_3 = false;
      }
      p baseline = (p) baselineBuilder.b_4;
      baseline.a |= 4;
      baseline.d = timeMs;
    } else {
      // For example, a baseline of 10000 ms and a new time of 10250 ms give d = 250, and the
      // baseline becomes 10250. A time earlier than the baseline fails the check.
      long timeDelta = timeMs - ((p) baselineBuilder.b_4).d;
      Preconditions.checkState(timeDelta >= 0);
      if (timeDelta != 0) {
        if (builder.c_3) {
          builder.p();
          builder.c_3 = false;
        }
        p delta = (p) builder.b_4;
        delta.a |= 4;
        delta.d = timeDelta;
        if (baselineBuilder.c_3) {
          baselineBuilder.p();
          baselineBuilder.c_3 = false;
        }
        p baseline = (p) baselineBuilder.b_4;
        baseline.a |= 4;
        baseline.d = timeMs;
      }
    }

    Preconditions.checkState((update.a & 8) != 0);
    // Degrees are scaled to E7 integers: 37.4219999 becomes 374219999.
    int latE7 = (int) Math.round((update.e == null ? com.google.android.libraries.navigation.internal.adz.a_2.c : update.e).a * 10000000.0);
    if (isFirst) {
      if (builder.c_3) {
        builder.p();
        builder.c_3 = false;
      }
      p delta = (p) builder.b_4;
      delta.a |= 8;
      delta.e = latE7;
      if (baselineBuilder.c_3) {
        baselineBuilder.p();
        baselineBuilder.c_3 = false;
      }
      p baseline = (p) baselineBuilder.b_4;
      baseline.a |= 8;
      baseline.e = latE7;
    } else {
      int latDelta = latE7 - ((p) baselineBuilder.b_4).e;
      if (latDelta != 0) {
        if (builder.c_3) {
          builder.p();
          builder.c_3 = false;
        }
        p delta = (p) builder.b_4;
        delta.a |= 8;
        delta.e = latDelta;
        if (baselineBuilder.c_3) {
          baselineBuilder.p();
          baselineBuilder.c_3 = false;
        }
        p baseline = (p) baselineBuilder.b_4;
        baseline.a |= 8;
        baseline.e = latE7;
      }
    }

    // Checked again because longitude comes from the same position field as latitude.
    Preconditions.checkState((update.a & 8) != 0);
    int lngE7 = (int) Math.round((update.e == null ? com.google.android.libraries.navigation.internal.adz.a_2.c : update.e).b * 10000000.0);
    if (isFirst) {
      if (builder.c_3) {
        builder.p();
        builder.c_3 = false;
      }
      p delta = (p) builder.b_4;
      delta.a |= 0x10;
      delta.f = lngE7;
      if (baselineBuilder.c_3) {
        baselineBuilder.p();
        baselineBuilder.c_3 = false;
      }
      p baseline = (p) baselineBuilder.b_4;
      baseline.a |= 0x10;
      baseline.f = lngE7;
    } else {
      // Computed in long because two E7 longitudes can differ by up to 3.6e9, which overflows int.
      long lngDelta = (long) lngE7 - ((p) baselineBuilder.b_4).f;
      // Wrap the longitude difference across the antimeridian (360 degrees in E7 units).
      long circ = 3600000000L;
      // For example, a baseline of 1799999999 and a new value of -1799999999 give -3599999998;
      // adding 3600000000 yields 2.
      if (lngDelta > 1800000000) {
        lngDelta -= circ;
      } else if (lngDelta <= -1800000000) {
        lngDelta += circ;
      }

      if (lngDelta != 0) {
        int wrappedLngDelta = (int) lngDelta;
        if (builder.c_3) {
          builder.p();
          builder.c_3 = false;
        }
        p delta = (p) builder.b_4;
        delta.a |= 0x10;
        delta.f = wrappedLngDelta;
        if (baselineBuilder.c_3) {
          baselineBuilder.p();
          baselineBuilder.c_3 = false;
        }
        p baseline = (p) baselineBuilder.b_4;
        baseline.a |= 0x10;
        baseline.f = lngE7;
      }
    }

    if (sensorSource) {
      // Battery is encoded only for sensor sources; a fix without bit 0x10 uses -1.
      long battery = ((update.a & 0x10) != 0) ? update.f : -1;
      if (isFirst) {
        if (builder.c_3) {
          builder.p();
          builder.c_3 = false;
        }
        p delta = (p) builder.b_4;
        delta.a |= 0x20;
        delta.g = battery;
        if (baselineBuilder.c_3) {
          baselineBuilder.p();
          baselineBuilder.c_3 = false;
        }
        p baseline = (p) baselineBuilder.b_4;
        baseline.a |= 0x20;
        baseline.g = battery;
      } else {
        long batteryDelta = battery - ((p) baselineBuilder.b_4).g;
        if (batteryDelta != 0) {
          if (builder.c_3) {
            builder.p();
            builder.c_3 = false;
          }
          p delta = (p) builder.b_4;
          delta.a |= 0x20;
          delta.g = batteryDelta;
          if (baselineBuilder.c_3) {
            baselineBuilder.p();
            baselineBuilder.c_3 = false;
          }
          p baseline = (p) baselineBuilder.b_4;
          baseline.a |= 0x20;
          baseline.g = battery;
        }
      }
    }

    // Missing accuracy uses -1, which takes part in the arithmetic: a baseline of -1 followed by
    // 46 sends 47.
    int accuracy = ((update.a & 0x20) != 0) ? update.g : -1;
    if (isFirst) {
      if (builder.c_3) {
        builder.p();
        builder.c_3 = false;
      }
      p delta = (p) builder.b_4;
      delta.a |= 0x40;
      delta.h = accuracy;
      if (baselineBuilder.c_3) {
        baselineBuilder.p();
        baselineBuilder.c_3 = false;
      }
      p baseline = (p) baselineBuilder.b_4;
      baseline.a |= 0x40;
      baseline.h = accuracy;
    } else {
      int accuracyDelta = accuracy - ((p) baselineBuilder.b_4).h;
      if (accuracyDelta != 0) {
        if (builder.c_3) {
          builder.p();
          builder.c_3 = false;
        }
        p delta = (p) builder.b_4;
        delta.a |= 0x40;
        delta.h = accuracyDelta;
        if (baselineBuilder.c_3) {
          baselineBuilder.p();
          baselineBuilder.c_3 = false;
        }
        p baseline = (p) baselineBuilder.b_4;
        baseline.a |= 0x40;
        baseline.h = accuracy;
      }
    }

    // Follows the same -1 sentinel rule as accuracy.
    int accuracyKind = ((update.a & 0x40) != 0) ? update.h : -1;
    if (isFirst) {
      if (builder.c_3) {
        builder.p();
        builder.c_3 = false;
      }
      p delta = (p) builder.b_4;
      delta.a |= 0x80;
      delta.i = accuracyKind;
      if (baselineBuilder.c_3) {
        baselineBuilder.p();
        baselineBuilder.c_3 = false;
      }
      p baseline = (p) baselineBuilder.b_4;
      baseline.a |= 0x80;
      baseline.i = accuracyKind;
    } else {
      int accuracyKindDelta = accuracyKind - ((p) baselineBuilder.b_4).i;
      if (accuracyKindDelta != 0) {
        if (builder.c_3) {
          builder.p();
          builder.c_3 = false;
        }
        p delta = (p) builder.b_4;
        delta.a |= 0x80;
        delta.i = accuracyKindDelta;
        if (baselineBuilder.c_3) {
          baselineBuilder.p();
          baselineBuilder.c_3 = false;
        }
        p baseline = (p) baselineBuilder.b_4;
        baseline.a |= 0x80;
        baseline.i = accuracyKind;
      }
    }

    Preconditions.checkState((update.a & 0x80) != 0);
    // An unmappable travel-mode code counts as DRIVE on both sides, so two unmappable codes
    // compare equal.
    aa parsedTravelMode = aa.a(update.i);
    aa travelMode = parsedTravelMode == null ? aa.DRIVE : parsedTravelMode;
    aa baselineTravelMode = aa.a(((p) baselineBuilder.b_4).j);
    baselineTravelMode = baselineTravelMode == null ? aa.DRIVE : baselineTravelMode;
    if (isFirst || travelMode != baselineTravelMode) {
      if (builder.c_3) {
        builder.p();
        builder.c_3 = false;
      }
      p delta = (p) builder.b_4;
      delta.j = travelMode.k;
      delta.a |= 0x100;
      if (baselineBuilder.c_3) {
        baselineBuilder.p();
        baselineBuilder.c_3 = false;
      }
      p baseline = (p) baselineBuilder.b_4;
      baseline.j = travelMode.k;
      baseline.a |= 0x100;
    }

    if (sensorSource) {
      // Sensor fixes must carry the location flag, and non-sensor fixes must not.
      Preconditions.checkState((update.a & 0x100) != 0);
      boolean locationFlag = update.j;
      if (isFirst || locationFlag != ((p) baselineBuilder.b_4).k) {
        if (builder.c_3) {
          builder.p();
          builder.c_3 = false;
        }
        p delta = (p) builder.b_4;
        delta.a |= 0x200;
        delta.k = locationFlag;
        if (baselineBuilder.c_3) {
          baselineBuilder.p();
          baselineBuilder.c_3 = false;
        }
        p baseline = (p) baselineBuilder.b_4;
        baseline.a |= 0x200;
        baseline.k = locationFlag;
      }
    } else {
      Preconditions.checkState(
        !((update.a & 0x100) != 0));
    }
    // Missing bearing uses -1. For example, 90 followed by 95 sends 5.
    int bearing = ((update.a & 0x200) != 0) ? update.k : -1;
    if (isFirst) {
      if (builder.c_3) {
        builder.p();
        builder.c_3 = false;
      }
      p delta = (p) builder.b_4;
      delta.a |= 0x400;
      delta.l = bearing;
      if (baselineBuilder.c_3) {
        baselineBuilder.p();
        baselineBuilder.c_3 = false;
      }
      p baseline = (p) baselineBuilder.b_4;
      baseline.a |= 0x400;
      baseline.l = bearing;
    } else {
      int bearingDelta = bearing - ((p) baselineBuilder.b_4).l;
      if (bearingDelta != 0) {
        if (builder.c_3) {
          builder.p();
          builder.c_3 = false;
        }
        p delta = (p) builder.b_4;
        delta.a |= 0x400;
        delta.l = bearingDelta;
        if (baselineBuilder.c_3) {
          baselineBuilder.p();
          baselineBuilder.c_3 = false;
        }
        p baseline = (p) baselineBuilder.b_4;
        baseline.a |= 0x400;
        baseline.l = bearing;
      }
    }

    // Missing speed uses -1, and the value is in tenths of m/s as written by fillLocation.
    int speed = ((update.a & 0x400) != 0) ? update.l : -1;
    if (isFirst) {
      if (builder.c_3) {
        builder.p();
        builder.c_3 = false;
      }
      p delta = (p) builder.b_4;
      delta.a |= 0x800;
      delta.m = speed;
      if (baselineBuilder.c_3) {
        baselineBuilder.p();
        baselineBuilder.c_3 = false;
      }
      p baseline = (p) baselineBuilder.b_4;
      baseline.a |= 0x800;
      baseline.m = speed;
    } else {

      int speedDelta = speed - ((p) baselineBuilder.b_4).m;
      if (speedDelta != 0) {
        if (builder.c_3) {
          builder.p();
          builder.c_3 = false;
        }
        p delta = (p) builder.b_4;
        delta.a |= 0x800;
        delta.m = speedDelta;
        if (baselineBuilder.c_3) {
          baselineBuilder.p();
          baselineBuilder.c_3 = false;
        }
        p baseline = (p) baselineBuilder.b_4;
        baseline.a |= 0x800;
        baseline.m = speed;
      }
    }

    // The band comes from update.m even when bit 0x800 is unset. An altitude of -12 becomes BELOW
    // with magnitude 12; a fix without altitude uses magnitude -1.
    p.a_2 band = altitudeBand(update.m);
    int absAltitude = ((update.a & 0x800) != 0) ? Math.abs(update.m) : -1;
    if (isFirst) {
      if (builder.c_3) {
        builder.p();
        builder.c_3 = false;
      }
      p deltaBand = (p) builder.b_4;
      deltaBand.n = band.d;
      deltaBand.a |= 0x1000;
      if (builder.c_3) {
        builder.p();
        builder.c_3 = false;
      }
      p deltaAltitude = (p) builder.b_4;
      deltaAltitude.a |= 0x2000;
      deltaAltitude.o = absAltitude;
      if (baselineBuilder.c_3) {
        baselineBuilder.p();
        baselineBuilder.c_3 = false;
      }
      p baselineBand = (p) baselineBuilder.b_4;
      baselineBand.n = band.d;
      baselineBand.a |= 0x1000;
      if (baselineBuilder.c_3) {
        baselineBuilder.p();
        baselineBuilder.c_3 = false;
      }
      p baselineAltitude = (p) baselineBuilder.b_4;
      baselineAltitude.a |= 0x2000;
      baselineAltitude.o = absAltitude;
    } else {
      p.a_2 previousBand = p.a_2.a(
        ((p) baselineBuilder.b_4).n);
      // A stored band code that cannot be mapped counts as GROUND.
      if (band != (previousBand == null ? p.a_2.GROUND : previousBand)) {
        if (builder.c_3) {
          builder.p();
          builder.c_3 = false;
        }
        p delta = (p) builder.b_4;
        delta.n = band.d;
        delta.a |= 0x1000;
        if (baselineBuilder.c_3) {
          baselineBuilder.p();
          baselineBuilder.c_3 = false;
        }
        p baseline = (p) baselineBuilder.b_4;
        baseline.n = band.d;
        baseline.a |= 0x1000;
      }

      int altitudeDelta = absAltitude - ((p) baselineBuilder.b_4).o;
      if (altitudeDelta != 0) {
        if (builder.c_3) {
          builder.p();
          builder.c_3 = false;
        }
        p delta = (p) builder.b_4;
        delta.a |= 0x2000;
        delta.o = altitudeDelta;
        if (baselineBuilder.c_3) {
          baselineBuilder.p();
          baselineBuilder.c_3 = false;
        }
        p baseline = (p) baselineBuilder.b_4;
        baseline.a |= 0x2000;
        baseline.o = absAltitude;
      }
    }

    // Bit 0x1000 of the update supplies this value; when it is absent, -1 is used.
    int auxValue = ((update.a & 0x1000) != 0) ? update.n : -1;
    if (isFirst) {
      if (builder.c_3) {
        builder.p();
        builder.c_3 = false;
      }
      p delta = (p) builder.b_4;
      delta.a |= 0x4000;
      delta.p_2 = auxValue;
      if (baselineBuilder.c_3) {
        baselineBuilder.p();
        baselineBuilder.c_3 = false;
      }
      p baseline = (p) baselineBuilder.b_4;
      baseline.a |= 0x4000;
      baseline.p_2 = auxValue;
    } else {
      int auxDelta = auxValue - ((p) baselineBuilder.b_4).p_2;
      if (auxDelta != 0) {
        if (builder.c_3) {
          builder.p();
          builder.c_3 = false;
        }
        p delta = (p) builder.b_4;
        delta.a |= 0x4000;
        delta.p_2 = auxDelta;
        if (baselineBuilder.c_3) {
          baselineBuilder.p();
          baselineBuilder.c_3 = false;
        }
        p baseline = (p) baselineBuilder.b_4;
        baseline.a |= 0x4000;
        baseline.p_2 = auxValue;
      }
    }

    as updateStatus = perSourceState.a(null, null);
    // This status is not stored in the baseline, so it is attached to every delta for which m
    // returns non-null.
    if (updateStatus != null) {
      if (builder.c_3) {
        builder.p();
        builder.c_3 = false;
      }
      p delta = (p) builder.b_4;
      updateStatus.getClass();
      delta.q = updateStatus;
      delta.a |= 0x8000;
    }

    Preconditions.checkState((update.a & 0x4000) != 0);
    int stateValue = update.o;
    // Sent on the first update and then only when the value changes.
    if (isFirst || stateValue != ((p) baselineBuilder.b_4).r_2) {
      if (builder.c_3) {
        builder.p();
        builder.c_3 = false;
      }
      p delta = (p) builder.b_4;
      delta.a |= 0x10000;
      delta.r_2 = stateValue;
      if (baselineBuilder.c_3) {
        baselineBuilder.p();
        baselineBuilder.c_3 = false;
      }
      p baseline = (p) baselineBuilder.b_4;
      baseline.a |= 0x10000;
      baseline.r_2 = stateValue;
    }

    // The built message is frozen; the baseline builder stays mutable for the next update.
    p result = (p) builder.t();
    pending.add(result);

    count++;

    // -1 marks a size that has not yet been computed, so it is computed once through the schema
    // and cached on the message.
    if (result.aq_2 == -1) {
      result.aq_2 =
              cs.a.a(result).d(result);
    }
    serializedSize += result.aq_2;
  }

  /**
   * Number of deltas waiting since the last drain.
   */
  final int size() {
    return pending.size();
  }

  /**
   * The caller owns the returned list. Clearing both maps makes the next update of each source
   * absolute again, so each drained batch decodes on its own.
   */
  final List<p> drain() {
    List<p> retval = pending;
    pending = new ArrayList<>();

    builders.clear();
    deltaBaselines.clear();

    return retval;
  }
}
