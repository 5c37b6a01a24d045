/*
 * Push connection status source that subscribes to PushManager connection callbacks, stores the
 * latest code and sub code, and then notifies an optional listener without arguments. isConnected
 * asks PushManager directly instead of deriving its answer from the stored codes.
 */
package com.didi.rider.business.appstatus;

import com.didi.foundation.sdk.liveconnection.ConnectionListener;
import com.didi.rider.service.push.PushManager;

/**
 * 通讯连接状态
 *
 */
public class RiderPushStatusManager implements PushStatusManager {

    private IConnectionCodeListener listener;

    /**
     * Both codes stay -10000 until the first connection callback.
     */
    private int connectionCode = -10000;

    private int connectionSubCode = -10000;

    public RiderPushStatusManager(IConnectionCodeListener listener) {
        this.listener = listener;
        PushManager.getInstance().addConnectionListener(new ConnectionListener() {
            @Override
            public void onConnection(int code, int subCode) {
                onConnectionChanged(code, subCode);
            }
        });
    }

    public RiderPushStatusManager() {
        this(null);
    }

    @Override
    public boolean isConnected() {
        return PushManager.getInstance().isConnected();
    }

    @Override
    public int getPushStatusCode() {
        return connectionCode;
    }

    @Override
    public int getPushErrorCode() {
        // Returns the stored sub code from the last callback.
        return connectionSubCode;
    }

    private void onConnectionChanged(int code, int subCode) {
        connectionCode = code;
        connectionSubCode = subCode;
        if (listener != null) {
            listener.onConnectionCodeChanged();
        }
    }

    interface IConnectionCodeListener {
        void onConnectionCodeChanged();
    }

}
