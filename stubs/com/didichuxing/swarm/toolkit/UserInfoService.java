// Stand-in for the plug-in host's user service (maker's code, not available): listed in the app's service registry; nothing else calls it.
package com.didichuxing.swarm.toolkit;

public interface UserInfoService {
}
