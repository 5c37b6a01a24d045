/*
 * Loads the trip list page by page into the repo's Resource value. Each fetchPage publishes
 * loading, then success for page 1, change for later pages, or an error when the RPC fails or
 * returns no trips.
 */
package com.didi.rider.data.order;

import com.didi.app.nova.skeleton.repo.Resource;
import com.didi.foundation.sdk.net.SFRpcException;
import com.didi.rider.net.RiderRpcCallback;
import com.didi.rider.net.entity.triplist.TripPage;
import com.didi.rider.net.rpc.RiderRpcResponse;

public class TripPageRepo extends OrderRepo<TripPage> {
    public TripPageRepo fetchPage(final int page) {
        // Loading with null data replaces whatever page was published before until the callback
        // lands.
        setValue(Resource.<TripPage>loading(null));
        rpc.getTripPage(page, new RiderRpcCallback<TripPage>() {
            @Override
            public void onRpcFailure(SFRpcException e) {
                TripPageRepo.this.setValue(Resource.<TripPage>error(e.getMessage()));
            }

            @Override
            public void onRpcSuccess(TripPage tripPage, RiderRpcResponse<TripPage> pageResp) {
                // A null page, a null tripList or an empty one all become "type_size_zero", so
                // fetching past the last page ends in an error, not an empty change.
                if (tripPage == null || tripPage.tripList == null || tripPage.tripList.size() == 0) {
                    TripPageRepo.this.setValue(Resource.<TripPage>error("type_size_zero"));
                } else {
                    // Only page 1 is a fresh list (success). Every other page number is appended
                    // (change).
                    if (page == 1) {
                        TripPageRepo.this.setValue(Resource.success(tripPage));
                    } else {
                        TripPageRepo.this.setValue(Resource.change(tripPage));
                    }
                }
            }
        });
        return this;
    }

}
