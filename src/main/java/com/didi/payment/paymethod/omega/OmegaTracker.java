/*
 * Analytics helper whose eight static methods each send one fixed event name through
 * OmegaSDK.trackEvent. Each event gets a fresh map with the same three properties: passenger_id
 * and city_id read from preferences via PrefsHelper, and source set to 3. The methods form two
 * groups of four, covering add success, remove tap, remove confirm and remove cancel for two
 * payment methods.
 */
package com.didi.payment.paymethod.omega;

import android.content.Context;

import com.didi.payment.base.utils.PrefsHelper;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class OmegaTracker {

    public static void trackAddPaypaySuccess(Context context) {

        Map<String, Object> params = new HashMap<String, Object>();
        // Both ids are looked up on every call, so they reflect the stored values at the moment
        // the event fires.
        params.put("passenger_id", getPassengerId(context));
        params.put("city_id", getCityId(context));
        params.put("source", 3);
        OmegaSDK.trackEvent("global_pas_add_paypay_sucess", params);
    }

    /**
     * Removal is tracked in steps: the remove tap, then either the confirm or the cancel event.
     */
    public static void trackPaypayRemove(Context context) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("passenger_id", getPassengerId(context));
        params.put("city_id", getCityId(context));
        params.put("source", 3);
        OmegaSDK.trackEvent("global_pas_paypay_remove_ck", params);
    }

    public static void trackPaypayRemoveConfirm(Context context) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("passenger_id", getPassengerId(context));
        params.put("city_id", getCityId(context));
        params.put("source", 3);
        OmegaSDK.trackEvent("global_pas_paypay_remove_ok_ck", params);
    }

    public static void trackPaypayRemoveCancel(Context context) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("passenger_id", getPassengerId(context));
        params.put("city_id", getCityId(context));
        params.put("source", 3);
        OmegaSDK.trackEvent("global_pas_paypay_remove_cancel_ck", params);
    }

    /**
     * This group mirrors the first, with event names carrying the gp_ prefix.
     */
    public static void trackAddPaypalV2Success(Context context) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("passenger_id", getPassengerId(context));
        params.put("city_id", getCityId(context));
        params.put("source", 3);
        OmegaSDK.trackEvent("gp_add_paypalv2_sucess", params);
    }

    public static void trackPaypalV2Remove(Context context) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("passenger_id", getPassengerId(context));
        params.put("city_id", getCityId(context));
        params.put("source", 3);
        OmegaSDK.trackEvent("gp_paypalv2_remove_ck", params);
    }

    public static void trackPaypalV2RemoveConfirm(Context context) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("passenger_id", getPassengerId(context));
        params.put("city_id", getCityId(context));
        params.put("source", 3);
        OmegaSDK.trackEvent("gp_paypalv2_remove_ok_ck", params);
    }

    public static void trackPaypalV2RemoveCancel(Context context) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("passenger_id", getPassengerId(context));
        params.put("city_id", getCityId(context));
        params.put("source", 3);
        OmegaSDK.trackEvent("gp_paypalv2_remove_cancel_ck", params);
    }

    /**
     * A null context yields an empty id without a preferences lookup; otherwise the value stored
     * under uid is returned as PrefsHelper gives it.
     */
    private static String getPassengerId(Context context) {
        if (context == null) {
            return "";
        }
        return PrefsHelper.getString(context, "uid");
    }

    /**
     * Same null handling as getPassengerId, reading the trip_city_id key.
     */
    private static String getCityId(Context context) {
        if (context == null) {
            return "";
        }
        return PrefsHelper.getString(context, "trip_city_id");
    }
}
