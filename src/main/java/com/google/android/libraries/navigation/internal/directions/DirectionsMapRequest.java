/*
 * Describes how a set of routes is drawn on the map and framed in the viewport, as a value read
 * through abstract getters and made with the nested Builder. builder() starts a BusinessAgent with
 * defaults, and callers then set fields. build() derives three fields before buildInternal() makes
 * the request: destination pins from the destinations, pin type and display mode; one texture type
 * per route from the texture strategy; and viewport points from the destinations, the frame
 * indices and the selected route. withoutAlternateRoutes() goes back through newBuilder() and
 * build(), so the derived fields are computed again.
 */
package com.google.android.libraries.navigation.internal.directions;

import com.google.android.apps.gmm.map.api.model.GeoPoint;
import com.google.android.libraries.navigation.internal.callout.CalloutDisplayMode;
import com.google.android.libraries.navigation.internal.callout.CalloutInfoFormat;
import com.google.android.libraries.navigation.internal.geoproto.LatLngProto;
import com.google.android.libraries.navigation.internal.pins.MapPin;
import com.google.android.libraries.navigation.internal.pins.PinType;
import com.google.android.libraries.navigation.internal.route2.NavStep;
import com.google.android.libraries.navigation.internal.route2.RoutePath;
import com.google.android.libraries.navigation.internal.route2.RouteResult;
import com.google.android.libraries.navigation.internal.route2.RouteSegment2;
import com.google.android.libraries.navigation.internal.route2.RouteSet;
import com.google.android.libraries.navigation.internal.route2.StepGroup;
import com.google.android.libraries.navigation.internal.route2.Waypoint2;
import com.google.android.libraries.navigation.internal.routeproto.StepDetails;
import com.google.android.libraries.navigation.internal.routeproto.StepProto;
import com.google.android.libraries.navigation.internal.routeproto.TransitDetails;
import com.google.android.libraries.navigation.internal.routeproto.TransitStop;
import com.google.android.libraries.navigation.internal.texture.TextureStrategy;
import com.google.android.libraries.navigation.internal.texture.TextureType;
import com.google.android.libraries.navigation.internal.travel.TravelMode;
import com.google.common.base.Suppliers;
import com.google.common.base.Supplier;
import com.google.android.libraries.navigation.internal.yx.dq;
import com.google.android.libraries.navigation.internal.yx.dw;
import com.google.android.libraries.navigation.internal.yx.dz;
import com.google.android.libraries.navigation.internal.yx.ff;
import com.google.android.libraries.navigation.internal.za.c;
import com.google.android.libraries.navigation.internal.za.d;
import com.google.android.libraries.navigation.internal.za.u;

public abstract class DirectionsMapRequest {
    public static final d logger;

    /**
     * Defaults to RouteSet.EMPTY in builder(). Its selected route drives the transit framing, and
     * its route order fixes the order of getTextureTypes().
     */
    public abstract RouteSet getRoutes();

    public abstract boolean isAlwaysShowImportantMeasles();

    /**
     * Filled by build() with one entry per route of getRoutes(), in the same order, so index i
     * belongs to route i. Any value set before build() is replaced.
     */
    public abstract dw<TextureType> getTextureTypes();

    public abstract boolean isShowAlternateRoutes();

    public abstract boolean isShouldUpdateViewport();

    public abstract boolean isForceDestinationInViewPort();

    public abstract boolean isShouldUpdateIndoor();

    public abstract boolean isPickable();

    /**
     * builder() sets no step, so this can be null. The equality and hash code of
     * DirectionsMapRequestImpl accept a null step.
     */
    public abstract NavStep getStep();

    public abstract dw<GeoPoint> getDestinations();

    public abstract dw<GeoPoint> getVehiclesPointsToIncludeInViewport();

    /**
     * Result of combineStepPoints in build(): the selected destinations first, then the
     * transit-leg or vehicle points.
     */
    public abstract dw<GeoPoint> getPointsToIncludeInViewport();

    /**
     * Result of buildDestinationPins in build(). For PinDisplayMode.NONE, or for null or empty
     * destinations, this is dw.g().
     */
    public abstract dw<MapPin> getMapPinsToDisplay();

    public abstract PinType getPinType();

    public abstract boolean isShouldShowPolylines();

    public abstract PinDisplayMode getPinDisplayMode();

    public abstract boolean isNavigating();

    public abstract boolean isOverviewMode();

    public abstract boolean isShowJamcidents();

    public abstract MapOrientation getOrientation();

    public abstract boolean isShowManeuverCallouts();

    public abstract boolean isInLastMileMode();

    public abstract boolean isFrameFullRoute();

    /**
     * Index into getDestinations(), into the paths of the selected route's result and into its
     * waypoints. builder() sets it to 0.
     */
    public abstract int getFramePathIndex();

    /**
     * -1 is the builder() default and means no step group is framed. build() then frames
     * destinations (all of them, or those around getFramePathIndex()) and skips the transit stop
     * logic.
     */
    public abstract int getFrameStepGroupIndex();

    /**
     * Defaults to -1 in builder(). build() does not read it.
     */
    public abstract int getActiveStepGroupIndex();

    /**
     * Package-private. build() reads the builder's value to pick a texture for each route, and
     * builder() gives it no default.
     */
    abstract TextureStrategy getTextureStrategy();

    public abstract boolean isUseRouteOverviewConfigSet();

    abstract Supplier<CalloutInfoFormat> getCalloutInfoFormatSupplier();

    abstract Supplier<CalloutDisplayMode> getCalloutDisplayModeSupplier();

    /**
     * Calls the stored supplier on every read rather than caching its result.
     */
    public final CalloutInfoFormat getCalloutInfoFormat() {
        return getCalloutInfoFormatSupplier().a();
    }

    /**
     * builder() sets no display mode supplier. setCalloutDisplayMode() wraps a single value into
     * one.
     */
    public final CalloutDisplayMode getCalloutDisplayMode() {
        return getCalloutDisplayModeSupplier().a();
    }

    /**
     * builder() sets the callback and the add-stop waypoint to null, so readers must allow for
     * neither being present.
     */
    public abstract Runnable getCallback();

    public abstract Waypoint2 getAddStopWaypoint();

    public abstract boolean isAllPathsAreActive();

    static {
        logger = d.a("com/google/android/libraries/navigation/internal/cp/c");
    }

    /**
     * Every new request starts from these values: RouteSet.EMPTY, normal pins on the first
     * destination, jamcidents and polylines shown, north-up, destination forced into the viewport,
     * frame path 0, and no framed or active step group (-1). build() replaces the texture types
     * set here. textureStrategy, step and the callout display mode supplier get no value here.
     * build() passes the texture strategy straight to buildRouteInfos, which calls it once per
     * route.
     */
    public static Builder builder() {
        return new com.google.android.libraries.navigation.internal.directions.BusinessAgent().setRoutes(RouteSet.EMPTY).setTextureTypes(dw.g()).setPinType(PinType.NORMAL).setPinDisplayMode(PinDisplayMode.FIRST_DESTINATION).setShowJamcidents(true).setShowAlternateRoutes(false).setShouldUpdateViewport(false).setShouldUpdateIndoor(false).setPickable(false).setNavigating(false).setOverviewMode(false).setInLastMileMode(false).setUseRouteOverviewConfigSet(true).setAlwaysShowImportantMeasles(false).setOrientation(MapOrientation.NORTH_UP).setFrameFullRoute(false).setFramePathIndex(0).setFrameStepGroupIndex(-1).setActiveStepGroupIndex(-1).setForceDestinationInViewPort(true).setDestinations(dw.g()).setVehiclesPointsToIncludeInViewport(dw.g()).setCallback(null).setAddStopWaypoint(null).setShowManeuverCallouts(false).setCalloutInfoFormatSupplier(Suppliers.ofInstance(CalloutInfoFormat.TIME)).setShouldShowPolylines(true).setAllPathsAreActive(false);
    }

    /**
     * Copies this request through newBuilder() with shouldUpdateIndoor and shouldUpdateViewport
     * set to false. Every other field comes from whatever newBuilder() starts from, and build()
     * derives pins, texture types and viewport points again.
     */
    public final DirectionsMapRequest withoutAlternateRoutes() {
        return newBuilder().setShouldUpdateIndoor(false).setShouldUpdateViewport(false).build();
    }

    /**
     * build() switches on ordinal(): 1 is FIRST_DESTINATION and 2 is FINAL_DESTINATION. Reordering
     * or inserting constants here changes which destinations get pins.
     */
    public enum PinDisplayMode {
    NONE,
    FIRST_DESTINATION,
    FINAL_DESTINATION,
    ALL_DESTINATIONS
}
    public enum MapOrientation {
    NORTH_UP,
    DESTINATION_UP
}
    protected abstract Builder newBuilder();

    /**
     * The setters for pins, texture types and viewport points are protected because build()
     * computes those three itself. The protected getters expose the inputs build() reads.
     */
    public static abstract class Builder {
        public abstract Builder setDestinations(dw<GeoPoint> destinations);

        public abstract Builder setVehiclesPointsToIncludeInViewport(dw<GeoPoint> points);

        protected abstract Builder setPointsToIncludeInViewport(dw<GeoPoint> points);

        protected abstract Builder setTextureTypes(dw<TextureType> textureTypes);

        protected abstract Builder setMapPinsToDisplay(dw<MapPin> mapPinsToDisplay);

        public abstract Builder setRoutes(RouteSet routes);

        public abstract Builder setStep(NavStep step);

        public abstract Builder setAlwaysShowImportantMeasles(boolean alwaysShowImportantMeasles);

        public abstract Builder setShowManeuverCallouts(boolean showManeuverCallouts);

        public abstract Builder setShowAlternateRoutes(boolean showAlternateRoutes);

        public abstract Builder setPinType(PinType pinType);

        public abstract Builder setShouldUpdateViewport(boolean shouldUpdateViewport);

        protected abstract boolean isFrameFullRoute();

        public abstract Builder setForceDestinationInViewPort(boolean forceDestinationInViewPort);

        public abstract Builder setShouldUpdateIndoor(boolean shouldUpdateIndoor);

        public abstract Builder setPickable(boolean pickable);

        public abstract Builder setShouldShowPolylines(boolean shouldShowPolylines);

        public abstract Builder setNavigating(boolean isNavigating);

        public abstract Builder setOverviewMode(boolean isOverviewMode);

        public abstract Builder setShowJamcidents(boolean showJamcidents);

        public abstract Builder setOrientation(MapOrientation orientation);

        public abstract Builder setFramePathIndex(int framePathIndex);

        public abstract Builder setFrameFullRoute(boolean frameFullRoute);

        public abstract Builder setInLastMileMode(boolean isInLastMileMode);

        public abstract Builder setFrameStepGroupIndex(int frameStepGroupIndex);

        public abstract Builder setActiveStepGroupIndex(int activeStepGroupIndex);

        public abstract Builder setPinDisplayMode(PinDisplayMode pinDisplayMode);

        public abstract Builder setCallback(Runnable callback);

        public abstract Builder setAddStopWaypoint(Waypoint2 addStopWaypoint);

        public abstract Builder setTextureStrategy(TextureStrategy textureStrategy);

        public abstract Builder setUseRouteOverviewConfigSet(boolean useRouteOverviewConfigSet);

        public abstract Builder setCalloutInfoFormatSupplier(Supplier<CalloutInfoFormat> calloutInfoFormatSupplier);

        public abstract Builder setCalloutDisplayModeSupplier(Supplier<CalloutDisplayMode> calloutDisplayModeSupplier);

        public abstract Builder setAllPathsAreActive(boolean allPathsAreActive);

        /**
         * Wraps the single mode in Suppliers.ofInstance, so every later read of the request's
         * display mode returns this same value.
         */
        public final Builder setCalloutDisplayMode(CalloutDisplayMode calloutDisplayMode) {
            setCalloutDisplayModeSupplier(Suppliers.ofInstance(calloutDisplayMode));
            return this;
        }

        protected abstract RouteSet getRoutes();

        protected abstract int getFramePathIndex();

        protected abstract int getFrameStepGroupIndex();

        protected abstract dw<GeoPoint> getVehiclesPointsToIncludeInViewport();

        protected abstract dw<GeoPoint> getDestinations();

        protected abstract PinType getPinType();

        protected abstract PinDisplayMode getPinDisplayMode();

        protected abstract TextureStrategy getTextureStrategy();

        /**
         * Makes the request from the builder's fields. build() calls it only after the three
         * derived fields are set, so their computed values reach the request.
         */
        protected abstract DirectionsMapRequest buildInternal();

        /**
         * The three derived setters run before buildInternal() and overwrite anything set earlier.
         * The helpers read paths, step groups and waypoints by index, and throw if the frame
         * indices do not fit the selected route.
         */
        public final DirectionsMapRequest build() {
            setMapPinsToDisplay(buildDestinationPins(getDestinations(), getPinType(), getPinDisplayMode()));
            setTextureTypes(buildRouteInfos(getRoutes(), getTextureStrategy()));
            setPointsToIncludeInViewport(combineStepPoints(getDestinations(), isFrameFullRoute(), getRoutes(), getFramePathIndex(), getFrameStepGroupIndex(), getVehiclesPointsToIncludeInViewport()));
            DirectionsMapRequest request = buildInternal();
            return request;
        }

        private static dw<GeoPoint> combineStepPoints(dw<GeoPoint> destinations, boolean frameFullRoute, RouteSet routes, int framePathIndex, int frameStepGroupIndex, dw<GeoPoint> vehiclesPointsToIncludeInViewport) {
            // Joins two lists in order: destination points from selectStepPoints first, then the
            // points from transitLegPoints. Vehicle points reach the result only through the
            // second list.
            return dw.<GeoPoint>i().a(selectStepPoints(destinations, frameFullRoute, framePathIndex, frameStepGroupIndex)).a(transitLegPoints(routes, framePathIndex, frameStepGroupIndex, vehiclesPointsToIncludeInViewport)).a();
        }

        /**
         * Example with destinations [A, B, C], frameFullRoute false and frameStepGroupIndex -1.
         * framePathIndex 1 gives A and B; 0 gives only A, because index -1 is skipped; 3 gives
         * only C, because index 3 is out of range. With a framed step group and frameFullRoute
         * false, no destination is added here.
         */
        private static dw<GeoPoint> selectStepPoints(dw<GeoPoint> destinations, boolean frameFullRoute, int framePathIndex, int frameStepGroupIndex) {
            dq builder = dw.i();
            if (!destinations.isEmpty()) {
                if (frameFullRoute) {
                    builder.a(destinations);
                } else if (frameStepGroupIndex == -1) {
                    // Without a framed step group, frame the two destinations around the framed path.
                    int previousDestinationIndex = framePathIndex - 1;
                    if (previousDestinationIndex >= 0 && previousDestinationIndex < destinations.size()) {
                        builder.a(destinations.get(previousDestinationIndex));
                    }
                    if (framePathIndex >= 0 && framePathIndex < destinations.size()) {
                        builder.a(destinations.get(framePathIndex));
                    }
                }
            }
            return builder.a();
        }

        /**
         * Returns dw.g() when there is no selected route or no route result, which also leaves the
         * vehicle points out. Without a framed step group, or when the selected route is not
         * TRANSIT, it returns the vehicle points unchanged. Otherwise framePathIndex must index
         * the result's paths and the segment's waypoints up to framePathIndex + 1, and
         * frameStepGroupIndex must index that path's step groups, or the array reads throw.
         */
        private static dw<GeoPoint> transitLegPoints(RouteSet routes, int framePathIndex, int frameStepGroupIndex, dw<GeoPoint> vehiclesPointsToIncludeInViewport) {
            RouteSegment2 selectedSegment = routes.getSelectedRoute();
            if (selectedSegment == null) {
                return dw.g();
            }
            RouteResult proto = selectedSegment.routeResult;
            if (proto == null) {
                return dw.g();
            }
            if (frameStepGroupIndex == -1 || selectedSegment.travelMode != TravelMode.TRANSIT) {
                return vehiclesPointsToIncludeInViewport;
            }
            dz points = dw.i();
            RoutePath primaryPath = proto.paths[framePathIndex];
            StepGroup stepGroup = primaryPath.getStepGroups()[frameStepGroupIndex];
            StepProto step = stepGroup.step;
            StepDetails directionsStep = step.details == null ? StepDetails.DEFAULT_INSTANCE : step.details;
            // forNumber gives null for a number it does not know. That case counts as DRIVE and
            // takes the non-transit branch.
            TravelMode travelMode = TravelMode.forNumber(directionsStep.travelMode);
            if ((travelMode == null ? TravelMode.DRIVE : travelMode) == TravelMode.TRANSIT) {
                // A transit step is framed by its boarding and alighting stops.
                StepProto step2 = stepGroup.step;
                TransitDetails transitDetails = step2.transitDetails == null ? TransitDetails.DEFAULT_INSTANCE : step2.transitDetails;
                addPointIfSet(points, transitDetails.departureStop == null ? TransitStop.DEFAULT_INSTANCE : transitDetails.departureStop);
                StepProto step3 = stepGroup.step;
                TransitDetails transitDetails2 = step3.transitDetails == null ? TransitDetails.DEFAULT_INSTANCE : step3.transitDetails;
                addPointIfSet(points, transitDetails2.arrivalStop == null ? TransitStop.DEFAULT_INSTANCE : transitDetails2.arrivalStop);
                // Vehicle points are appended only in this branch. The non-transit branch returns
                // just the neighbouring stops or waypoints.
                points.a(vehiclesPointsToIncludeInViewport);
            } else {
                // Any other step is framed by the neighbouring stops, or by the path's waypoints at either end.
                if (frameStepGroupIndex > 0) {
                    // For step groups walk, bus, walk: framing group 2 reads group 1's arrival
                    // stop here, while framing group 0 falls to the origin waypoint below.
                    StepProto previousStep = primaryPath.getStepGroups()[frameStepGroupIndex - 1].step;
                    TransitDetails transitDetails3 = previousStep.transitDetails == null ? TransitDetails.DEFAULT_INSTANCE : previousStep.transitDetails;
                    addPointIfSet(points, transitDetails3.arrivalStop == null ? TransitStop.DEFAULT_INSTANCE : transitDetails3.arrivalStop);
                } else {
                    // A first step group has no previous stop, so the segment's waypoint at
                    // framePathIndex stands in. A waypoint without a location adds nothing.
                    Waypoint2 origin = selectedSegment.waypoints[framePathIndex];
                    if (origin.location != null) {
                        points.a(origin.location);
                    }
                }
                // The last-group test uses the size of pathProto.stepGroups. With walk, bus, walk,
                // group 0 takes the bus's departure stop, and group 2 takes
                // waypoints[framePathIndex + 1].
                if (frameStepGroupIndex < primaryPath.pathProto.stepGroups.size() - 1) {
                    StepProto nextStep = primaryPath.getStepGroups()[frameStepGroupIndex + 1].step;
                    TransitDetails transitDetails4 = nextStep.transitDetails == null ? TransitDetails.DEFAULT_INSTANCE : nextStep.transitDetails;
                    addPointIfSet(points, transitDetails4.departureStop == null ? TransitStop.DEFAULT_INSTANCE : transitDetails4.departureStop);
                } else {
                    Waypoint2 destination = selectedSegment.waypoints[framePathIndex + 1];
                    if (destination.location != null) {
                        points.a(destination.location);
                    }
                }
            }
            return points.a();
        }

        /**
         * Builds the GeoPoint from the stop location's latitude and longitude, reading
         * LatLngProto.DEFAULT_INSTANCE if location is null.
         */
        private static void addPointIfSet(dz<GeoPoint> points, TransitStop spec) {
            // Only stops whose location field is present are added.
            if ((spec.bitField0 & 128) != 0) {
                points.a(new GeoPoint((spec.location == null ? LatLngProto.DEFAULT_INSTANCE : spec.location).latitude, (spec.location == null ? LatLngProto.DEFAULT_INSTANCE : spec.location).longitude));
            }
        }

        /**
         * Example: three routes with selected index 1 give getTextureType(mode0, false),
         * getTextureType(mode1, true), getTextureType(mode2, false), in that order. If the
         * selected index matches no route, every entry uses false. With no routes, the strategy is
         * never called.
         */
        private static dw<TextureType> buildRouteInfos(RouteSet routes, TextureStrategy textureStrategy) {
            dq builder = dw.i();
            for (int i = 0; i < routes.getRoutes().size(); i++) {
                TravelMode travelMode = routes.getRoute(i).travelMode;
                boolean isSelected = i == routes.getSelectedRouteIndex();
                builder.a(textureStrategy.getTextureType(travelMode, isSelected));
            }
            return builder.a();
        }

        /**
         * NONE returns dw.g() before destinations are read. Null and empty destinations also
         * return dw.g(), after the same call on d.b.
         */
        private static dw<MapPin> buildDestinationPins(dw<GeoPoint> destinations, PinType pinType, PinDisplayMode pinDisplayMode) {
            if (pinDisplayMode == PinDisplayMode.NONE) {
                return dw.g();
            }
            if (destinations == null) {
                ((c) d.b).a(u.SMALL);
                return dw.g();
            } else if (destinations.isEmpty()) {
                ((c) d.b).a(u.SMALL);
                return dw.g();
            } else {
                // Ordinal 1 (FIRST_DESTINATION) keeps only destinations.get(0), and ordinal 2
                // (FINAL_DESTINATION) rebuilds the list from ff.d(destinations). ALL_DESTINATIONS
                // matches no case and keeps the list as given.
                switch (pinDisplayMode.ordinal()) {
                    case 1:
                        destinations = dw.a(destinations.get(0));
                        break;
                    case 2:
                        destinations = dw.a(ff.d(destinations));
                        break;
                }
                dq builder = dw.i();
                // Tested on the list left by the switch. With NORMAL pins and more than one
                // destination, each pin gets its position i instead of the pin type. Example:
                // ALL_DESTINATIONS with NORMAL and three points gives pins 0, 1 and 2. A
                // non-NORMAL type gives three pins of that type.
                boolean isMultiWaypoint = pinType == PinType.NORMAL && destinations.size() > 1;
                for (int i = 0; i < destinations.size(); i++) {
                    if (isMultiWaypoint) {
                        builder.a(MapPin.create(destinations.get(i), i));
                    } else {
                        builder.a(MapPin.create(destinations.get(i), pinType));
                    }
                }
                return builder.a();
            }
        }
    }
}
