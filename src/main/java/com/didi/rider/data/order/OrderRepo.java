/*
 * Base repo for order screens holding a Resource<T> and a TripRpcService; the package-private
 * constructor keeps subclasses in this package.
 */
package com.didi.rider.data.order;

import com.didi.app.nova.skeleton.repo.Repo;
import com.didi.app.nova.skeleton.repo.Resource;
import com.didi.rider.net.RiderRpcManager;
import com.didi.rider.net.rpc.TripRpcService;

public class OrderRepo<T> extends Repo<Resource<T>> {

    TripRpcService rpc = RiderRpcManager.createService(TripRpcService.class);

    OrderRepo() {}
}
