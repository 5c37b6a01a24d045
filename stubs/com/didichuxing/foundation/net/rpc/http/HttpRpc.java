// Stand-in for the RPC framework's HTTP call (maker's foundation SDK): runs the request through the client's interceptors.
package com.didichuxing.foundation.net.rpc.http;

import com.didichuxing.foundation.rpc.Rpc;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HttpRpc implements Rpc<HttpRpcRequest, HttpRpcResponse> {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "HttpRpc");
        thread.setDaemon(true);
        return thread;
    });

    private final HttpRpcClient client;
    private final HttpRpcRequest request;
    private volatile boolean canceled;

    HttpRpc(HttpRpcClient client, HttpRpcRequest request) {
        this.client = client;
        this.request = request;
    }

    public HttpRpcRequest getRequest() {
        return request;
    }

    @Override
    public HttpRpcResponse execute() throws IOException {
        if (canceled) {
            throw new IOException("Canceled");
        }
        return client.execute(request);
    }

    /** Runs the call on a worker thread; nothing is called back after cancel(). */
    public void enqueue(Callback callback) {
        EXECUTOR.execute(() -> {
            HttpRpcResponse response;
            try {
                response = execute();
            } catch (IOException e) {
                if (!canceled) {
                    callback.onFailure(request, e);
                }
                return;
            }
            if (!canceled) {
                callback.onSuccess(response);
            }
        });
    }

    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public void cancel() {
        canceled = true;
    }

    public interface Callback {
        void onSuccess(HttpRpcResponse response);

        void onFailure(HttpRpcRequest request, IOException e);
    }
}
