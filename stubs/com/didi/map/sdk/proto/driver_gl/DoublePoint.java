// Stand-in for the map SDK's route message types (maker's generated code, not available): a point.
package com.didi.map.sdk.proto.driver_gl;

public final class DoublePoint {

    public final Float lat;
    public final Float lng;

    private DoublePoint(Builder builder) {
        this.lat = builder.lat;
        this.lng = builder.lng;
    }

    @Override
    public String toString() {
        return "(" + lat + "," + lng + ")";
    }

    public static final class Builder {
        public Float lat;
        public Float lng;

        public Builder lat(Float lat) {
            this.lat = lat;
            return this;
        }

        public Builder lng(Float lng) {
            this.lng = lng;
            return this;
        }

        public DoublePoint build() {
            return new DoublePoint(this);
        }
    }
}
