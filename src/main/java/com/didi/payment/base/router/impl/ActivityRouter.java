package com.didi.payment.base.router.impl;

import android.app.Activity;
import android.content.Intent;

import com.didi.payment.base.router.ActivityLauncher;
import com.didi.payment.base.utils.IntentUtil;

/**
 * Holds no state here; its ResultCallbackAdapter keeps a reference to it.
 */
public class ActivityRouter {

    static class ResultCallbackAdapter implements ActivityLauncher.Callback {
        final ActivityRouter router;
        final ResultCallback callback;

        ResultCallbackAdapter(final ActivityRouter router, final ResultCallback callback){
            this.router = router;
            this.callback = callback;
        }

        @Override
        public void onActivityResult(final int resultCode, final Intent intent) {
            if (this.callback != null) {
                // Only RESULT_OK reports true, so a cancel or any custom code reports false. The map
                // is null when no extras came back.
                this.callback.onResult(resultCode == Activity.RESULT_OK, IntentUtil.extractExtras(intent));
            }
        }
    }
}
