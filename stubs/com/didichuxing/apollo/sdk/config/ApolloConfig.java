// Stand-in for the remote-config SDK's settings (maker's code, not available): the settings are kept as given.
package com.didichuxing.apollo.sdk.config;

public class ApolloConfig {
}
