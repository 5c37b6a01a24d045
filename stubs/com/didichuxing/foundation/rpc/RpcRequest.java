// Stand-in for the RPC framework's request type (maker's foundation SDK).
package com.didichuxing.foundation.rpc;

public interface RpcRequest {
    String getUrl();
}
