// The long connection's protobuf envelope (a Wire 1.x message).
package com.didi.rider.service.push.pb;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import okio.ByteString;

/**
 * An immutable envelope: its fields are final and are set only from a Builder through build.
 */
public final class BinaryMsg extends Message {

    /**
     * Tag numbers and types fix the wire encoding, so changing either breaks reading on the other
     * side, while the Java names can change freely. type is required, so build rejects a builder
     * without it.
     */
    @ProtoField(tag = 1, type = Datatype.INT32, label = Label.REQUIRED)
    public final Integer type;

    @ProtoField(tag = 2, type = Datatype.INT64)
    public final Long product_id;

    /**
     * Carried as opaque bytes; nothing in this class decodes them.
     */
    @ProtoField(tag = 3, type = Datatype.BYTES)
    public final ByteString payload;

    @ProtoField(tag = 4, type = Datatype.INT64)
    public final Long city_id;

    /**
     * The constructor is private, so build, after its required-field check, is the only way to
     * make one.
     */
    private BinaryMsg(Builder builder) {
        this.type = builder.type;
        this.product_id = builder.product_id;
        this.payload = builder.payload;
        this.city_id = builder.city_id;
        setBuilder(builder);
    }

    /**
     * Each setter returns the builder for chaining. The public fields can also be set directly,
     * and a null leaves that field unset.
     */
    public static final class Builder extends Message.Builder<BinaryMsg> {
        public Integer type;
        public Long product_id;
        public ByteString payload;
        public Long city_id;

        public Builder type(Integer type) {
            this.type = type;
            return this;
        }

        public Builder product_id(Long productId) {
            this.product_id = productId;
            return this;
        }

        public Builder payload(ByteString payload) {
            this.payload = payload;
            return this;
        }

        public Builder city_id(Long cityId) {
            this.city_id = cityId;
            return this;
        }

        @Override
        public BinaryMsg build() {
            checkRequiredFields();
            return new BinaryMsg(this);
        }
    }
}
