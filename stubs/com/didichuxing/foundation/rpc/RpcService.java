// Stand-in for the RPC framework's service marker (maker's foundation SDK): interfaces extending it are proxied by RpcServiceFactory.
package com.didichuxing.foundation.rpc;

import java.io.IOException;

public interface RpcService {

    interface Callback<T> {
        void onSuccess(T result);

        void onFailure(IOException e);
    }

    /** The callback of calls that sign in; handled as a Callback. */
    interface CallbackV2<T> extends Callback<T> {
    }
}
