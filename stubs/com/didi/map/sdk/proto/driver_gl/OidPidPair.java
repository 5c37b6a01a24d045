// Stand-in for the map SDK's route message types (maker's generated code, not available): an order id and its passenger id.
package com.didi.map.sdk.proto.driver_gl;

public final class OidPidPair {

    public final String oid;
    public final String pid;

    public OidPidPair(String oid, String pid) {
        this.oid = oid;
        this.pid = pid;
    }
}
