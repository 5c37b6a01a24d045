/*
 * Gives wallet pages a helper that finds the title bar by id and wires its left icon to finish the
 * activity, and a getContext that returns the activity itself.
 */
package com.didi.payment.wallet.global.wallet.view.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.didi.payment.wallet.R;

/**
 * Base of the wallet pages: the title bar's back button closes the page.
 */
public class WalletBaseActivity extends FragmentActivity {

    protected void setupTitleBar(Activity activity, int titleBarId) {
        View titleBar = activity.findViewById(titleBarId);
        // A missing title bar or back icon is skipped without error, so layouts without them still
        // open.
        View back = titleBar == null ? null : titleBar.findViewById(R.id.iv_left);
        if (back != null) {
            back.setOnClickListener(v -> activity.finish());
        }
    }

    public Context getContext() {
        return this;
    }
}
