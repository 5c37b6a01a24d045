// Stand-in for the face SDK's RPC callback (maker's code, not available): a gateway answer with code 0 is a success with
// its data, any other answer or a network failure is a failure.
package com.didichuxing.dfbasesdk.http;

import com.didichuxing.dfbasesdk.data.NewBaseResult;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

public abstract class RpcCallback<T extends NewBaseResult<R>, R> implements RpcService.Callback<T> {

    @Override
    public void onSuccess(T result) {
        if (result != null && result.code == 0) {
            success(result.data, result.code, result.message);
        } else {
            failure(result == null ? -1 : result.code, result == null ? null : result.message);
        }
    }

    @Override
    public void onFailure(IOException e) {
        failure(-1, e.getMessage());
    }

    protected abstract void success(R data, int rpcErrCode, String errMsg);

    protected abstract void failure(int rpcErrCode, String errMsg);
}
