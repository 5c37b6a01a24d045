// The location collector's protobuf message types (a Wire 1.x enum).
package com.didi.rider.service.push.pb;

import com.squareup.wire.ProtoEnum;

/**
 * A fixed list of message type constants, each carrying the number that getValue returns.
 */
public enum CollectSvrMessageType implements ProtoEnum {
    /**
     * The number in brackets is the value getValue reports for this constant, independent of its
     * position in the enum.
     */
    kCollectSvrMessageTypeCollectSvrCoordinateReq(1);

    private final int value;

    CollectSvrMessageType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
