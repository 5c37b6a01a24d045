// Stand-in for the payment SDK's signing channels (maker's code; a billing service, not rebuilt): no channel signs
// here, so a signing fails (-1), an unsigning fails and every status is not signed (0).
package com.didi.payment.paymethod.sign.channel;

import android.content.Context;

import com.didi.payment.paymethod.open.callback.SignCallback;
import com.didi.payment.paymethod.open.callback.SignStatusCallback;

import java.util.Map;

public final class SignChannelRouter {

    static final String UNAVAILABLE = "Signing is not available";

    public static GlobalChannel getGlobalChannel(int channelId) {
        return new GlobalChannel();
    }

    public static Channel getChannel(Context context, int channelId) {
        return new Channel();
    }

    public static class GlobalChannel {
        public void sign(Map<String, Object> param, SignCallback callback) {
            callback.onSignResult(-1, UNAVAILABLE);
        }

        public void cancelSign(Map<String, Object> param, SignStatusCallback callback) {
            callback.onStatus(0, UNAVAILABLE);
        }

        public void querySignStatus(Map<String, Object> param, SignStatusCallback callback) {
            callback.onStatus(0, null);
        }
    }

    public static class Channel {
        public void cancelSignWithParam(String param, SignStatusCallback callback) {
            callback.onStatus(0, UNAVAILABLE);
        }

        public void querySignStatusWithParam(String param, SignStatusCallback callback) {
            callback.onStatus(0, null);
        }
    }
}
