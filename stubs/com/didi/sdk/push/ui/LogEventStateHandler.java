// Stand-in for the push SDK's log state handler (maker's code, not available): listed in the app's service registry; nothing else calls it.
package com.didi.sdk.push.ui;

public class LogEventStateHandler implements com.didi.sdk.push.log.LogEventListener {
}
