// Stand-in for the foundation SDK's push service (maker's code, not available): listed in the app's service registry; nothing else calls it.
package com.didi.foundation.sdk.push;

public interface PushServiceProvider {
}
