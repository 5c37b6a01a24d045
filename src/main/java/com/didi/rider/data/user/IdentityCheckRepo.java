/*
 * Sends a picture URL and a check type to HelmetRpc.checkHelmetPicture and hands the caller's
 * callback straight through; each instance creates its own RPC service via RiderRpcManager.
 */
package com.didi.rider.data.user;

import com.didi.rider.net.RiderRpcCallback;
import com.didi.rider.net.RiderRpcManager;
import com.didi.rider.net.rpc.HelmetRpc;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class IdentityCheckRepo {
    private HelmetRpc rpcService = RiderRpcManager.createService(HelmetRpc.class);

    public static IdentityCheckRepo create() {
        return new IdentityCheckRepo();
    }

    public void checkIdentity(String url, @CheckTypeValue int type, RiderRpcCallback<Object> callback) {
        rpcService.checkHelmetPicture(url, type, callback);
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface CheckTypeValue {
    }
}
