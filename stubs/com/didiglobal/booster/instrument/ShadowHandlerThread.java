// Stand-in for the thread-naming instrumentation (maker's build tool, not available): a HandlerThread
// whose name carries the creating class.
package com.didiglobal.booster.instrument;

import android.os.HandlerThread;

public class ShadowHandlerThread extends HandlerThread {

    public ShadowHandlerThread(String name, String prefix) {
        super(ShadowThread.makeThreadName(name, prefix));
    }
}
