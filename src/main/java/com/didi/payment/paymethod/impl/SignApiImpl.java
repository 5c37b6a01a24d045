/*
 * Signing entry point that routes each call by channelId: ids 182 and 183 go to
 * SignChannelRouter.getGlobalChannel with arguments packed in a Map, while other ids use
 * SignFlowLauncher for signing or SignChannelRouter.getChannel with cmbParam for cancel and status
 * queries. Every method returns at once without calling anything when its callback is null, so the
 * caller gets no result in that case.
 */
package com.didi.payment.paymethod.impl;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.didi.payment.paymethod.open.ISignApi;
import com.didi.payment.paymethod.open.callback.SignCallback;
import com.didi.payment.paymethod.open.callback.SignStatusCallback;
import com.didi.payment.paymethod.open.param.CancelSignParam;
import com.didi.payment.paymethod.open.param.QuerySignStatusParam;
import com.didi.payment.paymethod.open.param.SignParam;
import com.didi.payment.paymethod.sign.flow.SignFlowLauncher;
import com.didi.payment.paymethod.sign.channel.SignChannelRouter;

import java.util.HashMap;
import java.util.Map;

@Keep
public class SignApiImpl implements ISignApi {

    @Override
    public void sign(@NonNull Activity activity, @NonNull SignParam params, SignCallback callback) {
        if (callback == null) {
            return;
        }
        // 渠道 182、183 走通用渠道路由
        if (params.channelId == 182 || params.channelId == 183) {
            Map<String, Object> param = new HashMap<>();
            // Global channels get their arguments only through these Map keys; context holds the
            // Activity here and the Fragment in the overload below.
            param.put("context", activity);
            param.put("bindType", params.bindType);
            SignChannelRouter.getGlobalChannel(params.channelId).sign(param, callback);
        } else {
            // For other channels, an Activity that is not a FragmentActivity is ignored and the
            // callback is never called.
            if (activity instanceof FragmentActivity) {
                SignFlowLauncher.launch((FragmentActivity) activity, params, callback);
            }
        }

    }

    @Override
    public void sign(@NonNull Fragment fragment, @NonNull SignParam params, SignCallback callback) {
        if (callback == null) {
            return;
        }
        if (params.channelId == 182 || params.channelId == 183) {
            Map<String, Object> param = new HashMap<>();
            param.put("context", fragment);
            param.put("bindType", params.bindType);
            SignChannelRouter.getGlobalChannel(params.channelId).sign(param, callback);
        } else {
            // fragment.getActivity() is null when the fragment is not attached, and that null is
            // passed to the launcher.
            SignFlowLauncher.launch(fragment.getActivity(), params, callback);
        }


    }

    @Override
    public void cancelSign(@NonNull Context context, @NonNull CancelSignParam params, SignStatusCallback callback) {
        if (callback == null) {
            return;
        }
        if (params.channelId == 182 || params.channelId == 183) {
            Map<String,Object> map = new HashMap<>();
            map.put("context",context);
            // Cancelling on a global channel also passes the email; other channels take cmbParam
            // instead.
            map.put("email",params.email);
            SignChannelRouter.getGlobalChannel(params.channelId).cancelSign(map, callback);
        } else {
            SignChannelRouter.getChannel(context, params.channelId).cancelSignWithParam(params.cmbParam, callback);
        }
    }

    @Override
    public void querySignStatus(@NonNull Context context, @NonNull QuerySignStatusParam params, SignStatusCallback callback) {
        if (callback == null) {
            return;
        }
        if (params.channelId == 182 || params.channelId == 183) {
            Map<String,Object> map = new HashMap<>();
            map.put("context",context);
            // Status queries on global channels carry only the context.
            SignChannelRouter.getGlobalChannel(params.channelId).querySignStatus(map, callback);
        } else {
            SignChannelRouter.getChannel(context, params.channelId).querySignStatusWithParam(params.cmbParam, callback);
        }
    }
}
