/*
 * Stores every field of a DirectionsMapRequest in a final field assigned once in the constructor,
 * and answers each abstract getter from it. Instances are made through the package-private
 * constructor, whose trailing byte only sets its signature apart from the private one.
 * newBuilder() hands this instance to a BusinessAgent so a changed copy can be built. toString,
 * equals and hashCode each cover all the fields. equals and hashCode null-check only step,
 * callback and addStopWaypoint, and requests with equal values are equal and hash alike.
 */
package com.google.android.libraries.navigation.internal.directions;

import com.google.android.apps.gmm.map.api.model.GeoPoint;
import com.google.android.libraries.navigation.internal.callout.CalloutDisplayMode;
import com.google.android.libraries.navigation.internal.callout.CalloutInfoFormat;
import com.google.android.libraries.navigation.internal.pins.MapPin;
import com.google.android.libraries.navigation.internal.pins.PinType;
import com.google.android.libraries.navigation.internal.route2.NavStep;
import com.google.android.libraries.navigation.internal.route2.RouteSet;
import com.google.android.libraries.navigation.internal.route2.Waypoint2;
import com.google.android.libraries.navigation.internal.texture.TextureStrategy;
import com.google.android.libraries.navigation.internal.texture.TextureType;
import com.google.common.base.Supplier;
import com.google.android.libraries.navigation.internal.yx.dw;

/**
 * Final, so the getters, equals and hashCode here cannot be overridden. Every field is final and
 * never reassigned after construction.
 */
final class DirectionsMapRequestImpl extends DirectionsMapRequest {
    /**
     * Dereferenced in equals and hashCode without a null check, so it must be non-null there.
     * builder() starts it at RouteSet.EMPTY.
     */
    private final RouteSet routes;
    private final boolean alwaysShowImportantMeasles;
    /**
     * One entry per route, as computed by Builder.build(), and compared through dw's own equals.
     */
    private final dw<TextureType> textureTypes;
    private final boolean showAlternateRoutes;
    private final boolean shouldUpdateViewport;
    private final boolean forceDestinationInViewPort;
    private final boolean shouldUpdateIndoor;
    private final boolean pickable;
    /**
     * May be null. equals and hashCode test it before use, and hashCode counts null as 0.
     */
    private final NavStep step;
    private final dw<GeoPoint> destinations;
    private final dw<GeoPoint> vehiclesPointsToIncludeInViewport;
    /**
     * Set by Builder.build() from the destinations, frame indices and selected route, not directly
     * by callers.
     */
    private final dw<GeoPoint> pointsToIncludeInViewport;
    /**
     * Set by Builder.build() from the destinations, pin type and pin display mode.
     */
    private final dw<MapPin> mapPinsToDisplay;
    private final PinType pinType;
    private final boolean shouldShowPolylines;
    private final PinDisplayMode pinDisplayMode;
    private final boolean navigating;
    private final boolean overviewMode;
    private final boolean showJamcidents;
    private final MapOrientation orientation;
    private final boolean showManeuverCallouts;
    private final boolean inLastMileMode;
    private final boolean frameFullRoute;
    private final int framePathIndex;
    /**
     * -1 means no framed step group, which is the builder() default.
     */
    private final int frameStepGroupIndex;
    private final int activeStepGroupIndex;
    /**
     * Must be non-null when equals or hashCode runs, since both call methods on it directly.
     */
    private final TextureStrategy textureStrategy;
    private final boolean useRouteOverviewConfigSet;
    /**
     * Both suppliers are compared with the supplier's own equals. Whether two suppliers of the
     * same value count as equal is decided by that equals, not by the values they yield.
     */
    private final Supplier<CalloutDisplayMode> calloutDisplayModeSupplier;
    private final Supplier<CalloutInfoFormat> calloutInfoFormatSupplier;
    /**
     * callback and addStopWaypoint may be null, as builder() sets them. equals and hashCode test
     * both for null.
     */
    private final Runnable callback;
    private final Waypoint2 addStopWaypoint;
    private final boolean allPathsAreActive;

    /**
     * Assigns each argument unchanged, without checks. Only the package-private overload at the
     * end of the class calls it, so the two parameter lists must stay in the same order.
     */
    private DirectionsMapRequestImpl(RouteSet routes, boolean alwaysShowImportantMeasles, dw<TextureType> textureTypes, boolean showAlternateRoutes, boolean shouldUpdateViewport, boolean forceDestinationInViewPort, boolean shouldUpdateIndoor, boolean pickable, NavStep step, dw<GeoPoint> destinations, dw<GeoPoint> vehiclesPointsToIncludeInViewport, dw<GeoPoint> pointsToIncludeInViewport, dw<MapPin> mapPinsToDisplay, PinType pinType, boolean shouldShowPolylines, PinDisplayMode pinDisplayMode, boolean navigating, boolean overviewMode, boolean showJamcidents, MapOrientation orientation, boolean showManeuverCallouts, boolean inLastMileMode, boolean frameFullRoute, int framePathIndex, int frameStepGroupIndex, int activeStepGroupIndex, TextureStrategy textureStrategy, boolean useRouteOverviewConfigSet, Supplier<CalloutDisplayMode> calloutDisplayModeSupplier, Supplier<CalloutInfoFormat> calloutInfoFormatSupplier, Runnable callback, Waypoint2 addStopWaypoint, boolean allPathsAreActive) {
        this.routes = routes;
        this.alwaysShowImportantMeasles = alwaysShowImportantMeasles;
        this.textureTypes = textureTypes;
        this.showAlternateRoutes = showAlternateRoutes;
        this.shouldUpdateViewport = shouldUpdateViewport;
        this.forceDestinationInViewPort = forceDestinationInViewPort;
        this.shouldUpdateIndoor = shouldUpdateIndoor;
        this.pickable = pickable;
        this.step = step;
        this.destinations = destinations;
        this.vehiclesPointsToIncludeInViewport = vehiclesPointsToIncludeInViewport;
        this.pointsToIncludeInViewport = pointsToIncludeInViewport;
        this.mapPinsToDisplay = mapPinsToDisplay;
        this.pinType = pinType;
        this.shouldShowPolylines = shouldShowPolylines;
        this.pinDisplayMode = pinDisplayMode;
        this.navigating = navigating;
        this.overviewMode = overviewMode;
        this.showJamcidents = showJamcidents;
        this.orientation = orientation;
        this.showManeuverCallouts = showManeuverCallouts;
        this.inLastMileMode = inLastMileMode;
        this.frameFullRoute = frameFullRoute;
        this.framePathIndex = framePathIndex;
        this.frameStepGroupIndex = frameStepGroupIndex;
        this.activeStepGroupIndex = activeStepGroupIndex;
        this.textureStrategy = textureStrategy;
        this.useRouteOverviewConfigSet = useRouteOverviewConfigSet;
        this.calloutDisplayModeSupplier = calloutDisplayModeSupplier;
        this.calloutInfoFormatSupplier = calloutInfoFormatSupplier;
        this.callback = callback;
        this.addStopWaypoint = addStopWaypoint;
        this.allPathsAreActive = allPathsAreActive;
    }

    @Override
    public final RouteSet getRoutes() {
        return this.routes;
    }

    @Override
    public final boolean isAlwaysShowImportantMeasles() {
        return this.alwaysShowImportantMeasles;
    }

    @Override
    public final dw<TextureType> getTextureTypes() {
        return this.textureTypes;
    }

    @Override
    public final boolean isShowAlternateRoutes() {
        return this.showAlternateRoutes;
    }

    @Override
    public final boolean isShouldUpdateViewport() {
        return this.shouldUpdateViewport;
    }

    @Override
    public final boolean isForceDestinationInViewPort() {
        return this.forceDestinationInViewPort;
    }

    @Override
    public final boolean isShouldUpdateIndoor() {
        return this.shouldUpdateIndoor;
    }

    @Override
    public final boolean isPickable() {
        return this.pickable;
    }

    @Override
    public final NavStep getStep() {
        return this.step;
    }

    @Override
    public final dw<GeoPoint> getDestinations() {
        return this.destinations;
    }

    @Override
    public final dw<GeoPoint> getVehiclesPointsToIncludeInViewport() {
        return this.vehiclesPointsToIncludeInViewport;
    }

    @Override
    public final dw<GeoPoint> getPointsToIncludeInViewport() {
        return this.pointsToIncludeInViewport;
    }

    @Override
    public final dw<MapPin> getMapPinsToDisplay() {
        return this.mapPinsToDisplay;
    }

    @Override
    public final PinType getPinType() {
        return this.pinType;
    }

    @Override
    public final boolean isShouldShowPolylines() {
        return this.shouldShowPolylines;
    }

    @Override
    public final PinDisplayMode getPinDisplayMode() {
        return this.pinDisplayMode;
    }

    @Override
    public final boolean isNavigating() {
        return this.navigating;
    }

    @Override
    public final boolean isOverviewMode() {
        return this.overviewMode;
    }

    @Override
    public final boolean isShowJamcidents() {
        return this.showJamcidents;
    }

    @Override
    public final MapOrientation getOrientation() {
        return this.orientation;
    }

    @Override
    public final boolean isShowManeuverCallouts() {
        return this.showManeuverCallouts;
    }

    @Override
    public final boolean isInLastMileMode() {
        return this.inLastMileMode;
    }

    @Override
    public final boolean isFrameFullRoute() {
        return this.frameFullRoute;
    }

    @Override
    public final int getFramePathIndex() {
        return this.framePathIndex;
    }

    @Override
    public final int getFrameStepGroupIndex() {
        return this.frameStepGroupIndex;
    }

    @Override
    public final int getActiveStepGroupIndex() {
        return this.activeStepGroupIndex;
    }

    @Override
    final TextureStrategy getTextureStrategy() {
        return this.textureStrategy;
    }

    @Override
    public final boolean isUseRouteOverviewConfigSet() {
        return this.useRouteOverviewConfigSet;
    }

    @Override
    final Supplier<CalloutDisplayMode> getCalloutDisplayModeSupplier() {
        return this.calloutDisplayModeSupplier;
    }

    @Override
    final Supplier<CalloutInfoFormat> getCalloutInfoFormatSupplier() {
        return this.calloutInfoFormatSupplier;
    }

    @Override
    public final Runnable getCallback() {
        return this.callback;
    }

    @Override
    public final Waypoint2 getAddStopWaypoint() {
        return this.addStopWaypoint;
    }

    @Override
    public final boolean isAllPathsAreActive() {
        return this.allPathsAreActive;
    }

    /**
     * Lists each field as name=value in declaration order, inside DirectionsMapRequest{...}.
     * Object fields go through String.valueOf, so a null field prints rather than throws.
     */
    public final String toString() {
        String valueOf = String.valueOf(this.routes);
        boolean z = this.alwaysShowImportantMeasles;
        String valueOf2 = String.valueOf(this.textureTypes);
        boolean z2 = this.showAlternateRoutes;
        boolean z3 = this.shouldUpdateViewport;
        boolean z4 = this.forceDestinationInViewPort;
        boolean z5 = this.shouldUpdateIndoor;
        boolean z6 = this.pickable;
        String valueOf3 = String.valueOf(this.step);
        String valueOf4 = String.valueOf(this.destinations);
        String valueOf5 = String.valueOf(this.vehiclesPointsToIncludeInViewport);
        String valueOf6 = String.valueOf(this.pointsToIncludeInViewport);
        String valueOf7 = String.valueOf(this.mapPinsToDisplay);
        String valueOf8 = String.valueOf(this.pinType);
        boolean z7 = this.shouldShowPolylines;
        String valueOf9 = String.valueOf(this.pinDisplayMode);
        boolean z8 = this.navigating;
        boolean z9 = this.overviewMode;
        boolean z10 = this.showJamcidents;
        String valueOf10 = String.valueOf(this.orientation);
        boolean z11 = this.showManeuverCallouts;
        boolean z12 = this.inLastMileMode;
        boolean z13 = this.frameFullRoute;
        int i = this.framePathIndex;
        int i2 = this.frameStepGroupIndex;
        int i3 = this.activeStepGroupIndex;
        String valueOf11 = String.valueOf(this.textureStrategy);
        boolean z14 = this.useRouteOverviewConfigSet;
        String valueOf12 = String.valueOf(this.calloutDisplayModeSupplier);
        String valueOf13 = String.valueOf(this.calloutInfoFormatSupplier);
        String valueOf14 = String.valueOf(this.callback);
        String valueOf15 = String.valueOf(this.addStopWaypoint);
        boolean z15 = this.allPathsAreActive;
        // The lengths of the string forms are summed to presize the StringBuilder together with a
        // fixed constant. Booleans and ints are not measured, and a capacity that falls short only
        // makes the builder grow.
        int length = String.valueOf(valueOf).length();
        int length2 = String.valueOf(valueOf2).length();
        int length3 = String.valueOf(valueOf3).length();
        int length4 = String.valueOf(valueOf4).length();
        int length5 = String.valueOf(valueOf5).length();
        int length6 = String.valueOf(valueOf6).length();
        int length7 = String.valueOf(valueOf7).length();
        int length8 = String.valueOf(valueOf8).length();
        int length9 = String.valueOf(valueOf9).length();
        int length10 = String.valueOf(valueOf10).length();
        int length11 = String.valueOf(valueOf11).length();
        int length12 = String.valueOf(valueOf12).length();
        int length13 = String.valueOf(valueOf13).length();
        int length14 = String.valueOf(valueOf14).length();
        StringBuilder sb = new StringBuilder(771 + length + length2 + length3 + length4 + length5 + length6 + length7 + length8 + length9 + length10 + length11 + length12 + length13 + length14 + String.valueOf(valueOf15).length());
        sb.append("DirectionsMapRequest{routes=");
        sb.append(valueOf);
        sb.append(", alwaysShowImportantMeasles=");
        sb.append(z);
        sb.append(", textureTypes=");
        sb.append(valueOf2);
        sb.append(", showAlternateRoutes=");
        sb.append(z2);
        sb.append(", shouldUpdateViewport=");
        sb.append(z3);
        sb.append(", forceDestinationInViewPort=");
        sb.append(z4);
        sb.append(", shouldUpdateIndoor=");
        sb.append(z5);
        sb.append(", pickable=");
        sb.append(z6);
        sb.append(", step=");
        sb.append(valueOf3);
        sb.append(", destinations=");
        sb.append(valueOf4);
        sb.append(", vehiclesPointsToIncludeInViewport=");
        sb.append(valueOf5);
        sb.append(", pointsToIncludeInViewport=");
        sb.append(valueOf6);
        sb.append(", mapPinsToDisplay=");
        sb.append(valueOf7);
        sb.append(", pinType=");
        sb.append(valueOf8);
        sb.append(", shouldShowPolylines=");
        sb.append(z7);
        sb.append(", pinDisplayMode=");
        sb.append(valueOf9);
        sb.append(", navigating=");
        sb.append(z8);
        sb.append(", overviewMode=");
        sb.append(z9);
        sb.append(", showJamcidents=");
        sb.append(z10);
        sb.append(", orientation=");
        sb.append(valueOf10);
        sb.append(", showManeuverCallouts=");
        sb.append(z11);
        sb.append(", inLastMileMode=");
        sb.append(z12);
        sb.append(", frameFullRoute=");
        sb.append(z13);
        sb.append(", framePathIndex=");
        sb.append(i);
        sb.append(", frameStepGroupIndex=");
        sb.append(i2);
        sb.append(", activeStepGroupIndex=");
        sb.append(i3);
        sb.append(", textureStrategy=");
        sb.append(valueOf11);
        sb.append(", useRouteOverviewConfigSet=");
        sb.append(z14);
        sb.append(", calloutDisplayModeSupplier=");
        sb.append(valueOf12);
        sb.append(", calloutInfoFormatSupplier=");
        sb.append(valueOf13);
        sb.append(", callback=");
        sb.append(valueOf14);
        sb.append(", addStopWaypoint=");
        sb.append(valueOf15);
        sb.append(", allPathsAreActive=");
        sb.append(z15);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Accepts any DirectionsMapRequest, not only this class, and compares through the other side's
     * getters. A different subclass holding the same values is therefore equal.
     */
    public final boolean equals(Object obj) {
        NavStep navStep;
        // Same instance: equal without reading any field.
        if (obj == this) {
            return true;
        }
        if (obj instanceof DirectionsMapRequest) {
            DirectionsMapRequest directionsMapRequest = (DirectionsMapRequest) obj;
            // The && chain stops at the first mismatch. routes, textureTypes, the point and pin
            // lists, pinType, pinDisplayMode, orientation, textureStrategy and both suppliers are
            // compared with equals and would throw if this side's value were null. step is
            // null-checked inline.
            if (this.routes.equals(directionsMapRequest.getRoutes()) && this.alwaysShowImportantMeasles == directionsMapRequest.isAlwaysShowImportantMeasles() && this.textureTypes.equals(directionsMapRequest.getTextureTypes()) && this.showAlternateRoutes == directionsMapRequest.isShowAlternateRoutes() && this.shouldUpdateViewport == directionsMapRequest.isShouldUpdateViewport() && this.forceDestinationInViewPort == directionsMapRequest.isForceDestinationInViewPort() && this.shouldUpdateIndoor == directionsMapRequest.isShouldUpdateIndoor() && this.pickable == directionsMapRequest.isPickable() && ((navStep = this.step) != null ? navStep.equals(directionsMapRequest.getStep()) : directionsMapRequest.getStep() == null) && this.destinations.equals(directionsMapRequest.getDestinations()) && this.vehiclesPointsToIncludeInViewport.equals(directionsMapRequest.getVehiclesPointsToIncludeInViewport()) && this.pointsToIncludeInViewport.equals(directionsMapRequest.getPointsToIncludeInViewport()) && this.mapPinsToDisplay.equals(directionsMapRequest.getMapPinsToDisplay()) && this.pinType.equals(directionsMapRequest.getPinType()) && this.shouldShowPolylines == directionsMapRequest.isShouldShowPolylines() && this.pinDisplayMode.equals(directionsMapRequest.getPinDisplayMode()) && this.navigating == directionsMapRequest.isNavigating() && this.overviewMode == directionsMapRequest.isOverviewMode() && this.showJamcidents == directionsMapRequest.isShowJamcidents() && this.orientation.equals(directionsMapRequest.getOrientation()) && this.showManeuverCallouts == directionsMapRequest.isShowManeuverCallouts() && this.inLastMileMode == directionsMapRequest.isInLastMileMode() && this.frameFullRoute == directionsMapRequest.isFrameFullRoute() && this.framePathIndex == directionsMapRequest.getFramePathIndex() && this.frameStepGroupIndex == directionsMapRequest.getFrameStepGroupIndex() && this.activeStepGroupIndex == directionsMapRequest.getActiveStepGroupIndex() && this.textureStrategy.equals(directionsMapRequest.getTextureStrategy()) && this.useRouteOverviewConfigSet == directionsMapRequest.isUseRouteOverviewConfigSet() && this.calloutDisplayModeSupplier.equals(directionsMapRequest.getCalloutDisplayModeSupplier()) && this.calloutInfoFormatSupplier.equals(directionsMapRequest.getCalloutInfoFormatSupplier())) {
                Runnable runnable = this.callback;
                // callback and then addStopWaypoint are null-checked, so null equals only null.
                if (runnable != null ? runnable.equals(directionsMapRequest.getCallback()) : directionsMapRequest.getCallback() == null) {
                    Waypoint2 waypoint2 = this.addStopWaypoint;
                    if (waypoint2 != null ? waypoint2.equals(directionsMapRequest.getAddStopWaypoint()) : directionsMapRequest.getAddStopWaypoint() == null) {
                        // allPathsAreActive is the last field compared. Any earlier mismatch falls
                        // through to the final return false.
                        if (this.allPathsAreActive == directionsMapRequest.isAllPathsAreActive()) return true;
                    }
                }
            }
        }
        // Reached for an argument that is not a request, including null, and for any field
        // mismatch.
        return false;
    }

    /**
     * Uses every field equals compares, so equal requests hash alike. Adding or removing a field
     * in one of the two methods needs the same change in the other.
     */
    public final int hashCode() {
        // Each step multiplies the running value by 1000003 and XORs in the next field's hash.
        // Booleans give 1231 for true and 1237 for false, the values Boolean.hashCode uses. Worked
        // start: h = routes.hashCode() ^ 1000003, then h = h * 1000003 ^ 1231 when
        // alwaysShowImportantMeasles is true, and so on. Overflow wraps, as int arithmetic in Java
        // does.
        int prefixHash = ((((((((this.routes.hashCode() ^ 1000003) * 1000003 ^ (true != this.alwaysShowImportantMeasles ? 1237 : 1231)) * 1000003 ^ this.textureTypes.hashCode()) * 1000003 ^ (true != this.showAlternateRoutes ? 1237 : 1231)) * 1000003 ^ (true != this.shouldUpdateViewport ? 1237 : 1231)) * 1000003 ^ (true != this.forceDestinationInViewPort ? 1237 : 1231)) * 1000003 ^ (true != this.shouldUpdateIndoor ? 1237 : 1231)) * 1000003 ^ (true != this.pickable ? 1237 : 1231)) * 1000003;
        NavStep navStep = this.step;
        // A null step counts as 0, matching the null check in equals.
        int hashCode = navStep == null ? 0 : navStep.hashCode();
        int hashCode2 = (prefixHash ^ hashCode) * 1000003;
        // Starts at the false value and becomes 1231 below when allPathsAreActive is true.
        int i = 1237;
        // Continues the same chain from destinations through calloutInfoFormatSupplier. ints such
        // as framePathIndex are XORed in as they are. useRouteOverviewConfigSet puts the true test
        // first but gives the same 1231 and 1237 values.
        int iHashCode = (((((((((((((((((((((hashCode2 ^ this.destinations.hashCode()) * 1000003 ^ this.vehiclesPointsToIncludeInViewport.hashCode()) * 1000003 ^ this.pointsToIncludeInViewport.hashCode()) * 1000003 ^ this.mapPinsToDisplay.hashCode()) * 1000003 ^ this.pinType.hashCode()) * 1000003 ^ (true != this.shouldShowPolylines ? 1237 : 1231)) * 1000003 ^ this.pinDisplayMode.hashCode()) * 1000003 ^ (true != this.navigating ? 1237 : 1231)) * 1000003 ^ (true != this.overviewMode ? 1237 : 1231)) * 1000003 ^ (true != this.showJamcidents ? 1237 : 1231)) * 1000003 ^ this.orientation.hashCode()) * 1000003 ^ (true != this.showManeuverCallouts ? 1237 : 1231)) * 1000003 ^ (true != this.inLastMileMode ? 1237 : 1231)) * 1000003 ^ (true != this.frameFullRoute ? 1237 : 1231)) * 1000003 ^ this.framePathIndex) * 1000003 ^ this.frameStepGroupIndex) * 1000003 ^ this.activeStepGroupIndex) * 1000003 ^ this.textureStrategy.hashCode()) * 1000003 ^ (true == this.useRouteOverviewConfigSet ? 1231 : 1237)) * 1000003 ^ this.calloutDisplayModeSupplier.hashCode()) * 1000003 ^ this.calloutInfoFormatSupplier.hashCode()) * 1000003;
        Runnable runnable = this.callback;
        // A null callback hashes as 0, and so does a null addStopWaypoint just below.
        int hashCode3 = (iHashCode ^ (runnable == null ? 0 : runnable.hashCode())) * 1000003;
        Waypoint2 waypoint2 = this.addStopWaypoint;
        int hashCode4 = waypoint2 != null ? waypoint2.hashCode() : 0;
        int i2 = (hashCode3 ^ hashCode4) * 1000003;
        if (true == this.allPathsAreActive) i = 1231;

        // The last field is XORed in without a further multiply.
        return i2 ^ i;
    }

    /**
     * Passes this request to the BusinessAgent constructor. withoutAlternateRoutes() in
     * DirectionsMapRequest builds its copy from the builder returned here.
     */
    @Override
    protected final Builder newBuilder() {
        return new com.google.android.libraries.navigation.internal.directions.BusinessAgent(this);
    }

    /**
     * The trailing byte is never read. It only makes this package-private overload's signature
     * differ from the private constructor, which it calls with the other arguments in the same
     * order. Its list parameters are raw dw, so their element types are not checked at compile
     * time here.
     */
    DirectionsMapRequestImpl(RouteSet routes, boolean alwaysShowImportantMeasles, dw textureTypes, boolean showAlternateRoutes, boolean shouldUpdateViewport, boolean forceDestinationInViewPort, boolean shouldUpdateIndoor, boolean pickable, NavStep step, dw destinations, dw vehiclesPointsToIncludeInViewport, dw pointsToIncludeInViewport, dw mapPinsToDisplay, PinType pinType, boolean shouldShowPolylines, PinDisplayMode pinDisplayMode, boolean navigating, boolean overviewMode, boolean showJamcidents, MapOrientation orientation, boolean showManeuverCallouts, boolean inLastMileMode, boolean frameFullRoute, int framePathIndex, int frameStepGroupIndex, int activeStepGroupIndex, TextureStrategy textureStrategy, boolean useRouteOverviewConfigSet, Supplier<CalloutDisplayMode> calloutDisplayModeSupplier, Supplier<CalloutInfoFormat> calloutInfoFormatSupplier, Runnable callback, Waypoint2 addStopWaypoint, boolean allPathsAreActive, byte marker) {
        this(routes, alwaysShowImportantMeasles, textureTypes, showAlternateRoutes, shouldUpdateViewport, forceDestinationInViewPort, shouldUpdateIndoor, pickable, step, destinations, vehiclesPointsToIncludeInViewport, pointsToIncludeInViewport, mapPinsToDisplay, pinType, shouldShowPolylines, pinDisplayMode, navigating, overviewMode, showJamcidents, orientation, showManeuverCallouts, inLastMileMode, frameFullRoute, framePathIndex, frameStepGroupIndex, activeStepGroupIndex, textureStrategy, useRouteOverviewConfigSet, calloutDisplayModeSupplier, calloutInfoFormatSupplier, callback, addStopWaypoint, allPathsAreActive);
    }
}
