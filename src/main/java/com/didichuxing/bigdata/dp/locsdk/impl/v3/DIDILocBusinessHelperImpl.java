/*
 * Answers business queries from one process-wide instance: init stores the application context,
 * and each location query goes through recent(), which reads the fixes DIDILocationManagerImpl
 * keeps. Before init or after destroy the context is null, so queries give an empty list or null
 * without touching the manager. The wifi list comes straight from WifiManager's last scan results.
 */
package com.didichuxing.bigdata.dp.locsdk.impl.v3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.didichuxing.bigdata.dp.locsdk.DIDILocBusinessHelper2;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.LocDataDef;

import java.util.ArrayList;
import java.util.List;

/**
 * The business helper's implementation: recent locations from the location manager and the wifi
 * access points the device sees.
 */
public class DIDILocBusinessHelperImpl implements DIDILocBusinessHelper2 {

    private static final DIDILocBusinessHelperImpl INSTANCE = new DIDILocBusinessHelperImpl();

    /**
     * volatile so a destroy on one thread is seen by queries on another; each reader copies it
     * into a local once, so a concurrent destroy can't null it between the check and the use.
     */
    private volatile Context appContext;

    public static DIDILocBusinessHelperImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public void destroy() {
        appContext = null;
    }

    private List<DIDILocation> recent(int num, boolean gpsOnly) {
        Context context = appContext;
        if (context == null) {
            return new ArrayList<>();
        }
        return DIDILocationManagerImpl.getInstance(context).getRecentLocations(num, gpsOnly);
    }

    @Override
    public List<DIDILocation> getRecentGPSLocations(int num) {
        return recent(num, true);
    }

    @Override
    public List<DIDILocation> getRecentLocations(int num) {
        return recent(num, false);
    }

    @Deprecated
    @Override
    public List<DIDILocation> getRecentEffectiveLocations(int num) {
        return recent(num, false);
    }

    @SuppressLint("MissingPermission")
    @Override
    public List<LocDataDef.LocWifiInfo> getCurrentWifiList() {
        List<LocDataDef.LocWifiInfo> list = new ArrayList<>();
        Context context = appContext;
        WifiManager wifi = context == null ? null : (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifi == null) {
            return list;
        }
        try {
            WifiInfo connected = wifi.getConnectionInfo();
            for (ScanResult result : wifi.getScanResults()) {
                LocDataDef.LocWifiInfo info = new LocDataDef.LocWifiInfo();
                info.mac = result.BSSID;
                info.ssid = result.SSID;
                info.level = result.level;
                // Marked connected only when the scan result's non-null BSSID equals the
                // connection's BSSID.
                info.connect = connected != null && result.BSSID != null
                        && result.BSSID.equals(connected.getBSSID());
                list.add(info);
            }
        } catch (SecurityException e) {
            // Without permission the partly built list is emptied, so callers get all results or
            // none.
            list.clear();
        }
        return list;
    }

    @Override
    public LocDataDef.LocCellInfo getCurrentCellInfo() {
        return null;
    }

    @Override
    public DIDILocation getNewestGeneratedLoc(int expectAccuracy) {
        // Takes every kept fix, oldest first, and walks from the newest back, so the first match
        // is the latest one at or below expectAccuracy; e.g. accuracies [5, 40, 12] with
        // expectAccuracy 20 give the 12-metre fix.
        List<DIDILocation> locations = recent(Integer.MAX_VALUE, false);
        for (int i = locations.size() - 1; i >= 0; i--) {
            if (locations.get(i).getAccuracy() <= expectAccuracy) {
                return locations.get(i);
            }
        }
        return null;
    }
}
