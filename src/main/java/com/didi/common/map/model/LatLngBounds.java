/*
 * Computes a latitude/longitude box around a set of points. The Builder truncates each point to
 * six decimals, keeps the lowest and highest latitude, and grows a longitude range toward
 * whichever side is nearer, so the range may cross the 180° line with west greater than east.
 * build() turns this into southwest and northeast corners, and getCenter() accounts for wrapped
 * ranges.
 */
package com.didi.common.map.model;

import java.util.ArrayList;
import java.util.List;

public final class LatLngBounds {

    /** Builder类的实现 */
    public static final class Builder {
        private final List<LatLng> latLngList = new ArrayList<LatLng>();
        /**
         * NaN longitudes mean no point yet; the infinite latitude starts let the first point set
         * both limits. Building with no points leaves these values in the corners.
         */
        private double westLng = Double.NaN;
        private double eastLng = Double.NaN;
        private double maxLat = Double.NEGATIVE_INFINITY;
        private double minLat = Double.POSITIVE_INFINITY;

        public Builder include(LatLng point) {
            if (point == null) {
                return this;
            }

            // Truncated copy: 39.9999999 becomes 39.999999, and negatives truncate toward zero.
            LatLng pointTmp = new LatLng(roundValue(point.latitude), roundValue(point.longitude));

            // 保证点是有效的
            if (Double.isNaN(pointTmp.latitude) || Double.isNaN(pointTmp.longitude)) {
                return this;
            }

            latLngList.add(pointTmp);
            minLat = Math.min(minLat, pointTmp.latitude);
            maxLat = Math.max(maxLat, pointTmp.latitude);

            final double lng = pointTmp.longitude;
            if (Double.isNaN(westLng)) {
                eastLng = lng;
                westLng = lng;
            } else if (!content(lng)) {
                // 向距离较近的一侧扩展经度范围
                if (LatLngBounds.westDistance(westLng, lng) < LatLngBounds.eastDistance(eastLng, lng)) {
                    westLng = lng;
                } else {
                    // Example: range 170..175 and new longitude -170: westward gap (170 - -170 +
                    // 360) % 360 = 140, eastward gap (-170 - 175 + 360) % 360 = 15, both times
                    // 10^6, so east becomes -170 and the range wraps; ties also extend east.
                    eastLng = lng;
                }
            }
            return this;
        }

        public Builder include(List<LatLng> points) {
            if (points == null) {
                return this;
            }
            for (LatLng latLng : points) {
                include(latLng);
            }
            return this;
        }

        /**
         * When west exceeds east the range wraps, so longitude 175 lies in 170..-170 but 0 does
         * not.
         */
        private boolean content(double lng) {
            // specialization for contents(lng), but skips the [NaN, NaN] check.
            return westLng <= eastLng ? westLng <= lng && lng <= eastLng : westLng <= lng || lng <= eastLng;
        }

        public LatLngBounds build() {
            LatLngBounds latLngBounds = new LatLngBounds(new LatLng(minLat, westLng), new LatLng(maxLat, eastLng));
            // The builder's own list is passed, not a copy, so later include calls on this builder
            // also show up in the result's points.
            latLngBounds.setPoints(latLngList);
            return latLngBounds;
        }

        public double roundValue(double d) {
            return (int) (d * 1e6) / 1e6;
        }
    }

    public final LatLng southwest;
    public final LatLng northeast;

    public List<LatLng> points;

    public LatLngBounds(
        LatLng southwest,
        LatLng northeast
    ) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LatLngBounds)) {
            return false;
        }
        LatLngBounds b = (LatLngBounds) o;
        return this.southwest.equals(b.southwest) && this.northeast.equals(b.northeast);
    }

    public LatLng getCenter() {
        double centerLat = (this.southwest.latitude + this.northeast.latitude) / 2;
        double lngWest = this.southwest.longitude;
        double lngEast = this.northeast.longitude;
        if (!(lngWest <= lngEast)) {
            // matters for bounds that are wrapping.
            // Let's warp it by +360.
            lngEast += 360;
        }
        // Example: west 160, east -170 becomes 190, so the center is 175; the result is not
        // brought back into -180..180, e.g. 170 and -160 give 185.
        double centerLng = (lngWest + lngEast) / 2;
        return new LatLng(centerLat, centerLng);
    }

    static double westDistance(double from, double to) {
        return LatLngBounds.computeWestDistance(from, to);
    }

    static double eastDistance(double from, double to) {
        return LatLngBounds.computeEastDistance(from, to);
    }

    private void setPoints(List<LatLng> latLngList) {
        this.points = latLngList;
    }

    private static double computeWestDistance(double west, double east) {
        // Distance in degrees times 10^6 going west from the first longitude to the second, from 0
        // up to just under 360 * 10^6.
        return (west * 1E6 - east * 1E6 + 360 * 1E6) % (360 * 1E6);
    }

    private static double computeEastDistance(double west, double east) {
        return (east * 1E6 - west * 1E6 + 360 * 1E6) % (360 * 1E6);
    }
}
