package com.didi.rlab.uni_foundation.apollo;

import com.didichuxing.apollo.sdk.a_2;
import com.didichuxing.apollo.sdk.l;
import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

import com.didi.rlab.uni_foundation.apollo.model.ApolloData;

public class ApolloFetcherImpl implements ApolloFetcher {
    @Override
    public ApolloData fetch(String name) {
        return fetchConfig(name);
    }

    private ApolloData fetchConfig(String name) {
        ApolloData data = new ApolloData();
        // One call's result sets enable and also decides whether data is filled; when it is false,
        // data stays null.
        l config = a_2.a(name, false);
        data.setEnable(config.c());
        if (config.c()) {
            JSONObject json = config.b();
            Gson gson = new Gson();
            // Gson parses into plain maps and lists, and JSON numbers become Double.
            data.setData((HashMap<String, Object>) gson.fromJson(json.toString(), HashMap.class));
        }
        return data;
    }
}
