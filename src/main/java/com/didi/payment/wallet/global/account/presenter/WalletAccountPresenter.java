/*
 * Account page presenter contract: refresh application info, or create an account from the entered
 * user details.
 */
package com.didi.payment.wallet.global.account.presenter;

import com.didi.payment.base.mvp.EmptyMessage;
import com.didi.payment.base.mvp.MvpPresenter;

public interface WalletAccountPresenter<T extends EmptyMessage> extends MvpPresenter<T> {

    void refreshApplyInfo();

    void createAccount(String userName, String birthDate, String cpf, String payPwd);
}
