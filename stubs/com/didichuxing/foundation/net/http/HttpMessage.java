// Stand-in for the foundation SDK's HTTP message (request or response).
package com.didichuxing.foundation.net.http;

import com.didichuxing.foundation.rpc.Protocol;

import java.util.List;

public interface HttpMessage {
    Protocol getProtocol();

    List<HttpHeader> getHeaders();

    /** The first value of the named header, ignoring case, or null. */
    String getHeader(String name);

    HttpEntity getEntity();
}
