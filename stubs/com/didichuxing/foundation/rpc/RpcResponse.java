// Stand-in for the RPC framework's response type (maker's foundation SDK).
package com.didichuxing.foundation.rpc;

public interface RpcResponse {
}
