/*
 * Handles the user-info RPC reply for a UserRepo. Failures are only logged. A non-null entity
 * becomes the repo's current value and is also written to the repo's storage, so a later UserRepo
 * can restore it.
 */
package com.didi.rider.data.user;

import com.didi.foundation.sdk.net.SFRpcException;
import com.didi.rider.net.RiderRpcCallback;
import com.didi.rider.net.entity.user.UserInfoEntity;
import com.didi.rider.net.rpc.RiderRpcResponse;

class UserInfoCallback extends RiderRpcCallback<UserInfoEntity> {

    final UserRepo repo;

    UserInfoCallback(UserRepo repo) {
        this.repo = repo;
    }

    @Override
    public void onRpcFailure(SFRpcException exception) {
        repo.logger.error("getUserInfo onRpcFailure: " + exception);
    }

    @Override
    public void onRpcSuccess(UserInfoEntity data, RiderRpcResponse<UserInfoEntity> response) {
        repo.logger.debug("getUserInfo onRpcSuccess: " + data);
        if (data == null) {
            return;
        }
        repo.setValue(data);
        repo.storage.setData(data);
    }
}
