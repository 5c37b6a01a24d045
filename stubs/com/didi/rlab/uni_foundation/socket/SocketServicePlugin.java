// Stand-in for the Flutter bridge's socket plugin (generated channel API), which hands pushes of
// the long connection to Dart. With no Flutter engine here, a push is answered at once.
package com.didi.rlab.uni_foundation.socket;

public class SocketServicePlugin {

    public interface Result<T> {
        void result(T t);
    }

    public void onReceivePush(int pushKey, String seqId, String data, Result<Void> result) {
        if (result != null) {
            result.result(null);
        }
    }
}
