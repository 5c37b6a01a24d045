/*
 * Fetches one order's trip detail and exposes it through the repo's Resource value. fetchTripList
 * first publishes a loading state, then the RPC callback replaces it with success, or with an
 * error when the call fails or the body is null.
 */
package com.didi.rider.data.order;

import com.didi.app.nova.skeleton.repo.Resource;
import com.didi.foundation.sdk.net.SFRpcException;
import com.didi.rider.net.RiderRpcCallback;
import com.didi.rider.net.entity.triplist.TripDetailEntity;
import com.didi.rider.net.rpc.RiderRpcResponse;

public class TripListRepo extends OrderRepo<TripDetailEntity> {
    public TripListRepo fetchTripList(String orderId) {
        // Loading is published before the request starts, so it always precedes whatever the
        // callback sets.
        setValue(Resource.<TripDetailEntity>loading(null));
        rpc.getTripDetail(orderId, new RiderRpcCallback<TripDetailEntity>() {
            @Override
            public void onRpcSuccess(TripDetailEntity tripDetailEntity, RiderRpcResponse<TripDetailEntity> response) {
                if (tripDetailEntity == null) {
                    TripListRepo.this.setValue(Resource.<TripDetailEntity>error("type_size_zero"));
                } else {
                    TripListRepo.this.setValue(Resource.success(tripDetailEntity));
                }
            }

            @Override
            public void onRpcFailure(SFRpcException e) {
                TripListRepo.this.setValue(Resource.<TripDetailEntity>error(e.getMessage()));
            }
        });
        // Returns the repo itself; the detail arrives later through its value, not through this
        // return.
        return this;
    }
}
