/*
 * Declares the location SDK's entry points. Listeners register for continuous updates with an
 * option or for a single location, and are removed through removeLocationUpdates. The setters pass
 * caller identity, logging and behaviour settings to the SDK. Callers can also read the last
 * location, recent ones and the state of each provider.
 */
package com.didichuxing.bigdata.dp.locsdk;

import java.io.File;
import java.util.List;

/**
 * The location SDK's front door: listeners ask for continuous or single locations, and callers
 * read the last one and the state of the providers.
 */
public interface DIDILocationManager {

    void setPhonenum(String phone);

    void setAppVersionName(String versionName);

    void setAppid(String appId);

    void setApolloToggleName(String toggleName);

    void setLogPath(File path);

    String getVersion();

    String getBuildVersion();

    String getBuildBranch();

    String getAppid();

    /**
     * The one-shot request has three overloads: by business type, by business type with a timeout,
     * or with a DIDILocationOnceCallback that is told when the timeout passes.
     */
    int requestLocationUpdateOnce(DIDILocationListener listener, String bizType);

    int requestLocationUpdates(DIDILocationListener listener, DIDILocationUpdateOption option);

    int requestLocationUpdateOnce(DIDILocationListener listener, DIDILocationOnceCallback onceCallback, int timeout);

    /**
     * This removes a listener registered through any of the request methods.
     */
    int removeLocationUpdates(DIDILocationListener listener);

    int requestLocationUpdateOnce(DIDILocationListener listener, String bizType, int timeout);

    void enableMockLocation(boolean enable);

    void setCoordinateType(int type);

    boolean isRunning();

    DIDILocation getLastKnownLocation();

    String getListenersInfo();

    DIDILocationUpdateOption getDefaultLocationUpdateOption();

    int getGpsStatus();

    int getWifiStatus();

    int getCellStatus();

    /**
     * startNavLocate takes a listener, while stopNavLocate takes none, so it stops the navigation
     * locating as a whole.
     */
    int startNavLocate(DIDILocationListener listener, String bizType);

    void stopNavLocate();

    void setUseFlp(boolean useFlp);

    boolean isHighAccuracyLocationAvailable();

    boolean isGpsLocationAvailable();

    boolean isNetLocationAvailable();

    boolean isLocationSwitchOff();

    /**
     * Takes a span in seconds, not a count, unlike the num arguments of DIDILocBusinessHelper2.
     */
    List<DIDILocation> getRecentLocation(int seconds);

    void setOnlyOSLocationAbroad(boolean onlyOSLocationAbroad);

    void setLocatePermissonStrategy(Config.LocatePermissonStrategy strategy);

    void setLocateMode(Config.LocateMode mode);

    @Deprecated
    void setTimeServiceImpl(Object timeServiceImpl);
}
