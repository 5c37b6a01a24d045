// Stand-in for the foundation SDK's live connection log listener (maker's code, not available): listed in the app's service registry; the long connection hands it its log lines.
package com.didi.foundation.sdk.liveconnection;

public class LiveConnectionLogListener implements com.didi.sdk.push.log.LogEventListener {

    public void onLog(String log) {
    }
}
