package com.didi.rider.data;

import com.didi.foundation.sdk.net.SFRpcException;
import com.didi.rider.net.RiderRpcCallback;
import com.didi.rider.net.entity.CardListEntity;
import com.didi.rider.net.rpc.RiderRpcResponse;

class AccountRepo$4 extends RiderRpcCallback<CardListEntity> {

    final AccountRepo this$0;

    AccountRepo$4(AccountRepo repo) {
        this.this$0 = repo;
    }

    @Override
    public void onRpcSuccess(CardListEntity cardListEntity, RiderRpcResponse<CardListEntity> response) {
        // On failure setValue is never called, so the previous card list stays and only the stack
        // trace is printed.
        this.this$0.setValue(cardListEntity);
    }

    @Override
    public void onRpcFailure(SFRpcException ex) {
        ex.printStackTrace();
    }
}
