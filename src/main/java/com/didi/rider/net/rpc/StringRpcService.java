package com.didi.rider.net.rpc;

import com.didichuxing.foundation.rpc.RpcService;

/**
 * Endpoints answered as plain strings; none is called yet.
 */
public interface StringRpcService extends RpcService {
}
