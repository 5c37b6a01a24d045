// Stand-in for the foundation SDK's live connection service (maker's code, not available): listed in the app's service registry; nothing else calls it.
package com.didi.foundation.sdk.liveconnection;

public class LiveConnectionServiceImpl implements LiveConnectionServiceProvider {
}
