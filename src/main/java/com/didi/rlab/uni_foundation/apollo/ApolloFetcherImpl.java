/*
 * Reads a toggle from the Apollo SDK by name and packs its allow flag into ApolloData.
 */
package com.didi.rlab.uni_foundation.apollo;

import com.didichuxing.apollo.sdk.ApolloFeature;
import com.didichuxing.apollo.sdk.ApolloSdk;
import com.google.gson.Gson;

import java.util.HashMap;

import com.didi.rlab.uni_foundation.apollo.model.ApolloData;

public class ApolloFetcherImpl implements ApolloFetcher {
    @Override
    public ApolloData fetch(String name) {
        return fetchConfig(name);
    }

    private ApolloData fetchConfig(String name) {
        ApolloData data = new ApolloData();
        ApolloFeature config = ApolloSdk.getToggle(name, false);
        data.setEnable(config.allow());
        // The experiment parameters are attached only when the toggle allows. Their string form is
        // parsed as JSON by Gson into a HashMap, where JSON numbers become Double; otherwise data
        // stays null.
        if (config.allow()) {
            String json = config.getExperiment().toString();
            Gson gson = new Gson();
            data.setData((HashMap<String, Object>) gson.fromJson(json, HashMap.class));
        }
        return data;
    }
}
