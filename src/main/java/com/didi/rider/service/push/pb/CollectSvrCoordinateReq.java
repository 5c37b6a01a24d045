// The location collector's protobuf coordinate report (a Wire 1.x message).
package com.didi.rider.service.push.pb;

import com.didi.sdk.protobuf.CoordinateType;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * An immutable coordinate report. Only lat and lng are required; every other field stays null
 * unless its builder setter is called.
 */
public final class CollectSvrCoordinateReq extends Message {

    /**
     * Tag numbers fix the protobuf encoding, so changing a tag or a field's type breaks messages
     * read by the other side.
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String phone;

    /**
     * Required together with lng; build rejects a builder missing either one.
     */
    @ProtoField(tag = 2, type = Datatype.DOUBLE, label = Label.REQUIRED)
    public final Double lat;

    @ProtoField(tag = 3, type = Datatype.DOUBLE, label = Label.REQUIRED)
    public final Double lng;

    @ProtoField(tag = 4, type = Datatype.DOUBLE)
    public final Double accuracy;

    @ProtoField(tag = 5, type = Datatype.DOUBLE)
    public final Double speed;

    /**
     * A 32-bit int, so it cannot hold values outside Integer's range.
     */
    @ProtoField(tag = 6, type = Datatype.INT32)
    public final Integer locate_time;

    @ProtoField(tag = 7, type = Datatype.INT32)
    public final Integer gps_source;

    @ProtoField(tag = 8, type = Datatype.INT32)
    public final Integer biztype;

    /**
     * A FLOAT, so it has less precision than the DOUBLE lat, lng, accuracy and speed.
     */
    @ProtoField(tag = 9, type = Datatype.FLOAT)
    public final Float altitude;

    /**
     * Encoded as an enum using CoordinateType's values. This type field is the coordinate type and
     * is unrelated to BinaryMsg's type.
     */
    @ProtoField(tag = 10, type = Datatype.ENUM)
    public final CoordinateType type;

    @ProtoField(tag = 11, type = Datatype.BOOL)
    public final Boolean pull_peer;

    @ProtoField(tag = 12, type = Datatype.INT32)
    public final Integer role;

    /**
     * No type is given, so this field is encoded as the nested RlabTripData message.
     */
    @ProtoField(tag = 13)
    public final RlabTripData rlab_trip_data;

    /**
     * A 64-bit field, unlike the 32-bit role.
     */
    @ProtoField(tag = 14, type = Datatype.INT64)
    public final Long user_id;

    /**
     * Copies every builder field as it is; no defaults are filled in.
     */
    private CollectSvrCoordinateReq(Builder builder) {
        this.phone = builder.phone;
        this.lat = builder.lat;
        this.lng = builder.lng;
        this.accuracy = builder.accuracy;
        this.speed = builder.speed;
        this.locate_time = builder.locate_time;
        this.gps_source = builder.gps_source;
        this.biztype = builder.biztype;
        this.altitude = builder.altitude;
        this.type = builder.type;
        this.pull_peer = builder.pull_peer;
        this.role = builder.role;
        this.rlab_trip_data = builder.rlab_trip_data;
        this.user_id = builder.user_id;
        setBuilder(builder);
    }

    /**
     * The setters only store and chain; nothing is checked until build. For example, new
     * Builder().lat(1.0).build() fails because lng is null.
     */
    public static final class Builder extends Message.Builder<CollectSvrCoordinateReq> {
        public String phone;
        public Double lat;
        public Double lng;
        public Double accuracy;
        public Double speed;
        public Integer locate_time;
        public Integer gps_source;
        public Integer biztype;
        public Float altitude;
        public CoordinateType type;
        public Boolean pull_peer;
        public Integer role;
        public RlabTripData rlab_trip_data;
        public Long user_id;

        public Builder phone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder lat(Double lat) {
            this.lat = lat;
            return this;
        }

        public Builder lng(Double lng) {
            this.lng = lng;
            return this;
        }

        public Builder accuracy(Double accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public Builder speed(Double speed) {
            this.speed = speed;
            return this;
        }

        public Builder locate_time(Integer locateTime) {
            this.locate_time = locateTime;
            return this;
        }

        public Builder gps_source(Integer gpsSource) {
            this.gps_source = gpsSource;
            return this;
        }

        public Builder biztype(Integer biztype) {
            this.biztype = biztype;
            return this;
        }

        public Builder altitude(Float altitude) {
            this.altitude = altitude;
            return this;
        }

        public Builder type(CoordinateType type) {
            this.type = type;
            return this;
        }

        public Builder pull_peer(Boolean pullPeer) {
            this.pull_peer = pullPeer;
            return this;
        }

        public Builder role(Integer role) {
            this.role = role;
            return this;
        }

        public Builder rlab_trip_data(RlabTripData rlabTripData) {
            this.rlab_trip_data = rlabTripData;
            return this;
        }

        public Builder user_id(Long userId) {
            this.user_id = userId;
            return this;
        }

        @Override
        public CollectSvrCoordinateReq build() {
            // Checks that the required lat and lng are set before the private constructor runs.
            checkRequiredFields();
            return new CollectSvrCoordinateReq(this);
        }
    }
}
