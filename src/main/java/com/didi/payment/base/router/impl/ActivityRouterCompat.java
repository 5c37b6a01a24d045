package com.didi.payment.base.router.impl;

import android.app.Activity;
import android.content.Intent;

import com.didi.payment.base.router.ActivityLauncher;
import com.didi.payment.base.utils.IntentUtil;

/**
 * Holds no state here; its ResultCallbackAdapter keeps a reference to it.
 */
public class ActivityRouterCompat {

    static class ResultCallbackAdapter implements ActivityLauncher.Callback {

        final ActivityRouterCompat compat;
        final ResultCallback callback;

        ResultCallbackAdapter(final ActivityRouterCompat compat, final ResultCallback callback) {
            this.compat = compat;
            this.callback = callback;
        }

        @Override
        public void onActivityResult(final int resultCode, final Intent data) {
            if (this.callback != null) {
                // Only RESULT_OK reports true; every other code, including cancel, reports false.
                // The extras are passed either way and may be null.
                if (resultCode==Activity.RESULT_OK) {
                    this.callback.onResult(true, IntentUtil.extractExtras(data));
                } else {
                    this.callback.onResult(false, IntentUtil.extractExtras(data));
                }
            }
        }
    }
}
