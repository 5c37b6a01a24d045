/*
 * Counts kick events (code -17) from the long connection. Each of the first five asks the server
 * to prepare through notifyRiderPushServer and raises the count; from the sixth onward it
 * disconnects. Event code 0, a successful connection, resets the count.
 */
package com.didi.rider.service.push;

import com.didi.foundation.sdk.liveconnection.BusinessAgent;
import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.sdk.logging.Logger;

public class PushReconnector implements BusinessAgent {

    private Logger logger = LoggerFactory.getLogger(PushReconnector.class);

    private int failureCount;

    @Override
    public void onConnection(int eventCode, int subEventCode) {
        if (eventCode == -17) {
            logger.info("onPushReConnection: returnCode=" + eventCode + " subCode=" + subEventCode);
            // The count isn't reset on this branch, so every later -17 disconnects again until a
            // code 0 arrives.
            if (failureCount >= 5) {
                PushManager.getInstance().disconnect();
                logger.info("failed times too much, should log out and login");
            } else {
                // 通知服务端后重连，连续失败 5 次后断开
                PushManager.notifyRiderPushServer();
                failureCount++;
            }
        } else if (eventCode == 0) {
            failureCount = 0;
        }
    }
}
