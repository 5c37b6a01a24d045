/*
 * Declares start and end methods taking a context, lookups of recent locations limited by a num
 * count, the current wifi list and cell, and the newest generated location for an expected
 * accuracy.
 */
package com.didichuxing.bigdata.dp.locsdk;

import android.content.Context;

import java.util.List;

/**
 * The business helper of the location SDK: recent locations and the current wifi and cell
 * environment.
 */
public interface DIDILocBusinessHelper2 {

    void init(Context context);

    void destroy();

    List<DIDILocation> getRecentGPSLocations(int num);

    List<DIDILocation> getRecentLocations(int num);

    @Deprecated
    List<DIDILocation> getRecentEffectiveLocations(int num);

    List<LocDataDef.LocWifiInfo> getCurrentWifiList();

    LocDataDef.LocCellInfo getCurrentCellInfo();

    DIDILocation getNewestGeneratedLoc(int expectAccuracy);
}
