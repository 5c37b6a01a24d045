package com.didi.unifylogin.externalfunction;

import com.didi.unifylogin.base.net.pojo.response.BaseResponse;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

/**
 * A sign-off callback that ignores both success and failure, like the anonymous one in
 * LogoutHelper.logout.
 */
class LogoutHelper$2 implements RpcService.Callback<BaseResponse> {
    final LogoutHelper outer;

    LogoutHelper$2(LogoutHelper outer) {
        this.outer = outer;
    }

    @Override
    public void onFailure(IOException e) {
    }

    @Override
    public void onSuccess(BaseResponse response) {
    }
}
