// Stand-in for the map SDK's route message types (maker's generated code, not available): a stop on the way.
package com.didi.map.sdk.proto.driver_gl;

public final class OdPoint {

    public final DoublePoint point;

    private OdPoint(Builder builder) {
        this.point = builder.point;
    }

    @Override
    public String toString() {
        return String.valueOf(point);
    }

    public static final class Builder {
        public DoublePoint point;

        public OdPoint build() {
            return new OdPoint(this);
        }
    }
}
