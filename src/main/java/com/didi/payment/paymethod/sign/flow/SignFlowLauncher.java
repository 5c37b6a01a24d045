/*
 * Starts a signing from an activity. It fills the loose map with exactly the keys
 * GlobalChannel.sign reads, "context" and "bindType", then signs on the channel named by
 * SignParam.
 */
package com.didi.payment.paymethod.sign.flow;

import androidx.fragment.app.FragmentActivity;

import com.didi.payment.paymethod.open.callback.SignCallback;
import com.didi.payment.paymethod.open.param.SignParam;
import com.didi.payment.paymethod.sign.channel.SignChannelRouter;

import java.util.HashMap;
import java.util.Map;

/**
 * The signing of a channel started from a page: the page's channel signs at the payment gateway
 * and the caller hears the outcome.
 */
public final class SignFlowLauncher {

    private SignFlowLauncher() {
    }

    public static void launch(FragmentActivity activity, SignParam params, SignCallback callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("context", activity);
        param.put("bindType", params.bindType);
        // A new GlobalChannel is made for each launch. The callback hears 0 for signed, or -1 with
        // a reason.
        SignChannelRouter.getGlobalChannel(params.channelId).sign(param, callback);
    }
}
