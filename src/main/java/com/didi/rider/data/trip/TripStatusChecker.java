/*
 * Maps an order-type number to two flags.
 */
package com.didi.rider.data.trip;

/**
 * Reads an order's type: after the online-paid order, the server's order types are the cash order,
 * whose rider waits to collect the payment, and the POS order, paid by card on delivery.
 */
public final class TripStatusChecker {

    public static final int ORDER_TYPE_CASH = 2;
    public static final int ORDER_TYPE_POS = 3;

    private TripStatusChecker() {
    }

    /**
     * Only order type 2 gives true.
     */
    public static boolean isWaitingStatus(int orderType) {
        return orderType == ORDER_TYPE_CASH;
    }

    public static boolean isDeliveringStatus(int orderType) {
        // Only order type 3 gives true. Every other type, including the online-paid order, makes
        // both checks false.
        return orderType == ORDER_TYPE_POS;
    }
}
