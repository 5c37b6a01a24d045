/*
 * Repo for a single delivery's detail, wrapped in a Resource. fetchDetail sets a loading value
 * first, then starts the RPC, whose callback replaces it with a success or an error value. Each
 * call starts a new request on the same repo, and observers see every value set.
 */
package com.didi.rider.data.trip;

import com.didi.app.nova.skeleton.repo.Repo;
import com.didi.app.nova.skeleton.repo.Resource;
import com.didi.foundation.sdk.net.SFRpcException;
import com.didi.rider.net.RiderRpcCallback;
import com.didi.rider.net.RiderRpcManager;
import com.didi.rider.net.entity.tripoverview.DeliveryDetailEntity;
import com.didi.rider.net.rpc.RiderRpcResponse;
import com.didi.rider.net.rpc.TripRpc;

/**
 * Fetches one delivery's detail. Observers get LOADING first, then SUCCESS with the detail or
 * ERROR with the failure's message.
 */
public class DeliveryDetailRepo extends Repo<Resource<DeliveryDetailEntity>> {

    /**
     * One RPC service per repo instance, used by every fetchDetail call.
     */
    private final TripRpc rpc = RiderRpcManager.createService(TripRpc.class);

    /**
     * Returns this so the caller can observe the repo that receives the later result.
     */
    public DeliveryDetailRepo fetchDetail(String deliveryId, String tripId) {
        // Set before the request starts, so observers always see loading first, with null data.
        setValue(Resource.<DeliveryDetailEntity>loading(null));
        rpc.queryDeliveryInfo(deliveryId, tripId, new RiderRpcCallback<DeliveryDetailEntity>() {
            @Override
            public void onRpcSuccess(DeliveryDetailEntity entity, RiderRpcResponse<DeliveryDetailEntity> response) {
                DeliveryDetailRepo.this.setValue(Resource.success(entity));
            }

            @Override
            public void onRpcFailure(SFRpcException e) {
                // Only the exception's message is kept, and it can be null.
                DeliveryDetailRepo.this.setValue(Resource.<DeliveryDetailEntity>error(e.getMessage()));
            }
        });
        // Returning the repo lets a caller chain fetchDetail with its observe call.
        return this;
    }
}
