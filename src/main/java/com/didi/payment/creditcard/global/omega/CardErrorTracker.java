/*
 * Keeps process-wide counts of card-entry validation errors in static fields and reports them as
 * one analytics event. Callers bump counters through the count methods while a card is entered,
 * send the totals with trackCardError, and zero them with resetErrorCounts. trackCardError does
 * not reset, so a new add-card attempt needs an explicit reset or it also reports the earlier
 * totals.
 */
package com.didi.payment.creditcard.global.omega;

import android.content.Context;

import com.didi.payment.base.utils.PrefsHelper;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * 该类用于统计卡片添加过程中发生过的错误次数.
 */

public class CardErrorTracker {

    // Invalid card number entered
    private static int invalidCardNumber = 0;
    // Invalid expiration date entered
    private static int invalidExpirationDate = 0;
    // Invalid cvv length entered
    private static int invalidCvvLength = 0;
    // Invalid cid length entered
    private static int invalidCidLength = 0;
    // Not supported cards entered
    private static int notSupported = 0;

    /**
     * Each count method adds one to a static int shared across the process; the increment is not
     * atomic, so counts stay exact only when calls come from a single thread.
     */
    public static void countInvalidCardNumber() {
        invalidCardNumber++;
    }

    public static void countInvalidCvvLength() {
        invalidCvvLength++;
    }

    public static void countInvalidCidLength() {
        invalidCidLength++;
    }

    public static void countNotSupported() {
        notSupported++;
    }

    public static void resetErrorCounts() {
        invalidCardNumber = 0;
        invalidExpirationDate = 0;
        invalidCvvLength = 0;
        invalidCidLength = 0;
        notSupported = 0;
    }

    public static void trackCardError(Context context) {
        Map<String, Object> map = new HashMap<>();
        // Ids come from stored preferences under the keys uid and trip_city_id, while
        // CreditCardTracker reads city_id for the same field.
        map.put("passenger_id", PrefsHelper.getValue(context, "uid"));
        map.put("city_id", PrefsHelper.getValue(context, "trip_city_id"));
        map.put("invalid_card_number", invalidCardNumber);//卡号错误次数
        map.put("invalid_expiration_date", invalidExpirationDate);//过期时间错误次数
        map.put("invalid_cvv_length", invalidCvvLength);//CVV错误次数
        map.put("invalid_cid_length", invalidCidLength);//CID错误次数
        map.put("not_supported", notSupported);//不支持卡错误次数
        OmegaSDK.trackEvent("gp_creditcard_err", map);
    }

}
