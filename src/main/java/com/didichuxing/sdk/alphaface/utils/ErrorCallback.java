/*
 * Receives the Throwables that the SDK forwards through AlphaFace.reportError.
 */
package com.didichuxing.sdk.alphaface.utils;

public interface ErrorCallback {
    void throwable(Throwable throwable);
}
