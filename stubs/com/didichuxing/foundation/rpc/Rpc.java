// Stand-in for the RPC framework's call handle (maker's foundation SDK).
package com.didichuxing.foundation.rpc;

import java.io.IOException;

public interface Rpc<Request extends RpcRequest, Response extends RpcResponse> {

    Response execute() throws IOException;

    void cancel();
}
