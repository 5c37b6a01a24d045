/*
 * Adapts the SocketService interface to PushManager. Construction triggers push initialization,
 * messages go out as acknowledgements, and connection state is read from the dpush client.
 */
package com.didi.rider.service.push;

import android.text.TextUtils;

import com.didi.rlab.uni_foundation.socket.SocketService;

/**
 * 初始化长链接及长链接消息监听
 */
public class SocketPushListener implements SocketService {
    public SocketPushListener() {
        PushManager.getInstance().init();
    }

    @Override
    public void sendMessage(long serviceId, String msg) {

        if (TextUtils.isEmpty(msg)) {
            return;
        }

        // The long service id is cast to int, and the text is encoded with the platform default
        // charset; empty text is dropped above.
        PushManager.getInstance().sendMessage((int) serviceId, msg.getBytes());
    }

    @Override
    public void connect() {

    }

    @Override
    public void disconnect() {

    }

    @Override
    public boolean isConnected() {
        return PushManager.getInstance().isConnected();
    }
}
