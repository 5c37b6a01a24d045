/*
 * Presenter for the bank transfer top-up screen, which its activity creates with itself serving as
 * both host and view.
 */
package com.didi.payment.wallet.global.useraccount.topup.banktransfer.presenter;

import androidx.fragment.app.FragmentActivity;

import com.didi.payment.wallet.global.useraccount.topup.banktransfer.contract.WalletBankTransferContract;

public class BusinessAgent implements WalletBankTransferContract.Presenter {
    private FragmentActivity activity;
    private WalletBankTransferContract.View view;

    /**
     * In WalletBankTransferActivity, both arguments are the same activity object.
     */
    public BusinessAgent(FragmentActivity activity, WalletBankTransferContract.View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void requestData() {

    }

}
