// The location upload's protobuf trip data (a Wire 1.x message; the Wire
// runtime writes it through the builder's field methods).
package com.didi.rider.service.push.pb;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class RlabTripData extends Message {

    /**
     * Tags 1 to 6 are the field numbers written on the wire, so changing one stops data written
     * with the old number from reading into this field.
     */
    @ProtoField(tag = 1, type = Datatype.INT64)
    public final Long rider_id;

    @ProtoField(tag = 2, type = Datatype.INT64)
    public final Long city_id;

    @ProtoField(tag = 3, type = Datatype.INT64)
    public final Long trip_id;

    @ProtoField(tag = 4, type = Datatype.INT64)
    public final Long area_id;

    @ProtoField(tag = 5, type = Datatype.INT64)
    public final Long work_status;

    @ProtoField(tag = 6, type = Datatype.STRING)
    public final String extra_data;

    /**
     * Fields never set on the builder stay null here, and Wire leaves null fields out when
     * encoding.
     */
    private RlabTripData(Builder builder) {
        this.rider_id = builder.rider_id;
        this.city_id = builder.city_id;
        this.trip_id = builder.trip_id;
        this.area_id = builder.area_id;
        this.work_status = builder.work_status;
        this.extra_data = builder.extra_data;
        setBuilder(builder);
    }

    /**
     * Each setter stores its argument and returns the same builder so calls chain, and any field
     * may be left unset.
     */
    public static final class Builder extends Message.Builder<RlabTripData> {
        public Long rider_id;
        public Long city_id;
        public Long trip_id;
        public Long area_id;
        public Long work_status;
        public String extra_data;

        public Builder rider_id(Long riderId) {
            this.rider_id = riderId;
            return this;
        }

        public Builder city_id(Long cityId) {
            this.city_id = cityId;
            return this;
        }

        public Builder trip_id(Long tripId) {
            this.trip_id = tripId;
            return this;
        }

        public Builder area_id(Long areaId) {
            this.area_id = areaId;
            return this;
        }

        public Builder work_status(Long workStatus) {
            this.work_status = workStatus;
            return this;
        }

        public Builder extra_data(String extraData) {
            this.extra_data = extraData;
            return this;
        }

        @Override
        public RlabTripData build() {
            // build() checks nothing, so a message built from an empty builder has every field
            // null.
            return new RlabTripData(this);
        }
    }
}
