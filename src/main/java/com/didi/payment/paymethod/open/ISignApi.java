/*
 * Starts signing a pay method from an Activity or a Fragment, and reports the outcome through
 * SignCallback. Cancelling and the status query take a plain Context instead.
 */
package com.didi.payment.paymethod.open;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.didi.payment.paymethod.open.callback.SignCallback;
import com.didi.payment.paymethod.open.callback.SignStatusCallback;
import com.didi.payment.paymethod.open.param.CancelSignParam;
import com.didi.payment.paymethod.open.param.QuerySignStatusParam;
import com.didi.payment.paymethod.open.param.SignParam;

/**
 * The pay method signing API, which SignApiImpl implements.
 */
public interface ISignApi {
    void sign(Activity activity, SignParam params, SignCallback callback);

    void sign(Fragment fragment, SignParam params, SignCallback callback);

    /**
     * Cancel and query share SignStatusCallback, so a cancel reports its result as a status.
     */
    void cancelSign(Context context, CancelSignParam params, SignStatusCallback callback);

    void querySignStatus(Context context, QuerySignStatusParam params, SignStatusCallback callback);
}
