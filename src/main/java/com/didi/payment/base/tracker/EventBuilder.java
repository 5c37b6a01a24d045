/*
 * Collects parameters for one event and sends it to OmegaSDK. The map is created on first
 * putParams, and track sends nothing when the event id is empty.
 */
package com.didi.payment.base.tracker;

import android.text.TextUtils;

import com.didichuxing.omega.sdk.common.OmegaConfig;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class EventBuilder {

    private String eventId;
    private Map<String, Object> params;

    /**
     * Protected so instances come from TrackerImpl.newBuilder in this package or a subclass.
     */
    protected EventBuilder(String eventId){
        this.eventId = eventId;
    }

    private void ensureParams(){
        if (params == null) {
            params = new HashMap<>();
        }
    }

    public EventBuilder putParams(Map<String, Object> params) {
        ensureParams();
        // A null map still leaves an empty map behind, so track then sends an empty map rather
        // than null.
        if (params != null) {
            this.params.putAll(params);
        }
        return this;
    }

    public void track(){
        if(TextUtils.isEmpty(this.eventId)){
            return;
        }
        boolean debugMode = OmegaConfig.DEBUG_MODE;
        // params is still null here if putParams was never called.
        OmegaSDK.trackEvent(this.eventId, params);
    }

}
