/*
 * Static routes into the Boleto activities: the card-type and account entry points ignore their
 * second argument and open the cash-in page with no slip, history opens the list page, and detail
 * opens cash-in with a slip in the extras.
 */
package com.didi.payment.wallet.global.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.didi.payment.base.service.IWalletService;

import com.didi.payment.wallet.global.useraccount.topup.boleto.regular.model.WalletBoletoResp;
import com.didi.payment.wallet.global.useraccount.topup.boleto.regular.view.activities.WalletBoletoCashinActivity;
import com.didi.payment.wallet.global.useraccount.topup.boleto.regular.view.activities.WalletBoletoHistoryActivity;

/**
 * The Boleto pages by name; a bank slip shows on the cash-in page.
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
        Intent intent = new Intent(context, WalletBoletoCashinActivity.class);
        // The slip travels as a Serializable extra under EXTRA_BOLETO, so WalletBoletoResp has to
        // stay Serializable for this to work.
        intent.putExtra(WalletBoletoCashinActivity.EXTRA_BOLETO, boleto);
        // Starting an activity from a non-Activity context, such as the application context, needs
        // FLAG_ACTIVITY_NEW_TASK; an Activity context keeps the new page in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
