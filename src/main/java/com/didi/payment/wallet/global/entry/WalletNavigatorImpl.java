/*
 * Implements WalletNavigator by starting WalletMainListActivity for the main list, ignoring the
 * target argument, and by passing the id unchanged to BoletoNavigator.openByType for a typed
 * wallet.
 */
package com.didi.payment.wallet.global.entry;

import android.content.Context;
import android.content.Intent;

import com.didi.payment.wallet.entry.WalletNavigator;
import com.didi.payment.wallet.entry.target.WalletEntryTarget;
import com.didi.payment.wallet.global.router.BoletoNavigator;
import com.didi.payment.wallet.global.wallet.view.activity.WalletMainListActivity;

public class WalletNavigatorImpl implements WalletNavigator {
    @Override
    public void openWalletMainList(Context context, WalletEntryTarget target) {
        Intent intent = new Intent();
        intent.setClass(context, WalletMainListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void openWalletByType(Context context, int moneyCardId) {
        // The interface's walletId arrives here as moneyCardId.
        BoletoNavigator.openByType(context, moneyCardId);

    }
}
