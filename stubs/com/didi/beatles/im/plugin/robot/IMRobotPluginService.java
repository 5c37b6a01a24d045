// Stand-in for the IM SDK's robot plug-in (maker's code, not available): listed in the app's service registry; nothing else calls it.
package com.didi.beatles.im.plugin.robot;

public class IMRobotPluginService implements com.didi.beatles.im.protocol.plugin.IMPluginService {
}
