// Stand-in for the foundation SDK's push client (maker's code, not available): its log lines.
package com.didi.foundation.sdk.push;

public interface PushLogListener {
    void onLog(String log);
}
