// Stand-in for the foundation SDK's network service (maker's code, not available).
package com.didi.foundation.sdk.service;

public class NetworkService implements NetworkServiceProvider {
}
