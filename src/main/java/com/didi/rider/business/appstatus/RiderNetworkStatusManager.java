package com.didi.rider.business.appstatus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.sdk.logging.Logger;
import com.didi.sofa.utils.DeviceStatusUtils;
import com.didi.sofa.utils.SystemUtils;

/**
 * Network status source that answers queries through system utility calls and, in its constructor,
 * registers a receiver for connectivity broadcasts. Each broadcast is turned into a connectivity
 * flag that is only logged. The listener set through setConnectivityListener is then called
 * without arguments, and it must query isConnected or isNetworkAvailable itself.
 */
class RiderNetworkStatusManager implements NetworkStatusManager {

    private Logger logger = LoggerFactory.getLogger("RiderNetworkStatusManager");

    private Context context;

    private ConnectivityChangedListener connectivityListener;

    RiderNetworkStatusManager(Context context) {
        this.context = context;

        registerConnectivityReceiver();
    }

    @Override
    public boolean isConnected() {
        return SystemUtils.isConnected(context);
    }

    @Override
    public boolean isNetworkAvailable() {
        return SystemUtils.isNetworkAvailable(context);
    }

    @Override
    public boolean isWifiEnabled() {
        return DeviceStatusUtils.isWifiEnabled(context);
    }

    @Override
    public void setConnectivityListener(ConnectivityChangedListener listener) {
        // A single slot: a new listener replaces the old one, and null stops notifications.
        connectivityListener = listener;
    }

    private void registerConnectivityReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(new ConnectivityBroadcastReceiver(), filter);
    }

    private void notifyConnectivityChanged(boolean hasConnectivity) {
        logger.debug("onConnectivityChanged hasConnectivity: " + hasConnectivity);

        if (connectivityListener != null) {
            connectivityListener.onConnectivityChanged();
        }
    }

    private class ConnectivityBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            logger.debug("onReceive intent: " + intent);

            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                // A missing extra defaults to false, so a broadcast without it counts as
                // connected; hasConnectivity is !noConnectivity.
                boolean noConnectivity = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
                notifyConnectivityChanged(!noConnectivity);
            }
        }
    }
}
