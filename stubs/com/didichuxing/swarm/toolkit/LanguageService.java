// Stand-in for the plug-in host's language service (maker's code, not available): listed in the app's service registry; nothing else calls it.
package com.didichuxing.swarm.toolkit;

public interface LanguageService {
}
