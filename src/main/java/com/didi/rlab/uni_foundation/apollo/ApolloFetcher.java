/*
 * Looks up a named toggle and returns its state as ApolloData.
 */
package com.didi.rlab.uni_foundation.apollo;

import com.didi.rlab.uni_foundation.apollo.model.ApolloData;

public interface ApolloFetcher {
    ApolloData fetch(String name);
}
