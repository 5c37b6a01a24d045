// Stand-in for the face SDK's appeal model (maker's code, not available): it asks the face server for the additional
// documents an appeal may carry; that server can't be had, so every request fails.
package com.didichuxing.diface.appeal.mexico.request;

import android.content.Context;

import com.didichuxing.dfbasesdk.data.NewBaseResult;
import com.didichuxing.dfbasesdk.http.RpcCallback;
import com.didichuxing.diface.appeal.mexico.model.AppealParameters;
import com.didichuxing.dfbasesdk.utils.UiThreadHandler;

import java.io.IOException;

public class AppealModel {

    public AppealModel(Context context) {
    }

    public void request(AppealParam param, RpcCallback<NewBaseResult<AppealParameters>, AppealParameters> callback) {
        UiThreadHandler.post(() -> callback.onFailure(new IOException("the face server can't be had")));
    }
}
