/*
 * Wraps the trip services so each order setting call is tied to a page's lifecycle. Each method
 * starts its call at once with the given callback. bind then registers a lifecycle on the scope
 * whose onDestroy cancels the returned Rpc.
 */
package com.didi.rider.net.rpc;

import com.didi.app.nova.skeleton.LifecycleOwner2;
import com.didi.app.nova.skeleton.PageContext;
import com.didi.rider.base.EmptyScopeLifecycle;
import com.didi.rider.net.RiderRpcCallback;
import com.didi.rider.net.RiderRpcManager;
import com.didi.rider.net.entity.cabinetsetting.CabinetSettingEntity;
import com.didi.rider.net.entity.cabinetsetting.CabinetTypeEntity;
import com.didichuxing.foundation.rpc.Rpc;

/**
 * The order settings calls of a page. Each call is canceled when the page's scope is destroyed,
 * so no callback reaches a page that is gone.
 */
public class RpcClient {
    /**
     * Created once per RpcClient instance and reused by every call.
     */
    private final TripRpc tripRpc = RiderRpcManager.createService(TripRpc.class);
    private final TripRpcService tripRpcService = RiderRpcManager.createService(TripRpcService.class);

    public void getOrderSetting(PageContext scope, RiderRpcCallback<CabinetSettingEntity> callback) {
        bind(scope, tripRpcService.getOrderSetting(callback));
    }

    public void updateReceiveOrderWay(PageContext scope, int type, RiderRpcCallback<Object> callback) {
        bind(scope, tripRpc.takeType(type, callback));
    }

    public void updateOrderPreference(PageContext scope, int type, int status, RiderRpcCallback<Object> callback) {
        bind(scope, tripRpc.updateOrderPreference(type, status, callback));
    }

    public void updateCabinet(PageContext scope, CabinetTypeEntity boxType, RiderRpcCallback<Object> callback) {
        // boxType must not be null, because its typeId and typeNum are read before the request
        // goes out.
        bind(scope, tripRpcService.updateCabinet(boxType.typeId, boxType.typeNum, callback));
    }

    private static void bind(PageContext scope, Rpc rpc) {
        // With a null scope or a null Rpc nothing is registered, so the call still runs and is
        // never canceled.
        if (scope != null && rpc != null) {
            scope.registerLifecycle(new CancelOnDestroy(rpc));
        }
    }

    /**
     * Only onDestroy does anything here; the other lifecycle events use EmptyScopeLifecycle's
     * behavior.
     */
    private static final class CancelOnDestroy extends EmptyScopeLifecycle {
        private final Rpc rpc;

        CancelOnDestroy(Rpc rpc) {
            this.rpc = rpc;
        }

        @Override
        public void onDestroy(LifecycleOwner2 owner) {
            rpc.cancel();
        }
    }
}
