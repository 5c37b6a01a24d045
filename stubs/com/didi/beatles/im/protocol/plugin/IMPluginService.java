// Stand-in for the IM SDK's plug-in service (maker's code, not available): listed in the app's service registry; nothing else calls it.
package com.didi.beatles.im.protocol.plugin;

public interface IMPluginService {
}
