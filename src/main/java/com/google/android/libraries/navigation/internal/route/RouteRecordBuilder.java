/*
 * Builds saved-route RouteRecord protos from directions results or route requests, updates
 * existing records, and turns a record back into a RouteRequest. createRouteRecord and
 * createRouteRecordFlagged both delegate to buildRouteRecord, which gets its summary from
 * buildRouteSummary, and buildRouteSummary in turn converts each waypoint with buildStepProto.
 * createSavedRoute takes its summary from the journey options instead and, for the SAVE_THIS_ROUTE
 * context, passes the route data through stripRouteData first. updateRouteRecord starts from a
 * record and overwrites its route, update time and trip state, while toRouteResult reads the
 * summary, header, route and icon index back out. Every method is static and no mutable state is
 * kept between calls.
 */
package com.google.android.libraries.navigation.internal.route;

import android.content.Context;
import android.location.Location;

import com.google.android.apps.gmm.map.api.model.GeoPoint;
import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.directions.DelayInfo;
import com.google.android.libraries.navigation.internal.directions.LatLngGroup;
import com.google.android.libraries.navigation.internal.directions.Leg;
import com.google.android.libraries.navigation.internal.directions.ModeOptions;
import com.google.android.libraries.navigation.internal.directions.RouteGroup;
import com.google.android.libraries.navigation.internal.directions.Segment;
import com.google.android.libraries.navigation.internal.directions.StepProtos;
import com.google.android.libraries.navigation.internal.directions.WaypointProto;
import com.google.android.libraries.navigation.internal.geo.LatLngProto;
import com.google.android.libraries.navigation.internal.journey.JourneyContext;
import com.google.android.libraries.navigation.internal.meta.RouteMetadata;
import com.google.android.libraries.navigation.internal.options.DirectionsOptions;
import com.google.android.libraries.navigation.internal.proto.RouteProtos.RouteData;
import com.google.android.libraries.navigation.internal.proto.RouteProtos.RouteDetails;
import com.google.android.libraries.navigation.internal.proto.RouteProtos.RoutePayload;
import com.google.android.libraries.navigation.internal.proto.RouteProtos.RouteQuery;
import com.google.android.libraries.navigation.internal.proto.RouteProtos.RouteSummary;
import com.google.android.libraries.navigation.internal.proto.RouteProtos.TravelSettings;
import com.google.android.libraries.navigation.internal.request.RouteSummaries;
import com.google.android.libraries.navigation.internal.route2.DirectionsResult;
import com.google.android.libraries.navigation.internal.route2.Route;
import com.google.android.libraries.navigation.internal.route2.RouteLabel;
import com.google.android.libraries.navigation.internal.route2.RouteRequest;
import com.google.android.libraries.navigation.internal.route2.RouteSegment2;
import com.google.android.libraries.navigation.internal.route2.Waypoint2;
import com.google.android.libraries.navigation.internal.routing.RouteEditor;
import com.google.android.libraries.navigation.internal.savedroutes.SavedRouteProtos.RouteHeader;
import com.google.android.libraries.navigation.internal.savedroutes.SavedRouteProtos.RouteRecord;
import com.google.android.libraries.navigation.internal.savedroutes.SavedRouteProtos.TripState;
import com.google.android.libraries.navigation.internal.travel.TravelMode;
import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.zj.h;
import com.google.android.libraries.navigation.internal.zj.m;

import java.io.File;
import java.util.List;

/**
 * Holds only static methods and one static final field, so calls need no instance and no setup
 * order; each public method returns a new proto or request, or null when its input cannot produce
 * one.
 */
public final class RouteRecordBuilder {
   private static final h logger = m.a;

   /**
    * Builds the record for a trip that was not rerouted, with reroute set to false; it returns
    * null when the result has no routes or no selected route.
    */
   public static RouteRecord createRouteRecord(
           long departureTime,
           DirectionsResult route,
           RouteHeader.EntryPoint entryPoint,
           TripState.TripStatus tripStatus,
           Location currentLocation,
           JourneyContext journeyContext) {
      return buildRouteRecord(departureTime, route, entryPoint, tripStatus, currentLocation, journeyContext, false);
   }

   /**
    * Assembles a header, a trip state, a summary and the route data into one record, pairing each
    * field write with its own bit in the message's bitField0. The same departureTime fills both
    * the header departure time and the record updateTime, so a new record starts with the two
    * equal. No iconIndex or routeId is set on this path, unlike createSavedRoute.
    */
   private static RouteRecord buildRouteRecord(
           long departureTime,
           DirectionsResult route,
           RouteHeader.EntryPoint entryPoint,
           TripState.TripStatus tripStatus,
           Location currentLocation,
           JourneyContext journeyContext,
           boolean isReroute) {
      // This guard must run before buildRouteSummary, whose checkArgument calls would otherwise
      // throw IllegalArgumentException on an empty or unselected result instead of yielding null.
      if (!route.routes().isEmpty() && route.hasSelection()) {
         // Route data and summary are both derived from the same DirectionsResult, so they
         // describe the same selected route.
         RouteData routeProto = RouteSegment2.toRouteData(route);
         RouteSummary summaryProto = buildRouteSummary(route);
         RouteHeader.Builder headerBuilder = (RouteHeader.Builder) RouteHeader.DEFAULT_INSTANCE.s();
         if (headerBuilder.c_3) {
            headerBuilder.p();
            headerBuilder.c_3 = false;
         }

         RouteHeader headerProto = (RouteHeader) headerBuilder.b_4;
         // departureTime is paired with bit 1 of the header's bitField0; entryPoint and label that
         // follow use bits 2 and 4.
         headerProto.bitField0 |= 1;
         headerProto.departureTime = departureTime;
         if (headerBuilder.c_3) {
            headerBuilder.p();
            headerBuilder.c_3 = false;
         }

         headerProto = (RouteHeader) headerBuilder.b_4;
         // The entry point is stored as its enum number rather than the enum object, so anything
         // reading it back needs a number-to-enum lookup.
         headerProto.entryPoint = entryPoint.number;
         headerProto.bitField0 |= 2;
         if (headerBuilder.c_3) {
            headerBuilder.p();
            headerBuilder.c_3 = false;
         }

         headerProto = (RouteHeader) headerBuilder.b_4;
         // The header label is always the empty string on this path. The getClass() call that
         // follows, like the ones before each message or string assignment in this class, throws
         // NullPointerException on a null value before it can be stored.
         String label = "";
         label.getClass();
         headerProto.bitField0 |= 4;
         headerProto.label = label;
         // Trip state gets the caller's status under bit 1 and, only when a Location is given, a
         // lat/lng under bit 2; with a null location that field and its bit stay unset.
         TripState.Builder statusBuilder = (TripState.Builder) TripState.DEFAULT_INSTANCE.s();
         if (statusBuilder.c_3) {
            statusBuilder.p();
            statusBuilder.c_3 = false;
         }

         TripState statusProto = (TripState) statusBuilder.b_4;
         statusProto.status = tripStatus.number;
         statusProto.bitField0 |= 1;
         if (currentLocation != null) {
            // Latitude and longitude are copied as doubles straight from the Location, with no
            // rounding, into separate fields paired with bits 1 and 2.
            LatLngProto.Builder latLngBuilder = (LatLngProto.Builder) LatLngProto.DEFAULT_INSTANCE.s();
            double latitude = currentLocation.getLatitude();
            if (latLngBuilder.c_3) {
               latLngBuilder.p();
               latLngBuilder.c_3 = false;
            }

            LatLngProto latLngProto = (LatLngProto) latLngBuilder.b_4;
            latLngProto.bitField0 |= 1;
            latLngProto.latitude = latitude;
            double longitude = currentLocation.getLongitude();
            if (latLngBuilder.c_3) {
               latLngBuilder.p();
               latLngBuilder.c_3 = false;
            }

            latLngProto = (LatLngProto) latLngBuilder.b_4;
            latLngProto.bitField0 |= 2;
            latLngProto.longitude = longitude;
            if (statusBuilder.c_3) {
               statusBuilder.p();
               statusBuilder.c_3 = false;
            }

            statusProto = (TripState) statusBuilder.b_4;
            LatLngProto location = (LatLngProto) latLngBuilder.t();
            location.getClass();
            statusProto.location = location;
            statusProto.bitField0 |= 2;
         }

         // Record fields are set in this order: summary with bit 1, route with bit 2, updateTime
         // with bit 8, header with bit 16, tripState with bit 32 and reroute with bit 128. Bits 64
         // and 256, which createSavedRoute uses for iconIndex and routeId, stay clear here.
         RouteRecord.Builder recordBuilder = (RouteRecord.Builder) RouteRecord.DEFAULT_INSTANCE.s();
         if (recordBuilder.c_3) {
            recordBuilder.p();
            recordBuilder.c_3 = false;
         }

         RouteRecord recordProto = (RouteRecord) recordBuilder.b_4;
         summaryProto.getClass();
         recordProto.summary = summaryProto;
         recordProto.bitField0 |= 1;
         if (recordBuilder.c_3) {
            recordBuilder.p();
            recordBuilder.c_3 = false;
         }

         recordProto = (RouteRecord) recordBuilder.b_4;
         routeProto.getClass();
         recordProto.route = routeProto;
         recordProto.bitField0 |= 2;
         if (recordBuilder.c_3) {
            recordBuilder.p();
            recordBuilder.c_3 = false;
         }

         recordProto = (RouteRecord) recordBuilder.b_4;
         recordProto.bitField0 |= 8;
         // updateTime reuses the departure time, so the record reads as last updated at departure
         // until updateRouteRecord writes a newer value.
         recordProto.updateTime = departureTime;
         if (recordBuilder.c_3) {
            recordBuilder.p();
            recordBuilder.c_3 = false;
         }

         recordProto = (RouteRecord) recordBuilder.b_4;
         RouteHeader header = (RouteHeader) headerBuilder.t();
         header.getClass();
         recordProto.header = header;
         recordProto.bitField0 |= 16;
         if (recordBuilder.c_3) {
            recordBuilder.p();
            recordBuilder.c_3 = false;
         }

         recordProto = (RouteRecord) recordBuilder.b_4;
         TripState tripState = (TripState) statusBuilder.t();
         tripState.getClass();
         recordProto.tripState = tripState;
         recordProto.bitField0 |= 32;
         if (recordBuilder.c_3) {
            recordBuilder.p();
            recordBuilder.c_3 = false;
         }

         recordProto = (RouteRecord) recordBuilder.b_4;
         recordProto.bitField0 |= 128;
         // This flag is the only difference between the two public creators: createRouteRecord
         // passes false and createRouteRecordFlagged passes true.
         recordProto.reroute = isReroute;
         return (RouteRecord) recordBuilder.t();
      } else {
         return null;
      }
   }

   /**
    * Same as createRouteRecord, except that the record is marked as a reroute; the null and
    * precondition behaviour is identical because both share buildRouteRecord.
    */
   public static RouteRecord createRouteRecordFlagged(
           long departureTime,
           DirectionsResult route,
           RouteHeader.EntryPoint entryPoint,
           TripState.TripStatus tripStatus,
           Location currentLocation,
           JourneyContext journeyContext) {
      return buildRouteRecord(departureTime, route, entryPoint, tripStatus, currentLocation, journeyContext, true);
   }

   /**
    * Builds a record from a request's own route and returns null in three cases: the request has
    * no route, the route has zero steps, or the journey's travel mode is TAXI. The summary comes
    * from the journey options with normalized waypoints, not from the route's waypoints. Trip
    * status is always NOT_STARTED, with no location. Unlike buildRouteRecord, this path also
    * stores iconIndex and routeId. The departureTime argument becomes only the record updateTime,
    * while the header departure time comes from the request.
    */
   public static RouteRecord createSavedRoute(
           long departureTime,
           DirectionsOptions journeyConfig,
           RouteRequest routeRequest,
           RouteHeader.EntryPoint entryPoint,
           int iconIndex,
           EmptyMessage saveContext) {
      if (routeRequest.route == null) {
         return null;
      } else {
         Route route = routeRequest.route;
         // A route with an empty step list is rejected here, before any options are copied or
         // summaries built.
         if (route != null && route.routeDetails.steps.size() != 0) {
            TravelMode travelMode = journeyConfig.travelMode();
            // Taxi journeys are never saved, and the caller gets null just as for a missing route.
            if (travelMode == TravelMode.TAXI) {
               return null;
            } else {
               // Waypoints are normalized on a new options Builder made from journeyConfig, and
               // the built options feed RouteSummaries.fromOptions with its other four arguments
               // null.
               DirectionsOptions.Builder modifiedConfig = new DirectionsOptions.Builder(journeyConfig);
               modifiedConfig.waypoints = RouteEditor.normalize(journeyConfig.waypoints);
               RouteSummary summaryProto = RouteSummaries.fromOptions(modifiedConfig.build(), null, null, null, null);
               RouteData routeProto = route.routeProto;
               // Only the SAVE_THIS_ROUTE context strips the route data; any other value, null
               // included, keeps route.routeProto as it is.
               if (saveContext == EmptyMessage.SAVE_THIS_ROUTE) {
                  routeProto = stripRouteData(routeProto);
               }

               // The header departure time is the request's departure time, while updateTime
               // further down is the method's departureTime argument, so the two can differ. No
               // label is set on this header, unlike buildRouteRecord, where it is an empty
               // string.
               long requestTime = routeRequest.departureTime;
               RouteHeader.Builder headerBuilder = (RouteHeader.Builder) RouteHeader.DEFAULT_INSTANCE.s();
               if (headerBuilder.c_3) {
                  headerBuilder.p();
                  headerBuilder.c_3 = false;
               }

               RouteHeader headerProto = (RouteHeader) headerBuilder.b_4;
               headerProto.bitField0 |= 1;
               headerProto.departureTime = requestTime;
               if (headerBuilder.c_3) {
                  headerBuilder.p();
                  headerBuilder.c_3 = false;
               }

               headerProto = (RouteHeader) headerBuilder.b_4;
               headerProto.entryPoint = entryPoint.number;
               headerProto.bitField0 |= 2;
               TripState.Builder statusBuilder = (TripState.Builder) TripState.DEFAULT_INSTANCE.s();
               // A saved route always starts as NOT_STARTED, whatever state the request's trip was
               // in.
               TripState.TripStatus notStarted = TripState.TripStatus.NOT_STARTED;
               if (statusBuilder.c_3) {
                  statusBuilder.p();
                  statusBuilder.c_3 = false;
               }

               TripState statusProto = (TripState) statusBuilder.b_4;
               statusProto.status = notStarted.number;
               statusProto.bitField0 |= 1;
               RouteRecord.Builder recordBuilder = (RouteRecord.Builder) RouteRecord.DEFAULT_INSTANCE.s();
               if (recordBuilder.c_3) {
                  recordBuilder.p();
                  recordBuilder.c_3 = false;
               }

               RouteRecord recordProto = (RouteRecord) recordBuilder.b_4;
               summaryProto.getClass();
               recordProto.summary = summaryProto;
               recordProto.bitField0 |= 1;
               if (recordBuilder.c_3) {
                  recordBuilder.p();
                  recordBuilder.c_3 = false;
               }

               recordProto = (RouteRecord) recordBuilder.b_4;
               routeProto.getClass();
               recordProto.route = routeProto;
               recordProto.bitField0 |= 2;
               if (recordBuilder.c_3) {
                  recordBuilder.p();
                  recordBuilder.c_3 = false;
               }

               recordProto = (RouteRecord) recordBuilder.b_4;
               recordProto.bitField0 |= 8;
               recordProto.updateTime = departureTime;
               if (recordBuilder.c_3) {
                  recordBuilder.p();
                  recordBuilder.c_3 = false;
               }

               recordProto = (RouteRecord) recordBuilder.b_4;
               RouteHeader header = (RouteHeader) headerBuilder.t();
               header.getClass();
               recordProto.header = header;
               recordProto.bitField0 |= 16;
               if (recordBuilder.c_3) {
                  recordBuilder.p();
                  recordBuilder.c_3 = false;
               }

               recordProto = (RouteRecord) recordBuilder.b_4;
               TripState tripState = (TripState) statusBuilder.t();
               tripState.getClass();
               recordProto.tripState = tripState;
               recordProto.bitField0 |= 32;
               if (recordBuilder.c_3) {
                  recordBuilder.p();
                  recordBuilder.c_3 = false;
               }

               recordProto = (RouteRecord) recordBuilder.b_4;
               recordProto.bitField0 |= 64;
               // iconIndex is paired with bit 64; buildRouteResult later copies it into the
               // request's maxTransfers.
               recordProto.iconIndex = iconIndex;
               if (recordBuilder.c_3) {
                  recordBuilder.p();
                  recordBuilder.c_3 = false;
               }

               recordProto = (RouteRecord) recordBuilder.b_4;
               recordProto.bitField0 |= 128;
               // Saved routes are never marked as reroutes.
               recordProto.reroute = false;
               String routeId = route.routeId;
               if (recordBuilder.c_3) {
                  recordBuilder.p();
                  recordBuilder.c_3 = false;
               }

               recordProto = (RouteRecord) recordBuilder.b_4;
               // A null routeId makes this getClass() call throw NullPointerException, so a route
               // without an id fails here instead of producing a record without one.
               routeId.getClass();
               recordProto.bitField0 |= 256;
               recordProto.routeId = routeId;
               return (RouteRecord) recordBuilder.t();
            }
         } else {
            return null;
         }
      }
   }

   // Returns a copy of the route with per-trip data cleared and delay categories reset to no data.
   private static RouteData stripRouteData(RouteData routeProto) {
      // A missing details or payload falls back to DEFAULT_INSTANCE, so a route without them
      // passes through without a null check failing.
      RouteDetails routeDetails = routeProto.details == null ? RouteDetails.DEFAULT_INSTANCE : routeProto.details;
      RoutePayload navPayload = routeDetails.payload == null ? RoutePayload.DEFAULT_INSTANCE : routeDetails.payload;
      // The payload builder starts from the original payload. trafficData is nulled, and notices,
      // segments and steps are reassigned from RoutePayload.w(). Steps and segments are then
      // re-added one at a time from the original routeProto, each rebuilt with its changes.
      RoutePayload.Builder payloadBuilder = (RoutePayload.Builder) RoutePayload.DEFAULT_INSTANCE.a(navPayload);
      if (payloadBuilder.c_3) {
         payloadBuilder.p();
         payloadBuilder.c_3 = false;
      }

      RoutePayload payloadProto = (RoutePayload) payloadBuilder.b_4;
      payloadProto.trafficData = null;
      // -262145 equals ~262144, that is, every bit except 1<<18, so only the bit paired with
      // trafficData is cleared.
      payloadProto.bitField0 &= -262145;
      if (payloadBuilder.c_3) {
         payloadBuilder.p();
         payloadBuilder.c_3 = false;
      }

      payloadProto = (RoutePayload) payloadBuilder.b_4;
      // Unlike steps and segments, notices are reassigned here and never re-added from the
      // original payload.
      payloadProto.notices = RoutePayload.w();
      if (payloadBuilder.c_3) {
         payloadBuilder.p();
         payloadBuilder.c_3 = false;
      }

      payloadProto = (RoutePayload) payloadBuilder.b_4;
      payloadProto.segments = RoutePayload.w();
      if (payloadBuilder.c_3) {
         payloadBuilder.p();
         payloadBuilder.c_3 = false;
      }

      payloadProto = (RoutePayload) payloadBuilder.b_4;
      payloadProto.steps = RoutePayload.w();
      RouteDetails details;
      if (routeProto.details == null) {
         details = RouteDetails.DEFAULT_INSTANCE;
      } else {
         details = routeProto.details;
      }

      // The loop reads steps from the original routeProto, not from the payload being built, so
      // reassigning the builder's steps does not empty the source it iterates.
      for (StepProtos.Step step : (details.payload == null ? RoutePayload.DEFAULT_INSTANCE : details.payload).steps) {
         at.b genericStepBuilder = (at.b) step.a(at.g.e, null);
         genericStepBuilder.a(step);
         StepProtos.Step.Builder stepBuilder = (StepProtos.Step.Builder) genericStepBuilder;
         // Only steps with no entries are changed: summary is nulled with bit 4 cleared (-5 is
         // ~4), and enabled is set false with bit 2 cleared (-3 is ~2). Steps that have entries
         // are added without edits.
         if (step.entries.size() == 0) {
            if (stepBuilder.c_3) {
               stepBuilder.p();
               stepBuilder.c_3 = false;
            }

            StepProtos.Step stepProto = (StepProtos.Step) stepBuilder.b_4;
            stepProto.summary = null;
            stepProto.bitField0 &= -5;
            if (stepBuilder.c_3) {
               stepBuilder.p();
               stepBuilder.c_3 = false;
            }

            stepProto = (StepProtos.Step) stepBuilder.b_4;
            stepProto.bitField0 &= -3;
            stepProto.enabled = false;
         }

         // Steps are re-added in their original order, one per source step.
         payloadBuilder.addSteps(stepBuilder);
      }

      if (routeProto.details == null) {
         details = RouteDetails.DEFAULT_INSTANCE;
      } else {
         details = routeProto.details;
      }

      // Every segment loses extraInfo, with bit 16 cleared (-17 is ~16), and annotation, with bit
      // 131072 = 1<<17 cleared (-131073 is ~131072), whatever its delay data.
      for (Segment seg : (details.payload == null ? RoutePayload.DEFAULT_INSTANCE : details.payload).segments) {
         at.b genericSegBuilder = (at.b) seg.a(at.g.e, null);
         genericSegBuilder.a(seg);
         Segment.Builder segBuilder = (Segment.Builder) genericSegBuilder;
         if (segBuilder.c_3) {
            segBuilder.p();
            segBuilder.c_3 = false;
         }

         Segment segProto = (Segment) segBuilder.b_4;
         segProto.extraInfo = null;
         segProto.bitField0 &= -17;
         if (segBuilder.c_3) {
            segBuilder.p();
            segBuilder.c_3 = false;
         }

         segProto = (Segment) segBuilder.b_4;
         segProto.annotation = null;
         segProto.bitField0 &= -131073;
         // Bit 256 of a lat/lng group is the bit paired with its delayInfo, as the writes further
         // down show. Only when a segment's group has it set are the delay reset and the legs
         // rebuilt; otherwise the segment keeps its legs as the builder holds them.
         if (((seg.latLngGroup == null ? LatLngGroup.DEFAULT_INSTANCE : seg.latLngGroup).bitField0 & 256) != 0) {
            LatLngGroup segLatLngGroup;
            if (seg.latLngGroup == null) {
               segLatLngGroup = LatLngGroup.DEFAULT_INSTANCE;
            } else {
               segLatLngGroup = seg.latLngGroup;
            }

            // The segment's delay is copied with delayCategory set to DELAY_NODATA under bit 4.
            // That delay goes into a copy of the segment's group, and the group goes back on the
            // segment under bit 8.
            DelayInfo delayInfo = segLatLngGroup.delayInfo == null ? DelayInfo.DEFAULT_INSTANCE : segLatLngGroup.delayInfo;
            DelayInfo.Builder delayBuilder = (DelayInfo.Builder) DelayInfo.DEFAULT_INSTANCE.a(delayInfo);
            RouteGroup.DelayCategory noData = RouteGroup.DelayCategory.DELAY_NODATA;
            if (delayBuilder.c_3) {
               delayBuilder.p();
               delayBuilder.c_3 = false;
            }

            DelayInfo delayProto = (DelayInfo) delayBuilder.b_4;
            delayProto.delayCategory = noData.number;
            delayProto.bitField0 |= 4;
            segLatLngGroup = seg.latLngGroup == null ? LatLngGroup.DEFAULT_INSTANCE : seg.latLngGroup;
            LatLngGroup.LatLngMessage latLngGroupBuilder = (LatLngGroup.LatLngMessage) LatLngGroup.DEFAULT_INSTANCE.a(segLatLngGroup);
            if (latLngGroupBuilder.c_3) {
               latLngGroupBuilder.p();
               latLngGroupBuilder.c_3 = false;
            }

            LatLngGroup latLngProto = (LatLngGroup) latLngGroupBuilder.b_4;
            DelayInfo updatedDelay = (DelayInfo) delayBuilder.t();
            updatedDelay.getClass();
            latLngProto.delayInfo = updatedDelay;
            latLngProto.bitField0 |= 256;
            if (segBuilder.c_3) {
               segBuilder.p();
               segBuilder.c_3 = false;
            }

            segProto = (Segment) segBuilder.b_4;
            LatLngGroup updatedGroup = (LatLngGroup) latLngGroupBuilder.t();
            updatedGroup.getClass();
            segProto.latLngGroup = updatedGroup;
            segProto.bitField0 |= 8;
            if (segBuilder.c_3) {
               segBuilder.p();
               segBuilder.c_3 = false;
            }

            ((Segment) segBuilder.b_4).legs = Segment.w();
            for (Leg leg : seg.legs) {
               Leg.Builder legBuilder = (Leg.Builder) Leg.DEFAULT_INSTANCE.a(leg);
               // Each leg gets the same treatment as its segment, gated by its own group's bit
               // 256: DELAY_NODATA goes into the leg's delay, and the group is set back on the leg
               // under bit 1. A leg without that bit is added with no changes.
               if (((leg.latLngGroup == null ? LatLngGroup.DEFAULT_INSTANCE : leg.latLngGroup).bitField0 & 256) != 0) {
                  LatLngGroup legLatLngGroup;
                  if (leg.latLngGroup == null) {
                     legLatLngGroup = LatLngGroup.DEFAULT_INSTANCE;
                  } else {
                     legLatLngGroup = leg.latLngGroup;
                  }

                  DelayInfo legDelayInfo = legLatLngGroup.delayInfo == null ? DelayInfo.DEFAULT_INSTANCE : legLatLngGroup.delayInfo;
                  DelayInfo.Builder legDelayBuilder = (DelayInfo.Builder) DelayInfo.DEFAULT_INSTANCE.a(legDelayInfo);
                  RouteGroup.DelayCategory legNoData = RouteGroup.DelayCategory.DELAY_NODATA;
                  if (legDelayBuilder.c_3) {
                     legDelayBuilder.p();
                     legDelayBuilder.c_3 = false;
                  }

                  DelayInfo legDelayProto = (DelayInfo) legDelayBuilder.b_4;
                  legDelayProto.delayCategory = legNoData.number;
                  legDelayProto.bitField0 |= 4;
                  legLatLngGroup = leg.latLngGroup == null ? LatLngGroup.DEFAULT_INSTANCE : leg.latLngGroup;
                  LatLngGroup.LatLngMessage legBuilder2 = (LatLngGroup.LatLngMessage) LatLngGroup.DEFAULT_INSTANCE.a(legLatLngGroup);
                  if (legBuilder2.c_3) {
                     legBuilder2.p();
                     legBuilder2.c_3 = false;
                  }

                  LatLngGroup lgGroupProto1 = (LatLngGroup) legBuilder2.b_4;
                  DelayInfo updatedLegDelay = (DelayInfo) legDelayBuilder.t();
                  updatedLegDelay.getClass();
                  lgGroupProto1.delayInfo = updatedLegDelay;
                  lgGroupProto1.bitField0 |= 256;
                  if (legBuilder.c_3) {
                     legBuilder.p();
                     legBuilder.c_3 = false;
                  }

                  Leg legProto = (Leg) legBuilder.b_4;
                  LatLngGroup updatedLegGroup = (LatLngGroup) legBuilder2.t();
                  updatedLegGroup.getClass();
                  legProto.latLngGroup = updatedLegGroup;
                  legProto.bitField0 |= 1;
               }

               segBuilder.addLegs(legBuilder);
            }
         }

         payloadBuilder.addSegments(segBuilder);
      }

      // The rebuilt payload replaces details.payload under bit 1, and those details replace
      // routeProto.details under bit 1. No other RouteDetails or RouteData field is written by
      // this method.
      details = routeProto.details == null ? RouteDetails.DEFAULT_INSTANCE : routeProto.details;
      RouteDetails.Builder routeDetailsBuilder = (RouteDetails.Builder) RouteDetails.DEFAULT_INSTANCE.a(details);
      if (routeDetailsBuilder.c_3) {
         routeDetailsBuilder.p();
         routeDetailsBuilder.c_3 = false;
      }

      RouteDetails detailsProto = (RouteDetails) routeDetailsBuilder.b_4;
      RoutePayload payload = (RoutePayload) payloadBuilder.t();
      payload.getClass();
      detailsProto.payload = payload;
      detailsProto.bitField0 |= 1;
      RouteData.Builder protoBuilder = (RouteData.Builder) RouteData.DEFAULT_INSTANCE.a(routeProto);
      if (protoBuilder.c_3) {
         protoBuilder.p();
         protoBuilder.c_3 = false;
      }

      RouteData newRouteProto = (RouteData) protoBuilder.b_4;
      RouteDetails newDetails = (RouteDetails) routeDetailsBuilder.t();
      newDetails.getClass();
      newRouteProto.details = newDetails;
      newRouteProto.bitField0 |= 1;
      return (RouteData) protoBuilder.t();
   }

   /**
    * Always sets updateTime. The route is replaced only when routeSegment is non-null, and the
    * whole update yields null if that conversion gives null. When both tripStatus and
    * currentLocation are null, the trip state is left as the record had it. Otherwise the old trip
    * state is the base, so only the arguments given overwrite it. Example: a null status with a
    * new location keeps the stored status and replaces only the location.
    */
   public static RouteRecord updateRouteRecord(
           RouteRecord journeyRecord,
           long updateTime,
           DirectionsResult routeSegment,
           TripState.TripStatus tripStatus,
           Location currentLocation) {
      RouteRecord.Builder recordBuilder = (RouteRecord.Builder) RouteRecord.DEFAULT_INSTANCE.a(journeyRecord);
      if (routeSegment != null) {
         RouteData routePayload = RouteSegment2.toRouteData(routeSegment);
         // Returning null here drops the whole update, including the new updateTime, so the caller
         // must keep using its old record.
         if (routePayload == null) {
            return null;
         }

         if (recordBuilder.c_3) {
            recordBuilder.p();
            recordBuilder.c_3 = false;
         }

         RouteRecord recordProto = (RouteRecord) recordBuilder.b_4;
         routePayload.getClass();
         recordProto.route = routePayload;
         recordProto.bitField0 |= 2;
      }

      if (recordBuilder.c_3) {
         recordBuilder.p();
         recordBuilder.c_3 = false;
      }

      RouteRecord recordProto = (RouteRecord) recordBuilder.b_4;
      recordProto.bitField0 |= 8;
      recordProto.updateTime = updateTime;
      // Without a status or a location there is nothing to change in the trip state, so the record
      // is finished without touching it.
      if (tripStatus == null && currentLocation == null) {
         return (RouteRecord) recordBuilder.t();
      } else {
         // A record without a trip state falls back to the default instance, so only the fields
         // passed in end up set.
         TripState statusPayload = journeyRecord.tripState == null ? TripState.DEFAULT_INSTANCE : journeyRecord.tripState;
         TripState.Builder statusBuilder = (TripState.Builder) TripState.DEFAULT_INSTANCE.a(statusPayload);
         TripState statusProto;
         if (tripStatus != null) {
            if (statusBuilder.c_3) {
               statusBuilder.p();
               statusBuilder.c_3 = false;
            }

            statusProto = (TripState) statusBuilder.b_4;
            statusProto.status = tripStatus.number;
            statusProto.bitField0 |= 1;
         }

         // A new location is always built from scratch, so it replaces the stored one and never
         // mixes old and new coordinates.
         if (currentLocation != null) {
            LatLngProto.Builder locationBuilder = (LatLngProto.Builder) LatLngProto.DEFAULT_INSTANCE.s();
            double latitude = currentLocation.getLatitude();
            if (locationBuilder.c_3) {
               locationBuilder.p();
               locationBuilder.c_3 = false;
            }

            LatLngProto latLngProto = (LatLngProto) locationBuilder.b_4;
            latLngProto.bitField0 |= 1;
            latLngProto.latitude = latitude;
            double longitude = currentLocation.getLongitude();
            if (locationBuilder.c_3) {
               locationBuilder.p();
               locationBuilder.c_3 = false;
            }

            latLngProto = (LatLngProto) locationBuilder.b_4;
            latLngProto.bitField0 |= 2;
            latLngProto.longitude = longitude;
            if (statusBuilder.c_3) {
               statusBuilder.p();
               statusBuilder.c_3 = false;
            }

            statusProto = (TripState) statusBuilder.b_4;
            LatLngProto location = (LatLngProto) locationBuilder.t();
            location.getClass();
            statusProto.location = location;
            statusProto.bitField0 |= 2;
         }

         if (recordBuilder.c_3) {
            recordBuilder.p();
            recordBuilder.c_3 = false;
         }

         RouteRecord updatedRecord = (RouteRecord) recordBuilder.b_4;
         TripState statusMessage = (TripState) statusBuilder.t();
         statusMessage.getClass();
         updatedRecord.tripState = statusMessage;
         updatedRecord.bitField0 |= 32;
         return (RouteRecord) recordBuilder.t();
      }
   }

   /**
    * Converts a record without a save context, so the request's fromSavedRoute is never set to
    * true on this path.
    */
   public static RouteRequest toRouteResult(RouteRecord journeyRecord, Context context) {
      return buildRouteResult(journeyRecord, context, (EmptyMessage) null);
   }

   /**
    * Returns null for a null record and for a summary whose query lists fewer than two waypoints.
    * Missing route, summary, query, settings and header fields all fall back to their default
    * instances, so a sparse record still converts as long as it has two waypoints. The label comes
    * from the route when it has geometry, and from the waypoints otherwise.
    */
   private static RouteRequest buildRouteResult(RouteRecord journeyRecord, Context context, EmptyMessage saveContext) {
      if (journeyRecord == null) {
         return null;
      } else {
         RouteData routeProto;
         if (journeyRecord.route == null) {
            routeProto = RouteData.DEFAULT_INSTANCE;
         } else {
            routeProto = journeyRecord.route;
         }

         // A record without route data still yields a Route, built from the default RouteData and
         // the stored routeId.
         Route route = new Route(routeProto, journeyRecord.routeId);
         RouteSummary summaryProto;
         if (journeyRecord.summary == null) {
            summaryProto = RouteSummary.DEFAULT_INSTANCE;
         } else {
            summaryProto = journeyRecord.summary;
         }

         RouteQuery query;
         if (summaryProto.query == null) {
            query = RouteQuery.DEFAULT_INSTANCE;
         } else {
            query = summaryProto.query;
         }

         List<WaypointProto> stepList = query.waypoints;
         // Example: a summary holding only an origin has one waypoint and gives null, while origin
         // plus destination passes. For buildRouteRecord records the count is the selected route's
         // waypoints, and for createSavedRoute records it is the normalized option waypoints.
         if (stepList.size() < 2) {
            return null;
         } else {
            RouteRequest.RouteRequestBuilder routeRequestBuilder = new RouteRequest.RouteRequestBuilder();
            routeRequestBuilder.route = route;
            TravelSettings settings;
            if (query.travelSettings == null) {
               settings = TravelSettings.DEFAULT_INSTANCE;
            } else {
               settings = query.travelSettings;
            }

            // forNumber returns null for a number with no matching mode, and that case falls back
            // to MIXED instead of leaving the travel mode null.
            TravelMode travelMode = TravelMode.forNumber(
                    (settings.modeOptions == null ? ModeOptions.DEFAULT_INSTANCE : settings.modeOptions).travelMode);
            routeRequestBuilder.travelMode = travelMode == null ? TravelMode.MIXED : travelMode;
            // Only the SAVE_THIS_ROUTE context marks the request as coming from a saved route.
            if (saveContext == EmptyMessage.SAVE_THIS_ROUTE) {
               routeRequestBuilder.fromSavedRoute = true;
            }

            if (route.hasGeometry()) {
               routeRequestBuilder.setLabel(RouteLabel.fromRoute(route, context));
            } else {
               routeRequestBuilder.setLabel(RouteLabel.fromWaypoints(stepList, context));
            }

            TravelSettings routeSettings;
            if (query.travelSettings == null) {
               routeSettings = TravelSettings.DEFAULT_INSTANCE;
            } else {
               routeSettings = query.travelSettings;
            }

            routeRequestBuilder.setTravelSettings(routeSettings);
            RouteHeader journeyHeader;
            if (journeyRecord.header == null) {
               journeyHeader = RouteHeader.DEFAULT_INSTANCE;
            } else {
               journeyHeader = journeyRecord.header;
            }

            // A record without a header yields the default header's departure time.
            routeRequestBuilder.departureTime = journeyHeader.departureTime;
            // The stored iconIndex is copied into maxTransfers; records from buildRouteRecord
            // never set iconIndex, so they carry the unset field value.
            routeRequestBuilder.maxTransfers = journeyRecord.iconIndex;
            return routeRequestBuilder.build();
         }
      }
   }

   /**
    * Returns a File for the "save_this_route_icons" folder under the app cache directory; building
    * a File does not create the folder on disk, so callers must do that themselves.
    */
   public static File getSaveIconsDirectory(Context context) {
      File saveIconsDir = new File(context.getCacheDir(), "save_this_route_icons");
      return saveIconsDir;
   }

   /**
    * Builds a RouteSummary from the selected route. The query gets that route's metadata (the
    * default if its details or metadata are missing) under bit 1, its travel settings under bit 4,
    * and one waypoint proto per route waypoint. The summary wraps the query under bit 1 and sets
    * complete to true under bit 16. The preconditions throw on an empty or unselected result,
    * which is why buildRouteRecord checks those same conditions first.
    */
   private static RouteSummary buildRouteSummary(DirectionsResult routeSegment) {
      Preconditions.checkArgument(!routeSegment.routes().isEmpty());
      Preconditions.checkArgument(routeSegment.hasSelection());
      // Even after hasSelection() passes, a null selectedRoute() throws NullPointerException here
      // rather than going on with no route.
      RouteSegment2 routeInfo = Preconditions.checkNotNull(routeSegment.selectedRoute());
      RouteQuery.Builder summary = (RouteQuery.Builder) RouteQuery.DEFAULT_INSTANCE.s();
      RouteData routeProto = routeInfo.routeProto;
      RouteDetails routeDetails;
      if (routeProto.details == null) {
         routeDetails = RouteDetails.DEFAULT_INSTANCE;
      } else {
         routeDetails = routeProto.details;
      }

      RouteMetadata routeLabels;
      if (routeDetails.metadata == null) {
         routeLabels = RouteMetadata.DEFAULT_INSTANCE;
      } else {
         routeLabels = routeDetails.metadata;
      }

      if (summary.c_3) {
         summary.p();
         summary.c_3 = false;
      }

      RouteQuery summaryProto = (RouteQuery) summary.b_4;
      routeLabels.getClass();
      summaryProto.metadata = routeLabels;
      summaryProto.bitField0 |= 1;
      TravelSettings travelSettings = routeInfo.travelSettings;
      if (summary.c_3) {
         summary.p();
         summary.c_3 = false;
      }

      summaryProto = (RouteQuery) summary.b_4;
      // Null travel settings on the selected route throw NullPointerException here, so every
      // summary built by this method carries travel settings.
      travelSettings.getClass();
      summaryProto.travelSettings = travelSettings;
      summaryProto.bitField0 |= 4;
      // Waypoints keep their route order, and their count is what buildRouteResult later requires
      // to be at least two.
      for (Waypoint2 waypoint : routeInfo.waypoints) {
         summary.addWaypoints(buildStepProto(waypoint));
      }

      RouteSummary.Builder finalSummary = (RouteSummary.Builder) RouteSummary.DEFAULT_INSTANCE.s();
      if (finalSummary.c_3) {
         finalSummary.p();
         finalSummary.c_3 = false;
      }

      RouteSummary finalSummaryProto = (RouteSummary) finalSummary.b_4;
      finalSummaryProto.bitField0 |= 16;
      // Summaries built from a directions result are always marked complete.
      finalSummaryProto.complete = true;
      if (finalSummary.c_3) {
         finalSummary.p();
         finalSummary.c_3 = false;
      }

      finalSummaryProto = (RouteSummary) finalSummary.b_4;
      RouteQuery discoverSummary = (RouteQuery) summary.t();
      discoverSummary.getClass();
      finalSummaryProto.query = discoverSummary;
      finalSummaryProto.bitField0 |= 1;
      return (RouteSummary) finalSummary.t();
   }

   /**
    * Starts from the waypoint's own proto. When the waypoint has a location, latLng is overwritten
    * with that location's coordinates under bit 4. Without a location, the toProto() result is
    * returned unchanged.
    */
   private static WaypointProto buildStepProto(Waypoint2 waypoint) {
      WaypointProto waypointProto = waypoint.toProto();
      GeoPoint location = waypoint.location;
      if (location != null) {
         WaypointProto.Builder waypointBuilder = (WaypointProto.Builder) WaypointProto.DEFAULT_INSTANCE.a(waypointProto);
         LatLngProto latLng = location.toLatLngProto();
         if (waypointBuilder.c_3) {
            waypointBuilder.p();
            waypointBuilder.c_3 = false;
         }

         WaypointProto updatedWaypoint = (WaypointProto) waypointBuilder.b_4;
         latLng.getClass();
         updatedWaypoint.latLng = latLng;
         updatedWaypoint.bitField0 |= 4;
         return (WaypointProto) waypointBuilder.t();
      }
      return waypointProto;
   }
}
