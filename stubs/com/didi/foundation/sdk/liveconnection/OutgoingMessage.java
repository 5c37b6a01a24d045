// Stand-in for the foundation SDK's long connection (maker's code, not available): one message to
// send. On sending, the connection writes the message's sequence number into seqId (8 bytes,
// little-endian), which stays 0 when nothing was sent.
package com.didi.foundation.sdk.liveconnection;

public class OutgoingMessage {

    final int type;
    final byte[] data;
    final byte[] seqId;
    final boolean ack;

    public OutgoingMessage(int type, byte[] data, byte[] seqId, boolean ack) {
        this.type = type;
        this.data = data;
        this.seqId = seqId;
        this.ack = ack;
    }
}
