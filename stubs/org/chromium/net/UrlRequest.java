// Stand-in for Cronet's URL request: one request that can be cancelled.
package org.chromium.net;

public abstract class UrlRequest {
    public abstract void cancel();
}
