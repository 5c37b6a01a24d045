// Stand-in for the IM SDK's host service (maker's code, not available): listed in the app's service registry; nothing else calls it.
package com.didi.beatles.im.plugin;

public class IMHostServiceImpl implements com.didi.beatles.im.protocol.host.IMHostService {
}
