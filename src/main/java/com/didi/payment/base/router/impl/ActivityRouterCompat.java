package com.didi.payment.base.router.impl;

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
                // -1 is Activity.RESULT_OK, and every other code, including cancel (0), reports false.
                // The extras are passed either way and may be null.
                if (resultCode==-1) {
                    this.callback.onResult(true, IntentUtil.extractExtras(data));
                } else {
                    this.callback.onResult(false, IntentUtil.extractExtras(data));
                }
            }
        }
    }
}
