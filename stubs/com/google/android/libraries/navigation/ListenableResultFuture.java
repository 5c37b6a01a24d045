// Stand-in for the Navigation API's future of a result (outside SDK, not available): the listener
// gets the result once it is set, at once if it is already there.
package com.google.android.libraries.navigation;

public class ListenableResultFuture<T> {

    private T result;
    private boolean done;
    private OnResultListener<T> listener;

    public synchronized void setOnResultListener(OnResultListener<T> listener) {
        this.listener = listener;
        if (done && listener != null) {
            listener.onResult(result);
        }
    }

    synchronized void setResult(T result) {
        this.result = result;
        this.done = true;
        if (listener != null) {
            listener.onResult(result);
        }
    }

    public interface OnResultListener<T> {
        void onResult(T result);
    }
}
