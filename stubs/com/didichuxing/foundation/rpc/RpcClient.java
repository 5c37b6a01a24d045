// Stand-in for the RPC framework's client of one URL scheme (maker's foundation SDK).
package com.didichuxing.foundation.rpc;

public interface RpcClient<Request extends RpcRequest, Response extends RpcResponse> {

    Rpc<Request, Response> newRpc(Request request);
}
