/*
 * Sends add-card, card-management and OCR analytics events through OmegaSDK, each tagged with user
 * and city ids read from stored preferences. Every public method builds or fills a parameter map,
 * adds the common ids through the private getters, and may add an event-specific field. It then
 * hands the map to OmegaSDK.trackEvent under an event name fixed per method; only trackEvent and
 * trackEventWithParams take the name from the caller. The OCR-click methods tag with uid and phone
 * instead of passenger_id. The card-source methods convert the caller's source value with
 * toSourceCode before sending.
 */
package com.didi.payment.creditcard.global.omega;

import android.content.Context;
import android.text.TextUtils;

import com.didi.payment.base.utils.PrefsHelper;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class CreditCardTracker {

    /**
     * Sends only the two common ids under the event name the caller gives.
     */
    public static void trackEvent(Context context, String evt) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("passenger_id", getUid(context));
        map.put("city_id", getCityId(context));
        OmegaSDK.trackEvent(evt, map);
    }

    public static void trackEventWithParams(Context context, String evt, Map m) {
        // Writes into the caller's map, so it must be non-null and mutable; any passenger_id or
        // city_id already in it is overwritten, and that same map is what gets sent.
        m.put("passenger_id", getUid(context));
        m.put("city_id", getCityId(context));
        OmegaSDK.trackEvent(evt, m);
    }

    public static void trackAddCardSwitch(Context context, int iscard, String cardName) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("passenger_id", getUid(context));
        map.put("city_id", getCityId(context));
        map.put("bind_type", iscard);
        // The card name is sent as version only when it is non-null and non-empty; otherwise the
        // key is left out rather than sent empty.
        if (!TextUtils.isEmpty(cardName)) {
            map.put("version", cardName);
        }
        OmegaSDK.trackEvent("global_pas_addcard_sw", map);
    }

    public static void trackAddCardReturn(Context context) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("passenger_id", getUid(context));
        map.put("city_id", getCityId(context));
        OmegaSDK.trackEvent("global_pas_addcard_return_ck", map);
    }

    public static void trackAddCardCardNumberClick(Context context, String cardName) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("passenger_id", getUid(context));
        map.put("city_id", getCityId(context));
        if (!TextUtils.isEmpty(cardName)) {
            map.put("version", cardName);
        }
        OmegaSDK.trackEvent("global_pas_addcard_cardnumber_ck", map);
    }

    public static void trackAddCardCreditClick(Context context) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("passenger_id", getUid(context));
        map.put("city_id", getCityId(context));
        OmegaSDK.trackEvent("global_pas_addcard_credit_ck", map);
    }

    public static void trackAddCardDebitClick(Context context) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("passenger_id", getUid(context));
        map.put("city_id", getCityId(context));
        OmegaSDK.trackEvent("global_pas_addcard_debit_ck", map);
    }

    public static void trackAddCardExpirationClick(Context context, String cardName) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("passenger_id", getUid(context));
        map.put("city_id", getCityId(context));
        if (!TextUtils.isEmpty(cardName)) {
            map.put("version", cardName);
        }
        OmegaSDK.trackEvent("global_pas_addcard_expiration_ck", map);
    }

    public static void trackAddCardCvvClick(Context context, String cardName) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("passenger_id", getUid(context));
        map.put("city_id", getCityId(context));
        if (!TextUtils.isEmpty(cardName)) {
            map.put("version", cardName);
        }
        OmegaSDK.trackEvent("global_pas_addcard_cvv_ck", map);
    }

    /**
     *   @param context 上下文对象
     *   @param cardSource 卡源，OCR or CAMERA
     *   @param evtParams 事件参数
     */
    public static void trackCardOcrSource(Context context, int cardSource, Map<String, Object> evtParams) {
        // Like trackEventWithParams, this mutates the caller's map, which must be non-null; source
        // holds the converted code, so a cardSource of 1 is reported as 3.
        evtParams.put("passenger_id", getUid(context));
        evtParams.put("city_id", getCityId(context));
        evtParams.put("source", toSourceCode(cardSource));
        OmegaSDK.trackEvent("gp_user_cardbind_OCR", evtParams);
    }

    /**
     * 统计内容包括以下：是否完成绑定、用户手动拍照/扫描/手输、卡名字
     * @param context
     * @param cardSource 用户手输/扫描
     * @param bindResult 是否完成绑定
     * @param cardName 卡名字
     * @param errType 统计失败原因
     */
    public static void trackAddCardAdd(Context context, int cardSource, int bindResult, String cardName, int errType) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("passenger_id", getUid(context));
        map.put("city_id", getCityId(context));
        // status carries bindResult unchanged, and source is converted the same way as in
        // trackCardOcrSource.
        map.put("status", bindResult);
        map.put("source", toSourceCode(cardSource));
        if (!TextUtils.isEmpty(cardName)) {
            map.put("version", cardName);
        }
        // An errType of 0 adds no errNo key at all, so a report with errType 0 cannot be told
        // apart from one with no error field.
        if (errType != 0) {
            map.put("errNo", errType);
        }
        OmegaSDK.trackEvent("global_pas_addcard_add_ck", map);
    }

    public static void trackAddCardErrorPopup(Context context) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("passenger_id", getUid(context));
        map.put("city_id", getCityId(context));
        OmegaSDK.trackEvent("gp_AddCardError_popup_sw", map);
    }

    public static void trackAddCardErrorBack(Context context) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("passenger_id", getUid(context));
        map.put("city_id", getCityId(context));
        OmegaSDK.trackEvent("gp_AddCardErrorBack_btn_ck", map);
    }

    public static void trackAddCardErrorWait(Context context) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("passenger_id", getUid(context));
        map.put("city_id", getCityId(context));
        OmegaSDK.trackEvent("gp_AddCardErrorWait_btn_ck", map);
    }

    public static void trackCreditSwitch(Context context) {
        // This method and the four credit methods after it send only the common ids and differ
        // just in their event name.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("passenger_id", getUid(context));
        map.put("city_id", getCityId(context));
        OmegaSDK.trackEvent("global_pas_credit_sw", map);
    }


    public static void trackCreditReturn(Context context) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("passenger_id", getUid(context));
        map.put("city_id", getCityId(context));
        OmegaSDK.trackEvent("global_pas_credit_return_ck", map);
    }

    public static void trackCreditRemove(Context context) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("passenger_id", getUid(context));
        map.put("city_id", getCityId(context));
        OmegaSDK.trackEvent("global_pas_credit_remove_ck", map);
    }

    public static void trackCreditRemoveCancel(Context context) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("passenger_id", getUid(context));
        map.put("city_id", getCityId(context));
        OmegaSDK.trackEvent("global_pas_credit_remove_cancel_ck", map);
    }

    public static void trackCreditRemoveOk(Context context) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("passenger_id", getUid(context));
        map.put("city_id", getCityId(context));
        OmegaSDK.trackEvent("global_pas_credit_remove_ok_ck", map);
    }

    /**
     * 当用户点击OCR时，该函数被调用.
     * @param context
     */
    public static void trackOcrClick(Context context) {
        Map<String, Object> map = new HashMap<>();
        // Tags with uid and phone instead of passenger_id, so these OCR events carry the stored
        // uid under a different key than the add-card events.
        map.put("uid", getUid(context));
        map.put("phone", getPhone(context));
        map.put("city_id", getCityId(context));
        OmegaSDK.trackEvent("globalpas_creditcard_ocr_cl", map);
    }

    public static void trackOcrClickRepeat(Context context) {
        // Builds the same event name and the same three fields as trackOcrClick, so the two
        // produce events with identical parameters.
        Map<String, Object> map = new HashMap<>();
        map.put("uid", getUid(context));
        map.put("phone", getPhone(context));
        map.put("city_id", getCityId(context));
        OmegaSDK.trackEvent("globalpas_creditcard_ocr_cl", map);
    }

    /**
     * @param context
     * @param duration 持续的时间
     */
    public static void trackOcrDuration(Context context, long duration) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", getUid(context));
        map.put("phone", getPhone(context));
        map.put("city_id", getCityId(context));
        // duration is passed through as given, with no unit conversion; it shares the click event
        // name, so this extra key is what marks a duration report.
        map.put("duration", duration);
        OmegaSDK.trackEvent("globalpas_creditcard_ocr_cl", map);
    }

    private static String getPhone(Context context) {
        // Each getter reads one string preference by a fixed key; the uid and city_id keys feed
        // every event, and phone only the OCR ones.
        return PrefsHelper.getString(context, "phone");
    }

    private static String getUid(Context context) {
        return PrefsHelper.getString(context, "uid");
    }

    private static String getCityId(Context context) {
        return PrefsHelper.getString(context, "city_id");
    }

    // Maps the add-card source to the code reported in tracking events
    private static int toSourceCode(int source) {
        // Sources without a case, such as 0 or any negative value, fall back to 1; 1 becomes 3, 4
        // stays 4 and 5 becomes 2, so a source of 5 is reported as 2.
        int formatedSource = 1;
        switch (source) {
            case 1:
                formatedSource = 3;
                break;
            case 4:
                formatedSource = 4;
                break;
            case 5:
                formatedSource = 2;
                break;
        }
        return formatedSource;
    }
}
