/*
 * Implements the swarm feature service by passing each call straight to the static ApolloSdk
 * methods, with no state of its own.
 */
package com.didichuxing.apollo.sdk.swarm.impl;

import com.didichuxing.apollo.sdk.ApolloSdk;
import com.didichuxing.apollo.sdk.ApolloFeature;
import com.didichuxing.apollo.sdk.config.ApolloConfig;
import com.didichuxing.apollo.sdk.swarm.SwarmService;

/**
 * Swarm service that forwards to the Apollo SDK.
 */
public class BusinessAgent implements SwarmService{

    @Override
    public ApolloFeature getFeature(String name) {
        return ApolloSdk.getFeature(name);
    }

    @Override
    public Boolean isFeatureEnabled(String name) {
        // Calls isEnabled on the object returned for this name, with no null check in between.
        return ApolloSdk.getFeature(name).isEnabled();
    }

    @Override
    public void setConfig(ApolloConfig config) {
        ApolloSdk.setConfig(config);
    }
}
