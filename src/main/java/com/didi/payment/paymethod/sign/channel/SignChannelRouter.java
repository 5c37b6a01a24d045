/*
 * Builds gateway requests for the signing channels and turns each answer into a callback code.
 * Every request starts from the host's common params plus channel_id, and goes through a new
 * SignRpcService on UrlConfig.payUrl. GlobalChannel reads its context and extra fields from a
 * loose map, so callers must use the keys it reads: "context", "bindType" and "email". Channel is
 * built with its context and adds a cmb_param string. Both kinds share cancel and queryStatus, so
 * their cancels and queries answer with the same status codes.
 */
package com.didi.payment.paymethod.sign.channel;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.didi.payment.base.utils.PrefsHelper;
import com.didi.payment.creditcard.global.config.UrlConfig;
import com.didi.payment.creditcard.global.model.SignRpcService;
import com.didi.payment.creditcard.global.model.bean.PollResult;
import com.didi.payment.creditcard.global.model.bean.SignCancelResult;
import com.didi.payment.creditcard.global.model.bean.SignResult;
import com.didi.payment.paymethod.open.callback.SignCallback;
import com.didi.payment.paymethod.open.callback.SignStatusCallback;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The signing channels: each signs, unsigns and asks the signing status of its channel at the
 * payment gateway. A signing answers 0 when signed, -1 with the gateway's reason when not; a status
 * is 1 signed, 0 not signed, -1 when the gateway gave none.
 */
public final class SignChannelRouter {

    /**
     * Sent to callbacks on a transport failure, a null answer, or a gateway error that has no
     * message.
     */
    static final String UNAVAILABLE = "Signing is not available";

    public static GlobalChannel getGlobalChannel(int channelId) {
        return new GlobalChannel(channelId);
    }

    public static Channel getChannel(Context context, int channelId) {
        return new Channel(context, channelId);
    }

    private static Context contextOf(Object target) {
        // A Fragment gives its current context, which is null when it is not attached. Anything
        // else is cast to Context, so a missing key gives null.
        return target instanceof Fragment ? ((Fragment) target).getContext() : (Context) target;
    }

    private static HashMap<String, Object> params(Context context, int channelId) {
        HashMap<String, Object> params = PrefsHelper.getCommonParams(context);
        // channel_id is added on top of the common params, and replaces any entry of that name
        // already there.
        params.put("channel_id", channelId);
        return params;
    }

    private static SignRpcService service(Context context) {
        // A new RPC service is built for every request; nothing is kept between calls.
        return new RpcServiceFactory(context).newRpcService(SignRpcService.class, UrlConfig.payUrl);
    }

    private static String reason(String message) {
        // Keeps the gateway's message when it has text, otherwise uses the fixed fallback, so a
        // failure always reaches the callback with a message.
        return TextUtils.isEmpty(message) ? UNAVAILABLE : message;
    }

    private static void cancel(Context context, HashMap<String, Object> params, final SignStatusCallback callback) {
        service(context).withholdCancel(params, new RpcService.Callback<SignCancelResult>() {
            @Override
            public void onSuccess(SignCancelResult result) {
                if (result != null && result.errNo == 0) {
                    // A successful cancel reports status 0, not signed, with the gateway's
                    // message, which may be empty.
                    callback.onStatus(0, result.errMsg);
                } else {
                    // Any errNo other than 0, or no answer at all, gives -1 with a reason.
                    callback.onStatus(-1, reason(result == null ? null : result.errMsg));
                }
            }

            @Override
            public void onFailure(IOException e) {
                callback.onStatus(-1, UNAVAILABLE);
            }
        });
    }

    private static void queryStatus(Context context, HashMap<String, Object> params, final SignStatusCallback callback) {
        service(context).pollWithholdStatus(params, new RpcService.Callback<PollResult>() {
            @Override
            public void onSuccess(PollResult result) {
                if (result != null && result.errNo == 0) {
                    // The gateway's status is passed on unchanged; only a failed call is turned
                    // into -1.
                    callback.onStatus(result.status, result.errMsg);
                } else {
                    callback.onStatus(-1, reason(result == null ? null : result.errMsg));
                }
            }

            @Override
            public void onFailure(IOException e) {
                callback.onStatus(-1, UNAVAILABLE);
            }
        });
    }

    /** A channel signed through the gateway's general signing, with the caller's page as context. */
    public static class GlobalChannel {
        private final int channelId;

        GlobalChannel(int channelId) {
            this.channelId = channelId;
        }

        public void sign(Map<String, Object> param, final SignCallback callback) {
            Context context = contextOf(param.get("context"));
            // The "context" entry may be an Activity, another Context or a Fragment. A detached
            // Fragment or a missing entry stops here with -1, and no request is sent.
            if (context == null) {
                callback.onSignResult(-1, UNAVAILABLE);
                return;
            }
            HashMap<String, Object> params = params(context, channelId);
            // bindType is forwarded as it was put in the map, and is null when the caller left it
            // out.
            params.put("bind_type", param.get("bindType"));
            service(context).withholdSign(params, new RpcService.Callback<SignResult>() {
                @Override
                public void onSuccess(SignResult result) {
                    if (result != null && result.errNo == 0) {
                        // 0 means signed. Any non-zero errNo or a null answer gives -1.
                        callback.onSignResult(0, result.errMsg);
                    } else {
                        callback.onSignResult(-1, reason(result == null ? null : result.errMsg));
                    }
                }

                @Override
                public void onFailure(IOException e) {
                    callback.onSignResult(-1, UNAVAILABLE);
                }
            });
        }

        public void cancelSign(Map<String, Object> param, SignStatusCallback callback) {
            Context context = contextOf(param.get("context"));
            HashMap<String, Object> params = params(context, channelId);
            // The map's "email" entry is sent as email, and is null when absent.
            params.put("email", param.get("email"));
            cancel(context, params, callback);
        }

        public void querySignStatus(Map<String, Object> param, SignStatusCallback callback) {
            Context context = contextOf(param.get("context"));
            queryStatus(context, params(context, channelId), callback);
        }
    }

    /** A channel whose calls carry the channel's own parameter string. */
    public static class Channel {
        /**
         * Fixed at creation. Every call on this channel uses it for both the params and the RPC
         * service.
         */
        private final Context context;
        private final int channelId;

        Channel(Context context, int channelId) {
            this.context = context;
            this.channelId = channelId;
        }

        public void cancelSignWithParam(String param, SignStatusCallback callback) {
            HashMap<String, Object> params = params(context, channelId);
            // The caller's string is sent as cmb_param beside channel_id. The cancel then answers
            // with the same codes as GlobalChannel.cancelSign.
            params.put("cmb_param", param);
            cancel(context, params, callback);
        }

        public void querySignStatusWithParam(String param, SignStatusCallback callback) {
            HashMap<String, Object> params = params(context, channelId);
            params.put("cmb_param", param);
            queryStatus(context, params, callback);
        }
    }
}
