/*
 * Receives trip state pushed from Flutter and writes it into the TripRepo singleton. It also
 * updates the rider state machine's online flag from the work status and runs its actions after a
 * working-flag change.
 */
package com.didi.rider.app.application.ability.flutter;

import com.didi.rider.data.trip.TripRepo;
import com.didi.rider.state.RiderStateMachine;
import com.didi.rlab.uni_business.trip_manage.NodeTripModel;
import com.didi.rlab.uni_business.trip_manage.TripServiceCallback;

public class TripManageBridge implements TripServiceCallback {
    @Override
    public void setTripId(String s) {
        TripRepo.getInstance().setTripId(s);
    }

    @Override
    public void setFirstUnConfirmOrderId(String s) {
        TripRepo.getInstance().setDeliveryId(s);
    }

    @Override
    public void setRiderWorkStatus(long riderWorkStatus) {
        // Only a status of 1 marks the rider online, and the same status, narrowed to int, is
        // stored as the trip state. For example, 1 sets online with trip state 1, while 2 sets
        // offline with trip state 2.
        RiderStateMachine.getInstance().setOnline(riderWorkStatus == 1);

        TripRepo.getInstance().setTripState((int) riderWorkStatus);
    }

    @Override
    public void setWorking(boolean working) {
        TripRepo.getInstance().setActive(working);

        // The state machine's actions run only after TripRepo already holds the new working flag.
        RiderStateMachine.getInstance().runActions();
    }

    @Override
    public void setAllDeliveryList(NodeTripModel nodeTripModel) {
        TripRepo.getInstance().setTripManager(nodeTripModel);
    }

    @Override
    public void setCustomerId(String dispatchId, String serviceId) {
        // The arguments arrive dispatch first, but the repo is written service id first and then
        // dispatch id.
        TripRepo.getInstance().setServiceId(serviceId);
        TripRepo.getInstance().setDispatchId(dispatchId);
    }
}
