// Stand-in for the remote-config SDK's service interface that the service registry hands out (maker's code, not available).
package com.didichuxing.apollo.sdk.swarm;

import com.didichuxing.apollo.sdk.ApolloFeature;
import com.didichuxing.apollo.sdk.config.ApolloConfig;

public interface SwarmService {
    ApolloFeature getFeature(String name);

    Boolean isFeatureEnabled(String name);

    void setConfig(ApolloConfig config);
}
