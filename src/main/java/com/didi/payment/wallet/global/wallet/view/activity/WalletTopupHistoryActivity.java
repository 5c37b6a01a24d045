/*
 * launch copies the caller's extras onto the intent unchanged; onCreate only inflates the layout,
 * wires the back button and sets the title, and reads no extras.
 */
package com.didi.payment.wallet.global.wallet.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.didi.payment.wallet.R;

/**
 * The rider's top-ups for the product line in the extras, which the wallet server lists; with no
 * wallet server here the list is empty.
 */
public class WalletTopupHistoryActivity extends WalletBaseActivity {

    public static void launch(Activity activity, Bundle extras) {
        activity.startActivity(new Intent(activity, WalletTopupHistoryActivity.class).putExtras(extras));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_global_activity_topup_history);
        setupTitleBar(this, R.id.wallet_topup_history_title_bar);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.cs_history_list_page_title);
    }
}
