// Stand-in for the route-search SDK (maker's code and server, not available): what a route is asked for.
package com.didichuxing.routesearchsdk;

import com.didi.map.sdk.proto.driver_gl.OdPoint;
import com.didi.map.sdk.proto.driver_gl.TravelMode;

import java.util.Collections;
import java.util.List;

public final class RouteSearchParam {

    public final BizType bizType;
    public final double startLat;
    public final double startLng;
    public final double endLat;
    public final double endLng;
    public final String token;
    public final String phoneNum;
    public final List<OdPoint> odPoints;
    public final String countryId;
    public final String productId;
    public final TravelMode travelMode;
    public final CallFrom caller;
    public final String traceInfo;

    private RouteSearchParam(Builder builder) {
        bizType = builder.bizType;
        startLat = builder.startLat;
        startLng = builder.startLng;
        endLat = builder.endLat;
        endLng = builder.endLng;
        token = builder.token;
        phoneNum = builder.phoneNum;
        odPoints = builder.odPoints;
        countryId = builder.countryId;
        productId = builder.productId;
        travelMode = builder.travelMode;
        caller = builder.caller;
        traceInfo = builder.traceInfo;
    }

    @Override
    public String toString() {
        return "RouteSearchParam{" + bizType + ", start=(" + startLat + "," + startLng + "), end=(" + endLat + ","
                + endLng + "), odPoints=" + odPoints + ", country=" + countryId + ", product=" + productId
                + ", mode=" + travelMode + ", caller=" + caller + ", trace=" + traceInfo + "}";
    }

    public enum BizType {
        GLOBAL
    }

    public static final class Builder {
        private final BizType bizType;
        private final double startLat;
        private final double startLng;
        private final double endLat;
        private final double endLng;
        private final String token;
        private String phoneNum;
        private List<OdPoint> odPoints = Collections.emptyList();
        private String countryId;
        private String productId;
        private TravelMode travelMode = TravelMode.DRIVING;
        private CallFrom caller;
        private String traceInfo;

        public Builder(BizType bizType, double startLat, double startLng, double endLat, double endLng, String token) {
            this.bizType = bizType;
            this.startLat = startLat;
            this.startLng = startLng;
            this.endLat = endLat;
            this.endLng = endLng;
            this.token = token;
        }

        public Builder setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
            return this;
        }

        public Builder setOdPoints(List<OdPoint> odPoints) {
            this.odPoints = odPoints;
            return this;
        }

        public Builder setCountryId(String countryId) {
            this.countryId = countryId;
            return this;
        }

        public Builder setProductId(String productId) {
            this.productId = productId;
            return this;
        }

        public Builder setTravelMode(TravelMode travelMode) {
            this.travelMode = travelMode;
            return this;
        }

        public Builder setCaller(CallFrom caller) {
            this.caller = caller;
            return this;
        }

        public Builder setTraceInfo(String traceInfo) {
            this.traceInfo = traceInfo;
            return this;
        }

        public RouteSearchParam build() {
            return new RouteSearchParam(this);
        }
    }
}
