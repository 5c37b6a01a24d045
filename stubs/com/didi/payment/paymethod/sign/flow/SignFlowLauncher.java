// Stand-in for the payment SDK's signing flow (maker's code; a billing service, not rebuilt): the signing fails (-1).
package com.didi.payment.paymethod.sign.flow;

import androidx.fragment.app.FragmentActivity;

import com.didi.payment.paymethod.open.callback.SignCallback;
import com.didi.payment.paymethod.open.param.SignParam;

public final class SignFlowLauncher {

    public static void launch(FragmentActivity activity, SignParam params, SignCallback callback) {
        callback.onSignResult(-1, "Signing is not available");
    }
}
