package com.didichuxing.bigdata.dp.locsdk;

/**
 * The SDK-level name of the location data structs; they stand in once.LocDataDef.
 */
public class LocDataDef extends com.didichuxing.bigdata.dp.locsdk.once.LocDataDef {
}
