package com.didi.payment.wallet.global.router;

import android.content.Context;
import android.util.Log;

import com.didi.payment.base.service.IWalletService;

import com.didi.payment.wallet.global.useraccount.topup.boleto.regular.model.WalletBoletoResp;
import com.didi.payment.wallet.global.useraccount.topup.boleto.regular.view.activities.WalletBoletoCashinActivity;
import com.didi.payment.wallet.global.useraccount.topup.boleto.regular.view.activities.WalletBoletoHistoryActivity;

/**
 * The Boleto pages by name; no bank slip detail page is in the app, so a slip opens nothing.
 */
public final class BoletoNavigator {

    /** Opens the Boleto cash-in page, the one wallet product page in the app, whatever the card. */
    public static void openByType(Context context, int moneyCardId) {
        WalletBoletoCashinActivity.start(context);
    }

    /** A created account goes on to the cash-in page. */
    public static void handleAccountInfo(Context context, IWalletService.AccountInfo accountInfo) {
        WalletBoletoCashinActivity.start(context);
    }

    public static void openBoletoHistory(Context context) {
        WalletBoletoHistoryActivity.start(context);
    }

    public static void openBoletoDetail(Context context, WalletBoletoResp boleto) {
        Log.d("BoletoNavigator", "no bank slip page for " + boleto.status);
    }
}
