package com.android.didi.bfflib.net;

import com.didichuxing.foundation.a.i;
import com.didichuxing.foundation.net.rpc.http.a.e;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.f;
import com.didichuxing.foundation.rpc.annotation.j;
import com.didichuxing.foundation.rpc.annotation.k;

import java.util.Map;

/**
 * Package-private, so it is reachable only from com.android.didi.bfflib.net.
 */
interface BffApi extends RpcService {

    /**
     * The map passed in comes from assemblyParams, keyed "common", "abilities" and, when set,
     * "service".
     */
    @f(a = "/halo/v1/multi/ability")
    @com.didichuxing.foundation.rpc.annotation.b(a = i.class)
    @e(a = "application/json")
    @j(a = com.didichuxing.foundation.gson.b.class)
    void requestAbilities(@com.didichuxing.foundation.rpc.annotation.a_2(a = "") Map<String, Object> jsonObject, @k(a = ThreadType.MAIN) RpcService.Callback<String> callback);

}
