/*
 * Runs an RPC on a worker thread and hands its outcome to a RiderRpcCallback on the main thread.
 * As a SerialTask, onWorkThread stores fetch's response or exception in fields, and onMainThread
 * then reads those fields to choose one callback; onCancel reports cancellation instead.
 */
package com.didi.rider.data.trip.request;

import com.didi.foundation.sdk.net.SFRpcException;
import com.didi.nova.assembly.serial.SerialTask;
import com.didi.rider.net.RiderRpcCallback;
import com.didi.rider.net.rpc.RiderRpcResponse;

import java.io.IOException;

/**
 * 封装异步网络回调，达到回调到主线程
 */
public abstract class AsyncRpcTask<T> extends SerialTask {
    private RiderRpcResponse<T> result;
    private Exception error;
    private RiderRpcCallback<T> callback;

    public AsyncRpcTask(RiderRpcCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onWorkThread() {
        try {
            result = fetch();
        } catch (Exception e) {
            this.error = e;
            e.printStackTrace();
        }
    }

    @Override
    public void onMainThread() {
        if (callback == null) {
            return;
        }
        // Order matters: a non-null result wins, a null result without an error is reported as
        // code -1, SFRpcException passes through, IOException goes to onFailure, and any other
        // exception is wrapped.
        if (result != null) {
            callback.onSuccess(result);
        } else if (error == null) {
            callback.onRpcFailure(new SFRpcException(-1, "Unknown exception: Response is null!!"));
        } else if (error instanceof SFRpcException) {
            callback.onRpcFailure((SFRpcException) error);
        } else if (error instanceof IOException) {
            callback.onFailure((IOException) error);
        } else {
            callback.onRpcFailure(new SFRpcException(error));
        }
    }

    @Override
    public void onCancel() {
        if (callback != null) {
            callback.onFailure(new IOException("Request is canceled!!"));
        }
    }

    protected abstract RiderRpcResponse<T> fetch() throws Exception;
}
