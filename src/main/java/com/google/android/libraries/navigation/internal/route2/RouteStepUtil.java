package com.google.android.libraries.navigation.internal.route2;

import android.content.res.Resources;

import com.google.android.apps.gmm.map.api.model.aa;
import com.google.android.libraries.navigation.internal.aan.b;
import com.google.android.libraries.navigation.internal.aci.n;
import com.google.android.libraries.navigation.internal.acj.ao;
import com.google.android.libraries.navigation.internal.acj.av;
import com.google.android.libraries.navigation.internal.acj.bf;
import com.google.android.libraries.navigation.internal.acj.bq;
import com.google.android.libraries.navigation.internal.acj.bv;
import com.google.android.libraries.navigation.internal.acj.cd;
import com.google.android.libraries.navigation.internal.acj.t;
import com.google.android.libraries.navigation.internal.acj.t.c;
import com.google.android.libraries.navigation.internal.acj.y;
import com.google.android.libraries.navigation.internal.acj.z;
import com.google.android.libraries.navigation.internal.adh.bh;
import com.google.android.libraries.navigation.internal.ca.e;
import com.google.common.base.Strings;
import com.google.android.libraries.navigation.internal.yx.dq;
import com.google.android.libraries.navigation.internal.yx.dw;
import com.google.android.libraries.navigation.internal.yx.ex;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides static helper methods for route steps.
 */
public final class RouteStepUtil {

  // Maneuvers of a next step whose cue may be used for the current step.
  private static final ex<b> ANNOUNCEABLE_MANEUVERS =
      ex.a(
          b.DEPART,
          b.TURN,
          b.NAME_CHANGE,
          b.STRAIGHT,
          b.UTURN,
          b.FORK,
          b.MERGE,
          b.ROUNDABOUT_EXIT,
          b.ROUNDABOUT_ENTER_AND_EXIT);

  private static final ex<c> ROAD_NAME_TYPES =
      ex.a(c.TYPE_TO_ROAD_NAME, c.TYPE_FOLLOW_ROAD_NAME);

  private static final aa ORIGIN_LOCATION = aa.a(0.0, 0.0);

  /** Returns whether or not the list contains a segment with a toll. */
  public static boolean hasTollSegment(NavStep... steps) {
    // Returns true on the first toll-type notice. Unrecognised notice types never count as tolls,
    // and passing no steps gives false.
    for (NavStep step : steps) {
      for (av segment : step.notices) {
        av.i type = av.i.a(segment.f_3);
        if (type == null) {
          type = av.i.UNKNOWN;
        }
        if (type == av.i.TOLL
            || type == av.i.PARTIAL_TOLL
            || type == av.i.TOLL_ZONE_CROSSING) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * @param steps the steps to check.
   * @return true if every step is non-null and has step events, false otherwise.
   */
  static boolean areAllStepsPopulated(NavStep[] steps) {
    // A null or empty array counts as not populated.
    if (steps == null || steps.length == 0) {
      return false;
    }
    for (int i = 0; i < steps.length; i++) {
      if (steps[i] == null || steps[i].stepEvents.isEmpty()) {
        return false;
      }
    }
    return true;
  }

  /**
   * Checks if the maneuver is turn or uturn.
   * @param maneuver the maneuver.
   * @return true if the given maneuver is turn or uturn, false otherwise.
   */
  public static boolean isTurnOrUturn(b maneuver) {
    return maneuver == b.TURN || maneuver == b.UTURN;
  }

  /**
   * Determines whether a step is too short or too fast to be announced.
   * @param step nav step
   */
  public static boolean isSkippableStep(NavStep step) {
    // Destination steps are never skipped, even after a short previous step.
    if (step.maneuver == b.DESTINATION) {
      return false;
    }
    NavStep prev = step.previousStep;
    if (prev == null) {
      // There is no nav step before the step.
      return false;
    }
    // Both limits must be exceeded to keep the step. A previous step of 90 seconds but only 400
    // meters still lets this step be skipped.
    if (prev.timeSeconds > 60 && prev.distanceMeters > 500) {
      // A step after a long previous step is not skipped.
      return false;
    }
    if (prev.maneuver == b.ROUNDABOUT_EXIT) {
      // A step that follows a roundabout exit is not skipped.
      return false;
    }
    return true;
  }

  /** Returns whether the step has warnings. */
  public static boolean hasWarnings(NavStep step) {
    return !step.warnings.isEmpty();
  }

  /**
   * Determines whether a step should be shown or not.
   * @param step a step
   * @param showWarningSteps true if it should show steps with warnings, false otherwise
   * @return true if the step should be shown
   */
  public static boolean shouldShow(NavStep step, boolean showWarningSteps) {
    // Steps without a warning are always shown
    if (step.getWarning() == null) {
      return true;
    }
    // Steps with a warning are shown only on request
    return showWarningSteps;
  }

  /**
   * Creates a step builder from the step proto.
   *
   * @param proto proto from server that have all the step information
   * @param startIndex start point index
   * @param lastLatLng last location
   * @param waypoint waypoint on current step if any
   */
  public static NavStep.Builder buildStep(
      bv proto, int startIndex, aa lastLatLng, Waypoint2 waypoint) {
    String instruction = getInstruction(proto);
    // The exit number is 0 when bit 0x1000 is unset.
    int exitNumber = ((proto.a & 0x1000) != 0) ? proto.q : 0;
    int timeToStepSeconds = getTimeSeconds(proto);
    int elevationChange = getElevationChange(proto);
    b maneuver = b.a(proto.g_3);
    if (maneuver == null) {
      maneuver = b.MANEUVER_UNKNOWN;
    }
    bv.h side = bv.h.a(proto.i_3);
    if (side == null) {
      side = bv.h.SIDE_UNSPECIFIED;
    }
    bv.i turnType = bv.i.a(proto.h_2);
    if (turnType == null) {
      turnType = bv.i.TURN_UNKNOWN;
    }
    int roundaboutTurnAngle = getRoundaboutAngle(proto);
    int roundaboutExitNumber = getRoundaboutExit(proto);
    bh<av> stepWarning = (proto.c_3 == null ? cd.l : proto.c_3).h;
    av.d stepPlacement = av.d.a(proto.u);
    if (stepPlacement == null) {
      stepPlacement = av.d.NONE;
    }
    cd latLngGroup = proto.c_3 == null ? cd.l : proto.c_3;
    // A null last location falls back to (0, 0), so the built step always has a location.
    aa location = lastLatLng != null ? lastLatLng : ORIGIN_LOCATION;

    // This has three states. It is null when bit 4 is unset, an empty string when the road's b
    // flag is set, and otherwise the road name.
    String formedTrafficRoadName = null;
    if ((proto.a & 4) != 0) {
      bv.g formedTrafficRoad = proto.d_3 == null ? bv.g.d : proto.d_3;
      if (formedTrafficRoad.b) {
        formedTrafficRoadName = "";
      } else {
        formedTrafficRoadName = formedTrafficRoad.c;
      }
    }
    // Create announcement cue
    List<Announcement> announcements = buildAnnouncements(proto, startIndex);

    // Create lanes
    List<Lane> lanes = buildLanes(proto);

    // Create road flags
    bh<bv.d> roadFlags = proto.t;

    // Create road name cues
    List<Cue> names = buildNameList(proto);

    // Create attributes
    dw<Attribute> attributes = buildAttributes(proto);

    // Convert Destination Step to have a destinationText
    String destinationText = null;
    boolean isDestinationRouteToWaypoint = false;
    if (maneuver == b.DESTINATION) {
      // Without an instruction, a destination falls back in this order: the first title cue with
      // text, then the joined address cues, then the waypoint name. Only this path marks the step
      // as routing to a waypoint.
      if (Strings.isNullOrEmpty(instruction)) {
        // if no instruction, set it to the text of the title cue.
        instruction = findTitle(names);
        destinationText = joinAddresses(names);
        // With no title, the addresses become the instruction and the subtext is cleared, so the
        // same text is not carried in both fields.
        if (instruction.length() <= 0) {
          instruction = destinationText;
          destinationText = null;
        }
        if (waypoint != null && Strings.isNullOrEmpty(instruction)) {
          instruction = waypoint.getName(true);
          destinationText = null;
        }
        isDestinationRouteToWaypoint = true;
      }

      // Detect side of road for destination
      switch (com.google.android.libraries.navigation.internal.ev.e.a(stepWarning).ordinal()) {
        case 1:
          side = bv.h.SIDE_LEFT;
          break;
        case 2:
          side = bv.h.SIDE_RIGHT;
          break;
        default: // Keep the side from the proto
      }
    }

    boolean hasImpendingFreewayExit = (proto.a & 0x800) != 0;
    n impendingFreewayExitInfo =
        hasImpendingFreewayExit ? (proto.o == null ? n.d : proto.o) : null;
    String fullRoadName = proto.b_4;

    // Assemble Step
    NavStep.Builder step = new NavStep.Builder();
    step.location = location;
    step.maneuver = maneuver;
    step.side = side;
    step.turnType = turnType;
    step.roundaboutTurnAngle = roundaboutTurnAngle;
    step.roundaboutExitNumber = roundaboutExitNumber;
    step.exitNumber = exitNumber;
    step.timeToStepSeconds = timeToStepSeconds;
    step.elevationChange = elevationChange;
    step.instruction = instruction;
    step.destinationText = destinationText;
    step.isDestinationRouteToWaypoint = isDestinationRouteToWaypoint;
    step.cues = names;
    step.notices = stepWarning;
    step.announcements = announcements;
    step.lanes = lanes;
    step.roadFlags = roadFlags;
    step.details = latLngGroup;
    step.freewayExitInfo = impendingFreewayExitInfo;
    step.fullRoadName = fullRoadName;
    step.formedTrafficRoadName = formedTrafficRoadName;
    step.placement = stepPlacement;
    step.stepData = proto.s;
    step.stepOptions = proto.v;
    step.stepLabels = dw.a(proto.w);
    step.stepKind = proto.r;
    step.attributes = attributes;
    step.stepInfo =
        com.google.android.libraries.navigation.internal.jm.b.a(proto);
    return step;
  }

  /** Creates road name cue list. */
  private static ArrayList<Cue> buildNameList(bv proto) {
    List<t> nameList = proto.m;
    ArrayList<Cue> names = new ArrayList<Cue>();
    for (t name : nameList) {
      Cue cue = Cue.fromProto(name);
      if (cue != null) {
        names.add(cue);
      }
    }
    return names;
  }

  /** Creates the list of attributes. */
  private static dw<Attribute> buildAttributes(bv proto) {
    List<bv.c> attributeList = proto.x;
    dq<Attribute> attributes = dw.i();
    for (bv.c att : attributeList) {
      Attribute attribute = Attribute.fromProto(att);
      if (attribute != null) {
        attributes.a(attribute);
      }
    }
    return attributes.a();
  }

  /** Returns the roundabout exit number if exists. */
  private static int getRoundaboutExit(bv proto) {
    // A value of -1 means no exit number. It is returned for every maneuver other than
    // ROUNDABOUT_ENTER_AND_EXIT, including ROUNDABOUT_EXIT, and also when bit 0x200 is unset.
    int roundaboutExitNumber = -1;
    b maneuver = b.a(proto.g_3);
    if (b.ROUNDABOUT_ENTER_AND_EXIT
        == (maneuver == null ? b.MANEUVER_UNKNOWN : maneuver)) {
      if ((proto.a & 0x200) != 0) { // Has roundabout exit number
        roundaboutExitNumber = proto.k;
      }
    }
    return roundaboutExitNumber;
  }

  /** Returns the roundabout turn angle if exists. */
  private static int getRoundaboutAngle(bv proto) {
    // This follows the same rule as getRoundaboutExit, keyed on bit 0x400.
    int roundaboutTurnAngle = -1;
    b maneuver = b.a(proto.g_3);
    if (b.ROUNDABOUT_ENTER_AND_EXIT
        == (maneuver == null ? b.MANEUVER_UNKNOWN : maneuver)) {
      if ((proto.a & 0x400) != 0) { // Has roundabout turn angle
        roundaboutTurnAngle = proto.l;
      }
    }
    return roundaboutTurnAngle;
  }

  /** Returns the time to the step in seconds if exists. */
  private static int getTimeSeconds(bv proto) {
    // Zero is returned when the time field is absent, so an absent time and a real zero cannot be
    // told apart.
    int timeToStepSeconds = 0;
    cd latLngGroup = proto.c_3 == null ? cd.l : proto.c_3;
    if (((latLngGroup.d == null
        ? com.google.android.libraries.navigation.internal.acj.w.d : latLngGroup.d)
        .a & 1)
        != 0) {
      cd latLngGroup2 = proto.c_3 == null ? cd.l : proto.c_3;
      timeToStepSeconds
          = (latLngGroup2.d == null
              ? com.google.android.libraries.navigation.internal.acj.w.d : latLngGroup2.d).b;
    }
    return timeToStepSeconds;
  }

  /** Returns the elevation change of the step if exists. */
  private static int getElevationChange(bv proto) {
    // Zero is returned when the elevation field is absent, the same as a real change of zero.
    int elevationChange = 0;
    cd latLngGroup1 = proto.c_3 == null ? cd.l : proto.c_3;
    if (((latLngGroup1.e == null
        ? com.google.android.libraries.navigation.internal.aan.a_2.e
        : latLngGroup1.e).a & 1) != 0) {
      cd latLngGroup2 = proto.c_3 == null ? cd.l : proto.c_3;
      elevationChange = (latLngGroup2.e == null
          ? com.google.android.libraries.navigation.internal.aan.a_2.e : latLngGroup2.e)
          .b;
    }
    return elevationChange;
  }

  /** Returns the instruction of the step by concatenate segments. */
  private static String getInstruction(bv proto) {
    String instruction;
    // The result is never null: without bit 2 the instruction is the empty string.
    if ((proto.a & 2) != 0) {
      instruction =
          concatenateText(proto.c_3 == null ? cd.l : proto.c_3);
    } else {
      instruction = "";
    }
    return instruction;
  }

  /** Creates announcements for the step. */
  private static List<Announcement> buildAnnouncements(bv proto, int startIndex) {
    // The index advances for every proto entry, including ones that fail to convert, so each
    // announcement keeps its proto position. With startIndex 5 and the second of three entries
    // dropped, the kept ones get 5 and 7.
    int j = startIndex;
    List<ao> announcementList = proto.p;
    List<Announcement> announcements = new ArrayList<>(announcementList.size());
    for (ao announcement : announcementList) {
      Announcement newAnnouncement = Announcement.fromProto(announcement, j++);
      if (newAnnouncement != null) {
        announcements.add(newAnnouncement);
      }
    }
    return announcements;
  }

  /** Creates lanes for the step. */
  private static List<Lane> buildLanes(bv proto) {
    int stepLanesLen = proto.n.size();
    List<Lane> lanes = new ArrayList<>(stepLanesLen);
    for (int i = 0; i < stepLanesLen; i++) {
      Lane lane = Lane.fromProto(proto.n.get(i));
      if (lane != null) {
        lanes.add(lane);
      }
    }
    // If any lane fails to convert, the whole list is dropped rather than kept partial. For
    // example, 4 lane protos with only 3 converted give an empty list.
    if (stepLanesLen != lanes.size()) {
      // skip all if any null;
      lanes = new ArrayList<>(); // return empty list;
    }
    return lanes;
  }

  private static String concatenateText(cd latLngGroup) {
    StringBuilder text = new StringBuilder();
    for (int i = 0; i < latLngGroup.k.size(); i++) {
      bq segment = latLngGroup.k.get(i);
      // Segments without bit 2 add nothing, and no separator is inserted, so the kept texts are
      // joined exactly as sent.
      if ((segment.a & 2) != 0) {
        text.append(
            (segment.c == null
                ? com.google.android.libraries.navigation.internal.acj.p.f
                : segment.c).b);
      }
    }
    return text.toString();
  }

  /**
   * Find the side of road in warnings.
   * @param proto step proto.
   * @return side of road warning if any.
   */
  static av findSideOfRoad(bv proto) {
    // Returns the first side-of-road notice. Unrecognised types are treated as UNKNOWN and passed
    // over.
    for (av segment : (proto.c_3 == null ? cd.l : proto.c_3).h) {
      av.i type = av.i.a(segment.f_3);
      if (type == null) {
        type = av.i.UNKNOWN;
      }
      if (type.equals(av.i.SIDE_OF_ROAD)) {
        return segment;
      }
    }
    return null;
  }

  /**
   * Returns the cue for this step, or null if there is none.
   *
   * <p>A departure step uses its own cue. A U-turn step uses its to-road-name cue if it has one.
   * Otherwise the cue of an announceable next step is returned if it names a road.
   */
  public static Cue getStepCue(NavStep step) {
    if (step == null) {
      return null;
    }
    // A departure whose cue is disabled falls through to the next-step rules below.
    if (step.maneuver == b.DEPART && step.cueEnabled) {
      return step.getCue();
    }
    // A U-turn without a to-road-name cue also falls through to the next step.
    if (step.maneuver == b.UTURN) {
      Cue cue = findToRoadName(step);
      if (cue != null) {
        return cue;
      }
    }
    NavStep nextStep = step.nextStep;
    if (nextStep != null && ANNOUNCEABLE_MANEUVERS.contains(nextStep.maneuver)
        && nextStep.cueEnabled) {
      // For a U-turn only the to-road-name cue is used.
      Cue cue =
          nextStep.maneuver == b.UTURN
              ? findToRoadName(nextStep)
              : nextStep.getCue();
      // Only TYPE_TO_ROAD_NAME and TYPE_FOLLOW_ROAD_NAME cues are taken from the next step; any
      // other type gives null.
      if (cue != null && ROAD_NAME_TYPES.contains(cue.getType())) {
        return cue;
      }
    }
    return null;
  }

  /** Returns the text of the step cue, or null if there is no cue. */
  public static String getStepCueText(NavStep step) {
    Cue cue = getStepCue(step);
    if (cue == null) {
      return null;
    }
    return cue.getText();
  }

  /** Creates a step that encodes a destination. */
  static NavStep withDestination(
      Resources resources, z destination, NavStep step) {
    NavStep.Builder stepBuilder = step.toBuilder();
    stepBuilder.instruction =
        resources.getString(
            e.i,
            (destination.d == null ? bf.e : destination.d).c);
    stepBuilder.destinationText = null; // no subtext
    bf place = destination.d == null ? bf.e : destination.d;
    stepBuilder.destinationDetail =
        (place.d == null
            ? com.google.android.libraries.navigation.internal.acj.n.f
            : place.d).c_3;
    // Any notices copied from the original step are replaced with an empty list.
    stepBuilder.notices = dw.g(); // no notices
    return stepBuilder.build();
  }

  /** Creates a step that encodes number of waypoints that remain until finish. */
  static NavStep withCountSummary(
      Resources resources, y summary, NavStep step) {
    NavStep.Builder stepBuilder = step.toBuilder();
    // A missing count message falls back to the default instance's count.
    int waypointsRemaining =
        (summary.c == null
            ? y.a_2.e
            : summary.c).c;
    String message = resources.getString(e.h);
    String waypointCount =
        resources.getQuantityString(
            com.google.android.libraries.navigation.internal.ca.c.a,
            waypointsRemaining, waypointsRemaining);
    // The extra capacity of 3 is the length of the " · " separator: space, middle dot, space.
    stepBuilder.instruction = new StringBuilder(3 + message.length() + waypointCount.length())
                    .append(message).append(" \u00b7 ").append(waypointCount).toString();
    stepBuilder.destinationText = null; // no subtext
    bf place = summary.b == null ? bf.e : summary.b;
    stepBuilder.destinationDetail =
        (place.d == null
            ? com.google.android.libraries.navigation.internal.acj.n.f
            : place.d).c_3;
    stepBuilder.notices = dw.g(); // no notices
    return stepBuilder.build();
  }

  /** Creates a step that encodes distance summary. */
  static NavStep withDistanceSummary(Resources resources, y summary, NavStep step) {
    NavStep.Builder stepBuilder = step.toBuilder();
    int distanceValue =
        (summary.d == null
            ? y.a_2.e
            : summary.d).d;
    String message = resources.getString(e.g);
    String distance = resources.getQuantityString(
        com.google.android.libraries.navigation.internal.ca.c.b, distanceValue, distanceValue);
    // The extra capacity of 3 covers the three-character " · " separator.
    stepBuilder.instruction = new StringBuilder(3 + message.length() + distance.length())
                    .append(message).append(" \u00b7 ").append(distance).toString();
    stepBuilder.destinationText = null; // no subtext
    bf place = summary.b == null ? bf.e : summary.b;
    stepBuilder.destinationDetail =
        (place.d == null
            ? com.google.android.libraries.navigation.internal.acj.n.f
            : place.d).c_3;
    stepBuilder.notices = dw.g(); // no notices
    return stepBuilder.build();
  }

  private static Cue findToRoadName(NavStep step) {
    // The first matching cue wins, and a step without one gives null.
    for (Cue cue : step.cues) {
      if (cue.getType() == c.TYPE_TO_ROAD_NAME) {
        return cue;
      }
    }
    return null;
  }

  private static String findTitle(List<Cue> cues) {
    for (Cue cue : cues) {
      // Title cues with empty text are skipped. Returning "" instead of null keeps the length()
      // check in buildStep from failing.
      if (cue.getType() == c.TYPE_TITLE && !Strings.isNullOrEmpty(cue.getText())) {
        return cue.getText();
      }
    }
    return "";
  }

  private static String joinAddresses(List<Cue> cues) {
    StringBuilder address = new StringBuilder();
    for (Cue cue : cues) {
      if (cue.getType() == c.TYPE_ADDRESS && !Strings.isNullOrEmpty(cue.getText())) {
        // Addresses are separated by a newline, with none leading or trailing; "A" and "B" give
        // "A\nB".
        if (address.length() > 0) {
          address.append('\n');
        }
        address.append(cue.getText());
      }
    }
    return address.toString();
  }
}
