/*
 * Five static calls, one per page action (show, back, remove, remove confirmed, remove cancelled).
 * Each sends one fixed event name through CreditCardTracker.trackEvent with the caller's context.
 * Nothing is batched or deduplicated here, so every call produces exactly one event.
 */
package com.didi.sdk.global.util;

import android.content.Context;

import com.didi.payment.creditcard.global.omega.CreditCardTracker;

/**
 * The PayPal detail page's tracker: each step of the page as an analytics event.
 */
public final class PayPalDetailTracker {

    public static void onPageShow(Context context) {
        CreditCardTracker.trackEvent(context, "global_pas_paypal_detail_sw");
    }

    public static void onBackClick(Context context) {
        CreditCardTracker.trackEvent(context, "global_pas_paypal_detail_return_ck");
    }

    public static void onRemoveClick(Context context) {
        CreditCardTracker.trackEvent(context, "global_pas_paypal_detail_remove_ck");
    }

    public static void onRemoveConfirm(Context context) {
        CreditCardTracker.trackEvent(context, "global_pas_paypal_detail_remove_ok_ck");
    }

    public static void onRemoveCancel(Context context) {
        CreditCardTracker.trackEvent(context, "global_pas_paypal_detail_remove_cancel_ck");
    }
}
