// Stand-in for the foundation SDK's HTTP methods.
package com.didichuxing.foundation.net.http;

public enum HttpMethod {
    GET,
    HEAD,
    POST,
    PUT,
    DELETE
}
