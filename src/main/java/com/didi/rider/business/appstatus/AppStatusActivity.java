package com.didi.rider.business.appstatus;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.rider.R;
import com.didi.sdk.logging.Logger;

/**
 * Screen that shows device and connection status in five text views and keeps them current.
 * onCreate registers the activity with AppStatusManager and starts monitoring, and onDestroy
 * removes it and stops monitoring. The first updateStatus call fills all five rows. After that,
 * each row changes only through its own change callback. Every row gets a label plus an enabled
 * state equal to its flag, so the label and the enabled state always agree.
 */
public class AppStatusActivity extends AppCompatActivity implements AppStatusListener {

    private Logger logger = LoggerFactory.getLogger("AppStatusActivity");

    private TextView networkText;

    private TextView wifiText;

    private TextView locationText;

    private TextView gpsText;

    private TextView pushText;

    /**
     * Set on the first updateStatus and never cleared, so later full snapshots are only logged for
     * the rest of this activity's life.
     */
    private boolean statusUpdated = false;


    @Override
    public void onNetworkAvailableChanged(boolean isAvailable) {
        logger.debug("onNetworkAvailableChanged available: " + isAvailable);

        showNetworkStatus(isAvailable);
    }

    @Override
    public void onLocationAvailableChanged(boolean isAvailable) {
        logger.debug("onLocationAvailableChanged available: " + isAvailable);

        showLocationStatus(isAvailable);
    }

    @Override
    public void onWifiChanged(boolean enable) {
        logger.debug("onWifiChanged enable: " + enable);

        showWifiStatus(enable);
    }

    @Override
    public void onGpsChanged(boolean enable) {
        logger.debug("onGpsChanged enable: " + enable);

        showGpsStatus(enable);
    }

    @Override
    public void onPushConnectedChanged(boolean isConnected, int connectionCode) {
        logger.debug("onPushConnectedChanged connected: " + isConnected + " connectionCode: " + connectionCode);

        showPushStatus(isConnected, connectionCode);
    }

    @Override
    public void updateStatus(AppStatus status) {
        logger.debug("currentStatus: " + status);

        // 仅在首次收到状态时刷新全部状态
        if (!statusUpdated) {
            showStatus(status);
            statusUpdated = true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initViews, since the lookups search this layout.
        setContentView(R.layout.rider_activity_app_status);

        // Runs before the listener is registered because every callback writes into these views.
        initViews();

        // 注册监听并开始监测App状态
        AppStatusManager.getInstance().addListener(this);
        AppStatusManager.getInstance().startMonitor();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes both steps from onCreate on the same singleton.
        AppStatusManager.getInstance().removeListener(this);
        AppStatusManager.getInstance().stopMonitor();
    }

    private void initViews() {
        networkText = findViewById(R.id.rider_tv_network_available);
        wifiText = findViewById(R.id.rider_tv_wifi_enabled);
        locationText = findViewById(R.id.rider_tv_location_available);
        gpsText = findViewById(R.id.rider_tv_gps_enabled);
        pushText = findViewById(R.id.rider_tv_push_connected);
    }

    /**
     * Uses the same helpers as the single-field callbacks, so a full refresh and a per-field
     * change render the same way.
     */
    private void showStatus(AppStatus status) {
        showNetworkStatus(status.networkAvailable);
        showWifiStatus(status.wifiEnabled);
        showLocationStatus(status.locationAvailable);
        showGpsStatus(status.gpsEnabled);
        showPushStatus(status.pushConnected, status.pushConnectionCode);
    }

    private void showNetworkStatus(boolean isAvailable) {
        networkText.setText(isAvailable ? "网络正常" : "网络不可用");
        networkText.setEnabled(isAvailable);
    }

    private void showLocationStatus(boolean isAvailable) {
        locationText.setText(isAvailable ? "定位可用" : "定位不可用");
        locationText.setEnabled(isAvailable);
    }

    private void showWifiStatus(boolean isEnabled) {
        wifiText.setText(isEnabled ? "Wi-Fi已开启" : "Wi-Fi未开启");
        wifiText.setEnabled(isEnabled);
    }

    private void showGpsStatus(boolean isEnabled) {
        gpsText.setText(isEnabled ? "GPS已开启" : "GPS未开启");
        gpsText.setEnabled(isEnabled);
    }

    private void showPushStatus(boolean isConnected, int connectionCode) {
        // When disconnected, the connection code is appended to the label, so a failure code stays
        // visible on screen.
        pushText.setText(isConnected ? "Push已连接" : ("Push未连接 状态码：" + connectionCode));
        pushText.setEnabled(isConnected);
    }

}
