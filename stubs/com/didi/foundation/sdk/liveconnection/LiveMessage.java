// Stand-in for the foundation SDK's long connection (maker's code, not available): one received
// push.
package com.didi.foundation.sdk.liveconnection;

public class LiveMessage {

    private final int type;
    private final byte[] seqId;
    private final byte[] data;

    public LiveMessage(int type, byte[] seqId, byte[] data) {
        this.type = type;
        this.seqId = seqId;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public byte[] getSeqId() {
        return seqId;
    }

    public byte[] getData() {
        return data;
    }
}
