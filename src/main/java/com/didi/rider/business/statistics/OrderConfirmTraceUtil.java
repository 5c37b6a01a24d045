package com.didi.rider.business.statistics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.rider.app.activity.manager.ActivityManager;
import com.didi.rider.business.main.RiderMainActivity;
import com.didi.rider.data.trip.TripRepo;
import com.didi.rider.util.TraceUtil;
import com.didi.trace.annotations.Attribute;
import com.didi.trace.annotations.CommonAttribute;
import com.didi.trace.annotations.TraceEvent;

/**
 * Trace events of the order confirm flow.
 * The annotated methods have empty bodies; the events are reported by the trace aspect woven around them.
 */
@SuppressLint("DeclarationOrder")
public final class OrderConfirmTraceUtil extends TraceUtil {

    /**
     * Static helpers only; no instances.
     */
    private OrderConfirmTraceUtil() {
    }

    /**
     * The volume is sent as a float, unlike the int-encoded flags of the other events.
     */
    @CommonAttribute(traceableClass = OrderConfirmTraceCommonParams.class)
    @TraceEvent("sailing_d_x_new_delivery_tts_bt")
    private static void traceNewDeliveryTTS(@Attribute("volume") float currentVolume,
                                            @Attribute("tts_type") int currentMode,
                                            @Attribute("delivery_id") String deliveryId) {
    }

    /**
     * trace tracePollingUnconfirmedDeliverySuccess.
     *
     * @param unconfirmDeliveryList the unconfirm delivery list which should be traced.
     */
    @CommonAttribute(traceableClass = OrderConfirmTraceCommonParams.class)
    @TraceEvent("sailing_d_x_order_confirm_polling_tracking_bt")
    private static void tracePollingUnconfirmedDeliverySuccess(@Attribute("unexecute_no") String unconfirmDeliveryList) {
    }

    /**
     * time_left is the remaining countdown in seconds when the page is shown.
     */
    @CommonAttribute(traceableClass = OrderConfirmTraceCommonParams.class)
    @TraceEvent("sailing_d_x_order_confirm_order_confirm_page_shown_sw")
    public static void traceOrderConfirmPageShown(@Attribute("delivery_id") String deliveryId,
                                                  @Attribute("time_left") int countDownInSeconds) {
    }

    /**
     * trace trace Accept Delivery.
     *
     * @param deliveryId the delivery that will be accept.
     * @param countDownInSeconds the countdown time in seconds.
     */
    @CommonAttribute(traceableClass = OrderConfirmTraceCommonParams.class)
    @TraceEvent("sailing_d_x_click_accept_delivery_ck")
    public static void traceAcceptDelivery(@Attribute("delivery_id") String deliveryId,
                                           @Attribute("time_left") int countDownInSeconds) {
    }

    /**
     * time_left is the countdown left at the moment of the refuse click, matching
     * traceAcceptDelivery.
     */
    @CommonAttribute(traceableClass = OrderConfirmTraceCommonParams.class)
    @TraceEvent("sailing_d_x_click_refuse_delivery_ck")
    public static void traceRefuseDelivery(@Attribute("delivery_id") String deliveryId,
                                           @Attribute("time_left") int countDownInSeconds) {
    }

    /**
     * No time_left here; an automatic refusal carries only the delivery id.
     */
    @CommonAttribute(traceableClass = OrderConfirmTraceCommonParams.class)
    @TraceEvent("sailing_d_x_order_confirm_auto_refuse_delivery_ck")
    public static void traceAutoRefuseDelivery(@Attribute("delivery_id") String deliveryId) {
    }


    /**
     * permissionGranted takes the 0/1 value from getDrawOverlayPermissionState.
     */
    @CommonAttribute(traceableClass = OrderConfirmTraceCommonParams.class)
    @TraceEvent("sailing_d_x_draw_overlay_permission_en")
    public static void traceDrawOverlayPermissionState(@Attribute("permission_granted") int permissionGranted) {
    }

    /**
     * trace error unconfirmed overtime.
     */
    @CommonAttribute(traceableClass = OrderConfirmTraceCommonParams.class)
    @TraceEvent("sailing_d_x_error_unconfirmed_overtime_ex")
    public static void traceErrorUnConfirmedOvertime30s(@Attribute("delivery_id") String deliveryId,
                                                        @Attribute("activity_alive") int mainActivityAlive,
                                                        @Attribute("draw_overlay_perm_granted") int drawOverlayPermissionGranted,
                                                        @Attribute("brand") String brand) {
    }

    /**
     * trace the app state when receive a delivery from background.
     */
    @CommonAttribute(traceableClass = OrderConfirmTraceCommonParams.class)
    @TraceEvent("sailing_d_x_order_confirm_background_app_state_bt")
    public static void traceBackgroundAppStateOnReceiveDelivery(@Attribute("delivery_id") String deliveryId,
                                                                @Attribute("activity_alive") int mainActivityAlive,
                                                                @Attribute("draw_overlay_perm_granted") int drawOverlayPermissionGranted,
                                                                @Attribute("brand") String brand) {
    }

    /**
     * activity_alive and has_trip are both int flags, 1 for yes and 0 for no. activity_alive uses
     * the value from getMainActivityAliveState.
     */
    @CommonAttribute(traceableClass = OrderConfirmTraceCommonParams.class)
    @TraceEvent("sailing_d_x_main_activity_alive_state_bt")
    public static void traceMainActivityAliveState(@Attribute("activity_alive") int mainActivityAlive,
                                                   @Attribute("has_trip") int hasTrip,
                                                   @Attribute("brand") String brand) {
    }

    /**
     * trace to wake the MainActivity when a new delivery is out, but the App is in the background.
     *
     * @param deliveryId           the delivery that will be asked to confirm the rider's to execution.
     * @param mainActivityAlive    Whether the App's main activity is alive or not： 0 -- not; 1 -- is.
     * @param drawOverlayPermissionGranted whether the draw overlay permission is granted or not.
     */
    @CommonAttribute(traceableClass = OrderConfirmTraceCommonParams.class)
    @TraceEvent("sailing_d_x_order_confirm_wake_main_activity_in_background_bt")
    public static void traceWakeMainActivity(@Attribute("delivery_id") String deliveryId,
                                             @Attribute("activity_alive") int mainActivityAlive,
                                             @Attribute("draw_overlay_perm_granted") int drawOverlayPermissionGranted,
                                             @Attribute("brand") String brand) {
    }

    /**
     * trace to wake the MainActivity success.
     */
    @CommonAttribute(traceableClass = OrderConfirmTraceCommonParams.class)
    @TraceEvent("sailing_d_x_order_confirm_wake_main_activity_success_sw")
    public static void traceWakeMainActivitySuccess(@Attribute("delivery_id") String deliveryId, @Attribute("activity_alive") int mainActivityAlive, @Attribute("draw_overlay_perm_granted") int drawOverlayPermissionGranted, @Attribute("brand") String brand) {
    }

    /**
     * judge wake main activity and trace.
     */
    public static void traceWakeMainActivityFromIntent(Intent intent) {
        // Defaults to false, so intents without this extra report nothing.
        boolean isWakeOnConfirmingInBackground = intent.getBooleanExtra("wake_activity_on_confirming_in_background", false);
        // Defaults to -1 when the intent lacks this extra, so the event can tell "unknown" apart
        // from the 0 and 1 that getMainActivityAliveState returns.
        int mainActivityAliveState = intent.getIntExtra("wake_activity_on_confirming_Activity_alive_state", -1);

        if(isWakeOnConfirmingInBackground) {
            String deliveryId = TripRepo.getInstance().getDeliveryId();
            // A success event is only reported for a current delivery; a null or empty id skips
            // it.
            if (!TextUtils.isEmpty(deliveryId)) {
                // The alive state comes from the intent extra, not from getMainActivityAliveState,
                // while the overlay permission and brand are read at this moment.
                traceWakeMainActivitySuccess(deliveryId, mainActivityAliveState, getDrawOverlayPermissionState(), Build.BRAND);
            }

        }
    }

    /**
     * trace trace when user doesn't confirm the delivery (no click and no timeout) and comes to background.
     *
     * @param deliveryId             the delivery that is not confirmed.
     * @param drawOverlayPermissionGranted whether the draw overlay permission is granted or not.
     */
    @CommonAttribute(traceableClass = OrderConfirmTraceCommonParams.class)
    @TraceEvent("sailing_d_x_order_confirm_unconfirmed_to_background_ex")
    public static void traceUnConfirmedToBackground(@Attribute("delivery_id") String deliveryId,
                                                    @Attribute("draw_overlay_perm_granted") int drawOverlayPermissionGranted,
                                                    @Attribute("brand") String brand) {
    }

    /**
     * return the draw overlay permission state.
     *
     * @return the state of draw overlay permission: 0 -- not granted; 1 -- granted.
     */
    public static int getDrawOverlayPermissionState() {
        // Trace attributes carry the permission as an int: 1 when overlays are allowed, 0
        // otherwise. The application context is used, so no activity is needed.
        return isDrawOverlayAllowed(FoundationApplicationListener.getApplication()) ? 1 : 0;
    }

    private static boolean isDrawOverlayAllowed(Context context) {
        // Settings.canDrawOverlays exists only from API 23 (M), so it must not be called below
        // that. On older versions the overlay permission counts as granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return Settings.canDrawOverlays(context);
    }

    /**
     * return the MainActivity's state.
     *
     * @return the MainActivity's state: 0 -- not alive; 1 -- is alive.
     */
    public static int getMainActivityAliveState() {
        // 1 when ActivityManager holds a RiderMainActivity, 0 otherwise; the same encoding as the
        // activity_alive attribute.
        return ActivityManager.getInstance().hasActivity(RiderMainActivity.class) ? 1 : 0;
    }

}
