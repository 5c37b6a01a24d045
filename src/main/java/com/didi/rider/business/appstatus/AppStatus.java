/*
 * Snapshot of device and connection state: network, location, Wi-Fi and GPS flags plus the push
 * connection's status codes. Code in this package creates snapshots, overwrites one in place with
 * copyFrom, and compares two with diff. diff yields a DiffResult that tells which of the five
 * flags differ. The two push codes are copied but not compared, so a change in a code alone gives
 * an all-false DiffResult.
 */
package com.didi.rider.business.appstatus;

import android.annotation.SuppressLint;

import com.didi.sofa.utils.ObjectUtils;

/**
 * App status object
 *
 */
public class AppStatus {
    // Network available
    public boolean networkAvailable;

    // Location available
    public boolean locationAvailable;

    // Wifi enabled
    public boolean wifiEnabled;

    // Gps enabled
    public boolean gpsEnabled;

    // Push connection connected
    public boolean pushConnected;

    // Push connection status code
    public int pushConnectionCode;

    // Push connection sub code
    public int pushConnectionSubCode;


    /**
     * Package-private, so only this package builds snapshots; the seven arguments map one to one
     * onto the public fields.
     */
    @SuppressLint("ParameterNumber")
    AppStatus(boolean networkAvailable, boolean locationAvailable, boolean wifiEnabled, boolean gpsEnabled, boolean pushConnected, int pushConnectionCode, int pushConnectionSubCode) {
        this.networkAvailable = networkAvailable;
        this.locationAvailable = locationAvailable;
        this.wifiEnabled = wifiEnabled;
        this.gpsEnabled = gpsEnabled;
        this.pushConnected = pushConnected;
        this.pushConnectionCode = pushConnectionCode;
        this.pushConnectionSubCode = pushConnectionSubCode;
    }

    public boolean isNetworkAvailable() {
        return networkAvailable;
    }

    public boolean isLocationAvailable() {
        return locationAvailable;
    }

    public boolean isWifiEnabled() {
        return wifiEnabled;
    }

    public boolean isGpsEnabled() {
        return gpsEnabled;
    }

    public boolean isPushConnected() {
        return pushConnected;
    }

    public int getPushConnectionCode() {
        return pushConnectionCode;
    }

    public int getPushConnectionSubCode() {
        return pushConnectionSubCode;
    }

    @Override
    public String toString() {
        // Single-line form for logs, e.g. {networkAvailable: true locationAvailable: false ...
        // pushConnectionSubCode: 0}.
        return "{" +
                "networkAvailable: " + networkAvailable +
                " locationAvailable: " + locationAvailable +
                " wifiEnabled: " + wifiEnabled +
                " gpsEnabled: " + gpsEnabled +
                " pushConnected: " + pushConnected +
                " pushConnectionCode: " + pushConnectionCode +
                " pushConnectionSubCode: " + pushConnectionSubCode +
                '}';
    }

    /**
     * Copies every field including both push codes, so the receiver ends identical to the
     * argument; the argument must be non-null.
     */
    void copyFrom(AppStatus copyFrom) {
        networkAvailable = copyFrom.networkAvailable;
        locationAvailable = copyFrom.locationAvailable;
        wifiEnabled = copyFrom.wifiEnabled;
        gpsEnabled = copyFrom.gpsEnabled;
        pushConnected = copyFrom.pushConnected;
        pushConnectionCode = copyFrom.pushConnectionCode;
        pushConnectionSubCode = copyFrom.pushConnectionSubCode;
    }

    /**
     * Each change flag is true when ObjectUtils.equals reports the two sides unequal. For example,
     * if this has wifiEnabled true and thatExample has false, with all else equal, only
     * isWifiEnabledChanged is true. thatExample must be non-null.
     */
    DiffResult diff(AppStatus thatExample) {
        return new DiffResult(
                !ObjectUtils.equals(networkAvailable, thatExample.networkAvailable),
                !ObjectUtils.equals(locationAvailable, thatExample.locationAvailable),
                !ObjectUtils.equals(wifiEnabled, thatExample.wifiEnabled),
                !ObjectUtils.equals(gpsEnabled, thatExample.gpsEnabled),
                !ObjectUtils.equals(pushConnected, thatExample.pushConnected));
    }

    /**
     * Result of diff: five change flags set once in the constructor, with no setters, so the
     * result does not change after creation.
     */
    static class DiffResult {
        private boolean mNetworkAvailableChanged;
        private boolean mLocationAvailableChanged;
        private boolean mWifiEnabledChanged;
        private boolean mGpsEnabledChanged;
        private boolean mPushConnectedChanged;

        DiffResult(boolean networkAvailableChanged, boolean locationAvailableChanged, boolean wifiEnabledChanged, boolean gpsEnabledChanged, boolean pushConnectedChanged) {
            mNetworkAvailableChanged = networkAvailableChanged;
            mLocationAvailableChanged = locationAvailableChanged;
            mWifiEnabledChanged = wifiEnabledChanged;
            mGpsEnabledChanged = gpsEnabledChanged;
            mPushConnectedChanged = pushConnectedChanged;
        }

        public boolean isNetworkAvailableChanged() {
            return mNetworkAvailableChanged;
        }

        public boolean isLocationAvailableChanged() {
            return mLocationAvailableChanged;
        }

        public boolean isWifiEnabledChanged() {
            return mWifiEnabledChanged;
        }

        public boolean isGpsEnabledChanged() {
            return mGpsEnabledChanged;
        }

        public boolean isPushConnectedChanged() {
            return mPushConnectedChanged;
        }
    }
}
