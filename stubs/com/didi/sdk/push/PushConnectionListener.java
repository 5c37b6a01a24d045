// Stand-in for the push SDK's connection listener (maker's code, not available): listed in the app's service registry; nothing else calls it.
package com.didi.sdk.push;

public interface PushConnectionListener {
}
