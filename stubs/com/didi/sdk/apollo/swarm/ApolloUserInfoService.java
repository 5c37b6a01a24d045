// Stand-in for the remote-config SDK's user service (maker's code, not available): listed in the app's service registry; nothing else calls it.
package com.didi.sdk.apollo.swarm;

public class ApolloUserInfoService implements com.didichuxing.swarm.toolkit.UserInfoService {
}
