/*
 * Receives trip state pushed from Flutter; TripServiceChannel decodes each message and calls the
 * matching method here.
 */
package com.didi.rlab.uni_business.trip_manage;

public interface TripServiceCallback {
    void setRiderWorkStatus(long workStatus);

    void setAllDeliveryList(NodeTripModel nodeTripModel);

    void setTripId(String id);

    void setCustomerId(String customerOrderId, String customerId);

    void setWorking(boolean working);

    void setFirstUnConfirmOrderId(String orderId);
}
