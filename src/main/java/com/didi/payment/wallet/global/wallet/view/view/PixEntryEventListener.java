/*
 * Callback that receives the tapped WalletHomeResp.PixEntry from whoever holds the listener.
 */
package com.didi.payment.wallet.global.wallet.view.view;

import com.didi.payment.wallet.global.model.resp.WalletHomeResp;

/**
 * Hears a tap on a Pix entry of the wallet home.
 */
public interface PixEntryEventListener {
    void onPixEntryClick(WalletHomeResp.PixEntry entry);
}
