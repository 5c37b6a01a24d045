// Stand-in for the pay SDK's pay method list page (maker's code and payment gateway, not available): the
// page is not rebuilt, so launching it opens nothing.
package com.didi.sdk.global;

import android.app.Activity;

public class PayMethodListLauncher {

    public void launch(Activity activity, int requestCode, DidiGlobalPayMethodListData.PayMethodListParam param) {
    }
}
