/*
 * Logs the current user out: when the user is logged in, it sends a sign-off request with the
 * stored ticket, clears the local login data without waiting for the reply, and then tells every
 * registered logout listener. The reply to the request never changes what happens locally.
 */
package com.didi.unifylogin.externalfunction;

import android.content.Context;

import com.didi.unifylogin.api.ServiceLocator;
import com.didi.unifylogin.base.model.LoginActionModel;
import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.base.net.pojo.request.SignOffParam;
import com.didi.unifylogin.base.net.pojo.response.BaseResponse;
import com.didi.unifylogin.config.LoginConfigManager;
import com.didi.unifylogin.listener.ListenerRegistry;
import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.utils.LogUtil2;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

public class LogoutHelper {
    /**
     * 登出：发送登出请求，清空登录数据后回调所有登出监听。
     */
    public void logout(Context context) {


        //如果当前未登录 则不能发送登出请求。
        if (!ServiceLocator.getLoginService().isLoggedIn()) return;

        // The ticket is read here, before clearLoginInfo runs below, so the request carries the
        // ticket of the session being ended.
        SignOffParam param = new SignOffParam(context, LoginScene.SCENE_LOGINOUT.getSceneId()).setTicket(LoginConfigManager.getInstance().getTicket());
        // Both callback methods are empty, so local logout goes ahead whether the server call
        // succeeds, fails or has not yet returned.
        LoginActionModel
                .create(context)
                .signOff(param,
                        new RpcService.Callback<BaseResponse>() {
                            @Override
                            public void onSuccess(BaseResponse baseResponse) {

                            }

                            @Override
                            public void onFailure(IOException e) {

                            }
                        });

        //登出数据清空。
        LoginConfigManager.getInstance().clearLoginInfo();

        // Listeners are called only after the local login data has been cleared, and in the order
        // the registry returns them.
        for (LoginListeners.LoginOutListener cb : ListenerRegistry.getLoginOutListeners()) {
            cb.onSuccess();
        }
        LogUtil2.log("loginOut");
    }

    /**
     * A sign-off callback that discards both outcomes.
     */
    static class IgnoredSignOffCallback implements RpcService.Callback<BaseResponse> {
        final LogoutHelper outer;

        IgnoredSignOffCallback(LogoutHelper outer) {
            this.outer = outer;
        }

        @Override
        public void onFailure(IOException e) {
        }

        @Override
        public void onSuccess(BaseResponse response) {
        }
    }
}
