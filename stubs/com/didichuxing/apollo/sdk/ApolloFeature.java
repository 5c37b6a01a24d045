// Stand-in for the remote-config SDK's toggle (maker's code, not available).
package com.didichuxing.apollo.sdk;

import org.json.JSONObject;

public class ApolloFeature implements IToggle {

    private final String name;
    private final boolean allow;
    private final ApolloExperiment experiment;

    ApolloFeature(String name, boolean allow, JSONObject params) {
        this.name = name;
        this.allow = allow;
        this.experiment = new ApolloExperiment(params);
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean allow() {
        return allow;
    }

    @Override
    public boolean isEnabled() {
        return allow;
    }

    @Override
    public ApolloExperiment getExperiment() {
        return experiment;
    }

    @Override
    public String toString() {
        return name + (allow ? " on " : " off ") + experiment;
    }
}
