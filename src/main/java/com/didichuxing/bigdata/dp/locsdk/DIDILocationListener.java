/*
 * Callback contract for a located point, an error with its code and LocError, and a provider
 * status change with name, status code and description.
 */
package com.didichuxing.bigdata.dp.locsdk;

/**
 * Receives located points, location errors and provider status changes.
 */
public interface DIDILocationListener {

    void onLocationChanged(DIDILocation location);

    void onLocationError(int errCode, LocError locError);

    void onStatusUpdate(String name, int status, String desc);
}
