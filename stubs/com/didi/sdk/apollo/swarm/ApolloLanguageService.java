// Stand-in for the remote-config SDK's language service (maker's code, not available): listed in the app's service registry; nothing else calls it.
package com.didi.sdk.apollo.swarm;

public class ApolloLanguageService implements com.didichuxing.swarm.toolkit.LanguageService {
}
