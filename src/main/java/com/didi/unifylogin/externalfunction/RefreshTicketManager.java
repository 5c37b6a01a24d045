/*
 * Handles the reply to a ticket refresh. When the reply has errno 0 and a non-empty ticket,
 * RefreshTicketCallback stores that ticket in LoginConfigManager and passes it to every registered
 * token listener. Other replies change nothing, and a transport failure is only logged.
 */
package com.didi.unifylogin.externalfunction;

import com.didi.sdk.util.StringUtils;
import com.didi.unifylogin.base.net.pojo.response.RefreshTicketResponse;
import com.didi.unifylogin.config.LoginConfigManager;
import com.didi.unifylogin.listener.ListenerRegistry;
import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.utils.LogUtil2;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

/**
 * 刷新ticket的管理类
 *
 */
public class RefreshTicketManager {

    /**
     * Prefix for the log lines written by RefreshTicketCallback.
     */
    static String TAG = "RefreshTicketManager";

    static class RefreshTicketCallback implements RpcService.Callback<RefreshTicketResponse> {
        final RefreshTicketManager outer;

        RefreshTicketCallback(RefreshTicketManager outer) {
            this.outer = outer;
        }

        @Override
        public void onSuccess(RefreshTicketResponse response) {
            // A null reply returns with no log line and no listener call.
            if (response == null)
                return;
            // All three conditions must hold. A nonzero errno or an empty ticket leaves the stored
            // ticket and the listeners untouched.
            if (response != null && response.errno == 0 && !StringUtils.isEmpty(response.ticket)) {
                LogUtil2.log(RefreshTicketManager.TAG + " refreshTicket() success");
                LoginConfigManager.getInstance().setTicket(response.ticket);
                if (null != ListenerRegistry.getTokenListeners()) {
                    for (LoginListeners.TokenListener callback : ListenerRegistry.getTokenListeners()) {
                        // Listeners get the ticket as read back from LoginConfigManager after
                        // setTicket.
                        callback.onSuccess(LoginConfigManager.getInstance().getTicket());
                    }
                }
            }
        }

        @Override
        public void onFailure(IOException e) {
            // On failure the old ticket stays stored and no listener is told.
            LogUtil2.log(RefreshTicketManager.TAG + " refreshTicket() onFailure");
            e.printStackTrace();
        }
    }
}
