// Stand-in for the push SDK's log upload handler (maker's code, not available): listed in the app's service registry; nothing else calls it.
package com.didi.sdk.push;

public class LogUploadHandler implements com.didi.sdk.push.log.LogEventListener, com.didi.sdk.push.proxy.LogupBindListener {
}
