/*
 * Sends the HTTP client's log messages to ApolloLogger under the "apollo_net" tag. Logging is
 * reported as always enabled, but the request and response hooks do nothing, so only plain
 * messages get written.
 */
package com.didichuxing.apollo.sdk.net;

import com.didichuxing.apollo.sdk.log.ApolloLogger;
import com.turbomanage.httpclient.HttpResponse;
import com.turbomanage.httpclient.RequestLogger;

import java.io.IOException;
import java.net.HttpURLConnection;

public class HttpLogCallback implements RequestLogger {

    @Override
    public boolean isLoggingEnabled() {
        return true;
    }

    @Override
    public void logRequest(HttpURLConnection connection, Object content) throws IOException {

    }

    @Override
    public void logResponse(HttpResponse response) {
    }

    @Override
    public void log(String message) {
        ApolloLogger.log("apollo_net", message);
    }
}
