// Stand-in for the RPC framework's service marker (maker's foundation SDK): interfaces extending it are proxied by RpcServiceFactory.
package com.didichuxing.foundation.rpc;

import java.io.IOException;

public interface RpcService {

    interface Callback<T> {
        void onSuccess(T result);

        void onFailure(IOException e);
    }
}
