// Stand-in for the map SDK's route message types (maker's generated code, not available): a route reply.
package com.didi.map.sdk.proto.driver_gl;

import java.util.List;

public final class RoutePlanRes {

    public final List<LegInfo> legsInfo;
    public final String msg;

    public RoutePlanRes(List<LegInfo> legsInfo, String msg) {
        this.legsInfo = legsInfo;
        this.msg = msg;
    }
}
