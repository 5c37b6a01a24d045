/*
 * Wraps the RPC service for the ability endpoint. The constructor builds one proxy bound to the
 * config's host address, and each request call forwards the parameter map and callback to that
 * proxy unchanged.
 */
package com.android.didi.bfflib.net;

import android.content.Context;

import com.android.didi.bfflib.Bff;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;

import java.util.Map;

public class BffNetRequest {
    private BffApi api;
    private Bff.BffConfig config;
    private Context context;

    public BffNetRequest(Context context, Bff.BffConfig config) {
        this.context = context;
        this.config = config;
        // The proxy is built once here, so a host change in the config after construction is not
        // picked up.
        api = new RpcServiceFactory(this.context).newRpcService(BffApi.class, config.getHostAddr());
    }

    public void request(Map<String, Object> param, RpcService.Callback<String> cb) {
        api.requestAbilities(param, cb);
    }

}
