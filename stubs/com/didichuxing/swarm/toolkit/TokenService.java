// Stand-in for the plug-in host's sign-in token service (maker's code, not available); the host hands in the
// implementation, looked up through ServiceLocator.
package com.didichuxing.swarm.toolkit;

public interface TokenService {
    boolean hasToken();

    String getToken();
}
