/*
 * Implements Tracker by building an EventBuilder per event, and sets global key-value pairs
 * directly on OmegaSDK.
 */
package com.didi.payment.base.tracker;

import android.text.TextUtils;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.Map;

class TrackerImpl implements Tracker{

    @Override
    public void track(String eventId, Map<String, Object> params) {
        // Unlike the one-argument track, this drops the event entirely when params is null instead
        // of sending it without parameters.
        if(TextUtils.isEmpty(eventId) || params==null){
            return;
        }
        newBuilder(eventId).putParams(params).track();
    }

    @Override
    public void track(String eventId) {
        // An empty id is filtered later by EventBuilder.track.
        newBuilder(eventId).track();
    }

    public EventBuilder newBuilder(String eventId){
        return new EventBuilder(eventId);
    }

    public void putGlobalParam(String key, Object value){
        OmegaSDK.putGlobalKV(key, value);
    }

}
