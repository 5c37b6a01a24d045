package com.didi.rider.app.application.ability.flutter;

import com.didi.rlab.uni_foundation.apollo.ApolloFetcherImpl;

/**
 * The remote-config fetcher that the registrar hands to Flutter's ApolloService.
 */
public class ApolloFetcher extends ApolloFetcherImpl {
}
