package com.didi.rider.data;

import com.didi.foundation.sdk.net.SFRpcException;
import com.didi.rider.net.RiderRpcCallback;
import com.didi.rider.net.entity.NullableData;
import com.didi.rider.net.entity.WalletEntity;
import com.didi.rider.net.rpc.RiderRpcResponse;

class AccountRepo$2 extends RiderRpcCallback<WalletEntity> {

    final AccountRepo this$0;

    AccountRepo$2(AccountRepo repo) {
        this.this$0 = repo;
    }

    @Override
    public void onRpcSuccess(WalletEntity data, RiderRpcResponse<WalletEntity> response) {
        this.this$0.logger.debug("getAchievementData onRpcSuccess: " + data);
        // Null data is wrapped rather than skipped, so subscribers are notified even when the body
        // is empty. A failure is only logged.
        this.this$0.achievementSubject.onNext(new NullableData<>(data));
    }

    @Override
    public void onRpcFailure(SFRpcException ex) {
        this.this$0.logger.debug("getAchievementData onRpcFailure: " + ex);
    }
}
