// Stand-in for the long connection SDK's generated protobuf push types (a Wire 1.x enum).
package com.didi.sdk.protobuf;

import com.squareup.wire.ProtoEnum;

public enum PushMessageType implements ProtoEnum {
    kPushMessageTypePassengerOrderStatusReq(1),
    kPushMessageTypeMsgCenterNotificationReq(2);

    private final int value;

    PushMessageType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
