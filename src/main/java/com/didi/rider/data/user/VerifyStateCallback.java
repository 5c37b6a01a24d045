/*
 * Handles the verification-state RPC reply for a UserRepo. Failures are only logged. Each non-null
 * entity is pushed into the repo's verifySubject, whose BehaviorSubject keeps it as the latest
 * value for current and future subscribers.
 */
package com.didi.rider.data.user;

import com.didi.foundation.sdk.net.SFRpcException;
import com.didi.rider.net.RiderRpcCallback;
import com.didi.rider.net.entity.user.UserVerifyEntity;
import com.didi.rider.net.rpc.RiderRpcResponse;

class VerifyStateCallback extends RiderRpcCallback<UserVerifyEntity> {
    final UserRepo repo;

    VerifyStateCallback(UserRepo repo) {
        this.repo = repo;
    }

    @Override
    public void onRpcFailure(SFRpcException exception) {
        repo.logger.error("getVerifyState onRpcFailure ex: " + exception);
    }

    @Override
    public void onRpcSuccess(UserVerifyEntity data, RiderRpcResponse<UserVerifyEntity> response) {
        repo.logger.debug("getVerifyState onRpcSuccess: " + data);
        if (data != null) {
            repo.verifySubject.onNext(data);
        }
    }
}
