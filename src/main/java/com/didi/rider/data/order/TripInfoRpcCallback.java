/*
 * Writes the outcome of a trip fee summary RPC into the TripInfoRepo it was given. An RPC failure
 * becomes an error Resource with the exception message; a successful call with a null body becomes
 * an error tagged "type_size_zero", and any other body becomes a success Resource.
 */
package com.didi.rider.data.order;

import com.didi.app.nova.skeleton.repo.Resource;
import com.didi.foundation.sdk.net.SFRpcException;
import com.didi.rider.net.RiderRpcCallback;
import com.didi.rider.net.entity.triplist.TripFeeSummary;
import com.didi.rider.net.rpc.RiderRpcResponse;

class TripInfoRpcCallback
        extends RiderRpcCallback<TripFeeSummary> {
    final TripInfoRepo outer;

    TripInfoRpcCallback(TripInfoRepo tripInfoRepo)
    {
        super();
        outer = tripInfoRepo;
    }

    @Override
    public void onRpcFailure(SFRpcException e)
    {
        outer.setValue(Resource.<TripFeeSummary>error(e.getMessage()));
    }

    @Override
    public void onRpcSuccess(TripFeeSummary tripFeeSummary, RiderRpcResponse<TripFeeSummary> response)
    {
        if (tripFeeSummary == null)
        {
            outer.setValue(Resource.<TripFeeSummary>error("type_size_zero"));
            return;
        } else
        {
            outer.setValue(Resource.success(tripFeeSummary));
            return;
        }
    }
}
