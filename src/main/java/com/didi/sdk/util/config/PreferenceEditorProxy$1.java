package com.didi.sdk.util.config;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Flushes buffered writes on the given looper's thread, then notifies the listener passed as
 * msg.obj, if any.
 */
class PreferenceEditorProxy$1 extends Handler {
    final /* synthetic */ PreferenceEditorProxy this$0;

    PreferenceEditorProxy$1(PreferenceEditorProxy proxy, Looper looper) {
        super(looper);
        this.this$0 = proxy;
    }

    @Override
    public void handleMessage(Message msg) {
        // Flush runs first, so onCommit is called after the writes are applied.
        this.this$0.flush();
        PreferenceEditorProxy.PerferenceListener listener = (PreferenceEditorProxy.PerferenceListener) msg.obj;
        if (listener == null) {
            return ;
        } else {
            listener.onCommit();
        }
    }
}
