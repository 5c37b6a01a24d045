/*
 * Process-wide holder of the current trip's values, reached through getInstance. Every field is
 * volatile and has a plain getter and setter, with no logic linking them. A reader on another
 * thread sees each new value, but several fields set one after another are not updated as a unit.
 */
package com.didi.rider.data.trip;

import android.text.TextUtils;

import com.didi.rlab.uni_business.trip_manage.NodeTripModel;

/**
 * Holds the rider's current trip as Flutter reports it through TripManageBridge: trip and
 * delivery ids, work state, the active flag and the delivery list.
 */
public final class TripRepo {

    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final TripRepo INSTANCE = new TripRepo();

    /**
     * Starts null. hasTrip is false until a non-empty id is set.
     */
    private volatile String tripId;
    private volatile String deliveryId;
    /**
     * Defaults to 0 and active to false until they are set.
     */
    private volatile int tripState;
    private volatile boolean active;
    private volatile NodeTripModel tripManager;
    private volatile String serviceId;
    private volatile String dispatchId;

    private TripRepo() {
    }

    public static TripRepo getInstance() {
        return INSTANCE;
    }

    public boolean hasTrip() {
        // Both a null and an empty id count as no trip.
        return !TextUtils.isEmpty(tripId);
    }

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public int getTripState() {
        return tripState;
    }

    public void setTripState(int tripState) {
        this.tripState = tripState;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public NodeTripModel getTripManager() {
        return tripManager;
    }

    public void setTripManager(NodeTripModel tripManager) {
        this.tripManager = tripManager;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getDispatchId() {
        return dispatchId;
    }

    public void setDispatchId(String dispatchId) {
        this.dispatchId = dispatchId;
    }
}
