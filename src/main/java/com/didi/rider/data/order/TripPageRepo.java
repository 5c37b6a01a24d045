package com.didi.rider.data.order;

import com.didi.app.nova.skeleton.repo.Resource;
import com.didi.foundation.sdk.net.SFRpcException;
import com.didi.rider.net.RiderRpcCallback;
import com.didi.rider.net.entity.triplist.TripPage;
import com.didi.rider.net.rpc.RiderRpcResponse;

public class TripPageRepo extends OrderRepo<TripPage> {
    /**
     * Pages are numbered from 1 here, since only page 1 takes the first-page branch.
     */
    public TripPageRepo fetchPage(final int page) {
        a(Resource.<TripPage>a());
        rpc.getTripPage(page, new RiderRpcCallback<TripPage>() {
            @Override
            public void onRpcFailure(SFRpcException e) {
                TripPageRepo.this.a(Resource.<TripPage>a(e.getMessage()));
            }

            @Override
            public void onRpcSuccess(TripPage tripPage, RiderRpcResponse<TripPage> pageResp) {
                // A null page, a null list and an empty list are all reported as "type_size_zero".
                // A later page that runs out therefore looks the same as having no trips at all.
                if (tripPage == null || tripPage.tripList == null || tripPage.tripList.size() == 0) {
                    TripPageRepo.this.a(Resource.<TripPage>a("type_size_zero"));
                } else {
                    // Only page 1 goes through Resource.a. Every other page number goes through
                    // Resource.b.
                    if (page == 1) {
                        TripPageRepo.this.a(Resource.a(tripPage));
                    } else {
                        TripPageRepo.this.a(Resource.b(tripPage));
                    }
                }
            }
        });
        return this;
    }

}
