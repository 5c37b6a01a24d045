/*
 * Persists the last non-empty message type list from the server, which MessageRepo falls back to.
 */
package com.didi.rider.data.message;

import com.didi.rider.base.RiderBaseStorage;
import com.didi.rider.net.entity.message.MessageTypeListNetEntity;

public class MessageTypeListStorage extends RiderBaseStorage<MessageTypeListNetEntity> {
    public MessageTypeListStorage() {
        super(MessageTypeListNetEntity.class);
    }
}
