// Stand-in for the IM SDK's street plug-in (maker's code, not available): listed in the app's service registry; nothing else calls it.
package com.didi.beatles.im.plugin.street;

public class IMGetStreetPluginService implements com.didi.beatles.im.protocol.plugin.IMPluginService {
}
