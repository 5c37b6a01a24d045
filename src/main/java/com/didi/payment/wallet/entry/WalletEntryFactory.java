/*
 * Creates the wallet navigator, returning a new WalletNavigatorImpl on each call.
 */
package com.didi.payment.wallet.entry;

import com.didi.payment.wallet.global.entry.WalletNavigatorImpl;

public class WalletEntryFactory {
    public static WalletNavigator createNavigator() {
        return new WalletNavigatorImpl();
    }
}
