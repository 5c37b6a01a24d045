package com.didi.rider.data;

import com.didi.foundation.sdk.net.SFRpcException;
import com.didi.rider.net.RiderRpcCallback;
import com.didi.rider.net.entity.RewardEntity;
import com.didi.rider.net.rpc.RiderRpcResponse;

class AccountRepo$3 extends RiderRpcCallback<RewardEntity> {

    final AccountRepo this$0;

    AccountRepo$3(AccountRepo repo) {
        this.this$0 = repo;
    }

    @Override
    public void onRpcSuccess(RewardEntity data, RiderRpcResponse<RewardEntity> response) {
        this.this$0.logger.debug("getRewardData onRpcSuccess: " + data);
        // Unlike the wallet callback, a null reward is dropped, so an empty response emits
        // nothing. A failure is only logged.
        if (data != null) {
            this.this$0.rewardSubject.onNext(data);
        }
    }

    @Override
    public void onRpcFailure(SFRpcException ex) {
        this.this$0.logger.debug("getRewardData onRpcFailure: " + ex);
    }
}
