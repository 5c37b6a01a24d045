/*
 * Decides whether two route segments overlap near a given point. Each segment is checked against
 * the other: the midpoints between its consecutive steps, from the end back to where the point
 * snaps onto it, must all lie close to the other segment.
 */
package com.google.android.libraries.navigation.internal.routing;

import com.google.android.apps.gmm.map.api.model.SnapResult;

public final class RouteOverlapChecker {
	/**
	 * Short-circuits, so the reverse check runs only when the first succeeds.
	 */
	public static boolean isMutuallyCovered(com.google.android.libraries.navigation.internal.route2.RouteSegment2 routeSegment2, com.google.android.libraries.navigation.internal.route2.RouteSegment2 routeSegment2_2, com.google.android.apps.gmm.map.api.model.GeoPoint geoPoint) {
		if (isCoveredBy(routeSegment2, routeSegment2_2, geoPoint)) {
			return isCoveredBy(routeSegment2_2, routeSegment2, geoPoint);
		} else {
			return false;
		}
	}

	// Walks the midpoints between consecutive steps backwards until the snapped point and checks each lies near the other segment.
	private static boolean isCoveredBy(com.google.android.libraries.navigation.internal.route2.RouteSegment2 segment2, com.google.android.libraries.navigation.internal.route2.RouteSegment2 segment2_2, com.google.android.apps.gmm.map.api.model.GeoPoint geoPoint) {
		// The snap radius is 100 times unitsPerMeterAt the point's latitude; the per-midpoint
		// check below uses 10 times. A failed snap gives -1, so every midpoint is checked.
		SnapResult snapResult = segment2.snapToRoute(geoPoint, com.google.android.apps.gmm.map.api.model.GeoPoint.unitsPerMeterAt(com.google.android.apps.gmm.map.api.model.GeoPoint.toLatitude(geoPoint.y)) * 100.0);
		int nearestVertex = (snapResult != null) ? snapResult.vertexIndex : -1;
		for (int i = segment2.steps.length - 2; i >= 0; i--) {
			// For example, steps at point indexes 10 and 20 give midpoint 15; with fewer than two
			// steps the loop is skipped and the result is true.
			int segmentIndex = (segment2.steps[i].pointIndex + segment2.steps[i + 1].pointIndex) / 2;
			if (segmentIndex < nearestVertex) {
				break;
			}
			geoPoint = segment2.polyline.points().get(segmentIndex);
			if (segment2_2.snapToRoute(geoPoint, com.google.android.apps.gmm.map.api.model.GeoPoint.unitsPerMeterAt(com.google.android.apps.gmm.map.api.model.GeoPoint.toLatitude(geoPoint.y)) * 10.0) == null) {
				return false;
			}
		}
		return true;
	}
}
