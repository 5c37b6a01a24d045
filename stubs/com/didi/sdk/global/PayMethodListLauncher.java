// Stand-in for the payment SDK's payment-method list (billing SDK, not rebuilt): with no payment
// service there is no list to open.
package com.didi.sdk.global;

import android.app.Activity;

public class PayMethodListLauncher {

    public void launch(Activity activity, int requestCode, DidiGlobalPayMethodListData.PayMethodListParam param) {
    }
}
