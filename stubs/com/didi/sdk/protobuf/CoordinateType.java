// Stand-in for the long connection SDK's generated protobuf coordinate systems (a Wire 1.x enum).
package com.didi.sdk.protobuf;

import com.squareup.wire.ProtoEnum;

public enum CoordinateType implements ProtoEnum {
    WGS_84(1),
    GCJ_02(2);

    private final int value;

    CoordinateType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
