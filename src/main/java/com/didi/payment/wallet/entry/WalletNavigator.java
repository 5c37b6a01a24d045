/*
 * Entry contract for opening the wallet main list, or a wallet chosen by numeric id.
 */
package com.didi.payment.wallet.entry;

import android.content.Context;

import com.didi.payment.wallet.entry.target.WalletEntryTarget;

public interface WalletNavigator {

    void openWalletMainList(Context context, WalletEntryTarget target);
    void openWalletByType(Context context, int walletId);

}
