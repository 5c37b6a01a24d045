package com.didichuxing.apollo.sdk.swarm.impl;

import com.didichuxing.apollo.sdk.ApolloSdk;
import com.didichuxing.apollo.sdk.ApolloFeature;
import com.didichuxing.apollo.sdk.config.ApolloConfig2;
import com.didichuxing.apollo.sdk.swarm.SwarmService;

/**
 * Swarm service that forwards to the Apollo SDK.
 */
public class BusinessAgent implements SwarmService{

    @Override
    public ApolloFeature getFeature(String b) {
        return ApolloSdk.getFeature(b);
    }

    @Override
    public Boolean isFeatureEnabled(String b) {
        // The feature returned by ApolloSdk is used without a null check before isEnabled is read.
        return ApolloSdk.getFeature(b).isEnabled();
    }

    @Override
    public void setConfig(ApolloConfig2 b) {
        ApolloSdk.setConfig(b);
    }
}
