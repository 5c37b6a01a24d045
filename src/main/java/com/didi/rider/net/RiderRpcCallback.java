/*
 * Adapts the RPC service callback for RiderRpcResponse. An error code of 0 syncs ServerClock to
 * the response time and passes the data to onRpcSuccess. Any other code is published to
 * RpcErrorRepo and reported through onRpcFailure, and transport failures also reach onRpcFailure.
 * Subclasses implement only the two abstract hooks.
 */
package com.didi.rider.net;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.foundation.sdk.net.SFRpcException;
import com.didi.rider.business.statistics.MqcMonitorTraceUtil;
import com.didi.rider.net.rpc.RiderRpcResponse;
import com.didi.rider.widget.a.ToastUtils;
import com.didi.sdk.logging.Logger;
import com.didi.soda.andy.tools.TraceUtil;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.swarm.launcher.util.BusinessAgent;

import java.io.IOException;

public abstract class RiderRpcCallback<T> implements RpcService.Callback<RiderRpcResponse<T>> {

    private Logger mLogger = LoggerFactory.getLogger("RiderRpcCallback");

    @Override
    public void onSuccess(RiderRpcResponse<T> result) {
        // Exceptions thrown by onRpcSuccess or the clock update are caught, logged and shown as a
        // toast; they do not reach onRpcFailure.
        if (0 == result.getErrorCode()) {
            try {
                ServerClock.updateServerTime(result.getTime());
                onRpcSuccess(result.getData(), result);
            } catch (final Exception e) {
                mLogger.error(TraceUtil.trace("⚠️onSuccess() called with: result = [" + result + "]"), e);
                ToastUtils.showText(BusinessAgent.getService(Application.class), TraceUtil.trace("⚠️RiderRpcCallback ") + e.toString());
                mLogger.error("⚠️onSuccess() called with error: result = [" + result + "]", e);
            }

        } else {
            // The error is published to RpcErrorRepo before onRpcFailure runs, so repo subscribers
            // are notified whatever the subclass does.
            RpcErrorRepo.RpcErrorModel error = new RpcErrorRepo.RpcErrorModel(result.getErrorCode() , result.getErrorMessage(), result.getH5Url(), result.getUrl());
            RpcErrorRepo.getInstance().setError(error);
            onRpcFailure(new SFRpcException(result));

        }
        // Tracking runs after both branches, with the server's code and message.
        MqcMonitorTraceUtil.trackRpcSuccess(result.getErrorCode(), result.getErrorMessage(), result.url);

    }

    @Override
    public void onFailure(IOException e) {
        onRpcFailure(new SFRpcException(e));
        MqcMonitorTraceUtil.trackRpcFailure(e != null ? e.toString() : "");
    }

    public abstract void onRpcFailure(SFRpcException e);


    public abstract void onRpcSuccess(T result, RiderRpcResponse<T> riderRpcResponse);

    @Nullable
    protected T getDataOnRpcFailure(@NonNull SFRpcException e, @NonNull Class<T> tClass) {
        // Returns the data only when its runtime class is exactly tClass. A subclass instance, a
        // failure without a response, or null data all give null.
        if (null == e.getResponse() || null == e.getResponse().getData() || null == e.getResponse().getData().getClass() ||!e.getResponse().getData().getClass().equals(tClass)) {
            return null;
        }
        return (T) e.getResponse().getData();
    }
}
