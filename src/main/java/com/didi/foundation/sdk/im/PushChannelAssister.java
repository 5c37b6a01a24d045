/*
 * Forwards incoming push payloads from two sources to the IM layer through an IMNotifyLister: the
 * push service provider and the live connection service. createPushChannel registers a listener on
 * each source. A payload is forwarded only when it is non-empty and the lister is not null;
 * otherwise it is just logged. Push-service messages carry a type mapped from the provider's
 * current channel type, while live-connection messages always carry 104.
 */
package com.didi.foundation.sdk.im;

import android.text.TextUtils;

import com.didi.beatles.im.access.IMAssister;
import com.didi.beatles.im.access.core.IMNotifyLister;
import com.didi.foundation.sdk.liveconnection.LiveConnectionListener;
import com.didi.foundation.sdk.liveconnection.LiveConnectionService;
import com.didi.foundation.sdk.liveconnection.LiveMessage;
import com.didi.foundation.sdk.push.PushMessageListener;
import com.didi.foundation.sdk.push.PushService;
import com.didi.foundation.sdk.push.PushServiceProvider;
import com.didi.sdk.logging.Logger;

public class PushChannelAssister implements IMAssister {

    private Logger logger = ImLogTags.logger;

    @Override
    public void createPushChannel(final IMNotifyLister imNotifyLister) {
        final PushServiceProvider pushServiceProvider = PushService.getServiceProvider();
        pushServiceProvider.setPushMessageListener(new PushMessageListener() {
            @Override
            public void onMessageReceived(String s) {
                logger.info("PushServiceProvider onMessageReceived: " + s);
                if (!TextUtils.isEmpty(s) && imNotifyLister != null) {
                    imNotifyLister.onPushArrive(s, getPushType());
                }
            }

            // 将推送通道类型映射为 IM 的推送类型
            private int getPushType() {
                // The channel type is read for each message rather than once at registration; for
                // example, type 2 maps to 102, and any unlisted type maps to 0.
                int t = pushServiceProvider.getChannelType();
                switch (t) {
                    case 1:
                        return 103;

                    case 2:
                        return 102;

                    case 3:
                        return 104;

                    default:
                        return 0;
                }
            }
        });
        LiveConnectionService.getInstance().registerListener(new LiveConnectionListener() {
            @Override
            public void onReceive(LiveMessage liveMessage) {
                // Decodes the bytes with the platform default charset.
                String s = new String(liveMessage.getData());
                logger.info("LiveConnectionServiceProvider onReceive: " + s);
                if (!TextUtils.isEmpty(s) && imNotifyLister != null) {
                    imNotifyLister.onPushArrive(s, 104);
                }
            }

            @Override
            public int getPushKey() {
                return 0x1000;
            }
        });
    }
}
