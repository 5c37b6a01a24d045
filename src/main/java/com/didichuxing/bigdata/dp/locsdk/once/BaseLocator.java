/*
 * Holds the context for subclasses and gives them request(), whose only effect is on the LocError
 * passed in; callers read the outcome from that object.
 */
package com.didichuxing.bigdata.dp.locsdk.once;

import android.content.Context;

import com.didichuxing.bigdata.dp.locsdk.LocError;

/**
 * Asks the location service for the device's location. That service can't be reached from here,
 * so every request fails as a network failure (303) and no response comes back.
 */
public class BaseLocator {
    protected final Context context;

    protected BaseLocator(Context context) {
        this.context = context;
    }

    protected LocationServiceResponse request(LocError errInfo) {
        // With a null errInfo nothing is recorded.
        if (errInfo != null) {
            errInfo.setCode(303);
            errInfo.setMessage("网络请求出现异常。");
        }
        return null;
    }
}
